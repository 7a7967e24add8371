/*
 * Feeds a grid of main menu tiles from a LinkedList of MenuInfo. A tile layout is inflated only
 * when no recycled view is given, and its children are cached in a ViewHolder kept as the view's
 * tag. On every bind, getView sizes the tile from the parent's current size minus fixed dp
 * margins, a third of the width by half the height, then sets background, transparent icon and
 * label from the item and hides the delete icon.
 */
package com.pridalia.imobpay.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.tongyi.zhangguibao.jiefubao.R;
import com.pridalia.imobpay.bean.MenuInfo;
import com.pridalia.imobpay.tools.UnitTransformUtil;

import java.util.LinkedList;

public class MainMenusAdapter extends BaseAdapter{

	private Context context;
	private LinkedList<MenuInfo> list;
	
	public MainMenusAdapter(Context context,LinkedList<MenuInfo> list){
		this.context = context;
		this.list = list;
	}
	
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// LinkedList.get walks the list, and getView calls it once per field it fills.
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder;
		
		// A recycled view already carries its ViewHolder, so inflation and lookups happen only for
		// new views.
		if(convertView == null){
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.main_menu_item, null);
			holder.menuIv = (ImageView) convertView.findViewById(R.id.menu_iv);
			holder.menuDelIv = (ImageView) convertView.findViewById(R.id.menu_iv_del);
			holder.menutv = (TextView) convertView.findViewById(R.id.menu_tv);
	        holder.menulayout = (LinearLayout) convertView.findViewById(R.id.menulayout);
	        holder.item_layout = (FrameLayout) convertView.findViewById(R.id.menu_item_layout);
	        
	        convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Example at density 3 with a 1080 by 1200 px parent: 40 dp is 120 px, giving 960 / 3 =
		// 320 px wide; 10 dp is 30 px, giving 1170 / 2 = 585 px high.
		int width = parent.getWidth()-UnitTransformUtil.dip2px(context,40);
		int height = parent.getHeight()-UnitTransformUtil.dip2px(context,10);
		AbsListView.LayoutParams p = new AbsListView.LayoutParams(width / 3, height /2);
		holder.menulayout.setLayoutParams(p);
		holder.menulayout.setBackgroundResource(list.get(position).getBackgroundid());
		holder.menuIv.setImageResource(list.get(position).getTransparentIcoid());
		// Set on every bind, so a recycled tile never keeps a visible delete icon.
		holder.menuDelIv.setVisibility(View.GONE);
		holder.menutv.setText(list.get(position).getLinkname());
		
		return convertView;
	}
	
	class ViewHolder {
		ImageView menuIv;
		ImageView menuDelIv;
		TextView menutv;
        LinearLayout menulayout;
        FrameLayout item_layout;
	}

}
