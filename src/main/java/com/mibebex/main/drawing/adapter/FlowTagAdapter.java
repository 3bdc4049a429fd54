/*
 * Turns a hot search response into tag views for a flow tag layout, one TextView per entry showing
 * its term. Views are recycled with an ItemHotTag holder kept in each view's tag. Through
 * OnInitSelectedPosition the even positions are marked as selected at the start.
 */
package com.mibebex.main.drawing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.responseEntity.ResponseHotSearch;
import com.mibebex.R;
import com.mibebex.main.widget.flowtaglayout.OnInitSelectedPosition;

public class FlowTagAdapter extends BaseAdapter implements OnInitSelectedPosition {

	private ResponseHotSearch data;
	private Context context;

	public FlowTagAdapter() {
	}

	public FlowTagAdapter(Context context, ResponseHotSearch data) {
		this.context = context;
		this.data = data;
	}

	@Override
	public boolean isSelectedPosition(int position) {
		// Example: positions 0, 2 and 4 start selected, while 1 and 3 do not.
		return position % 2 == 0;
	}

	@Override
	public int getCount() {
		// Missing data or a null data list counts as zero items.
		return data == null || data.getData() == null ? 0 : data.getData().size();
	}

	@Override
	public Object getItem(int position) {
		// Unlike getCount, this does not check for missing data, so it must only be called for
		// positions below getCount.
		return data.getData().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHotTag item;
		// A new view gets a holder stored with setTag, and a recycled view returns its holder
		// through getTag, so the lookup by id runs once per view.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.listitem_hotsearch, parent, false);
			item = new ItemHotTag(convertView);
			convertView.setTag(item);
		} else {
			item = (ItemHotTag) convertView.getTag();
		}

		item.tag.setText(data.getData().get(position).getTerm());
		return convertView;
	}

	class ItemHotTag {

		@Bind(R.id.textview_hot_tag)
		public TextView tag;

		public ItemHotTag(View view) {
			ButterKnife.bind(this, view);
		}

	}
}
