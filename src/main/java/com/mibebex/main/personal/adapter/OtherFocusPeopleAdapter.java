/*
 * Lists users in a RecyclerView, with an optional loading footer as the last row. Pages of results
 * are appended with addData, clearData empties the list, and setShowFoot toggles the footer;
 * getItemCount and getItemViewType together decide which position is the footer. Each user row
 * shows the avatar, name and view, like and fan counts, hides the follow button on the current
 * user's own entry, and hands follow taps to FocusPeopleFollowClickListener with the state and
 * position from bind time. updateFollowState writes the result of a follow call back into the list
 * and redraws.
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
import com.alretix.china_ad.service.http.presenter2.FocusPeopleContract;
import com.alretix.china_ad.service.http.responseEntity.ResponseMyFocusPeople;
import com.mibebex.R;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.widget.FootViewHolder;
import com.mibebex.main.widget.LoginHintDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public class OtherFocusPeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Presenter that follow taps reach through the click listener.
     */
    FocusPeopleContract.Presenter listener;
    LoginHintDialog loginDialog;
    private boolean showFoot = false;
    /**
     * Starts empty so getItemCount reports zero before the first page arrives.
     */
    ResponseMyFocusPeople data = new ResponseMyFocusPeople();

    public OtherFocusPeopleAdapter(Context context, FocusPeopleContract.Presenter listener) {
        this.context = context;
        this.listener = listener;
        this.loginDialog = new LoginHintDialog(context);
    }

    public void clearData() {
        // Does not notify the RecyclerView; the next addData or setShowFoot call triggers the
        // redraw.
        if (data.getData() != null) data.getData().clear();
    }

    public void addData(ResponseMyFocusPeople data) {
        // Later pages are appended to the existing list; when the list is null, the passed object
        // itself becomes the adapter's data.
        if (this.data.getData() != null) {
            this.data.getData().addAll(data.getData());
        } else {
            this.data = data;
        }
        notifyDataSetChanged();
    }

    public void updateFollowState(String follow_id, int position, boolean isFollowed) {
        // On follow, an empty Follow is created if the row has none and the new follow id is
        // stored in it; on unfollow only the flag changes and any old follow record stays.
        if (isFollowed) {
            if ((data.getData().get(position)).getAttributes().getFollow() == null) {
                (data.getData().get(position)).getAttributes().setFollow(new Follow());
            }
            data.getData().get(position).getAttributes().getFollow().setId(follow_id);
        }
        data.getData().get(position).getAttributes().setFollowed(isFollowed);
        notifyDataSetChanged();
    }

    public void setShowFoot(boolean show) {
        showFoot = show;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // 10090 is the footer type returned by getItemViewType; every other type gets a user row.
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
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyFocusPeopleViewHolder) {
            // The holder's current layout position is used both to read the data and as the click
            // listener's position.
            final int pos = holder.getLayoutPosition();
            final ResponseMyFocusPeople.DataBean.AttributesBean bean = data.getData().get(pos).getAttributes();
            String userIcon = bean.getMember_avatar_url();
            // With an empty avatar URL no load starts, so a recycled row keeps whatever image it
            // had.
            if (!TextUtils.isEmpty(userIcon)) {
                ImageLoader.loadUrlDefault(context, userIcon, ((MyFocusPeopleViewHolder) holder).imageView);
            }
            /*判断当前用户是否和关注列表中的用户是同一个人  相同者不显示关注  */
            String userId = UserManager.getInstance().getUserId();
            // The button is set visible explicitly in the other case, so a recycled row that was
            // hidden for the current user's entry shows it again.
            if (data.getData().get(pos).getAttributes().getMember_id().equals(userId)) {
                ((MyFocusPeopleViewHolder) holder).follow.setVisibility(View.GONE);
            } else {
                ((MyFocusPeopleViewHolder) holder).follow.setVisibility(View.VISIBLE);
            }
            ((MyFocusPeopleViewHolder) holder).view.setText(context.getString(R.string.personal_view_lable) + bean.getMember_viewed_times());
            ((MyFocusPeopleViewHolder) holder).like.setText(context.getString(R.string.personal_like_lable) + bean.getMember_likes_count());
            ((MyFocusPeopleViewHolder) holder).fans.setText(context.getString(R.string.personal_fans_lable) + bean.getMember_followers_count());
            ((MyFocusPeopleViewHolder) holder).username.setText(bean.getMember_name());
            // The same value picks the style and goes to the click listener, so a tap acts on the
            // state that was drawn.
            boolean isFollowed = bean.isFollowed();
            if (isFollowed) {
                setFollowedStyle((MyFocusPeopleViewHolder) holder);
            } else {
                setUnfollowedStyle((MyFocusPeopleViewHolder) holder);
            }
            ((MyFocusPeopleViewHolder) holder).follow.setOnClickListener(new FocusPeopleFollowClickListener(this, isFollowed, pos));
        }
    }

    @Override
    public int getItemCount() {
        // With the footer on, one extra row is counted: 5 users give a count of 6. A null list
        // gives 0 even with the footer on.
        return data.getData() == null ? 0 : showFoot ? data.getData().size() + 1 : data.getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the last position: with 5 users and the footer on, position 5 gets type
        // 10090 and positions 0 to 4 get the default type.
        return showFoot && position == getItemCount() - 1 ? 10090 : super.getItemViewType(position);
    }

    class MyFocusPeopleViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.activity_personal_userimage)
        CircleImageView imageView;
        @Bind(R.id.activity_personal_username)
        TextView username;
        @Bind(R.id.activity_button_follow)
        LinearLayout follow;
        @Bind(R.id.activity_button_follow_image)
        ImageView followImage;
        @Bind(R.id.activity_button_follow_textview)
        TextView followText;
        @Bind(R.id.activity_personal_view)
        TextView view;
        @Bind(R.id.activity_personal_like)
        TextView like;
        @Bind(R.id.activity_personal_fans)
        TextView fans;

        public MyFocusPeopleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both style methods set text, color, icon and background, so a recycled row never keeps part
     * of the other style.
     */
    private void setFollowedStyle(MyFocusPeopleViewHolder viewHolder) {
        viewHolder.followText.setText(context.getString(R.string.followed));
        viewHolder.followText.setTextColor(Color.BLACK);
        viewHolder.followImage.setImageResource(R.mipmap.focus_off);
        viewHolder.follow.setBackgroundResource(R.drawable.focus_button);
    }

    private void setUnfollowedStyle(MyFocusPeopleViewHolder viewHolder) {
        viewHolder.followText.setText(context.getString(R.string.follow));
        viewHolder.followText.setTextColor(Color.WHITE);
        viewHolder.followImage.setImageResource(R.mipmap.focus_on);
        viewHolder.follow.setBackgroundResource(R.drawable.focus_button_on_blue);
    }
}
