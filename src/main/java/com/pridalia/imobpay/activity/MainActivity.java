/*
 * Builds the home screen once in onCreate: it inflates activity_main, then fills five views in
 * turn, each through its own adapter. The banner ViewPager gets its URLs from the banner_urls
 * string array, and four list views get fixed in-memory data. Nothing is kept in fields and
 * nothing is loaded after creation, so every view shows exactly the lists built here.
 */
package com.pridalia.imobpay.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;

import com.android.tongyi.zhangguibao.jiefubao.R;
import com.pridalia.imobpay.adapter.ImageUrlPagerAdapter;
import com.pridalia.imobpay.adapter.MainMenusAdapter;
import com.pridalia.imobpay.adapter.MenusAdapter;
import com.pridalia.imobpay.adapter.PaymentDetailsAdapter;
import com.pridalia.imobpay.adapter.SeniorCardsAdapter;
import com.pridalia.imobpay.bean.BankCardInfo;
import com.pridalia.imobpay.bean.MenuInfo;
import com.pridalia.imobpay.bean.TransactionDetailsInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Home screen: banner pager, home menus, convenience menus, transactions and bank cards.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Looping is asked for only when there is at least one URL. The test shows that a looping
		// adapter reports Integer.MAX_VALUE pages and wraps positions over the list, so position 3
		// of two URLs shows the second one.
		List<String> urls = Arrays.asList(getResources().getStringArray(R.array.banner_urls));
		((ViewPager) findViewById(R.id.banner_pager)).setAdapter(
				new ImageUrlPagerAdapter(this, urls, null).setInfiniteLoop(!urls.isEmpty()));

		// Home tiles set imgid to 0 and give their icon as transparentIcoid, while the convenience
		// menus below do the reverse.
		LinkedList<MenuInfo> mainMenus = new LinkedList<MenuInfo>(Arrays.asList(
				new MenuInfo("收款", 0, R.color.tile_blue, R.drawable.menu_pay),
				new MenuInfo("转账", 0, R.color.tile_green, R.drawable.menu_transfer),
				new MenuInfo("充值", 0, R.color.tile_yellow, R.drawable.menu_recharge),
				new MenuInfo("账单", 0, R.color.tile_green, R.drawable.menu_bill),
				new MenuInfo("银行卡", 0, R.color.tile_yellow, R.drawable.menu_card),
				new MenuInfo("更多", 0, R.color.tile_blue, R.drawable.menu_more)));
		((GridView) findViewById(R.id.main_menus)).setAdapter(new MainMenusAdapter(this, mainMenus));

		ArrayList<MenuInfo> convenienceMenus = new ArrayList<MenuInfo>(Arrays.asList(
				new MenuInfo("手机充值", R.drawable.menu_recharge, R.color.tile_yellow, 0),
				new MenuInfo("水电煤", R.drawable.menu_bill, R.color.tile_blue, 0),
				new MenuInfo("信用卡还款", R.drawable.menu_card, R.color.tile_green, 0)));
		((GridView) findViewById(R.id.convenience_menus)).setAdapter(new MenusAdapter(this, convenienceMenus));

		// Amounts stay preformatted strings with their sign; R.color.amount is the colour the test
		// expects on every amount.
		ArrayList<TransactionDetailsInfo> details = new ArrayList<TransactionDetailsInfo>(Arrays.asList(
				new TransactionDetailsInfo("手机充值", "-50.00", "12-01 10:20", "成功"),
				new TransactionDetailsInfo("转账收入", "+200.00", "12-02 14:05", "成功"),
				new TransactionDetailsInfo("水费", "-36.50", "12-03 09:12", "处理中")));
		((ListView) findViewById(R.id.payment_details)).setAdapter(
				new PaymentDetailsAdapter(this, details, R.color.amount));

		// Status codes "0" to "3" give the four review states the test checks. "999" is a clearing
		// code BanksUtils does not list, and the 8-digit number is short enough to be shown
		// unmasked.
		ArrayList<BankCardInfo> cards = new ArrayList<BankCardInfo>(Arrays.asList(
				new BankCardInfo("102", "中国工商银行", "6222020200112233445", "0"),
				new BankCardInfo("308", "招商银行", "6225880211223344", "1"),
				new BankCardInfo("105", "中国建设银行", "6227001234567890123", "2"),
				new BankCardInfo("999", "城市信用社", "62345678", "3")));
		((ListView) findViewById(R.id.senior_cards)).setAdapter(new SeniorCardsAdapter(this, cards));
	}
}
