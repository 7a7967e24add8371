/*
 * Converts dp to pixels by screen density, rounded: 10dp at density 1.5 gives 15.
 */
package com.pridalia.imobpay.tools;

import android.content.Context;

public class UnitTransformUtil {

	public static int dip2px(Context context, float dp) {
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}
}
