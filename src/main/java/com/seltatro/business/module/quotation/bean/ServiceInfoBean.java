/*
 * Carries service choice data: candidate oils, optional and selected items, engine filter and work
 * fee entries, plus a numeric default fee. It has only plain getters and setters, with no checks.
 */
package com.seltatro.business.module.quotation.bean;

import java.util.List;

public class ServiceInfoBean {
	/**
	 * The list fields stay null until set, and getters hand back the stored reference, so edits by
	 * a caller change this bean.
	 */
	private List<OptionalOilBean> optionalOils;
	/**
	 * oilId and oilAmount are ints, so they read 0 when never set.
	 */
	private int oilId;
	private int oilAmount;
	private List<CommonBean> optionalItems;
	private List<CommonBean> selectedItems;
	private CommonBean engineFilter;
	private CommonBean workFee;
	/**
	 * A bare float, kept apart from the workFee entry, so the two can disagree.
	 */
	private float defaultWorkFee;

	public List<OptionalOilBean> getOptionalOils() {
		return optionalOils;
	}

	public void setOptionalOils(List<OptionalOilBean> optionalOils) {
		this.optionalOils = optionalOils;
	}

	public int getOilId() {
		return oilId;
	}

	public void setOilId(int oilId) {
		this.oilId = oilId;
	}

	public int getOilAmount() {
		return oilAmount;
	}

	public void setOilAmount(int oilAmount) {
		this.oilAmount = oilAmount;
	}

	public List<CommonBean> getOptionalItems() {
		return optionalItems;
	}

	public void setOptionalItems(List<CommonBean> optionalItems) {
		this.optionalItems = optionalItems;
	}

	public List<CommonBean> getSelectedItems() {
		return selectedItems;
	}

	public void setSelectedItems(List<CommonBean> selectedItems) {
		this.selectedItems = selectedItems;
	}

	public CommonBean getEngineFilter() {
		return engineFilter;
	}

	public void setEngineFilter(CommonBean engineFilter) {
		this.engineFilter = engineFilter;
	}

	public CommonBean getWorkFee() {
		return workFee;
	}

	public void setWorkFee(CommonBean workFee) {
		this.workFee = workFee;
	}

	public float getDefaultWorkFee() {
		return defaultWorkFee;
	}

	public void setDefaultWorkFee(float defaultWorkFee) {
		this.defaultWorkFee = defaultWorkFee;
	}

}
