/*
 * Holds one page of order rows plus paging totals and two order counts, all in public fields.
 */
package com.seltatro.business.module.order.bean;

import java.util.List;

public class OrderListBean {

    public List<OrderListDataBean> data;

    public int pageCount;

    public int pageNumber;

    public int pageSize;

    public int recordCount;

    public int noneWashOrderCount;

    public int washOrderCount;
}
