package com.seltatro.business.module.quotation.bean;

import java.util.List;

/**
 * Paint quote page: the faces that can be painted and the items already quoted for the order.
 */
public class PaintInfoBean {

    private List<PaintOptionBean> options;
    private List<OrderInfoBean> orderInfo;

    public List<PaintOptionBean> getOptions() {
        return options;
    }

    public List<OrderInfoBean> getOrderInfo() {
        return orderInfo;
    }
}
