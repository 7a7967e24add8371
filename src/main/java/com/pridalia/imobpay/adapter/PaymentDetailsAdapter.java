/*
 * Lists transaction detail rows, each filled with description, amount, time and state text from
 * the TransactionDetailsInfo at that position. getView ignores convertView and inflates a new row
 * layout on every call.
 */
package com.pridalia.imobpay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.tongyi.zhangguibao.jiefubao.R;
import com.pridalia.imobpay.bean.TransactionDetailsInfo;

import java.util.ArrayList;

public class PaymentDetailsAdapter extends BaseAdapter{

	private Context context;
	private ArrayList<TransactionDetailsInfo> list;
	/**
	 * A color resource id, not a color value; getView resolves it through the resources for each
	 * row, so every amount in the list shares one color.
	 */
	private int textcolor;
	
	public PaymentDetailsAdapter(Context context, ArrayList<TransactionDetailsInfo> list, int textcolor) {
		this.context = context;
		this.list = list;
		this.textcolor = textcolor;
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
		// Inflated with a null root, and the recycled view passed in is not reused.
		View v = LayoutInflater.from(context).inflate(R.layout.usercenter_details_item, null);
		TextView tv_shouming = (TextView) v.findViewById(R.id.tv_shouming);
		TextView tv_money = (TextView) v.findViewById(R.id.tv_money);
		TextView tv_time = (TextView) v.findViewById(R.id.tv_time);
		TextView tv_state = (TextView) v.findViewById(R.id.tv_state);
		
		tv_shouming.setText(list.get(position).getShouming());
		tv_money.setText(list.get(position).getMoney());
		tv_money.setTextColor(context.getResources().getColor(textcolor));
		tv_time.setText(list.get(position).getTime());
		tv_state.setText(list.get(position).getState());
		
		return v;
	}

}
