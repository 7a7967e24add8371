/*
 * Robolectric tests that launch the home screen before each test and check what its views show.
 * They cover the banner's placeholder, fetched and error images against a local HTTP server,
 * looping page positions, menu tile sizes and contents, transaction texts and colours, and bank
 * card rows. One test only saves a picture of the screen. Colours are read from the first pixel of
 * an ImageView's bitmap or from text colours.
 */
package com.pridalia.imobpay.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tongyi.zhangguibao.jiefubao.R;
import com.pridalia.imobpay.adapter.ImageUrlPagerAdapter;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;

/**
 * Native graphics make drawing and pixels real, and the fixed 360x640dp screen gives the layout
 * known sizes for the tile checks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class MainActivityTest {

	/**
	 * Top-left pixel shared by the default placeholder and the error image; the shop placeholder
	 * differs.
	 */
	private static final int BANNER_BLUE = Color.rgb(0x3b, 0x82, 0xf6);

	private MainActivity activity;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void savesPictureOfTheScreen() throws Exception {
		// Draws the whole window into a bitmap and writes it as a PNG under target; nothing is
		// asserted, and the directory must already exist.
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/main-activity.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void bannerShowsPlaceholderThenFetchedImageOrError() throws Exception {
		ViewPager pager = activity.findViewById(R.id.banner_pager);
		assertEquals(BANNER_BLUE, pixel(pager.getChildAt(0)));

		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		// Port 0 lets the system pick a free port. Only /ok.png answers, with a 7x5 PNG; any other
		// path gets 404 with no body (length -1).
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			boolean found = exchange.getRequestURI().getPath().equals("/ok.png");
			exchange.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
			exchange.getResponseBody().write(found ? png.toByteArray() : new byte[0]);
			exchange.close();
		});
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		// A null third argument gives the default placeholder colour, unlike "shop" below.
		pager.setAdapter(new ImageUrlPagerAdapter(activity, Arrays.asList(base + "/ok.png", base + "/no.png"), null));
		// Runs pending main-thread work so the pager lays out its pages before they are read.
		shadowOf(Looper.getMainLooper()).idle();
		ImageView ok = (ImageView) pager.getChildAt(0);
		ImageView missing = (ImageView) pager.getChildAt(1);
		// The first drawables are kept so the loop below can see when each loader thread's result
		// has been applied.
		Drawable okShown = ok.getDrawable();
		Drawable missingShown = missing.getDrawable();
		assertEquals(BANNER_BLUE, pixel(ok));
		// Waits at most 200 rounds of 25 ms, idling the main looper each time so that results
		// posted from the loader threads get applied.
		for (int i = 0; i < 200 && (ok.getDrawable() == okShown || missing.getDrawable() == missingShown); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		server.stop(0);
		assertEquals(7, ((BitmapDrawable) ok.getDrawable()).getBitmap().getWidth());
		// The 404 page got a new image whose first pixel still matches the placeholder colour.
		assertNotSame(missingShown, missing.getDrawable());
		assertEquals(BANNER_BLUE, pixel(missing));
	}

	@Test
	public void bannerPicksShopPlaceholderAndLoopsOverTheList() {
		List<String> urls = Arrays.asList("http://127.0.0.1:1/a", "http://127.0.0.1:1/b");
		ImageUrlPagerAdapter shop = new ImageUrlPagerAdapter(activity, urls, "shop").setInfiniteLoop(true);
		assertEquals(Integer.MAX_VALUE, shop.getCount());
		// With two URLs, position 3 wraps to index 1, so the page's tag is the second URL. The
		// pixel is read before the main looper runs any posted result, so the shop placeholder is
		// what shows.
		View page = (View) shop.instantiateItem(activity.findViewById(R.id.banner_pager), urls.size() + 1);
		assertEquals(urls.get(1), page.getTag());
		assertEquals(Color.rgb(0xf5, 0x9e, 0x0b), pixel(page));
	}

	@Test
	public void homeMenusFillThreeColumnsByTwoRows() {
		AbsListView grid = activity.findViewById(R.id.main_menus);
		int dp = Math.round(activity.getResources().getDisplayMetrics().density);
		String[] names = {"收款", "转账", "充值", "账单", "银行卡", "更多"};
		assertEquals(6, grid.getChildCount());
		for (int i = 0; i < 6; i++) {
			View tile = grid.getChildAt(i);
			// Expected sizes use integer division: three columns share the width less 40dp, and
			// two rows share the height less 10dp.
			assertEquals((grid.getWidth() - 40 * dp) / 3, tile.getLayoutParams().width);
			assertEquals((grid.getHeight() - 10 * dp) / 2, tile.getLayoutParams().height);
			assertEquals(names[i], text(tile, R.id.menu_tv));
			assertNotNull(((ImageView) tile.findViewById(R.id.menu_iv)).getDrawable());
			assertEquals(View.GONE, tile.findViewById(R.id.menu_iv_del).getVisibility());
		}
	}

	@Test
	public void convenienceMenusShowIconAsBackground() {
		AbsListView grid = activity.findViewById(R.id.convenience_menus);
		String[] names = {"手机充值", "水电煤", "信用卡还款"};
		assertEquals(3, grid.getChildCount());
		for (int i = 0; i < 3; i++) {
			assertEquals(names[i], text(grid.getChildAt(i), R.id.menu_tv));
			// These entries carry their icon in imgid, and only a background on menu_iv is
			// checked.
			assertNotNull(grid.getChildAt(i).findViewById(R.id.menu_iv).getBackground());
		}
	}

	@Test
	public void transactionsShowTextsAndAmountColour() {
		View row = ((AbsListView) activity.findViewById(R.id.payment_details)).getChildAt(1);
		assertEquals("转账收入 +200.00 12-02 14:05 成功", text(row, R.id.tv_shouming) + " " + text(row, R.id.tv_money)
				+ " " + text(row, R.id.tv_time) + " " + text(row, R.id.tv_state));
		assertEquals(activity.getColor(R.color.amount), ((TextView) row.findViewById(R.id.tv_money)).getCurrentTextColor());
	}

	@Test
	public void bankCardsShowBankMaskedNumberAndStatus() {
		AbsListView list = activity.findViewById(R.id.senior_cards);
		// Each expected row holds the short name, masked number, status text and text colour. The
		// unknown code 999 keeps its full name and the default icon, and its 8-digit number stays
		// unmasked.
		String[] rows = {"工商银行 6222***********3445 等待审核 #117ffa", "招商银行 6225********3344 审核通过 #2b323a",
				"建设银行 6227***********0123 审核失败 #fc5757", "城市信用社 62345678 重新认证 #fc5757"};
		int[] icons = {R.drawable.bank_icbc, R.drawable.bank_cmb, R.drawable.bank_ccb, R.drawable.bank_default};
		for (int i = 0; i < 4; i++) {
			View row = list.getChildAt(i);
			TextView status = row.findViewById(R.id.username);
			assertEquals(rows[i], text(row, R.id.yinhangname) + " " + text(row, R.id.kanum) + " " + status.getText()
					+ " #" + Integer.toHexString(status.getCurrentTextColor()).substring(2));
			// For statuses "0" and "1" the arrow is hidden but keeps its space.
			assertEquals(i < 2 ? View.INVISIBLE : View.VISIBLE, row.findViewById(R.id.iv_jiantou).getVisibility());
			assertEquals(icons[i], shadowOf(((ImageView) row.findViewById(R.id.kaico)).getDrawable()).getCreatedFromResId());
		}
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/**
	 * Works only for an ImageView showing a BitmapDrawable; anything else throws
	 * ClassCastException.
	 */
	private static int pixel(View page) {
		return ((BitmapDrawable) ((ImageView) page).getDrawable()).getBitmap().getPixel(0, 0);
	}
}
