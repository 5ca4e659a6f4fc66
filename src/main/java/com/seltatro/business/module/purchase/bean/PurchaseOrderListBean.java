/*
 * One page of purchase orders, with the paging fields inherited from PageInfo.
 */
package com.seltatro.business.module.purchase.bean;

import model.paging.PageInfo;

import java.util.List;

public class PurchaseOrderListBean extends PageInfo {

    public List<PurchaseOrderBean> data;

}
