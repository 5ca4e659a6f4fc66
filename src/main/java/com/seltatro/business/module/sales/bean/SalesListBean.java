/*
 * One page of sales activities, with paging fields inherited from PageInfo.
 */
package com.seltatro.business.module.sales.bean;

import model.paging.PageInfo;

import java.util.List;

public class SalesListBean extends PageInfo{

    public List<SalesListDataBean> data;
}
