/*
 * Feeds a RecyclerView with activity paintings and an optional trailing footer row. Each painting
 * row shows a full-width square thumbnail, the author's avatar and name, and follow, like, star
 * and share controls. Pages arrive through addData and are kept in one ResponseActivitylist. At
 * bind time every control gets a fresh listener built with this adapter and the painting. The
 * update methods then change the painting at a position in place and call notifyDataSetChanged,
 * which rebinds every row with the new state.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.callback.InteractionContract;
import com.alretix.china_ad.service.http.callback.InteractionPresenterImpl;
import com.alretix.china_ad.service.http.commonEntity.Follow;
import com.alretix.china_ad.service.http.commonEntity.Like;
import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.alretix.china_ad.service.http.commonEntity.Star;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.responseEntity.ResponseActivitylist;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.util.DisplayUtils;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.widget.FootViewHolder;
import com.mibebex.main.widget.ShareCommonPopupWindow;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.Observable;

public class ActivitySelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for inflating rows, loading images and reading resources, and cast to Activity in
     * requestStoragePermission.
     */
    Context context;
    InteractionContract.InteractionPresenter callback;
    ShareCommonPopupWindow sharePopup;

    /**
     * Starts as an empty response whose getData() may be null, as the code allows. getItemCount,
     * clearData and addData each check for that null before using the list.
     */
    private ResponseActivitylist activityList = new ResponseActivitylist();
    /**
     * When true, one extra footer row is counted after the paintings and is rendered with the
     * item_foot layout.
     */
    private boolean showFooter = false;

    public ActivitySelectAdapter(Context context, InteractionPresenterImpl presenter) {
        this.context = context;
        callback = presenter;
        sharePopup = new ShareCommonPopupWindow(context);
    }

    /**
     * Rebinds the whole list so that the footer row appears or disappears at once.
     */
    public void setShowFooter(boolean isShow) {
        showFooter = isShow;
        notifyDataSetChanged();
    }
    /**
     * Empties the list in place without notifying the view. The change shows on the next
     * notifyDataSetChanged, for example from addData or setShowFooter.
     */
    public void clearData() {
        if (activityList.getData() != null) {
            activityList.getData().clear();
        }
    }

    /**
     * pos indexes the painting list directly, so it must be a painting position and not the
     * footer. Following creates a Follow object if needed and stores followId in it. Unfollowing
     * only flips the flag and leaves any earlier Follow object in place.
     */
    public void updateFollow(String followId, int pos, boolean isFollow) {
        Painting selectPainting = activityList.getData().get(pos);
        if (isFollow) {
            if (selectPainting.getAttributes().getFollow() == null) {
                selectPainting.getAttributes().setFollow(new Follow());
            }
            selectPainting.getAttributes().getFollow().setId(followId);
        }
        selectPainting.getAttributes().setFollowed(isFollow);

        notifyDataSetChanged();
    }

    /**
     * Appends a page to the existing list. When no list exists yet, the passed response object
     * itself is adopted, and later pages are appended to its list. When a list already exists,
     * activity.getData() must not be null, because addAll needs a collection.
     */
    public void addData(ResponseActivitylist activity) {
        if (activityList.getData() != null) {
            activityList.getData().addAll(activity.getData());
        } else {
            activityList = activity;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // 10090 is the footer type returned by getItemViewType. Every other type gets a painting
        // row.
        if (viewType == 10090) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            holder = new FootViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.public_activity_painting, parent, false);
            holder = new ActivityViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ActivityViewHolder) {
            // Footer holders fail the instanceof check, so get(pos) is only reached for painting
            // rows.
            final int pos = holder.getLayoutPosition();
            final Painting painting = activityList.getData().get(pos);

            // Width and height are both set to the screen width, which gives a full-width square.
            // For example, a 1080 px wide screen gives a 1080 x 1080 image slot.
            int itemWidth = DisplayUtils.getScreenWidth(context);
            ViewGroup.LayoutParams paintParams = new LinearLayout.LayoutParams(itemWidth, itemWidth);
            ((ActivityViewHolder) holder).painting.setLayoutParams(paintParams);
            String imageUrl = painting.getAttributes().getImage_urls().getThumb();
            Logger.d("活动作品 imageUrl：" + imageUrl);
            ImageLoader.loadUrlWithPlaceholder(context, imageUrl, ((ActivityViewHolder) holder).painting);
            ((ActivityViewHolder) holder).painting.setOnClickListener(new SelectPaintingOpenListener(this, painting));

            ImageLoader.loadUrlDefault(context, painting.getAttributes().getMember_avatar_url(), ((ActivityViewHolder) holder).userIcon);

            ((ActivityViewHolder) holder).username.setText(painting.getAttributes().getMember_name());
            ((ActivityViewHolder) holder).share.setOnClickListener(new SelectShareClickListener(this, painting, holder));

            Logger.d("getItemCount：" + getItemCount());
            Logger.d("pos == " + pos );
            // Only the last counted row shows buttom in place of the divider. With 5 paintings and
            // no footer, getItemCount is 5, so painting 4 gets buttom. With the footer shown,
            // getItemCount is 6, so painting 4 keeps its divider and no painting row matches.
            if (pos == getItemCount()-1) {
                ((ActivityViewHolder) holder).divider.setVisibility(View.GONE);
                ((ActivityViewHolder) holder).buttom.setVisibility(View.VISIBLE);
            } else {
                ((ActivityViewHolder) holder).divider.setVisibility(View.VISIBLE);
                ((ActivityViewHolder) holder).buttom.setVisibility(View.GONE);
            }

            // Each bind step sets a new click listener, which replaces any listener a recycled
            // holder still carries from an earlier position.
            bindFollow(holder, painting, pos);
            bindCollect(holder, painting, pos);
            bindLike(holder, painting, pos);
        }
    }
    /**
     * For the current user's own paintings, sets the follow control INVISIBLE, which keeps its
     * space in the layout. It then styles the control from isFollowed and attaches a listener that
     * receives the followed flag and the Follow object as they were at bind time. After
     * updateFollow, the rebind replaces that listener.
     */
    private void bindFollow(RecyclerView.ViewHolder holder, final Painting painting, final int pos) {
        final Follow follow = painting.getAttributes().getFollow();
        String myId = UserManager.getInstance().getUserId();
        if (painting.getAttributes().getMember_id().equals(myId)) {
            ((ActivityViewHolder)holder).follow.setVisibility(View.INVISIBLE);
        } else {
            ((ActivityViewHolder)holder).follow.setVisibility(View.VISIBLE);
        }
        final boolean followed = painting.getAttributes().isFollowed();
        if (followed) {
            setFollowedStyle((ActivityViewHolder)holder);
        } else {
            setUnfollowedStyle((ActivityViewHolder)holder);
        }
        ((ActivityViewHolder)holder).follow.setOnClickListener(new SelectFollowClickListener(this, followed, follow, pos, painting));
    }

    @Override
    public int getItemViewType(int pos) {
        // Only the last position is the footer, and only while showFooter is set. For example,
        // with 5 paintings plus the footer, position 5 is the footer.
        if (showFooter && pos == getItemCount() - 1) {
            return 10090;
        } else {
            // The base adapter returns 0 here, which is the painting row type.
            return super.getItemViewType(pos);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows at all, footer included, even when showFooter is true.
        if (activityList.getData() == null) {
            return 0;
        } else {
            return showFooter? activityList.getData().size()+1 : activityList.getData().size();
        }
    }

    /**
     * Shows the star count as text and picks the on or off star drawable from isStarred. The
     * listener receives the starred state as read at bind time.
     */
    private void bindCollect(RecyclerView.ViewHolder holder, final Painting painting, final int pos) {
        ((ActivityViewHolder) holder).collect.setText(String.valueOf(painting.getAttributes().getStars_count()));
        final boolean isStarred = painting.getAttributes().isStarred();
        if (isStarred) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_star_border_on_24dp);
            // setCompoundDrawables draws nothing without bounds, so the bounds are first set to
            // the drawable's minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((ActivityViewHolder) holder).collect.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_star_border_off_24dp);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((ActivityViewHolder) holder).collect.setCompoundDrawables(drawable, null, null, null);
        }
        ((ActivityViewHolder) holder).collect.setOnClickListener(new SelectCollectClickListener(this, isStarred, painting, pos));
    }
    /**
     * Works like bindCollect but for likes: it sets the count text, the on or off heart drawable,
     * and a listener given the liked state read at bind time.
     */
    private void bindLike(RecyclerView.ViewHolder holder, final Painting painting, final int pos) {
        ((ActivityViewHolder) holder).like.setText(String.valueOf(painting.getAttributes().getLikes_count()));
        final boolean isLiked = painting.getAttributes().isLiked();
        if (isLiked) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_favorite_border_on_24dp);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((ActivityViewHolder) holder).like.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_favorite_border_off_24dp);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((ActivityViewHolder) holder).like.setCompoundDrawables(drawable, null, null, null);
        }
        ((ActivityViewHolder) holder).like.setOnClickListener(new SelectLikeClickListener(this, isLiked, painting, pos));
    }

    /**
     * Stores likeId only when liking, then moves the count by one. For example, 3 likes become 4
     * on a like and 2 on an unlike. pos must index a painting, not the footer.
     */
    public void updateLike(String likeId, int pos, boolean isLiked) {
        Painting selectPainting = activityList.getData().get(pos);
        if (isLiked) {
            if (selectPainting.getAttributes().getLike() == null) {
                selectPainting.getAttributes().setLike(new Like());
            }
            selectPainting.getAttributes().getLike().setId(likeId);
        }
        selectPainting.getAttributes().setLiked(isLiked);

        int likeCount = selectPainting.getAttributes().getLikes_count();
        if (isLiked) {
            likeCount++;
        } else {
            likeCount--;
        }
        selectPainting.getAttributes().setLikes_count(likeCount);
        notifyDataSetChanged();
    }

    /**
     * Follows the same steps as updateLike but for stars. For example, stars_count 10 becomes 11
     * when isStar is true and 9 when it is false.
     */
    public void updateStar(String starId, int pos, boolean isStar) {
        Painting selectPainting = activityList.getData().get(pos);
        if (isStar) {
            if (selectPainting.getAttributes().getStar()== null) {
                selectPainting.getAttributes().setStar(new Star());
            }
            selectPainting.getAttributes().getStar().setId(starId);
        }
        selectPainting.getAttributes().setStarred(isStar);
        selectPainting.getAttributes().setStarred(isStar);

        int starCount = selectPainting.getAttributes().getStars_count();
        if (isStar) {
            starCount++;
        } else {
            starCount--;
        }
        selectPainting.getAttributes().setStars_count(starCount);

        notifyDataSetChanged();
    }

    /**
     * Sets the followed look: black text and the focus_off image on the focus_button background.
     * setUnfollowedStyle sets the white-on-blue look. bindFollow always applies one of the two, so
     * a recycled row never keeps the other row's state.
     */
    private void setFollowedStyle(ActivityViewHolder holder) {
        holder.followText.setText(context.getString(R.string.followed));
        holder.followText.setTextColor(Color.BLACK);
        holder.followImage.setImageResource(R.mipmap.focus_off);
        holder.follow.setBackgroundResource(R.drawable.focus_button);
    }
    private void setUnfollowedStyle(ActivityViewHolder holder) {
        holder.followText.setText(context.getString(R.string.follow));
        holder.followText.setTextColor(Color.WHITE);
        holder.followImage.setImageResource(R.mipmap.focus_on);
        holder.follow.setBackgroundResource(R.drawable.focus_button_on_blue);
    }

    /**
     * Holds the views of one painting row. The fields stay package-visible so that the generated
     * ViewBinder can assign them.
     */
    class ActivityViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.activity_activitylist_usericon)
        CircleImageView userIcon;
        @Bind(R.id.activity_activitylist_username)
        TextView username;
        @Bind(R.id.activity_activitylist_paint)
        ImageView painting;
        @Bind(R.id.activity_activitylist_follow)
        LinearLayout follow;
        @Bind(R.id.activity_activitylist_like)
        TextView like;
        @Bind(R.id.activity_activitylist_collect)
        TextView collect;
        @Bind(R.id.activity_activitylist_share)
        TextView share;
        @Bind(R.id.activity_activitylist_follow_image)
        ImageView followImage;
        @Bind(R.id.activity_activitylist_follow_textview)
        TextView followText;
        @Bind(R.id.painting_divider)
        View divider;
        @Bind(R.id.activity_activitylist_buttom)
        TextView buttom;

        public ActivityViewHolder(View itemView) {
            super(itemView);
            // Runs the generated ActivitySelectAdapter$ActivityViewHolder$$ViewBinder, which fills
            // every field above or throws if an id is missing.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Builds an Observable from SharePosterOnSubscribe with this adapter, the image URL and the
     * target path, and applies RxSchedulers.ioMainTransformer(). Nothing runs until
     * SaveImageSubscriber subscribes at the end of the chain.
     */
    final void saveImage(String filePath, String imageUrl) {
        Observable.create(new SharePosterOnSubscribe(this, imageUrl, filePath))
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new SaveImageSubscriber(this));
    }
    /**
     * Requests both storage permissions with request code 0, but only when neither read nor write
     * access is granted. context must be an Activity, or the cast throws.
     */
    final void requestStoragePermission() {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    0);
        }
    }
}
