/*
 * Feeds a RecyclerView with painting cards taken from a ResponseActivitylist, optionally followed
 * by a single loading footer row. getItemCount and getItemViewType decide whether a position is a
 * card or the footer, and onCreateViewHolder inflates the matching layout from that type.
 * onBindViewHolder reads the Painting at the position and fills the image, avatar, name and
 * description. It then sets a bottom margin on the final grid row and wires the like button. The
 * update methods change like, follow or star state directly in the shared painting list, then
 * redraw the whole list with notifyDataSetChanged.
 */
package com.mibebex.main.game.adapter;

import android.content.Context;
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
import com.alretix.china_ad.service.http.responseEntity.ResponseActivitylist;
import com.mibebex.R;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.DisplayUtils;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.util.LayoutParamsHelper;
import com.mibebex.main.widget.FootViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 最新活动适配器
 */
public class ActivityNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty response whose data list may be null, so getItemCount reports 0 until
     * addData supplies a list.
     */
    private ResponseActivitylist activityList = new ResponseActivitylist();

    /**
     * The context is later used to inflate rows, load images and size items, so it must be able to
     * inflate layouts.
     */
    public ActivityNewAdapter(Context context, InteractionPresenterImpl httpService) {
        this.context = context;
        this.httpService = httpService;
    }

    /**
     * When true, one extra position is appended after the data, and getItemViewType reports it as
     * the footer type.
     */
    private boolean footerShown = false;

    /**
     * A full refresh is needed because toggling the footer changes the item count.
     */
    public void setFooterShown(boolean footerShown) {
        this.footerShown = footerShown;
        notifyDataSetChanged();
    }

    Context context;
    InteractionContract.InteractionPresenter httpService;

    /**
     * Empties the existing list in place without notifying the view. The list object is kept, so a
     * later addData appends into it rather than replacing it.
     */
    public void clearData() {
        if (activityList.getData() != null) {
            activityList.getData().clear();
        }
    }

    /**
     * imagePosition indexes the data list directly, so it must be a painting position and never
     * the footer. When unfollowing, only the flag is cleared and any stored Follow id is left
     * unchanged.
     */
    public void updateFollow(String followId, int imagePosition, boolean isFollowed) {
        Painting _painting = activityList.getData().get(imagePosition);
        if (isFollowed) {
            if (_painting.getAttributes().getFollow() == null) {
                _painting.getAttributes().setFollow(new Follow());
            }
            _painting.getAttributes().getFollow().setId(followId);
        }
        _painting.getAttributes().setFollowed(isFollowed);
        notifyDataSetChanged();
    }

    /**
     * The first call adopts the given response object itself as the backing data, and later calls
     * append its items. For example, adding 10 items and then 5 more gives 15 data items, or 16
     * positions if the footer is shown.
     */
    public void addData(ResponseActivitylist _activityList) {
        if (activityList.getData() != null) {
            activityList.getData().addAll(_activityList.getData());
        } else {
            this.activityList = _activityList;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // 10090 为底部加载视图类型
        if (viewType == 10090) {
            final View view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            viewHolder = new FootViewHolder(view);
        } else {
            final View view = LayoutInflater.from(context).inflate(R.layout.public_painting_like, parent, false);
            viewHolder = new ActivityViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ActivityViewHolder) {
            // The layout position is used as the data index. The footer position never reaches
            // this branch because its holder is a FootViewHolder.
            final int pos = holder.getLayoutPosition();
            final Painting painting = activityList.getData().get(pos);
            ((ActivityViewHolder) holder).itemImage.setLayoutParams(LayoutParamsHelper.getSquareItemParams(context));

            String imageUrl = painting.getAttributes().getImage_urls().getThumb();
            com.orhanobut.logger.Logger.d((Object) ("活动作品 imageUrl：" + imageUrl));
            ImageLoader.loadUrlWithPlaceholder(context, imageUrl,((ActivityViewHolder) holder).itemImage);

            ((ActivityViewHolder) holder).itemImage.setOnClickListener(new NewPaintingOpenListener(this, painting));

            ImageLoader.loadUrlDefault(context, painting.getAttributes().getMember_avatar_url(), ((ActivityViewHolder) holder).userIcon);
            ((ActivityViewHolder) holder).username.setText(painting.getAttributes().getMember_name());
            ((ActivityViewHolder) holder).itemDes.setText(painting.getAttributes().getDescription());

            com.orhanobut.logger.Logger.d((Object) ("getItemCount：" + getItemCount()));
            com.orhanobut.logger.Logger.d((Object) ("pos == " + pos));
            // Margins are reset on every bind because recycled holders keep whatever params they
            // had before.
            updateItemMargins(holder, pos);

            bindLikeButton(holder, painting, pos);
        }
    }

    /**
     * Gives the items on the last grid row a 110dp bottom margin and every other item zero, using
     * rows of 3 on large screens and 2 otherwise. getItemCount includes the footer when it is
     * shown. For example, on a large screen a count of 7 leaves remainder 1, so only position 6
     * gets the margin, while a count of 8 gives positions 6 and 7 the margin. Each branch installs
     * fresh WRAP_CONTENT LinearLayout params.
     */
    private void updateItemMargins(RecyclerView.ViewHolder holder, int pos) {
        if (AppUtil.isLargeScreen(context)) {
            if (getItemCount() % 3 == 0) {
                // 当适配器数据长度为倍数（3）时
                if (pos == getItemCount() - 1 || pos == getItemCount() - 2 || pos == getItemCount() - 3) {
                    // 当前 View 为最后三个之一时
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The dp value is converted to pixels for the current screen density.
                    layoutParams.setMargins(0,0,0, DisplayUtils.dpToPx(context, 110.0F));
                    holder.itemView.setLayoutParams(layoutParams);
                } else {
                    // 其他情况，设置为默认
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0,0,0, 0);
                    holder.itemView.setLayoutParams(layoutParams);
                }
            } else if (getItemCount() % 3 == 1) {
                // 当适配器数据长度为余 1 （3）时
                if (pos == getItemCount() - 1) {
                    // 当前 View 为最后一个时
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0,0,0, DisplayUtils.dpToPx(context, 110.0F));
                    holder.itemView.setLayoutParams(layoutParams);
                } else {
                    // 当前 View 为其他
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0,0,0, 0);
                    holder.itemView.setLayoutParams(layoutParams);
                }
            } else {
                // 当适配器数据长度为余 2 （3）时
                if (pos == getItemCount() - 1 || pos == getItemCount() - 2) {
                    // 当前 View 为最后一个/倒数第二个 时
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0,0,0, DisplayUtils.dpToPx(context, 110.0F));
                    holder.itemView.setLayoutParams(layoutParams);
                } else {
                    // 其他情况，设置为默认
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0,0,0, 0);
                    holder.itemView.setLayoutParams(layoutParams);
                }
            }
        } else {
            // For example, a count of 6 gives positions 4 and 5 the margin, while a count of 5
            // gives it only to position 4.
            if (getItemCount() % 2 == 0) {
                // 当适配器数据长度为倍数（2）时
                if (pos == getItemCount() - 1 || pos == getItemCount() - 2) {
                    // 当前 View 为最后一个/倒数第二个 时
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0,0,0, DisplayUtils.dpToPx(context, 110.0F));
                    holder.itemView.setLayoutParams(layoutParams);
                } else {
                    // 其他情况，设置为默认
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0,0,0, 0);
                    holder.itemView.setLayoutParams(layoutParams);
                }
            } else {
                // 当适配器数据长度为余 1 （2）时
                if (pos == getItemCount() - 1) {
                    // 当前 View 为最后一个时
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0,0,0, DisplayUtils.dpToPx(context, 110.0F));
                    holder.itemView.setLayoutParams(layoutParams);
                } else {
                    // 当前 View 为其他
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0,0,0, 0);
                    holder.itemView.setLayoutParams(layoutParams);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer can only occupy the last position, and only while footerShown is true. All
        // other positions fall back to the default view type.
        if (footerShown && position == getItemCount() - 1)
            return 10090;
        else
            return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // With no data list the count is 0 even when footerShown is true, so no footer appears
        // before data arrives.
        if (activityList.getData() == null)
            return 0;
        if (footerShown) {
            return activityList.getData().size() + 1;
        } else {
            return activityList.getData().size();
        }
    }

    private void bindLikeButton(final RecyclerView.ViewHolder holder, Painting painting, int pos) {
        // The liked state read at bind time picks the icon and is passed to the listener along
        // with pos. A change therefore takes effect only after a rebind, which the update methods
        // trigger through notifyDataSetChanged.
        final boolean isLike = painting.getAttributes().isLiked();
        if(isLike){
            ((ActivityViewHolder) holder).like.setBackgroundResource(R.mipmap.ic_favorite_border_on_24dp);
        }else{
            ((ActivityViewHolder) holder).like.setBackgroundResource(R.mipmap.ic_favorite_border_off_24dp);
        }
        ((ActivityViewHolder) holder).like.setOnClickListener(new NewLikeClickListener(this, isLike, painting, pos));
    }

    // 在Adapter中实现更新逻辑
    public void updateLike(String likeId, int imagePosition, boolean isLiked) {
        Painting _painting = activityList.getData().get(imagePosition);
        if (isLiked) {
            if (_painting.getAttributes().getLike() == null) {
                _painting.getAttributes().setLike(new Like());
            }
            _painting.getAttributes().getLike().setId(likeId);
        }
        _painting.getAttributes().setLiked(isLiked);

        int newCount = _painting.getAttributes().getLikes_count();
        if (isLiked) {
            newCount++;
        } else {
            newCount--;
        }
        _painting.getAttributes().setLikes_count(newCount);

        // 只更新界面数据
        notifyDataSetChanged();
    }

    // 在Adapter中实现更新逻辑
    public void updateStar(String starId, int imagePosition, boolean isStarred) {
        Painting painting = activityList.getData().get(imagePosition);
        if (isStarred) {
            if (painting.getAttributes().getStar() == null) {
                painting.getAttributes().setStar(new Star());
            }
            painting.getAttributes().getStar().setId(starId);
        }
        painting.getAttributes().setStarred(isStarred);
        painting.getAttributes().setStarred(isStarred);
        int newCount = painting.getAttributes().getStars_count();
        if (isStarred) {
            newCount++;
        } else {
            newCount--;
        }
        painting.getAttributes().setStars_count(newCount);

        // 只更新界面数据
        notifyDataSetChanged();
    }

    /**
     * The annotated ids must exist in the public_painting_like layout, because the binder requires
     * every one of them.
     */
    class ActivityViewHolder extends RecyclerView.ViewHolder {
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

        public ActivityViewHolder(View view) {
            super(view);
            // Binding runs in the constructor so that all five fields are set before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, view);
        }
    }

}
