/*
 * Holds one page of list rows and its paging counters as public mutable fields, with no accessors.
 */
package com.seltatro.business.module.quotation.bean;

import java.util.List;

public class QuotationListBean {
    public int recordCount;// 总记录数
    public int pageCount; // 总页数
    public int pageSize; // 每页总数
    public int pageNumber; // 当前页数
    public int offset;//偏移量
    public int limit;//每一页的大下
    public List<QuotationListDataBean> data;
}
