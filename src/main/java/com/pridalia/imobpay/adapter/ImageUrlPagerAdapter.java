/*
 * Supplies pager pages from a list of image URL strings. Each page is a new ImageView tagged with
 * its URL and passed to AsynImageLoader, which was built with a placeholder bitmap and an error
 * bitmap. The constructor decodes both bitmaps from the same drawable, chosen by whether the mode
 * string equals "shop". getCount and getPosition together give an optional endless mode: the count
 * becomes Integer.MAX_VALUE and positions wrap modulo the list size. setInfiniteLoop returns the
 * adapter, so it can be chained after the constructor.
 */
package com.pridalia.imobpay.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.tongyi.zhangguibao.jiefubao.R;
import com.pridalia.imobpay.tools.AsynImageLoader;
import com.pridalia.imobpay.tools.ListUtils;

import java.util.List;

/**
 *
 * @说明：图片URL显示适配器
 *
 */
public class ImageUrlPagerAdapter extends RecyclingPagerAdapter {

	private Context context;
	private List<String> imageUrlList;
	private boolean isInfiniteLoop;
	/**
	 * Element count taken once in the constructor; getPosition divides by this cached value in
	 * endless mode, while getCount recounts the list.
	 */
	private int size;
	private AsynImageLoader loader;
	private Bitmap defaultBitmap;
	private Bitmap errorBitmap;

	public ImageUrlPagerAdapter(Context context, List<String> imageUrlList,
			String shoporlucky) {
		this.context = context;
		this.imageUrlList = imageUrlList;
		this.size = ListUtils.getSize(imageUrlList);
		isInfiniteLoop = false;
		// Comparing from the literal side means a null mode string just falls to the banner00
		// branch.
		if("shop".equals(shoporlucky)){
			defaultBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.shop_banner_00);
			errorBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.shop_banner_00);
		}else{
			defaultBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.banner00);
			errorBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.banner00);
		}
		// new Handler() binds to the looper of the thread running this constructor.
		loader = new AsynImageLoader(new Handler(),defaultBitmap,errorBitmap);
	}

	@Override
	public int getCount() {
		// Infinite loop
		return isInfiniteLoop ? Integer.MAX_VALUE : ListUtils
				.getSize(imageUrlList);
	}

	/**
	 * get really position
	 * 
	 * @param position
	 * @return
	 */
	private int getPosition(int position) {
		// Example in endless mode with four URLs: position 10 gives 10 % 4 = 2, the third URL.
		return isInfiniteLoop ? position % size : position;
	}

	@Override
	public View getView(int position, View view, ViewGroup container) {
		// The recycled view is ignored; every call builds a fresh ImageView.
		ViewHolder holder = new ViewHolder();
		holder.imageView = new ImageView(context);
		holder.imageView.setTag(holder);
		// This replaces the holder tag set just above, so the URL string is the view's only tag
		// when loadBitmap runs.
		holder.imageView.setTag(imageUrlList.get(getPosition(position)));
		loader.loadBitmap(holder.imageView);
		return holder.imageView;
	}

	private static class ViewHolder {

		ImageView imageView;
	}

	/**
	 * @return the isInfiniteLoop
	 */
	public boolean isInfiniteLoop() {
		return isInfiniteLoop;
	}

	/**
	 * @param isInfiniteLoop
	 *            the isInfiniteLoop to set
	 */
	public ImageUrlPagerAdapter setInfiniteLoop(boolean isInfiniteLoop) {
		this.isInfiniteLoop = isInfiniteLoop;
		return this;
	}
}
