/*
 * Supplies a fixed list of five share rows to a RecyclerView, with no data source behind them.
 * Every row inflates share_pop_recycle_item and shows the same name text.
 */
package com.mibebex.main.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mibebex.R;

public class SharePopupAdapter extends RecyclerView.Adapter {

    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createHolder.
        bindHolder(((MyShareHolder) holder), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
    /**
     * The second argument receives the view type from onCreateViewHolder and is not used.
     */
    public MyShareHolder createHolder(ViewGroup parent, int position){
        // the context is never set elsewhere, so take it from the parent
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.share_pop_recycle_item, parent, false);
        return new MyShareHolder(view);
    }
    public void bindHolder(MyShareHolder holder, int position ) {
        // Only the name is set; the icon keeps whatever the layout gives it.
        holder.sharePopItemName.setText("微信盆友圈");
    }
    @Override
    public int getItemCount() {
        return 5;
    }
    class MyShareHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.share_pop_item_icon)
        ImageView sharePopItemIcon;
        @Bind(R.id.share_pop_item_name)
        TextView sharePopItemName;

        public MyShareHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields through ButterKnife's view binder for this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
