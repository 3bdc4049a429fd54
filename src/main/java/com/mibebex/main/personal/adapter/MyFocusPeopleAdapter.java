/*
 * Shows a paged list of followed users, with an optional loading footer row at the end. Pages are
 * merged into one shared response through appendData. removeItem drops a single user, and every
 * change refreshes the whole list. Each bind paints the follow button from the user's followed
 * flag. It also attaches listeners for the avatar, which get the user's attributes, and for the
 * follow button, which gets the row index.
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

import com.alretix.china_ad.service.http.presenter2.FocusPeopleContract;
import com.alretix.china_ad.service.http.responseEntity.ResponseMyFocusPeople;
import com.mibebex.R;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.widget.FootViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFocusPeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * While the data list is null, getItemCount reports 0 and the next appendData takes over the
     * incoming response object.
     */
    ResponseMyFocusPeople response = new ResponseMyFocusPeople();
    private boolean footerVisible = false;
    FocusPeopleContract.Presenter listener;
    public MyFocusPeopleAdapter(Context context,FocusPeopleContract.Presenter listener) {
        this.context = context;
        this.listener = listener;
    }

    class MyFocusPeopleViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.activity_personal_userimage)CircleImageView imageView;
        @Bind(R.id.activity_personal_username)TextView username;
        @Bind(R.id.activity_button_follow)LinearLayout follow;
        @Bind(R.id.activity_button_follow_image)ImageView followImage;
        @Bind(R.id.activity_button_follow_textview)TextView followText;
        @Bind(R.id.activity_personal_view)TextView view;
        @Bind(R.id.activity_personal_like)TextView like;
        @Bind(R.id.activity_personal_fans)TextView fans;

        public MyFocusPeopleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Clears in place and sends no refresh, so the screen updates at the next appendData or
     * setFootVisible.
     */
    public void clearData() {
        if (response.getData() != null) {
            response.getData().clear();
        }
    }

    /**
     * position must be a data index below the list size. The footer position or an index past the
     * end makes remove throw. With 3 users, removeItem(1) leaves 2, and the full refresh rebinds
     * the rows below it so their follow listeners get the shifted indexes.
     */
    public void removeItem(int position) {
        response.getData().remove(position);
        notifyDataSetChanged();
    }

    /**
     * Appends a later page to the list already held. If no list is held yet, it adopts the whole
     * response instead.
     */
    public void appendData(ResponseMyFocusPeople response) {
        if (this.response.getData() != null) {
            this.response.getData().addAll(response.getData());
        } else {
            this.response = response;
        }

        notifyDataSetChanged();
    }

    public void setFootVisible(boolean footerVisible) {
        this.footerVisible = footerVisible;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // 10090 marks the footer, and every other type gets a user row.
        if (viewType == 10090) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            holder = new FootViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.public_focus_user, parent, false);
            holder = new MyFocusPeopleViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MyFocusPeopleViewHolder) {
            // The row index comes from the holder's layout position, not the position argument.
            // That one index serves both the data lookup and the follow listener.
            final int layoutPosition=holder.getLayoutPosition();
            ResponseMyFocusPeople.DataBean dataBean=response.getData().get(layoutPosition);
            ResponseMyFocusPeople.DataBean.AttributesBean attributes =dataBean.getAttributes();
            String avatarUrl= attributes.getMember_avatar_url();
            // An empty avatar URL skips the load, so the image view keeps whatever it showed
            // before.
            if(!TextUtils.isEmpty(avatarUrl)){
                ImageLoader.loadUrlDefault(context,avatarUrl,((MyFocusPeopleViewHolder)holder).imageView);
            }
            ((MyFocusPeopleViewHolder)holder).imageView.setOnClickListener(new UserImageClickListener(this, attributes));
            // Followed and unfollowed users get opposite button styles. Below this, the view, like
            // and fan counts are appended to their localized labels.
            if(attributes.isFollowed()){
                showFollowedState((MyFocusPeopleViewHolder)holder);
            }else{
                showUnfollowedState((MyFocusPeopleViewHolder)holder);
            }
            ((MyFocusPeopleViewHolder)holder).view.setText(context.getString(R.string.personal_view_lable)
                    +attributes.getMember_viewed_times());
            ((MyFocusPeopleViewHolder)holder).like.setText(context.getString(R.string.personal_like_lable)
                    +attributes.getMember_likes_count());
            ((MyFocusPeopleViewHolder)holder).fans.setText(context.getString(R.string.personal_fans_lable)
                    +attributes.getMember_followers_count());
            ((MyFocusPeopleViewHolder)holder).username.setText(attributes.getMember_name());
            ((MyFocusPeopleViewHolder)holder).follow.setOnClickListener(new FollowClickListener(this,layoutPosition));
        }
    }

    @Override
    public int getItemCount() {
        if (response.getData() == null) return 0;
        // The footer adds one row only while a data list exists.
        return footerVisible ? response.getData().size() + 1 : response.getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        // 10090 is the view type of the loading footer row
        if (footerVisible) {
            // With 4 users and the footer shown, the count is 5, so position 4 is the footer.
            if (position == getItemCount() - 1) return 10090;
        }
        return super.getItemViewType(position);
    }

    /**
     * Followed style: black text, the focus_off icon and the focus_button background.
     */
    private void showFollowedState(MyFocusPeopleViewHolder holder){
        holder.followText.setText(context.getString(R.string.followed));
        holder.followText.setTextColor(Color.BLACK);
        holder.followImage.setImageResource(R.mipmap.focus_off);
        holder.follow.setBackgroundResource(R.drawable.focus_button);
    }

    /**
     * Unfollowed style: white text, the focus_on icon and the blue focus_button_on_blue
     * background.
     */
    private void showUnfollowedState(MyFocusPeopleViewHolder holder){
        holder.followText.setText(context.getString(R.string.follow));
        holder.followText.setTextColor(Color.WHITE);
        holder.followImage.setImageResource(R.mipmap.focus_on);
        holder.follow.setBackgroundResource(R.drawable.focus_button_on_blue);
    }
}
