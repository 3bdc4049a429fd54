/*
 * Shows a list of users in a RecyclerView, with an optional loading footer as the last row. Pages
 * are appended through addData, and follow changes are written back through updateFollowState.
 * Taps on an avatar or a follow button go to listener objects built with this adapter and the
 * row's data. The footer exists only in the count: while showFooter is set, getItemCount adds one
 * row and getItemViewType gives that last position the footer type.
 */
package com.mibebex.main.personal.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.commonEntity.Follow;
import com.alretix.china_ad.service.http.presenter2.FansContract;
import com.alretix.china_ad.service.http.responseEntity.ResponseFansList;
import com.bumptech.glide.Glide;
import com.mibebex.R;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.widget.FootViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 已关注数据适配器
 */

public class MyFocusFansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty response; while its data list is null, getItemCount reports zero rows and
     * addData adopts the first page whole.
     */
    ResponseFansList fansList=new ResponseFansList();
    Context context;
    FansContract.Presenter listener;
    private boolean showFooter=false;

    public MyFocusFansAdapter(Context context, FansContract.Presenter listener) {
        this.context=context;
        this.listener=listener;
    }

    /**
     * Empties the list in place without notifying the view, so a later notify, such as the one
     * addData makes, is needed before the screen changes; does nothing before any data has
     * arrived.
     */
    public void clearData(){
        if(fansList.getData()!=null) {
            fansList.getData().clear();
        }
    }

    /**
     * Appends to the existing list, or adopts the given response object itself when there is none,
     * so later appends go into that caller's list. Example: 20 rows plus a page of 20 gives 40
     * rows, or 41 with the footer.
     */
    public void addData(ResponseFansList list){
        if(fansList.getData()!=null) {
            fansList.getData().addAll(list.getData());
        }else{
            fansList=list;
        }
        this.notifyDataSetChanged();
    }

    /**
     * Turning the footer on adds one row to the count, and the full refresh rebinds every visible
     * row.
     */
    public void setShowFooter(boolean isShow){
        this.showFooter=isShow;
        notifyDataSetChanged();
    }

    /**
     * When following, makes sure the row has a Follow object and stores the new follow id in it;
     * when unfollowing, only the flag changes and the old id stays. position indexes the data
     * list, so it must be a data row, not the footer.
     */
    public void updateFollowState(String followId,int position,boolean state){
        if (state){
            if(fansList.getData().get(position).getAttributes().getFollow()==null){
                fansList.getData().get(position).getAttributes().setFollow(new Follow());
            }
            fansList.getData().get(position).getAttributes().getFollow().setId(followId);
        }
        fansList.getData().get(position).getAttributes().setFollowed(state);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // 10090: footer view type
        if (viewType == 10090) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            holder = new FootViewHolder(view);
        } else {

            View view = LayoutInflater.from(context).inflate(R.layout.public_focus_user, parent, false);
            holder = new MyFansViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer holder fails this check and keeps its inflated look, so the data lookups
        // below run only for user rows.
        if (holder instanceof MyFansViewHolder) {

            final ResponseFansList.DataBean fansBean = fansList.getData().get(position);
            final ResponseFansList.DataBean.AttributesBean fansInfo = fansList.getData().get(position).getAttributes();

            String imageUrl = fansInfo.getFollower_avatar_url();
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageLoader.loadUrlDefault(context,imageUrl,((MyFansViewHolder) holder).imageView);
            } else {
                // Cancels any pending image load into this recycled view before the placeholder
                // colour is set, so an avatar requested for an earlier row cannot land here later.
                Glide.clear(((MyFansViewHolder) holder).imageView);
                ((MyFansViewHolder) holder).imageView.setImageResource(R.color.topmenu_placeholder);
            }

            ((MyFansViewHolder) holder).username.setText(fansInfo.getFollower_name());

            ((MyFansViewHolder) holder).view.setText(context.getString(R.string.personal_view_lable) + fansInfo.getFollower_viewed_times());

            ((MyFansViewHolder) holder).like.setText(context.getString(R.string.personal_like_lable) + fansInfo.getFollower_likes_count());

            ((MyFansViewHolder) holder).fans.setText(context.getString(R.string.personal_fans_lable) + fansInfo.getFollower_followers_count());

            ((MyFansViewHolder) holder).imageView.setOnClickListener(new FollowerClickListener(this,fansInfo));

            //关注的状态处理
            final boolean followed = fansInfo.isFollowed();
            // Both styles set the text, text colour, icon and background, so a recycled holder
            // never keeps the other state's look. The follow listener below captures the state as
            // read now, so a toggle is seen only after updateFollowState rebinds the row.
            if(followed){
                setFollowedStyle((MyFansViewHolder) holder);
            }else{
                setUnfollowedStyle((MyFansViewHolder) holder);
            }

            ((MyFansViewHolder) holder).follow.setOnClickListener(new FansFollowClickListener(this,followed,position,fansBean));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position becomes the footer, and only while showFooter is set; for
        // example, 10 rows with the footer give a count of 11, and position 10 is the footer.
        if (showFooter && position == getItemCount() - 1) {
            return 10090;
        }
        // Every ordinary row falls back to the base type, which is the same for all of them.
        return super.getItemViewType(position);
    }


    @Override
    public int getItemCount() {
        // A missing data list counts as zero rows even while showFooter is set, so the footer
        // cannot appear before the first page.
        if(fansList.getData()==null){
            return 0;
        }else{
            return showFooter?fansList.getData().size()+1:fansList.getData().size();
        }
    }

    private void setFollowedStyle(MyFansViewHolder holder){
        holder.followText.setText(context.getString(R.string.followed));
        holder.followText.setTextColor(Color.BLACK);
        holder.followImage.setImageResource(R.mipmap.focus_off);
        holder.follow.setBackgroundResource(R.drawable.focus_button);
    }

    private void setUnfollowedStyle(MyFansViewHolder holder){
        holder.followText.setText(context.getString(R.string.follow));
        holder.followText.setTextColor(Color.WHITE);
        holder.followImage.setImageResource(R.mipmap.focus_on);
        holder.follow.setBackgroundResource(R.drawable.focus_button_on_blue);
    }


    class MyFansViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.activity_personal_userimage)
        CircleImageView imageView;

        @Bind(R.id.activity_personal_username)
        TextView username;

        @Bind(R.id.activity_button_follow)
        LinearLayout follow;

        @Bind(R.id.activity_button_follow_image)
        ImageView followImage;

        //关注按钮上的文本
        @Bind(R.id.activity_button_follow_textview)
        TextView followText;

        @Bind(R.id.activity_personal_view)
        TextView view;

        @Bind(R.id.activity_personal_like)
        TextView like;

        @Bind(R.id.activity_personal_fans)
        TextView fans;

        public MyFansViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
