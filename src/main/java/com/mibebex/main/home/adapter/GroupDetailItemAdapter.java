/*
 * Feeds a RecyclerView with the paintings of one group page, drawing each row from a painting's
 * attributes, with an optional loading footer as the last row. Pages go in through addPaintings,
 * and setShowFooter toggles the extra row. updateLike changes one painting's like state and
 * triggers a full redraw. Binding records each row's position in its click listeners, so a tap on
 * the avatar, like button or image acts on the painting at that index in the list.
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
import com.alretix.china_ad.service.http.interaction.GroupDetailContract;
import com.mibebex.R;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.personal.ui.OtherPersonalActivity;
import com.mibebex.main.personal.ui.PersonalActivity;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.util.LayoutParamsHelper;
import com.mibebex.main.widget.FootViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 群组详情页面的RecyclerView的适配器
 */
public class GroupDetailItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * paintings is replaced or appended to by addPaintings, and its data list drives both row
     * count and binding.
     */
    Context context;
    PaintingList paintings;
    GroupDetailContract.Presenter listener;
    /**
     * When true, getItemCount adds one row past the data and getItemViewType marks it as the
     * footer.
     */
    private boolean showFooter = false;

    public GroupDetailItemAdapter(Context context, GroupDetailContract.Presenter listener) {
        paintings = new PaintingList();
        this.context = context;
        this.listener = listener;
    }

    /**
     * Appends the new page to the existing list. If there is no list yet, the passed object itself
     * becomes the adapter's data. The argument and its data list must be non-null, because their
     * size is logged first.
     */
    public void addPaintings(PaintingList paintings) {
        com.orhanobut.logger.Logger.d(Integer.valueOf(paintings.getData().size()));

        if (this.paintings.getData() != null) {
            this.paintings.getData().addAll(paintings.getData());
        } else {
            this.paintings = paintings;
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the list but does not notify. The cleared state only shows once addPaintings or
     * setShowFooter calls notifyDataSetChanged.
     */
    public void clearPaintings() {
        if (paintings.getData() != null) {
            paintings.getData().clear();
        }
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
        notifyDataSetChanged();
    }

    /**
     * position indexes the data list directly, so it must be a painting index, not the footer row.
     * A missing Like object is created before its id is set, and the full refresh rebinds the
     * heart icon from the new liked flag.
     */
    public void updateLike(String userlikeId, int position, boolean liked) {
        if (this.paintings.getData().get(position).getAttributes().getLike() == null) {
            this.paintings.getData().get(position).getAttributes().setLike(new Like());
        }
        this.paintings.getData().get(position).getAttributes().getLike().setId(userlikeId);
        this.paintings.getData().get(position).getAttributes().setLiked(liked);

        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // 10090 is the footer type that getItemViewType returns for the last row. Every other type
        // gets a painting row.
        if (viewType == 10090) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            holder = new FootViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.public_painting_like, parent, false);
            holder = new DetailItemHolder(itemView);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        if (holder instanceof DetailItemHolder) {
            // The holder's layout position is used as the data index, and the click listeners
            // below capture it.
            int pos = holder.getLayoutPosition();
            Painting.AttributesBean attributes = paintings.getData().get(pos).getAttributes();

            String image_url = attributes.getImage_url();
            String userIcon = paintings.getData().get(pos).getAttributes().getMember_avatar_url();
            String describe = attributes.getDescription();
            String username = attributes.getMember_name();

            ((DetailItemHolder) holder).itemImage.setLayoutParams(LayoutParamsHelper.getSquareItemParams(context));

            ImageLoader.loadUrlCropped(context, image_url, ((DetailItemHolder) holder).itemImage);
            ImageLoader.loadUrlDefault(context, userIcon, ((DetailItemHolder) holder).userIcon);
            ((DetailItemHolder) holder).itemDes.setText(describe);
            ((DetailItemHolder) holder).username.setText(username);

            ((DetailItemHolder) holder).userIcon.setOnClickListener(v -> openPersonalPage(pos, v));

            // The heart icon and the like listener both take this bind-time liked state, so they
            // only change when updateLike triggers a rebind.
            boolean liked = attributes.isLiked();

            if (liked) {
                ((DetailItemHolder) holder).like.setBackgroundResource(R.mipmap.ic_favorite_border_on_24dp);
            } else {
                ((DetailItemHolder) holder).like.setBackgroundResource(R.mipmap.ic_favorite_border_off_24dp);
            }

            ((DetailItemHolder) holder).like.setOnClickListener(new GroupDetailLikeListener(this, liked, pos));

            ((DetailItemHolder) holder).itemImage.setOnClickListener(new GroupDetailWorkOpenListener(this, pos));
        }
    }

    /**
     * Compares the painting's member id with the signed-in user's id. A match opens the user's own
     * personal page, and any other id opens the other-user page for that id.
     */
    final void openPersonalPage(int position, View view) {
        String userID = paintings.getData().get(position).getAttributes().getMember_id();
        if (userID.equals(UserManager.getInstance().getUserId())) {
            context.startActivity(new Intent(context, PersonalActivity.class));
        } else {
            OtherPersonalActivity.startOtherPersonalActivity(context, userID);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final row is the footer, and only while showFooter is set. With 20 paintings
        // and the footer on, the count is 21, so position 20 returns 10090 and positions 0 to 19
        // get the default type 0.
        if (showFooter && position == getItemCount() - 1) {
            return 10090;
        } else {
            return super.getItemViewType(position);
        }

    }

    @Override
    public int getItemCount() {
        // A null data list gives zero rows even with the footer on. Otherwise the footer adds one
        // to the painting count.
        return paintings.getData() == null ? 0 : showFooter ? paintings.getData().size() + 1 : paintings.getData().size();
    }

    /**
     * ButterKnife.bind fills the annotated fields from the row view by their ids.
     */
    class DetailItemHolder extends RecyclerView.ViewHolder {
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

        public DetailItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
