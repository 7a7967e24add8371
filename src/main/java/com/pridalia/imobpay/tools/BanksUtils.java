/*
 * Maps a bank clearing code to an icon and a short name, falling back to the default icon or to
 * the caller's bank name for codes not listed.
 */
package com.pridalia.imobpay.tools;

import com.android.tongyi.zhangguibao.jiefubao.R;

import java.util.Arrays;
import java.util.List;

/**
 * Icon and short name of each bank, keyed by its clearing code.
 */
public class BanksUtils {

	/**
	 * The three tables are parallel: the code's index in BANK_IDS picks the entry in ICONS and
	 * SHORT_NAMES, so "308" at index 5 gives bank_cmb and 招商银行, and their order must match.
	 */
	private static final List<String> BANK_IDS = Arrays.asList("102", "103", "104", "105", "301", "308");
	private static final int[] ICONS = {R.drawable.bank_icbc, R.drawable.bank_abc, R.drawable.bank_boc,
			R.drawable.bank_ccb, R.drawable.bank_bocom, R.drawable.bank_cmb};
	private static final String[] SHORT_NAMES = {"工商银行", "农业银行", "中国银行", "建设银行", "交通银行", "招商银行"};

	/** The bank's icon, or the default bank icon for an unknown id. */
	public static int selectIcoid(String bankId) {
		int i = BANK_IDS.indexOf(bankId);
		return i < 0 ? R.drawable.bank_default : ICONS[i];
	}

	/** The bank's short name, or bankName for an unknown id. */
	public static String selectshortname(String bankId, String bankName) {
		int i = BANK_IDS.indexOf(bankId);
		return i < 0 ? bankName : SHORT_NAMES[i];
	}
}
