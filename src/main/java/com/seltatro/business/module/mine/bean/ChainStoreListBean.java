package com.seltatro.business.module.mine.bean;

import java.util.List;

public class ChainStoreListBean {

	public List<ChainStoreListDataBean> data; // [array<object>]: 数据列表 UI字段描述
	public int recordCount; // [整型]: 总记录数
	public int offset; // [整型]: 偏移量
	public int start; // [整型]: 数据起始下标
	public int limit; // [整型]: 数据量
	public int pageCount; // [整型]: 总页数
	public int pageSize; // [整型]: 每页数量
	public int pageNumber; // [整型]: 当前页
	/**
	 * This is an int, not a boolean, so compare it with 1. It stays 0 when never set.
	 */
	public int last; // [boolean@1/0]:是否最后一页 说明 true为1 false为0
	
}
