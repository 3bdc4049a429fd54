/*
 * Lists authors from a search response, each row showing an avatar, name, view, like and follower
 * counts and a follow button. setData replaces the response, clearData empties its list in place,
 * and updateFollowState writes the outcome of a follow or unfollow into the row's data and
 * refreshes every row. Each bind hides the follow button on the logged-in user's own row, styles
 * it as followed or not, and gives the button an AuthorFollowClickListener and the avatar an
 * AuthorPersonalClickListener, both carrying this adapter and the row's position.
 */
package com.mibebex.main.topmenu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.commonEntity.Follow;
import com.alretix.china_ad.service.http.commonEntity.Member;
import com.alretix.china_ad.service.http.responseEntity.ResponseSearchAuthorList;
import com.alretix.china_ad.service.http.social.HotSearchContract;
import com.mibebex.R;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.util.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchAuthorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Starts empty; getItemCount treats a null list as zero rows.
     */
    ResponseSearchAuthorList response = new ResponseSearchAuthorList();
    HotSearchContract.HotSearchPresenter listener ;
    private boolean loadingMore = false;



    public SearchAuthorAdapter(Context context, HotSearchContract.HotSearchPresenter listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(ResponseSearchAuthorList data){
        // Replaces the held response by reference; the old list is left as it was.
        this.response = data;
        notifyDataSetChanged();
    }

    public void clearData(){
        // Keeps the response and its list object, only removing the entries.
        if(response!=null && response.getData()!=null){
            response.getData().clear();
            notifyDataSetChanged();
        }
    }


    /**
     * Following stores the follow id on the row, creating its Follow first if needed; unfollowing
     * only clears the flag, leaving any earlier Follow in place. For position 3 and true, row 3
     * gets the id and the followed flag, then all rows rebind.
     */
    public void updateFollowState(String  follow_identify,int position, boolean isFollowed) {

        if(isFollowed){
            if(response.getData().get(position).getAttributes().getFollow()==null){
                response.getData().get(position).getAttributes().setFollow(new Follow());
            }

            response.getData().get(position).getAttributes().getFollow().setId(follow_identify);
        }


        response.getData().get(position).getAttributes().setFollowed(isFollowed);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;

        // A single layout and holder type serve every row.
        view = LayoutInflater.from(context).inflate(R.layout.public_focus_user ,parent,false);
        holder = new MyFansViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MyFansViewHolder){
            // The row's data is looked up by the holder's layout position, which the listeners
            // below also carry.
            int layoutPosition = holder.getLayoutPosition();
            Member.DataBean dataBean = response.getData().get(layoutPosition);
            String url = dataBean.getAttributes().getAvatar_url();
            ImageLoader.loadUrlDefault(context,url,((MyFansViewHolder) holder).imageView);
            ((MyFansViewHolder) holder).username.setText(dataBean.getAttributes().getName());
            ((MyFansViewHolder) holder).view.setText(context.getString(R.string.personal_view_lable)+dataBean.getAttributes().getViewed_times());
            ((MyFansViewHolder) holder).like.setText(context.getString(R.string.personal_like_lable)+dataBean.getAttributes().getLikes_count());
            ((MyFansViewHolder) holder).fans.setText(context.getString(R.string.personal_fans_lable)+dataBean.getAttributes().getFollowers_count());


            //判断是否为自己
            String loginId = UserManager.getInstance().getUserId();
            // equals is called on the row's id, so that id must be non-null; a null login id
            // matches no row, leaving every follow button visible.
            if(response.getData().get(layoutPosition).getId().equals(loginId)){
                //是自己,不显示关注按钮
                ((MyFansViewHolder) holder).follow.setVisibility(View.GONE);
            } else {
                //不是自己，显示关注按钮
                ((MyFansViewHolder) holder).follow.setVisibility(View.VISIBLE);
            }

            // The style and the listener both take the follow state as it was at bind time.
            // updateFollowState refreshes every row, so the next bind picks up the change.
            boolean isFollowed = dataBean.getAttributes().isFollowed();
            if(isFollowed){
                showFollowedStyle((MyFansViewHolder)holder);
            } else {
                showUnfollowedStyle((MyFansViewHolder)holder);
            }




            AuthorFollowClickListener followButtonClickListener = new AuthorFollowClickListener(this,isFollowed,layoutPosition);
            ((MyFansViewHolder) holder).follow.setOnClickListener(followButtonClickListener);

            // Taps on the avatar go to a separate listener that carries only the adapter and the
            // position.
            AuthorPersonalClickListener personalClickListener = new AuthorPersonalClickListener(this,layoutPosition);
            ((MyFansViewHolder) holder).imageView.setOnClickListener(personalClickListener);

        }
    }

    @Override
    public int getItemCount() {

        if(response.getData()==null){
            return 0;
        }
        return response.getData().size();
    }

    /**
     * Sets text, text colour, icon and background together, as showUnfollowedStyle does, so a
     * recycled row keeps nothing of its earlier style.
     */
    private void showFollowedStyle(MyFansViewHolder holder){
        holder.followText.setText(context.getString(R.string.followed));
        holder.followText.setTextColor(Color.BLACK);
        holder.followImage.setImageResource(R.mipmap.focus_off);
        holder.follow.setBackgroundResource(R.drawable.focus_button);
    }


    private void showUnfollowedStyle(MyFansViewHolder holder){
        holder.followText.setText(context.getString(R.string.follow));
        holder.followText.setTextColor(Color.WHITE);
        holder.followImage.setImageResource(R.mipmap.focus_on);
        holder.follow.setBackgroundResource(R.drawable.focus_button_on_blue);
    }

    /**
     * Field types must match the row layout's views, since ButterKnife casts each bound view to
     * them.
     */
    class MyFansViewHolder extends RecyclerView.ViewHolder{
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


        public MyFansViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
