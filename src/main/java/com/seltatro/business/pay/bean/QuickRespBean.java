/*
 * Single-field holder for a submit URL carried in a payment response.
 */
package com.seltatro.business.pay.bean;

public class QuickRespBean {
	
	public String submitUrl;
	
}
