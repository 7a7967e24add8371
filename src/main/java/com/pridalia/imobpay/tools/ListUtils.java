/*
 * Gives a list's size, treating a null list as empty.
 */
package com.pridalia.imobpay.tools;

import java.util.List;

public class ListUtils {

	/** The list's size, 0 for null. */
	public static int getSize(List<?> list) {
		return list == null ? 0 : list.size();
	}
}
