/*
 * Two-level service tree: a first-level code and name with a list of second-level entries, each
 * carrying its own code, name and price.
 */
package com.seltatro.business.module.mine.bean;

import java.util.List;

public class ServiceOnlineBean {

	private int serviceLv1;// 基准行业代码1
	private String serviceLv1Name;
	/**
	 * Null until set.
	 */
	private List<ServiceLv2Bean> infoList;

	public int getServiceLv1() {
		return serviceLv1;
	}

	public void setServiceLv1(int serviceLv1) {
		this.serviceLv1 = serviceLv1;
	}

	public String getServiceLv1Name() {
		return serviceLv1Name;
	}

	public void setServiceLv1Name(String serviceLv1Name) {
		this.serviceLv1Name = serviceLv1Name;
	}

	public List<ServiceLv2Bean> getInfoList() {
		return infoList;
	}

	public void setInfoList(List<ServiceLv2Bean> infoList) {
		this.infoList = infoList;
	}

	/**
	 * A non-static inner class, so each instance needs an enclosing ServiceOnlineBean and is
	 * created as outer.new ServiceLv2Bean().
	 */
	public class ServiceLv2Bean {
		private int serviceLv2;
		private String serviceLv2Name;
		/**
		 * Price is text; parse it before doing arithmetic.
		 */
		private String price;

		public int getServiceLv2() {
			return serviceLv2;
		}

		public void setServiceLv2(int serviceLv2) {
			this.serviceLv2 = serviceLv2;
		}

		public String getServiceLv2Name() {
			return serviceLv2Name;
		}

		public void setServiceLv2Name(String serviceLv2Name) {
			this.serviceLv2Name = serviceLv2Name;
		}

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

	}
}
