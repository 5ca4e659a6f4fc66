/*
 * One page of goods entries, with the paging fields inherited from PageInfo.
 */
package com.seltatro.business.module.purchase.bean;

import model.paging.PageInfo;

import java.util.List;

public class GoodsListBean extends PageInfo {

    public List<GoodsBean> data;
}
