/*
 * Lists paintings in a RecyclerView with an optional loading footer at the end. Pages from the
 * presenter are appended with addData, clearData empties the list and reloads, and setShowFoot
 * toggles the footer; getItemCount and getItemViewType together decide where the footer sits. Each
 * painting row shows a square image, the author's avatar and name, the description and a like
 * icon, and passes image and like taps to WorkImageClickListener and WorkLikeClickListener.
 * updateLikeState writes the result of a like call back into the list and redraws.
 */
package com.mibebex.main.personal.adapter;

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

import com.alretix.china_ad.service.http.commonEntity.Like;
import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.alretix.china_ad.service.http.commonEntity.PaintingList;
import com.alretix.china_ad.service.http.presenter2.PaintingsContract;
import com.mibebex.R;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.util.LayoutParamsHelper;
import com.mibebex.main.widget.FootViewHolder;
import com.mibebex.main.widget.LoginHintDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public class OtherWorkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Presenter that clearData calls to reload paintings and that the click listeners reach
     * through the adapter.
     */
    PaintingsContract.Presenter listener;
    LoginHintDialog loginDialog;
    private boolean showFoot = false;
    /**
     * Starts empty so the count is zero until the first page arrives.
     */
    PaintingList data = new PaintingList();

    public OtherWorkAdapter(Context context, PaintingsContract.Presenter listener) {
        this.context = context;
        this.listener = listener;
        this.loginDialog = new LoginHintDialog(context);
    }

    /**
     * Unlike the follow adapter, this also turns off the footer and starts a fresh load right
     * away, but only when the network is up. With no network the list stays empty.
     */
    public void clearData() {
        if (data.getData() != null) data.getData().clear();
        showFoot = false;
        notifyDataSetChanged();
        if (FormValidator.checkNetwork(context)) listener.loadPaintings();
    }

    public void addData(PaintingList data) {
        // Later pages are appended; when the list is null the passed object itself becomes the
        // adapter's data.
        if (this.data.getData() != null) {
            this.data.getData().addAll(data.getData());
        } else {
            this.data = data;
        }
        notifyDataSetChanged();
    }

    public void updateLikeState(String like_id, int position, boolean isLiked) {
        // Liking creates an empty Like if the painting has none and stores the new like id;
        // unliking only clears the flag and leaves any old Like in place.
        if (isLiked) {
            if ((data.getData().get(position)).getAttributes().getLike() == null) {
                (data.getData().get(position)).getAttributes().setLike(new Like());
            }
            data.getData().get(position).getAttributes().getLike().setId(like_id);
        }
        data.getData().get(position).getAttributes().setLiked(isLiked);
        notifyDataSetChanged();
    }

    /**
     * 是否显示底部栏
     */
    public void setShowFoot(boolean show) {
        showFoot = show;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // 10090 marks the footer, matching getItemViewType.
        if (viewType == 10090) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            holder = new FootViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.public_painting_like, parent, false);
            holder = new WorkViewHolder(view);
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WorkViewHolder) {
            // Data is read with the bound position, while the click listeners receive the holder's
            // layout position.
            final int pos = holder.getLayoutPosition();
            Painting.AttributesBean bean = data.getData().get(position).getAttributes();
            String imageUrl = bean.getImage_urls().getOriginal();
            String userIcon = bean.getMember_avatar_url();
            ((WorkViewHolder) holder).itemImage.setLayoutParams(LayoutParamsHelper.getSquareItemParams(context));
            ImageLoader.loadUrlCropped(context, imageUrl, ((WorkViewHolder) holder).itemImage);
            ((WorkViewHolder) holder).itemImage.setOnClickListener(new WorkImageClickListener(this, pos));
            // With no avatar URL no load starts, and a recycled row keeps its previous icon.
            if (!TextUtils.isEmpty(userIcon)) {
                ImageLoader.loadUrlDefault(context, userIcon, ((WorkViewHolder) holder).userIcon);
            }
            ((WorkViewHolder) holder).username.setText(bean.getMember_name());
            ((WorkViewHolder) holder).itemDes.setText(bean.getDescription());
            // The same value picks the icon and goes to the like listener, so a tap acts on the
            // state shown.
            boolean isLiked = bean.isLiked();
            if (isLiked) {
                ((WorkViewHolder) holder).like.setBackgroundResource(R.mipmap.ic_favorite_border_on_24dp);
            } else {
                ((WorkViewHolder) holder).like.setBackgroundResource(R.mipmap.ic_favorite_border_off_24dp);
            }
            ((WorkViewHolder) holder).like.setOnClickListener(new WorkLikeClickListener(this, isLiked, pos));
        }
    }

    @Override
    public int getItemCount() {
        // One extra row is counted when the footer is on: 10 paintings give 11, and a null list
        // gives 0.
        return data.getData() == null ? 0 : showFoot ? data.getData().size() + 1 : data.getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 paintings and the footer on, position 10 is the footer and positions 0 to 9 are
        // paintings.
        return showFoot && position == getItemCount() - 1 ? 10090 : super.getItemViewType(position);
    }

    class WorkViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.painting_image)
        ImageView itemImage;
        @Bind(R.id.painting_usericon)
        CircleImageView userIcon;
        @Bind(R.id.painting_description)
        TextView itemDes;
        @Bind(R.id.painting_username)
        TextView username;
        @Bind(R.id.painting_like)
        ImageView like;

        public WorkViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
