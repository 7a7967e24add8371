/*
 * Keeps removed pages for reuse: destroyItem detaches a page and queues it, and the next
 * instantiateItem hands the oldest queued page to getView as convertView, or null when none is
 * queued.
 */
package com.pridalia.imobpay.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;

/**
 * A PagerAdapter whose pages come from getView, which is handed a page that destroyItem took out.
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {

	/**
	 * Pages sit here only while detached; getView must return a view with no parent, since
	 * instantiateItem adds it to the container.
	 */
	private LinkedList<View> recycledViews = new LinkedList<View>();

	public abstract View getView(int position, View convertView, ViewGroup container);

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = getView(position, recycledViews.poll(), container);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		View view = (View) object;
		container.removeView(view);
		recycledViews.add(view);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
