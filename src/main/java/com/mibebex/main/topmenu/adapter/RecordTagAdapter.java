/*
 * Shows saved search records as tags in a flow layout, each tag holding the record's word cut to
 * eight characters. setRecords replaces the list and clearRecords empties it in place, both
 * refreshing the layout; getItem returns the SearchRecord at a position, and even positions report
 * themselves preselected.
 */
package com.mibebex.main.topmenu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mibebex.R;
import com.mibebex.main.db.model.SearchRecord;
import com.mibebex.main.widget.flowtaglayout.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class RecordTagAdapter extends BaseAdapter implements OnInitSelectedPosition {
    private Context context;
    /**
     * Starts as an empty list; getCount and clearRecords also accept null.
     */
    private List<SearchRecord> records = new ArrayList<>();

    @Override
    public Object getItem(int position) {
       return getRecord(position);
    }

    public RecordTagAdapter(Context context) {
        this.context = context;
    }

    public void setRecords(List<SearchRecord> records) {
        // The caller's list is kept by reference, so clearRecords also empties that list; logging
        // its size needs it non-null.
        this.records = records;
        com.orhanobut.logger.Logger.d((Object) ("datasize:"+this.records.size()));
        notifyDataSetChanged();
    }

    public void clearRecords(){
        if(records!=null){
            records.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Positions 0, 2, 4 and so on are preselected.
        return position%2 == 0?true:false;
    }

    @Override
    public int getCount() {
        return records==null?0:records.size();
    }

    public SearchRecord getRecord(int position){
        // Throws for a position outside the list, as List.get does.
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A holder is created once per inflated row and kept as its tag for reuse.
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_hotsearch, parent, false);
            ItemHotTag itemHotTag = new ItemHotTag(convertView);
            convertView.setTag(itemHotTag);
        }
        ItemHotTag tag = (ItemHotTag) convertView.getTag();
        if(position<records.size()){
            com.orhanobut.logger.Logger.d((Object) ("关键字 :"+records.get(position).getWord()));
            // Words longer than eight characters are cut, so a thirteen-character word keeps its
            // first eight; the word must be non-null since its length is read.
            if(records.get(position).getWord().length()>8){
                tag.tag.setText(records.get(position).getWord().substring(0,8));
            }else
            tag.tag.setText(records.get(position).getWord());
        }


        return convertView;
    }

    class ItemHotTag{
        @Bind(R.id.textview_hot_tag)
        public TextView tag;

        public ItemHotTag(View convertView) {
            ButterKnife.bind(this,convertView);
        }
    }
}
