/*
 * Shows paintings in a RecyclerView, with an optional footer as the last row. Data arrives through
 * addPaintings and is cleared in place by clearPaintings, and every mutator ends with
 * notifyDataSetChanged so all rows are rebound. Binding attaches small listener objects that
 * capture the row position and liked state. Those listeners call back into openUserProfile,
 * toggleLike and openWorkDetail. toggleLike sends like or unlike to the presenter, while
 * updateLikeState stores a new like id and flag for a row and then rebinds.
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

import com.alretix.china_ad.service.http.commonEntity.Like;
import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.alretix.china_ad.service.http.commonEntity.PaintingList;
import com.alretix.china_ad.service.http.interaction.PaintingListContract;
import com.mibebex.R;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.home.ui.WorksDetailsActivity;
import com.mibebex.main.personal.ui.OtherPersonalActivity;
import com.mibebex.main.personal.ui.PersonalActivity;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.util.LayoutParamsHelper;
import com.mibebex.main.widget.FootViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 作品列表
 */
public class WorkListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    /**
     * Starts with no data list, which getItemCount treats as zero rows. addPaintings adopts the
     * first list it receives.
     */
    private PaintingList paintingList = new PaintingList();
    private View currentView;

    private PaintingListContract.Presenter listener;
    public WorkListAdapter(Context context, PaintingListContract.Presenter listener){
        this.context = context;
        this.listener = listener;
    }

    /**
     * 清空作品集
     */
    public void clearPaintings(){
        // Clears the list in place, so later addPaintings calls append to it instead of adopting a
        // new list.
        if (paintingList.getData() != null) {
            paintingList.getData().clear();
        }
        notifyDataSetChanged();
    }

    /**
     * When true, getItemCount adds one row and getItemViewType marks the last row as the footer.
     */
    private boolean showFooter = false;
    public void setShowFooter(boolean isShow){
        this.showFooter = isShow;
        notifyDataSetChanged();
    }

    public void updateLikeState(String likeId, int position, boolean isLiked){
        // position must index an existing painting. A missing Like object is created so its id can
        // be stored, because toggleLike reads that id to unlike.
        if (paintingList.getData().get(position).getAttributes().getLike() == null) {
            paintingList.getData().get(position).getAttributes().setLike(new Like());
        }
        paintingList.getData().get(position).getAttributes().getLike().setId(likeId);
        paintingList.getData().get(position).getAttributes().setLiked(isLiked);
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // 10090 is the footer view type returned by getItemViewType; any other type gets a
        // painting row.
        if (viewType == 10090) {
            currentView = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            return new FootViewHolder(currentView);
        }
        currentView = LayoutInflater.from(context).inflate(R.layout.public_painting_like, parent, false);
        holder = new WorkItemViewHolder(currentView);
        return holder;
    }

    public void addPaintings(PaintingList list){
        if (paintingList.getData() != null) {
            // Appends the new page. list.getData() must not be null here.
            paintingList.getData().addAll(list.getData());
        } else {
            // The first list becomes the adapter's own data list, so later appends go into it.
            paintingList = list;
        }
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WorkItemViewHolder){
            // Uses the holder's layout position rather than the position argument. The row's
            // listeners keep this value until the next rebind.
            int pos = holder.getLayoutPosition();
            Painting.AttributesBean data = paintingList.getData().get(pos).getAttributes();
            ((WorkItemViewHolder) holder).itemDes.setText(data.getDescription());
            ((WorkItemViewHolder) holder).itemImage.setLayoutParams(LayoutParamsHelper.getSquareItemParams(context));
            ImageLoader.loadUrlCropped(context, data.getImage_urls().getThumb(), ((WorkItemViewHolder) holder).itemImage);//图片
            String userIconUrl = data.getMember_avatar_url();
            ImageLoader.loadUrlDefault(context, userIconUrl, ((WorkItemViewHolder) holder).userIcon);//头像
            ((WorkItemViewHolder) holder).username.setText(data.getMember_name());//用户名
            ((WorkItemViewHolder) holder).userIcon.setOnClickListener(WorkUserIconClickListener.create(this, pos));

            // The like listener captures this state, so toggleLike receives the state shown when
            // the row was bound.
            boolean isLiked = data.isLiked();
            if (!isLiked) {
                ((WorkItemViewHolder) holder).like.setBackgroundResource(R.mipmap.ic_favorite_border_off_24dp);
            } else {
                ((WorkItemViewHolder) holder).like.setBackgroundResource(R.mipmap.ic_favorite_border_on_24dp);
            }
            ((WorkItemViewHolder) holder).like.setOnClickListener(WorkLikeClickListener.create(this, isLiked, pos));

            ((WorkItemViewHolder) holder).itemImage.setOnClickListener(WorkImageClickListener.create(this, pos));
        }
    }


    class WorkItemViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.painting_image) ImageView itemImage;//作品图片
        @Bind(R.id.painting_usericon) CircleImageView userIcon;//用户头像
        @Bind(R.id.painting_description) TextView itemDes;//作品描述
        @Bind(R.id.painting_username) TextView username;//用户名
        @Bind(R.id.painting_like) ImageView like;//点赞

        public WorkItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * If the row's member id equals the logged-in user's id, opens the own-profile screen;
     * otherwise opens the other member's profile. memberId must be non-null, because equals is
     * called on it.
     */
    final void openUserProfile(int position, View view){
        String memberId = paintingList.getData().get(position).getAttributes().getMember_id();
        if (memberId.equals(UserManager.getInstance().getUserId())) {
            context.startActivity(new Intent(context, PersonalActivity.class));
        } else {
            OtherPersonalActivity.startOtherPersonalActivity(context, memberId);
        }
    }

    void toggleLike(boolean isLiked, int position, View view){
        // Unlike sends the row's Like id, so that Like must exist; like sends the painting id
        // instead.
        if (isLiked) {
            com.orhanobut.logger.Logger.d((Object) "取消作品点赞");
            com.orhanobut.logger.Logger.d((Object) ("dataId:=" + paintingList.getData().get(position).getAttributes().getLike().getId()));
            listener.unlike(paintingList.getData().get(position).getAttributes().getLike().getId(), position);
        } else {
            listener.like(paintingList.getData().get(position).getId(), position);
        }
    }

    final void openWorkDetail(int position, View view){
        WorksDetailsActivity.startWorksDetailsActivity(context, paintingList.getData().get(position).getId());
    }

    @Override
    public int getItemViewType(int position) {
        // For example, 4 paintings with the footer shown give 5 rows, and position 4 returns
        // 10090. Other positions use the default type.
        return (showFooter && position == getItemCount() - 1) ? 10090 : super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null data list gives 0 rows even when the footer is on. Otherwise the footer adds one
        // row to the painting count.
        return paintingList.getData() == null?0:showFooter?paintingList.getData().size()+1:paintingList.getData().size();
    }
}
