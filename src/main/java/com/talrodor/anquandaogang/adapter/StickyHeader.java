/*
 * Feeds a sticky-header list of viewing-history entries, each row showing a title and a viewing
 * time. Header ids come from parsing createTime as yyyy-MM-dd, so rows whose dates parse to the
 * same value share one header. That header shows the date and the entry's size count. A per-row
 * checkbox appears only while isVisible is set. Its state comes from isSelected, which
 * initSelected rebuilds from the hasSelected index list whenever setList, setItemd or
 * notifyDataSetChanged runs.
 */
package com.talrodor.anquandaogang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.bean.HistoryBean;
import com.talrodor.anquandaogang.utils.DateFormatUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class StickyHeader extends BaseAdapter implements StickyListHeadersAdapter {
	private Context context;
	public int num;
	private List<HistoryBean.ListBean> monthListList = new ArrayList<HistoryBean.ListBean>();
	public String dateStr;

	public StickyHeader(Context context) {
		this.context = context;
		// Field initializers, including isSelected and hasSelected, run before this body. With the
		// list still empty, this call adds no entries.
		initSelected(monthListList.size());
	}

	private boolean isVisible = false;
	// 记录每个条目多选框的选中状态
    public Map<Integer, Boolean> isSelected = new HashMap<Integer, Boolean>();

	/**
	 * Sets each index below itemCount to false, then to true if hasSelected contains it. For
	 * example, itemCount 3 with hasSelected [2] gives {0 false, 1 false, 2 true}. Keys at or above
	 * itemCount, left from a longer earlier list, stay in the map.
	 */
	private void initSelected(int itemCount) {
		if (isSelected == null) {
			isSelected = new HashMap<Integer, Boolean>();
			for (int i = 0; i < itemCount; i++) {
				isSelected.put(i, false);
			}
		} else {
			for (int i = 0; i < itemCount; i++) {
				isSelected.put(i, false);
				for (int j = 0; j < hasSelected.size(); j++) {
					// The Integer from hasSelected is unboxed, so this compares values, not
					// references.
					if (i==hasSelected.get(j)) {
						isSelected.put(i, true);
					}
				}
			}
		}

	}

	/**
	 * Indexes that initSelected marks as checked. Changes show in isSelected only after setList or
	 * notifyDataSetChanged.
	 */
	public List<Integer> hasSelected=new ArrayList<>();
	
	public void setList(List<HistoryBean.ListBean> docList) {
		monthListList= docList;
		initSelected(docList.size());
	}
	/**
	 * Overridden so every data refresh also rebuilds isSelected for the current list size;
	 * setItemd relies on this.
	 */
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		initSelected(monthListList.size());
	}
	

	public void setItemd(List<HistoryBean.ListBean> monthListList) {
		this.monthListList = monthListList;
		notifyDataSetChanged();

	}

	@Override
	public int getCount() {
		return monthListList.size();
	}

	@Override
	public Object getItem(int position) {

		return monthListList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 以条目创建日期的时间戳作为 header id
	 */
	@Override
	public long getHeaderId(int position) {
		try {
			String idStr = monthListList.get(position).createTime;
			return DateFormatUtil.stringToLong(idStr, "yyyy-MM-dd");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// A createTime that fails to parse gets header id 0, so all such rows group under one
		// header.
		return 0;

	}

	public boolean isVisible() {
		return isVisible;
	}

	public void setVisible(boolean visible) {
		isVisible = visible;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final BodyHolder bodyHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.item_stickylist, parent, false);
			bodyHolder = new BodyHolder(convertView);
			convertView.setTag(bodyHolder);
		} else {
			bodyHolder = (BodyHolder) convertView.getTag();
		}
		
		bodyHolder.bodyTv.setText(monthListList.get(position).title);
		bodyHolder.tv_time.setText("观看时间："+monthListList.get(position).createTime);

		//如果是可见的，则显示多选框，否则，隐藏。
		if(isVisible) {
			bodyHolder.llayout_parent.setVisibility(View.VISIBLE);
			// Relies on initSelected having put an entry for this position; a missing key yields
			// null, which cannot unbox to the boolean setChecked needs.
			bodyHolder.checkBox.setChecked(isSelected.get(position));
		}else {
			bodyHolder.llayout_parent.setVisibility(View.GONE);
			// Unticked while hidden, so a recycled row shows no tick left from another position.
			bodyHolder.checkBox.setChecked(false);
		}

		return convertView;
	}

	@Override
	public View getHeaderView(final int position, View convertView, ViewGroup parent) {

		final HeadHolder headHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.item_stickylist_header, parent, false);
			headHolder = new HeadHolder(convertView);
			convertView.setTag(headHolder);
		} else {
			headHolder = (HeadHolder) convertView.getTag();
		}

		// Built from the row at this position, so it shows that row's date and size.
		headHolder.headTv.setText(monthListList.get(position).createTime+"浏览"+monthListList.get(position).size+"条内容");
		return convertView;
	}
	public class BodyHolder {
		private TextView tv_time;
		private TextView bodyTv;
		private LinearLayout llayout_parent;
		public CheckBox checkBox;

		public BodyHolder(View view) {
			tv_time = (TextView) view.findViewById(R.id.tv_time);
			bodyTv = (TextView) view.findViewById(R.id.item_body_tv1);
			llayout_parent = (LinearLayout) view.findViewById(R.id.llayout_parent);
			checkBox = (CheckBox) view.findViewById(R.id.cb_checkbox);
		}

	}

	class HeadHolder {
		private TextView headTv;

		public HeadHolder(View view) {
			headTv = (TextView) view.findViewById(R.id.item_head_tv);
		}
	}
}
