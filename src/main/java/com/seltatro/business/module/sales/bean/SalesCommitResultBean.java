/*
 * Response to a sales submission, carrying only a result description.
 */
package com.seltatro.business.module.sales.bean;

public class SalesCommitResultBean {

    public String resultDesc;//操作结果
}
