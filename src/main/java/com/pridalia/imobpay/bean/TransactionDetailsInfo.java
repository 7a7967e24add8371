/*
 * Immutable transaction row with description, amount, time and state, all kept as display strings.
 */
package com.pridalia.imobpay.bean;

public class TransactionDetailsInfo {

	private String shouming;
	/**
	 * Signed text such as "-50.00"; it is never parsed here.
	 */
	private String money;
	private String time;
	private String state;

	public TransactionDetailsInfo(String shouming, String money, String time, String state) {
		this.shouming = shouming;
		this.money = money;
		this.time = time;
		this.state = state;
	}

	public String getShouming() {
		return shouming;
	}

	public String getMoney() {
		return money;
	}

	public String getTime() {
		return time;
	}

	public String getState() {
		return state;
	}
}
