/*
 * Shows a list of paintings as home cards, each with a thumbnail, author avatar, author name and
 * description. Taps on the avatar and thumbnail go to listeners that get the row index.
 * setPaintings swaps in the whole list. The adapter's overrides delegate to createItemViewHolder
 * and bindItem, and there is a single row type.
 */
package com.mibebex.main.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.bumptech.glide.Glide;
import com.mibebex.R;
import com.mibebex.main.util.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Declared with the raw adapter type, so onBindViewHolder gets a plain ViewHolder and casts it.
 */
public class MainAllItemAdapter extends RecyclerView.Adapter {
    List<Painting> paintings;
    Context context;

    public MainAllItemAdapter(Context context) {
        this.context = context;

    }

    /**
     * Replaces the list reference without notifying. The caller has to trigger a refresh for the
     * change to show.
     */
    public void setPaintings(List<Painting> paintings) {
        this.paintings = paintings;
    }


    /**
     * Every row uses the same card layout, so viewType is not consulted.
     */
    public MyViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.public_painting_home, parent, false);
        return new MyViewHolder(itemView);

    }

    /**
     * When paintings is null nothing is bound. That case does not arise through getItemCount,
     * which reports zero rows for a null list.
     */
    public void bindItem(MyViewHolder holder, int position) {

        if (paintings != null) {
            // The holder's layout position is the index into paintings, and the click listeners
            // capture it.
            int pos = holder.getLayoutPosition();
            //设置注释
            holder.workDescribe.setText(paintings.get(pos).getAttributes().getDescription());

            String thumb = paintings.get(pos).getAttributes().getImage_urls().getThumb();
            String imgURL = paintings.get(pos).getAttributes().getMember_avatar_url();

            // The avatar load is skipped when the URL is empty; the row's earlier load is then
            // cancelled and the placeholder shown instead.
            if (!TextUtils.isEmpty(imgURL)){
                ImageLoader.loadUrlDefault(context, imgURL, holder.usericon);
            } else {
                Glide.clear(holder.usericon);
                holder.usericon.setImageResource(R.color.home_placeholder);
            }
            ImageLoader.loadUrlCropped(context, thumb, holder.workimage);
            holder.username.setText(paintings.get(pos).getAttributes().getMember_name());
            holder.workDescribe.setText(paintings.get(pos).getAttributes().getDescription());

            //点击事件
            holder.usericon.setOnClickListener(new MainAllAuthorClickListener(this, pos));
            // Both listeners get this adapter and the bind-time index, so a tap refers to
            // whichever painting occupied this row when it was bound.
            holder.workimage.setOnClickListener(new MainAllWorkClickListener(this, pos));
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.main_fragment_item_cardview_imageview)
        ImageView workimage;
        @Bind(R.id.main_fragment_item_cardview_category)
        TextView workDescribe;
        @Bind(R.id.main_recycle_more_imge)
        CircleImageView usericon;
        @Bind(R.id.main_fragment_item_cardview_username)
        TextView username;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder rows.
        bindItem((MyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, and there is no footer row in this adapter.
        return paintings == null ? 0 : paintings.size();
    }
}
