/*
 * Service catalogue response: a service count plus level-one groups of services.
 */
package com.seltatro.business.module.sales.bean;

import java.util.List;

public class SalesServiceListBean {

    public int serviceCount;
    public List<FirstServiceBean> serviceList;
}
