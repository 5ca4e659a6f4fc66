/*
 * Carries one notice row: a readStatus of 1 marks it as read, url is opened on tap, and messageId
 * is sent when marking it read.
 */
package com.seltatro.business.module.main.bean;

/**消息通知实体类*/
public class MsgNoticeBean {

    public String showTime;//显示时间
    public int appType;//应用的类型
    public String picUrl;
    public String url;
    public String summary;
    public String title;
    public String messageId;//消息ID
    public int messageType;//消息类型
    public String id;
    public int readStatus;//阅读状态
    public String createTime;
}
