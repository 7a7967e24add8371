/*
 * Masks card numbers for display.
 */
package com.pridalia.imobpay.tools;

public class StringUnit {

	/** The card number with all but its first four and last four characters shown as '*'. */
	public static String cardJiaMi(String cardNo) {
		// Eight characters or fewer come back whole, e.g. 62345678. Longer numbers keep four
		// characters at each end and star the rest, so 16 characters give 8 stars.
		if (cardNo.length() <= 8) {
			return cardNo;
		}
		StringBuilder masked = new StringBuilder(cardNo.substring(0, 4));
		for (int i = 8; i < cardNo.length(); i++) {
			masked.append('*');
		}
		return masked.append(cardNo.substring(cardNo.length() - 4)).toString();
	}
}
