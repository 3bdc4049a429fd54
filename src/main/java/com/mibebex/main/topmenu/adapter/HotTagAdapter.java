/*
 * Feeds hot search terms to a flow tag layout, showing at most twelve of them. setData swaps in a
 * new response and refreshes, getView reuses rows through a holder stored as the view's tag, and
 * isSelectedPosition marks every even position as preselected.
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

import com.alretix.china_ad.service.http.responseEntity.ResponseHotSearch;
import com.mibebex.R;
import com.mibebex.main.widget.flowtaglayout.OnInitSelectedPosition;

public class HotTagAdapter extends BaseAdapter implements OnInitSelectedPosition{
    private Context context;
    /**
     * Null until setData runs; getCount treats that as no tags.
     */
    private ResponseHotSearch data;



    public HotTagAdapter(Context context) {
        this.context = context;
    }

    public void setData(ResponseHotSearch data) {
        this.data = data;
        // Logging the size dereferences getData, so the response passed in must carry a non-null
        // list.
        com.orhanobut.logger.Logger.d((Object) ("datasize:"+this.data.getData().size()));
        notifyDataSetChanged();
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Positions 0, 2, 4 and so on report true; with twelve tags, six start selected.
        return position%2 == 0?true:false;
    }

    @Override
    public int getCount() {
        // Before setData is called, data is null and there are no tags.
        if(data==null || data.getData()==null){
            return 0;
        }
        // Twenty terms show as twelve tags; five show as five.
        if(data.getData().size()<=12)
        return data.getData().size();
        else return 12;
    }

    @Override
    public Object getItem(int position) {
        return data.getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_hotsearch, parent, false);
            ItemHotTag itemHotTag = new ItemHotTag(convertView);
            convertView.setTag(itemHotTag);
        }

        ItemHotTag tag = (ItemHotTag) convertView.getTag();

        // getCount never exceeds the list size, so this holds for positions the layout requests;
        // if it failed, a reused view would keep its old text.
        if(position < data.getData().size())
        tag.tag.setText(data.getData().get(position).getTerm());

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
