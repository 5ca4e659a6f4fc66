/*
 * Serializable holder for one deposit entry: a root service type id and name, an apply flag and a
 * deposit amount, accessed only through plain getters and setters.
 */
package com.seltatro.business.module.mine.bean;

import java.io.Serializable;

public class DepositBean implements Serializable {
	/**
	 * 保证金详情
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Boxed Integer fields stay null when unset, so unboxing one into an int throws
	 * NullPointerException.
	 */
	private Integer rootServiceTypeId;
	private String rootServiceName;
	private Integer needToApply;
	private Integer deposit;

	public Integer getRootServiceTypeId() {
		return rootServiceTypeId;
	}

	public void setRootServiceTypeId(Integer rootServiceTypeId) {
		this.rootServiceTypeId = rootServiceTypeId;
	}

	public String getRootServiceName() {
		return rootServiceName;
	}

	public void setRootServiceName(String rootServiceName) {
		this.rootServiceName = rootServiceName;
	}

	public Integer getNeedToApply() {
		return needToApply;
	}

	public void setNeedToApply(Integer needToApply) {
		this.needToApply = needToApply;
	}

	public Integer getDeposit() {
		return deposit;
	}

	public void setDeposit(Integer deposit) {
		this.deposit = deposit;
	}
}
