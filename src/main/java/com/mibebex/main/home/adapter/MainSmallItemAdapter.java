/*
 * Shows categories as horizontal cards with a blurred cover image and a name chosen by locale.
 * setCategories replaces the list, and each bind reads the category at the holder's layout
 * position. A tap on the image goes to a click listener built with this adapter and that position.
 * notifyItemClicked then passes the view and position on to the listener set through
 * setOnItemClickListener.
 */
package com.mibebex.main.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.commonEntity.Category;
import com.mibebex.R;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MainSmallItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Category.Data> categories;
    private List<Bitmap> bitmaps = new ArrayList<Bitmap>();
    /**
     * Has to be set before any click reaches notifyItemClicked, which calls it without a null
     * check.
     */
    private OnItemClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSmallViewHolder(parent, viewType);
    }

    public MainSmallItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the list and redraws all rows.
     */
    public void setCategories(List<Category.Data> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * viewType is ignored, so every row gets the same small card layout.
     */
    public MySmallViewHolder createSmallViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.fragment_main_all_card_small_item, parent, false);
        return new MySmallViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MySmallViewHolder) {
            // The index comes from the holder's layout position, not from the position argument,
            // and is used both to read the category and to build the click listener.
            int pos = holder.getLayoutPosition();
            if (categories != null) {
                String url = categories.get(pos).getAttributes().getImage_urls().getBlurred();
                ImageLoader.loadUrlCropped(context, url, ((MySmallViewHolder) holder).groupImage);
                ((MySmallViewHolder) holder).groupImage.setOnClickListener(MainSmallItemClickListener.create(this, pos));
                // Chinese locales show the name field, and every other locale shows the English
                // name field.
                if (AppUtil.isChinaLocale(context)) {
                    ((MySmallViewHolder) holder).groupName.setText(categories.get(pos).getAttributes().getName());
                } else {
                    ((MySmallViewHolder) holder).groupName.setText(categories.get(pos).getAttributes().getEn_name());
                }

            }

        }

    }

    /**
     * Forwards a card tap, in the listener's argument order of view first and then position.
     */
    void notifyItemClicked(int position, View view) {
        listener.onItemClick(view, position);
    }

    @Override
    public int getItemCount() {
        // Zero rows while no list is set, so no bind runs against a null list.
        return categories != null ? categories.size() : 0;
    }

    class MySmallViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.main_fragment_item_cardview_small_imageview)
        ImageView groupImage;
        @Bind(R.id.main_fragment_item_cardview_small_category)
        TextView groupName;

        public MySmallViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
