/*
 * Drives a RecyclerView showing a weekly ranking. Position 0 is a header with a banner image and
 * an HTML description, the last position is a footer with a page share button, and each position
 * between them is one painting. setWeekList swaps in the response and redraws everything. Four
 * bind helpers fill each painting row and attach listeners that hold the adapter, the painting and
 * the state read at bind time. The update methods change a painting's follow, like or star state
 * in place and rebind every row, so those listeners pick up the new state.
 */
package com.mibebex.main.game.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.commonEntity.Follow;
import com.alretix.china_ad.service.http.commonEntity.Like;
import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.alretix.china_ad.service.http.commonEntity.Star;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.responseEntity.ResponseWeekList;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.DisplayUtils;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.widget.ShareCommonPopupWindow;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.Observable;

public class WeeklistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Package-private, like sharePopup and callback, so the listener classes in this package can
     * reach them. requestStoragePermission casts this to Activity, so it must be one.
     */
    Context context;
    ShareCommonPopupWindow sharePopup;
    com.alretix.china_ad.service.http.callback.WeekListContract.WeekListPresenter callback;
    /**
     * Starts as an empty response so getItemCount and the header binding can call getData() before
     * setWeekList runs. While getData() returns null, the list shows only the header and footer.
     */
    ResponseWeekList weekList = new ResponseWeekList();
    /**
     * Returned by getItemViewType and compared in onCreateViewHolder; the three values must stay
     * distinct for each holder to get its layout.
     */
    public int TYPE_HEAD = 0;
    public int TYPE_END = 1;
    public int TYPE_PAINT = 2;

    public WeeklistAdapter(Context context, com.alretix.china_ad.service.http.callback.WeekListContract.WeekListPresenter callback) {
        this.context = context;
        this.callback = callback;
        // One popup is built here and kept for the adapter's lifetime.
        sharePopup = new ShareCommonPopupWindow(context);
    }

    /**
     * Keeps a reference to the given response, not a copy, so the update methods later change the
     * caller's object. All rows are redrawn.
     */
    public void setWeekList(ResponseWeekList weekList) {
        this.weekList = weekList;
        notifyDataSetChanged();
    }

    /**
     * Picks the layout from the view type: TYPE_HEAD gives the header, TYPE_END the footer and any
     * other value a painting row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_HEAD) {//HEAD
            View v = LayoutInflater.from(context).inflate(R.layout.activity_weeklist_head, parent, false);
            holder = new WeekHeadViewHolder(v);
        } else if (viewType == TYPE_END) {//END
            View v = LayoutInflater.from(context).inflate(R.layout.activity_weeklist_end, parent, false);
            holder = new WeekEndViewHolder(v);
        } else {//PAINTING
            View v = LayoutInflater.from(context).inflate(R.layout.public_week_paint, parent, false);
            holder = new WeekViewHolder(v);
        }
        return holder;
    }

    /**
     * Dispatches on the holder class rather than on position. The footer listener gets only the
     * adapter and holder, nothing from the data.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WeekHeadViewHolder) {//HEAD
            // With no data, the header views are left untouched.
            if (weekList.getData() != null) {
                ((WeekHeadViewHolder) holder).content.getSettings().setJavaScriptEnabled(true);
                ImageLoader.loadUrlCropped(context, weekList.getData().getAttributes().getImage_url(), ((WeekHeadViewHolder) holder).banner);
                String description;
                // A Chinese locale gets description and every other locale gets description_en.
                // The chosen string is loaded into the WebView as HTML with no base URL.
                if (AppUtil.isChinaLocale(context)) {
                    description = weekList.getData().getAttributes().getDescription();
                } else {
                    description = weekList.getData().getAttributes().getDescription_en();
                }
                ((WeekHeadViewHolder) holder).content.loadDataWithBaseURL(null, description, "text/html", "utf-8", null);
            }
        } else if (holder instanceof WeekViewHolder) {//PAINTING
            // Position 0 is the header, so the painting index is the layout position minus one.
            // Example: with three paintings the list has five positions, and layout position 3
            // maps to painting index 2, later shown as No.3.
            int pos = holder.getLayoutPosition() - 1;
            Painting painting = weekList.getData().getRelationships().getPaintings().getData().get(pos);

            // All four helpers get the same painting index, which they hand to the listeners they
            // attach.
            bindPainting(holder, painting, pos);

            bindFollow(holder, painting, pos);

            bindCollect(holder, painting, pos);

            bindLike(holder, painting, pos);

        } else if (holder instanceof WeekEndViewHolder) {//END
            //-------------------------------------页尾分享
            ((WeekEndViewHolder) holder).pageShare.setOnClickListener(new WeekEndShareClickListener(this, holder));
        }
    }

    /**
     * Hides the divider only under the last painting, because getItemCount() - 3 equals the
     * painting count minus one; e.g. 5 paintings give 7 items and index 4. The image view is
     * forced to a square of screen width before the cropped image loads, and the rank text is the
     * index plus one.
     */
    private void bindPainting(RecyclerView.ViewHolder holder, Painting painting, int pos) {
        //------------------------------------ 分割线
        if (pos == getItemCount() - 3) {
            ((WeekViewHolder) holder).divider.setVisibility(View.GONE);
        } else {
            ((WeekViewHolder) holder).divider.setVisibility(View.VISIBLE);
        }
        //-------------------------------------作品展示范围
        int width = DisplayUtils.getScreenWidth(context);
        ((WeekViewHolder) holder).painting.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        //-------------------------------------作品图片
        ImageLoader.loadUrlCropped(context, painting.getAttributes().getImage_url(), ((WeekViewHolder) holder).painting);
        //-------------------------------------点击图片打开作品
        ((WeekViewHolder) holder).painting.setOnClickListener(new WeeklistWorksClickListener(this, painting));
        //-------------------------------------用户头像
        ImageLoader.loadUrlDefault(context, painting.getAttributes().getMember_avatar_url(), ((WeekViewHolder) holder).userIcon);
        //-------------------------------------用户名
        ((WeekViewHolder) holder).username.setText(painting.getAttributes().getMember_name());
        //-------------------------------------分享
        ((WeekViewHolder) holder).share.setOnClickListener(new WeekShareClickListener(this, painting, holder));
        //-------------------------------------排名
        ((WeekViewHolder) holder).sort.setText("No." + (pos + 1));
    }

    /**
     * Hides the follow control when the painting's member id equals the signed-in user's id;
     * INVISIBLE keeps its space in the row. equals is called on the member id, so that id must be
     * non-null.
     */
    private void bindFollow(RecyclerView.ViewHolder holder, Painting painting, int pos) {
        // May be null when the author is not followed; it goes to the listener as is.
        final Follow follow = painting.getAttributes().getFollow();
        String userId = UserManager.getInstance().getUserId();
        //-------------------------------------是否是当前用户
        if (painting.getAttributes().getMember_id().equals(userId)) {
            ((WeekViewHolder) holder).follow.setVisibility(View.INVISIBLE);
        } else {
            ((WeekViewHolder) holder).follow.setVisibility(View.VISIBLE);
        }
        // The same flag picks the button look and is captured by the listener, so the two always
        // agree until the next bind.
        final boolean followed = painting.getAttributes().isFollowed();
        if (followed) {
            showFollowed(((WeekViewHolder) holder));
        } else {
            showUnfollowed(((WeekViewHolder) holder));
        }
        //-------------------------------------点击关注
        ((WeekViewHolder) holder).follow.setOnClickListener(new WeekFollowClickListener(this, followed, follow, pos, painting));
    }

    /**
     * Shows the star count and picks the on or off star icon from isStarred.
     */
    private void bindCollect(RecyclerView.ViewHolder holder, Painting painting, int pos) {
        ((WeekViewHolder) holder).collect.setText(String.valueOf(painting.getAttributes().getStars_count()));//收藏数
        boolean starred = painting.getAttributes().isStarred();//是否已经被收藏
        if (starred) {//收藏
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_star_border_on_24dp);
            // setCompoundDrawables draws a drawable at its bounds, so the bounds are set to the
            // icon's minimum size first, or the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((WeekViewHolder) holder).collect.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_star_border_off_24dp);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((WeekViewHolder) holder).collect.setCompoundDrawables(drawable, null, null, null);
        }
        //-------------------------------------点击收藏
        ((WeekViewHolder) holder).collect.setOnClickListener(new WeekStarClickListener(this, starred, painting, pos));
    }

    /**
     * Works like bindCollect but for likes: it uses the favorite icons and the likes count and
     * also logs the liked flag.
     */
    private void bindLike(RecyclerView.ViewHolder holder, Painting painting, int pos) {
        ((WeekViewHolder) holder).like.setText(String.valueOf(painting.getAttributes().getLikes_count()));//点赞数
        boolean liked = painting.getAttributes().isLiked();//是否已经被点赞
        Logger.d("是否被点赞：" + liked);
        if (liked) {//点赞
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_favorite_border_on_24dp);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((WeekViewHolder) holder).like.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_favorite_border_off_24dp);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((WeekViewHolder) holder).like.setCompoundDrawables(drawable, null, null, null);
        }
        //-------------------------------------点击点赞
        ((WeekViewHolder) holder).like.setOnClickListener(new WeekLikeClickListener(this, liked, painting, pos));
    }

    /**
     * The header and footer always take two slots. The count is the painting count plus two, or 2
     * when getData() is null; e.g. 10 paintings give 12.
     */
    @Override
    public int getItemCount() {
        int ret;
        if (weekList.getData() == null) {
            ret = 2;
        } else {
            ret = weekList.getData().getRelationships().getPaintings().getData().size() + 2;
        }
        return ret;
    }

    /**
     * Checked in this order: position 0 is the header, the last position is the footer and every
     * other position is a painting. With no data the count is 2, so position 1 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEAD;
        } else if (position == getItemCount() - 1) {
            return TYPE_END;
        } else {
            return TYPE_PAINT;
        }
    }

    //无刷新方式更新列表
    public void updateFollow(final String id, final int pos, boolean followed) {
        // pos is a painting index, not an adapter position. When following, a Follow record is
        // created if absent and given the new id, so a later unfollow click has an id to send.
        // When unfollowing, only the flag changes.
        Painting painting = weekList.getData().getRelationships().getPaintings().getData().get(pos);
        if (followed) {
            if (painting.getAttributes().getFollow() == null) {
                painting.getAttributes().setFollow(new Follow());
            }
            painting.getAttributes().getFollow().setId(id);
        }
        painting.getAttributes().setFollowed(followed);
        // Rebinds every row so its listeners are rebuilt with the new flag; each listener keeps
        // the flag it got at bind time.
        notifyDataSetChanged();
    }

    //无刷新方式更新列表
    public void updateLike(final String id, final int pos, boolean liked) {
        // Same steps as updateFollow for the Like record, plus the likes count moves by one: a
        // count of 4 becomes 5 on like and 3 on unlike.
        Painting painting = weekList.getData().getRelationships().getPaintings().getData().get(pos);
        if (liked) {
            if (painting.getAttributes().getLike() == null) {
                painting.getAttributes().setLike(new Like());
            }
            painting.getAttributes().getLike().setId(id);
        }
        painting.getAttributes().setLiked(liked);
        int likes_count = painting.getAttributes().getLikes_count();
        if (liked) {
            likes_count++;
        } else {
            likes_count--;
        }
        painting.getAttributes().setLikes_count(likes_count);
        notifyDataSetChanged();
    }

    //无刷新方式更新列表
    public void updateStar(final String id, final int pos, boolean starred) {
        // Star counterpart of updateLike. It stores the star id when starring, sets the flag,
        // moves stars_count by one and then rebinds all rows.
        Painting painting = weekList.getData().getRelationships().getPaintings().getData().get(pos);
        if (starred) {
            if (painting.getAttributes().getStar() == null) {
                painting.getAttributes().setStar(new Star());
            }
            painting.getAttributes().getStar().setId(id);
        }
        painting.getAttributes().setStarred(starred);
        painting.getAttributes().setStarred(starred);
        int stars_count = painting.getAttributes().getStars_count();
        if (starred) {
            stars_count++;
        } else {
            stars_count--;
        }
        painting.getAttributes().setStars_count(stars_count);
        notifyDataSetChanged();
    }

    // HEAD 视图
    class WeekHeadViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.activity_weeklist_banner)
        ImageView banner;
        @Bind(R.id.activity_weeklist_content)
        WebView content;

        public WeekHeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // PAINTING 视图
    class WeekViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.activity_weeklist_sort)
        TextView sort;
        @Bind(R.id.activity_weeklist_usericon)
        CircleImageView userIcon;
        @Bind(R.id.activity_weeklist_username)
        TextView username;
        @Bind(R.id.activity_weeklist_paint)
        ImageView painting;
        @Bind(R.id.activity_weeklist_share)
        TextView share;
        @Bind(R.id.activity_weeklist_like)
        TextView like;
        @Bind(R.id.activity_weeklist_collect)
        TextView collect;
        @Bind(R.id.activity_button_follow)
        LinearLayout follow;
        @Bind(R.id.activity_button_follow_image)
        ImageView followImage;
        @Bind(R.id.activity_button_follow_textview)
        TextView followText;
        @Bind(R.id.painting_divider)// 分割线
                View divider;

        /**
         * Binds all eleven row fields here, once per holder, so rebinding a recycled holder reuses
         * the same views.
         */
        public WeekViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //关注状态
    private void showFollowed(WeekViewHolder holder) {
        // Followed look. showUnfollowed sets the same four properties, so a recycled row never
        // keeps parts of the other look.
        holder.followText.setText(context.getString(R.string.followed));
        holder.followText.setTextColor(Color.BLACK);
        holder.followImage.setImageResource(R.mipmap.focus_off);
        holder.follow.setBackgroundResource(R.drawable.focus_button);
    }

    //未关注状态
    private void showUnfollowed(WeekViewHolder holder) {
        // Unfollowed look, applied whenever isFollowed is false.
        holder.followText.setText(context.getString(R.string.follow));
        holder.followText.setTextColor(Color.BLACK);
        holder.followImage.setImageResource(R.mipmap.off_on_black);
        holder.follow.setBackgroundResource(R.drawable.focus_button_on_yellow);
    }

    // END 视图
    class WeekEndViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.activity_weeklist_share)
        ImageView pageShare;

        /**
         * Binds the footer's share image; the click listener is attached later in
         * onBindViewHolder.
         */
        public WeekEndViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Requests both storage permissions under request code 0 when the read and write checks both
     * report not granted. The answer arrives later in the Activity's permission callback, so
     * callers do not wait for it.
     */
    final void requestStoragePermission() {
        int readPermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (readPermission != PackageManager.PERMISSION_GRANTED && writePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
    }

    /**
     * Starts copying the painting image at paintingPath into the file at sharePath.
     * WeeklistSharePosterOnSubscribe does the work, the RxSchedulers transformer sets its threads
     * and WeeklistSaveImageSubscriber gets the result. The method returns right after subscribing.
     */
    final void saveImage(final String sharePath, final String paintingPath) {
        Observable.create(new WeeklistSharePosterOnSubscribe(this, paintingPath, sharePath))
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new WeeklistSaveImageSubscriber(this));
    }

}
