/*
 * Shows the most recent paintings as cards with the work image, its description, and the author's
 * avatar and name. setPaintings replaces the list and redraws every row. Each bind reads the
 * painting at its position and loads both images through the image loader. Tapping the avatar or
 * the work image hands this adapter and the row position to two separate listeners.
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
 * 最新作品列表适配器
 */
public class MainNewWorksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Null until setPaintings is called. After that, getItemCount returns its size and each bind
     * indexes it by position.
     */
    List<Painting> paintings;

    public MainNewWorksAdapter(Context context) {
        this.context = context;
    }

    public void setPaintings(List<Painting> paintings) {
        this.paintings = paintings;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same card layout, and viewType is not consulted.
        View view = LayoutInflater.from(context).inflate(
                R.layout.public_painting_home, parent, false);
        return new MyNewViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The null check matches getItemCount, which reports zero rows while no list is set.
        if (holder instanceof MyNewViewHolder) {
            if (paintings != null) {
                String url = paintings.get(position).getAttributes().getImage_urls().getOriginal();
                String userIconUrl = paintings.get(position).getAttributes().getMember_avatar_url();
                String userNameStr = paintings.get(position).getAttributes().getMember_name();
                // When the avatar URL is empty or null, nothing is loaded; the row's earlier load
                // is then cancelled and the placeholder shown instead.
                if (!TextUtils.isEmpty(userIconUrl)){
                    ImageLoader.loadUrlDefault(context,userIconUrl,((MyNewViewHolder)holder).userIcon);
                } else {
                    Glide.clear(((MyNewViewHolder) holder).userIcon);
                    ((MyNewViewHolder) holder).userIcon.setImageResource(R.color.home_placeholder);
                }
                ImageLoader.loadUrlCropped(context, url, ((MyNewViewHolder) holder).workimage);
                ((MyNewViewHolder) holder).workDescribe.setText(paintings.get(position).getAttributes().getDescription());
                ((MyNewViewHolder) holder).username.setText(userNameStr);
                ((MyNewViewHolder) holder).userIcon.setOnClickListener(new MainNewWorksAuthorClickListener(this,position));//作者
                ((MyNewViewHolder) holder).workimage.setOnClickListener(new MainNewWorksWorkClickListener(this,position));//作品
            }
        }

    }

    @Override
    public int getItemCount() {
        // Zero rows while paintings is null, for example before the home response has been handed
        // in.
        return paintings != null ? paintings.size() : 0;
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.main_fragment_item_cardview_imageview)
        ImageView workimage;
        @Bind(R.id.main_fragment_item_cardview_category)
        TextView workDescribe;
        @Bind(R.id.main_recycle_more_imge)
        CircleImageView userIcon;
        @Bind(R.id.main_fragment_item_cardview_username)
        TextView username;

        public MyNewViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
