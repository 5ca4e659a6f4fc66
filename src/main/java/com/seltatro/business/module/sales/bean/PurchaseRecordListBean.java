/*
 * One page of purchase records, with paging fields inherited from PageInfo.
 */
package com.seltatro.business.module.sales.bean;

import model.paging.PageInfo;

import java.util.List;

public class PurchaseRecordListBean extends PageInfo{

    public List<PurchaseRecordDataBean> data;

}
