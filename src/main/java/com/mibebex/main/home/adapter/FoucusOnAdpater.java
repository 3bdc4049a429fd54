/*
 * Lists the paintings of followed members with an optional footer row, using the same row layout
 * as the painting detail list. appendData merges each page into one ResponseFocusList, and
 * updateLikeState writes a like or unlike result back into it. onBindViewHolder fills a row and
 * attaches three listeners built from this adapter and the row position: one for the like button,
 * one for the painting image and one for the author icon. onLikeClick, which is also reachable
 * through the static performLikeClick, sends a like or unlike to the presenter. openWorkDetail and
 * openAuthorPage start the painting screen or the profile screen.
 */
package com.mibebex.main.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.alretix.china_ad.service.http.commonEntity.Like;
import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.alretix.china_ad.service.http.interaction.FocusListContract;
import com.alretix.china_ad.service.http.responseEntity.ResponseFocusList;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.home.ui.WorksDetailsActivity;
import com.mibebex.main.personal.ui.OtherPersonalActivity;
import com.mibebex.main.personal.ui.PersonalActivity;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.util.LayoutParamsHelper;
import com.mibebex.main.widget.FootViewHolder;
import com.alretix.china_ad.service.http.crypto.NetworkUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class FoucusOnAdpater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts empty so getItemCount and clearData can run before the first page arrives.
     */
    private ResponseFocusList focusList = new ResponseFocusList();
    private FocusListContract.Presenter actionListener;
    /**
     * Footer view type; painting rows use the base class default of 0.
     */
    private static final int TYPE_FOOT = 10090;
    private boolean footVisible = false;


    public FoucusOnAdpater(Context context, FocusListContract.Presenter actionListener) {
        super();
        this.context = context;
        this.actionListener = actionListener;
    }

    public void appendData(ResponseFocusList focusList) {
        // Logs the incoming page size before merging; the incoming response must already have a
        // data list at this point.
        Logger.d(focusList.getData().size());
        // With no stored list yet, the incoming response is kept as the stored one.
        if (this.focusList.getData() != null) {
            this.focusList.getData().addAll(focusList.getData());
        } else {
            this.focusList = focusList;
        }
        this.notifyDataSetChanged();
    }

    /**
     * Unlike the other adapters, this does not trigger a refresh; it only notifies the list.
     */
    public void clearData() {
        if (focusList.getData() != null) {
            focusList.getData().clear();
        }
        this.notifyDataSetChanged();
    }

    public void setFootVisible(boolean footVisible) {
        this.footVisible = footVisible;
        this.notifyDataSetChanged();
    }

    public void updateLikeState(String dataId, int position, boolean like) {
        // Only a like records an id, creating the Like first if needed. An unlike just clears the
        // flag and leaves any earlier Like in place.
        if (like) {
            if (focusList.getData().get(position).getAttributes().getLike() == null) {
                focusList.getData().get(position).getAttributes().setLike(new Like());
            }
            focusList.getData().get(position).getAttributes().getLike().setId(dataId);
        }
        focusList.getData().get(position).getAttributes().setLiked(like);
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_FOOT) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            viewHolder = new FootViewHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.public_painting_like, parent, false);
            viewHolder = new MyFocusOnHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyFocusOnHolder) {
            //获取当前布局position
            final int layoutPosition = holder.getLayoutPosition();
            // Rows are read by layout position, which is the same index the listeners below are
            // given.
            Painting.AttributesBean attributes = focusList.getData().get(layoutPosition).getAttributes();
            String url = attributes.getImage_urls().getOriginal();
            //item painting pic
            Glide.with(context)
                    .load(url)
                    .crossFade()
                    .centerCrop()
                    .into(((MyFocusOnHolder) holder).itemImage);

            //user icon
            ImageLoader.loadUrlDefault(context, attributes.getMember_avatar_url(), ((MyFocusOnHolder) holder).userIcon);
            ((MyFocusOnHolder) holder).itemDes.setText(attributes.getDescription());
            ((MyFocusOnHolder) holder).username.setText(attributes.getMember_name());

            //like
            final boolean like = attributes.isLiked();
            // The icon and the like listener both use the liked state as of this bind; the
            // notifyDataSetChanged in updateLikeState rebinds rows so both follow a change.
            if (like) {
                ((MyFocusOnHolder) holder).like.setBackgroundResource(R.mipmap.ic_favorite_border_on_24dp);
            } else {
                ((MyFocusOnHolder) holder).like.setBackgroundResource(R.mipmap.ic_favorite_border_off_24dp);
            }

            ((MyFocusOnHolder) holder).like.setOnClickListener(FocusOnToggleListener.create(this, layoutPosition, like));
            ((MyFocusOnHolder) holder).itemImage.setLayoutParams(LayoutParamsHelper.getSquareItemParams(context));
            ((MyFocusOnHolder) holder).itemImage.setOnClickListener(FocusOnWorkClickListener.create(this, layoutPosition));
            ((MyFocusOnHolder) holder).userIcon.setOnClickListener(FocusOnItemClickListener.create(this, layoutPosition));
        }
    }

    /**
     * Stops when there is no network or the position lies past the data, such as a stale footer
     * position. On unlike it reads the stored Like id, which needs a Like set by an earlier like
     * or by the server.
     */
    final void onLikeClick(int position, boolean like, View view) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            return;
        }
        if (position >= focusList.getData().size()) {
            return;
        }
        // like is the state captured at bind, so true means the painting is liked now. In that
        // case unlike is sent with the stored Like id; otherwise like is sent with the painting
        // id. Both calls pass the position.
        if (like) {
            Logger.d((Object) "取消点赞");
            Logger.d((Object) ("dataId:" + focusList.getData().get(position).getAttributes().getLike().getId()));
            actionListener.unlike(focusList.getData().get(position).getAttributes().getLike().getId(), position);
        } else {
            Logger.d((Object) "点赞");
            actionListener.like(focusList.getData().get(position).getId(), position);
        }

    }

    /**
     * Opens the works detail screen for the painting id at position; position must be a painting
     * row.
     */
    final void openWorkDetail(int position, View view) {
        //获取发布作品的id
        String paintingId = focusList.getData().get(position).getId();
        WorksDetailsActivity.startWorksDetailsActivity(context, paintingId);
    }

    final void openAuthorPage(int position, View v) {
        String member_id = focusList.getData().get(position).getAttributes().getMember_id();
        // Compares the author's id with the signed-in user's id to choose between the user's own
        // profile and another member's profile. member_id must not be null, because equals is
        // called on it.
        if (member_id.equals(UserManager.getInstance().getUserId())) {
            context.startActivity(new Intent(context, PersonalActivity.class));
        } else {
            OtherPersonalActivity.startOtherPersonalActivity(context, member_id);
        }
    }


    @Override
    public int getItemCount() {
        // Example: 15 paintings with the footer shown gives 16 rows; with no data list the count
        // is 0.
        return focusList.getData() == null ? 0 : footVisible ? focusList.getData().size() + 1 : focusList.getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        // 如果序号等于最后一项.返回type是加载更多
        if (footVisible && position == getItemCount() - 1) {
            // With 15 paintings and the footer shown, only position 15 gets this type.
            return TYPE_FOOT;
        }
        return super.getItemViewType(position);
    }

    // lets the like listener reach the private click handler
    static void performLikeClick(FoucusOnAdpater adapter, int position, boolean like, View view) {
        adapter.onLikeClick(position, like, view);
    }

    /**
     * Its views are filled by the matching ViewBinder during ButterKnife.bind in the constructor.
     */
    class MyFocusOnHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.painting_image)
        ImageView itemImage;
        @Bind(R.id.painting_description)
        TextView itemDes;
        @Bind(R.id.painting_usericon)
        CircleImageView userIcon;
        @Bind(R.id.painting_username)
        TextView username;
        @Bind(R.id.painting_like)
        ImageView like;

        public MyFocusOnHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
