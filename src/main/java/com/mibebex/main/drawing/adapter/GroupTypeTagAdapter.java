/*
 * Shows groups from a group list response as colored tags. Each tag shows the group's name,
 * Chinese or English depending on the device locale, in white over a background color taken in
 * turn from a fixed palette. The list arrives later through setGroups, which replaces it and
 * refreshes the views. Even positions are reported as selected at the start.
 */
package com.mibebex.main.drawing.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.responseEntity.ResponseGroupList;
import com.mibebex.R;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.widget.flowtaglayout.OnInitSelectedPosition;

public class GroupTypeTagAdapter extends BaseAdapter implements
		OnInitSelectedPosition {

	private ResponseGroupList groups;
	private Context context;
	/**
	 * Ten colors, repeated for positions from ten up.
	 */
	private int[] colors = new int[] { R.color.theme_color1,
			R.color.theme_color2, R.color.theme_color3, R.color.theme_color4,
			R.color.theme_color5, R.color.theme_color6, R.color.theme_color7,
			R.color.theme_color8, R.color.theme_color9, R.color.theme_color10 };

	public GroupTypeTagAdapter(Context context) {
		this.context = context;
	}

	/**
	 * A null value is accepted and leaves zero items.
	 */
	public void setGroups(ResponseGroupList groups) {
		this.groups = groups;
		notifyDataSetChanged();
	}

	@Override
	public boolean isSelectedPosition(int position) {
		return position % 2 == 0;
	}

	@Override
	public int getCount() {
		// Until the group list has arrived there are no tags.
		return groups == null || groups.getData() == null ? 0 : groups.getData().size();
	}

	@Override
	public Object getItem(int position) {
		// There is no null check here, so callers must keep positions below getCount.
		return groups.getData().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHotTag item;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.listitem_grouptype, parent, false);
			item = new ItemHotTag(convertView);
			convertView.setTag(item);
		} else {
			item = (ItemHotTag) convertView.getTag();
		}
		// AppUtil.isChinaLocale decides the label: getName for a Chinese locale and getEn_name
		// otherwise.
		if (AppUtil.isChinaLocale(context)) {
			item.tag.setText(groups.getData().get(position).getAttributes()
					.getName());
		} else {
			item.tag.setText(groups.getData().get(position).getAttributes()
					.getEn_name());
		}
		item.tag.setTextColor(Color.WHITE);
		// Example: position 12 gives 12 % 10 = 2, so the background is theme_color3; getColor
		// turns that resource id into a color value.
		item.tagBg.setBackgroundColor(context.getResources().getColor(
				colors[position % colors.length]));
		return convertView;
	}

	class ItemHotTag {

		@Bind(R.id.textview_hot_tag)
		public TextView tag;

		@Bind(R.id.textview_hot_tag_bg)
		TextView tagBg;

		public ItemHotTag(View view) {
			ButterKnife.bind(this, view);
		}

	}
}
