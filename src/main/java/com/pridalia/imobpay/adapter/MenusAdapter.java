/*
 * Feeds a grid of convenience menu tiles from an ArrayList of MenuInfo, reusing inflated views
 * through a ViewHolder stored as the tag. On each bind a tile gets a third of the parent's width
 * after a fixed dp margin, with height left to its content. It then takes its icon, label and
 * background from the item at that position.
 */
package com.pridalia.imobpay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.tongyi.zhangguibao.jiefubao.R;
import com.pridalia.imobpay.bean.MenuInfo;
import com.pridalia.imobpay.tools.UnitTransformUtil;

import java.util.ArrayList;

public class MenusAdapter extends BaseAdapter{

	private Context context;
	private ArrayList<MenuInfo> list;
	
	public MenusAdapter(Context context,ArrayList<MenuInfo> list){
		this.context = context;
		this.list = list;
	}
	
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder;
		
		// Inflate and look up children only for a new view; recycled views reuse the cached
		// holder.
		if(convertView == null){
			holder = new ViewHolder();
			
			convertView = LayoutInflater.from(context).inflate(R.layout.convenience_grid_item, null);
			holder.menuiv = (ImageView) convertView.findViewById(R.id.menu_iv);
			holder.menutv = (TextView) convertView.findViewById(R.id.menu_tv);
	        holder.menulayout = (LinearLayout) convertView.findViewById(R.id.menulayout);
	        
	        convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Example at density 2 with a 720 px parent: 40 dp is 80 px, so 640 / 3 = 213 px, and
		// integer division drops the remainder.
		int width = parent.getWidth()-UnitTransformUtil.dip2px(context, 40);
		AbsListView.LayoutParams p = new AbsListView.LayoutParams(width / 3, AbsListView.LayoutParams.WRAP_CONTENT);
		holder.menulayout.setLayoutParams(p);
		// The image id goes in as the icon view's background, not its image content.
		holder.menuiv.setBackgroundResource(list.get(position).getImgid());
		holder.menutv.setText(list.get(position).getLinkname());
		holder.menulayout.setBackgroundResource(list.get(position).getBackgroundid());
		
		return convertView;
	}
	
	class ViewHolder {
		ImageView menuiv;
		TextView menutv;
        LinearLayout menulayout;
	}

}
