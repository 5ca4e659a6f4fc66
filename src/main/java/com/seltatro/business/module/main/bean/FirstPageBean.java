/*
 * Holds the home-page data on top of the fields it inherits from MineBean: the list of module
 * tiles, several text and page-address strings, a pending order count and a message count. Each
 * field has a plain getter and setter, and the nested IndexModules type describes one tile.
 */
package com.seltatro.business.module.main.bean;

import com.seltatro.business.module.mine.bean.MineBean;

import java.util.List;

public class FirstPageBean extends MineBean {
    /**
     * Read by the grid adapter and its click listener, and null until set.
     */
    private List<IndexModules> indexModules;
    private String springTips;
    private String noticeH5;
    private String singleShopActivityMinCount;
    private String servicePhone;
    private String illegalAlertH5;

    /**
     * As an int this defaults to 0 when never set, whereas messageNum is a String and stays null.
     */
    private int waitHandleOrder;//待处理订单
    private String messageNum;//消息数


    public int getWaitHandleOrder() {
        return waitHandleOrder;
    }

    public void setWaitHandleOrder(int waitHandleOrder) {
        this.waitHandleOrder = waitHandleOrder;
    }

    public List<IndexModules> getIndexModules() {
        return indexModules;
    }

    public void setIndexModules(List<IndexModules> indexModules) {
        this.indexModules = indexModules;
    }

    public String getSpringTips() {
        return springTips;
    }

    public void setSpringTips(String springTips) {
        this.springTips = springTips;
    }

    public String getNoticeH5() {
        return noticeH5;
    }

    public void setNoticeH5(String noticeH5) {
        this.noticeH5 = noticeH5;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getSingleShopActivityMinCount() {
        return singleShopActivityMinCount;
    }

    public void setSingleShopActivityMinCount(String singleShopActivityMinCount) {
        this.singleShopActivityMinCount = singleShopActivityMinCount;
    }

    public String getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(String messageNum) {
        this.messageNum = messageNum;
    }

    public String getIllegalAlertH5() {
        return illegalAlertH5;
    }

    public void setIllegalAlertH5(String illegalAlertH5) {
        this.illegalAlertH5 = illegalAlertH5;
    }

    /**
     * This is a non-static inner class, so every instance needs an enclosing FirstPageBean and is
     * created directly with outer.new IndexModules().
     */
    public class IndexModules {
        /**
         * Compared against fixed strings in FirstPageItemClickListener to pick a native screen.
         */
        private String code;
        private String name;
        /**
         * Passed to the image loader as the tile's image source.
         */
        private String icon;
        private String configValue;
        /**
         * A value of 2 sends the tile to the H5 page at configValue; other values route by code.
         */
        private int moduleType;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getConfigValue() {
            return configValue;
        }

        public void setConfigValue(String configValue) {
            this.configValue = configValue;
        }

        public int getModuleType() {
            return moduleType;
        }

        public void setModuleType(int moduleType) {
            this.moduleType = moduleType;
        }
    }
}
