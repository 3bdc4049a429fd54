/*
 * Keeps the paintings of every loaded page in one list whose indices are the row positions, with
 * one extra footer row at the end while loadingMore is set. addData appends a page taken from the
 * response's relationships. clear empties the list, and both reset the footer. Each row binds the
 * image, the author's avatar and name, the description and the like icon. Its clicks open the
 * painting's details or the author's page, or toggle the like through the presenter and then
 * refresh that row.
 */
package com.mibebex.main.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretix.china_ad.service.http.commonEntity.Like;
import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.alretix.china_ad.service.http.presenter.MorePaintingContract;
import com.alretix.china_ad.service.http.responseEntity.MorePaintingList;
import com.mibebex.R;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.home.ui.WorksDetailsActivity;
import com.mibebex.main.personal.ui.OtherPersonalActivity;
import com.mibebex.main.personal.ui.PersonalActivity;
import com.mibebex.main.util.DisplayUtils;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.widget.FootViewHolder;

import java.util.ArrayList;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Two-column grid of one painting group's paintings, page after page, with a "loading more"
 * footer (view type 10090) while the next page is on its way.
 */
public class MorePaintingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Differs from the 0 that super.getItemViewType gives painting rows, so onCreateViewHolder can
     * tell the footer apart.
     */
    private static final int TYPE_FOOT = 10090;

    private final Context context;
    private final MorePaintingContract.Presenter presenter;
    private final List<Painting> paintings = new ArrayList<>();
    /**
     * While true, getItemCount reports one row more than there are paintings, and that last row is
     * the footer. setLoadingMore sets it. addData and clear both reset it to false.
     */
    private boolean loadingMore = false;

    public MorePaintingAdapter(Context context, MorePaintingContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    /**
     * Appends the group's paintings of a loaded page; a page arrived, so the footer goes.
     */
    public void addData(MorePaintingList data) {
        // data and data.getData() must be non-null. Only the relationships chain below them is
        // checked for null.
        MorePaintingList.DataBean.RelationshipsBean relationships = data.getData().getRelationships();
        if (relationships != null && relationships.getPaintings() != null
                && relationships.getPaintings().getData() != null) {
            paintings.addAll(relationships.getPaintings().getData());
        }
        // Reset even when the page brought no paintings, so an empty page still removes the
        // footer.
        loadingMore = false;
        notifyDataSetChanged();
    }

    public Painting getPainting(int position) {
        // Valid only for painting indices; the footer position is past the list and throws
        // IndexOutOfBoundsException.
        return paintings.get(position);
    }

    public void clear() {
        paintings.clear();
        loadingMore = false;
        notifyDataSetChanged();
    }

    /**
     * Shows the footer row while true.
     */
    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOT) {
            return new FootViewHolder(LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false));
        }
        return new PaintingHolder(LayoutInflater.from(context).inflate(R.layout.public_painting_like, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // A footer holder has nothing to bind.
        if (!(viewHolder instanceof PaintingHolder)) {
            return;
        }
        PaintingHolder holder = (PaintingHolder) viewHolder;
        Painting painting = paintings.get(position);
        Painting.AttributesBean attributes = painting.getAttributes();

        // Square images in two columns: half the screen width on each side.
        int side = DisplayUtils.getScreenWidth(context) / 2;
        // The height is half the screen width and the width fills the column. For example, on a
        // 1080-pixel-wide screen each image is 540 pixels tall.
        holder.image.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, side));
        ImageLoader.loadUrlCropped(context, attributes.getImage_url(), holder.image);
        ImageLoader.loadUrlDefault(context, attributes.getMember_avatar_url(), holder.userIcon);
        holder.description.setText(attributes.getDescription());
        holder.username.setText(attributes.getMember_name());
        // The filled icon is used when the painting is liked, the outline icon otherwise.
        holder.like.setBackgroundResource(attributes.isLiked()
                ? R.mipmap.ic_favorite_border_on_24dp : R.mipmap.ic_favorite_border_off_24dp);

        // These lambdas capture this bind's position. The notify calls in this class rebind rows
        // whenever the list changes here, which keeps the captured positions current.
        holder.userIcon.setOnClickListener(v -> openPersonalPage(position));
        holder.image.setOnClickListener(v -> WorksDetailsActivity.startWorksDetailsActivity(context, painting.getId()));
        holder.like.setOnClickListener(v -> toggleLike(position));
    }

    /**
     * Shows the new state at once and sends the like or unlike; a like's record id reaches the
     * painting's Like through the view's onLikeSuccess.
     */
    void toggleLike(int position) {
        Painting painting = paintings.get(position);
        Painting.AttributesBean attributes = painting.getAttributes();
        // liked is the only state that decides the branch; the Like object may exist in either
        // state.
        if (attributes.isLiked()) {
            // The presenter reads the like record id before it is cleared here.
            presenter.unlikePainting(position);
            // Flipped right after the request is sent, without waiting for the server's answer.
            attributes.setLiked(false);
            if (attributes.getLike() != null) {
                // The Like object stays attached with no record id, so a later like can fill it
                // again.
                attributes.getLike().setId(null);
            }
        } else {
            if (attributes.getLike() == null) {
                // Created before the request goes out, so the like's answer has an object to put
                // the record id on.
                attributes.setLike(new Like());
            }
            // The position lets the answer find this painting again.
            presenter.likePainting(painting.getId(), position);
            attributes.setLiked(true);
        }
        // Only this row is rebound, which switches its icon.
        notifyItemChanged(position);
    }

    /**
     * The user's own page for their own painting, the author's page otherwise.
     */
    void openPersonalPage(int position) {
        String userId = paintings.get(position).getAttributes().getMember_id();
        // The null check keeps equals from running on null; a null id takes the else branch.
        if (userId != null && userId.equals(UserManager.getInstance().getUserId())) {
            context.startActivity(new Intent(context, PersonalActivity.class));
        } else {
            OtherPersonalActivity.startOtherPersonalActivity(context, userId);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 6 paintings and loadingMore set, the count is 7 and position 6 is the
        // footer.
        if (loadingMore && position == getItemCount() - 1) {
            return TYPE_FOOT;
        }
        // Every painting row shares the default type, 0.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return loadingMore ? paintings.size() + 1 : paintings.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so binding only sets their content.
     */
    static class PaintingHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final CircleImageView userIcon;
        final TextView description;
        final TextView username;
        final ImageView like;

        PaintingHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.painting_image);
            userIcon = (CircleImageView) view.findViewById(R.id.painting_usericon);
            description = (TextView) view.findViewById(R.id.painting_description);
            username = (TextView) view.findViewById(R.id.painting_username);
            like = (ImageView) view.findViewById(R.id.painting_like);
        }
    }
}
