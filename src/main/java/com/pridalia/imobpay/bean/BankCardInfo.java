/*
 * Immutable card row data: clearing code, bank name, full account number and status code, all kept
 * as the strings given.
 */
package com.pridalia.imobpay.bean;

public class BankCardInfo {

	private String bankId;
	private String bankName;
	private String accountNo;
	/**
	 * A code string; the home screen passes "0" to "3".
	 */
	private String status;

	public BankCardInfo(String bankId, String bankName, String accountNo, String status) {
		this.bankId = bankId;
		this.bankName = bankName;
		this.accountNo = accountNo;
		this.status = status;
	}

	public String getBankId() {
		return bankId;
	}

	public String getBankName() {
		return bankName;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public String getStatus() {
		return status;
	}
}
