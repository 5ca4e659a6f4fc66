package com.seltatro.business.module.quotation.bean;

/**
 * One service of a quotation service list.
 */
public class QuotationServiceBean {
}
