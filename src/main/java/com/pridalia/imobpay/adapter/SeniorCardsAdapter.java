/*
 * Shows bank cards in a list, reusing inflated rows through a ViewHolder kept as the view's tag.
 * For each row, BanksUtils maps the bank id to an icon and a short name, given the card's bank
 * name as well. The account number passes through StringUnit.cardJiaMi before display. A status
 * label and a right arrow are then set from the card's status string.
 */
package com.pridalia.imobpay.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tongyi.zhangguibao.jiefubao.R;
import com.pridalia.imobpay.bean.BankCardInfo;
import com.pridalia.imobpay.tools.BanksUtils;
import com.pridalia.imobpay.tools.StringUnit;

import java.util.ArrayList;

public class SeniorCardsAdapter extends BaseAdapter{

	Context context;
	ArrayList<BankCardInfo> cardInfoList ;
	protected boolean cansilding;
	
	public SeniorCardsAdapter(Context context,ArrayList<BankCardInfo> cardInfoList){
		this.context = context;
		this.cardInfoList = cardInfoList;
	}
	@Override
	public int getCount() {
		return cardInfoList.size();
	}

	@Override
	public Object getItem(int position) {
		return cardInfoList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder;
		// Only a new row inflates the layout and looks up children; a recycled row takes its
		// holder from the tag.
		if(convertView==null){
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.listview_seniorcredit_item, null);
			holder.iv_ico = (ImageView) convertView.findViewById(R.id.kaico);
			holder.iv_arrow = (ImageView) convertView.findViewById(R.id.iv_jiantou);
			holder.bankName = (TextView) convertView.findViewById(R.id.yinhangname);
			holder.bankAccount = (TextView) convertView.findViewById(R.id.kanum);
			holder.status = (TextView) convertView.findViewById(R.id.username);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.iv_ico.setImageResource(BanksUtils.selectIcoid(cardInfoList.get(position).getBankId()));
		// Sets the arrow image on every bind; whether it shows is decided by the status checks
		// below.
		holder.iv_arrow.setImageResource(R.drawable.arraw_right_small);
		holder.bankName.setText(BanksUtils.selectshortname(cardInfoList.get(position).getBankId(),cardInfoList.get(position).getBankName()));
		holder.bankAccount.setText(StringUnit.cardJiaMi(cardInfoList.get(position).getAccountNo()));
		
		// Status codes: 0 pending review, 1 approved, 2 failed, 3 re-verify. The status text goes
		// in the view with id username, and only 2 and 3 show the arrow. Any other status,
		// or null, leaves the text empty and the arrow hidden.
		holder.status.setText("");
		// Both resets run before the checks because the row may be recycled; without them an
		// unmatched status would keep the previous card's text and arrow.
		holder.iv_arrow.setVisibility(View.INVISIBLE);
		// Separate ifs rather than else-if, but the four values cannot match together, so at most
		// one branch runs.
		if("0".equals(cardInfoList.get(position).getStatus())){
			holder.status.setText("等待审核");
			holder.status.setTextColor(Color.parseColor("#117ffa"));
			holder.iv_arrow.setVisibility(View.INVISIBLE);
		}
		if("1".equals(cardInfoList.get(position).getStatus())){
			holder.status.setText("审核通过");
			holder.status.setTextColor(Color.parseColor("#2b323a"));
			holder.iv_arrow.setVisibility(View.INVISIBLE);
		}
		if("2".equals(cardInfoList.get(position).getStatus())){
			holder.status.setText("审核失败");
			holder.status.setTextColor(Color.parseColor("#fc5757"));
			holder.iv_arrow.setVisibility(View.VISIBLE);
		}
		if("3".equals(cardInfoList.get(position).getStatus())){
			holder.status.setText("重新认证");
			holder.status.setTextColor(Color.parseColor("#fc5757"));
			holder.iv_arrow.setVisibility(View.VISIBLE);
		}
		
		return convertView;
	}
	
	class ViewHolder{
		ImageView iv_ico;
		TextView bankName;
		TextView bankAccount;
		TextView status;
		ImageView iv_arrow;
	}

}
