/*
 * Wraps one list of service beans behind a getter and setter, which store and return the caller's
 * list reference unchanged.
 */
package com.seltatro.business.module.quotation.bean;

import java.util.List;

/**
 * 报价 名下提供的服务
 */
public class QuotationServiceList {
    private List<QuotationServiceBean> repairOrderItems;

    public List<QuotationServiceBean> getRepairOrderItems() {
        return repairOrderItems;
    }

    public void setRepairOrderItems(List<QuotationServiceBean> repairOrderItems) {
        this.repairOrderItems = repairOrderItems;
    }
}
