/*
 * Shows a list of paintings, each with a like button, plus an optional footer as the last row.
 * addData appends pages of data. clearData empties the list without notifying the view. updateLike
 * patches one painting's like state. Each bound row wires its like button and image to listener
 * objects that receive this adapter and the row index. The presenter and the login dialog are kept
 * in package-visible fields.
 */
package com.mibebex.main.home.adapter;

import android.content.Context;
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
import com.alretix.china_ad.service.http.interaction.PaintingContract;
import com.mibebex.R;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.util.LayoutParamsHelper;
import com.mibebex.main.widget.FootViewHolder;
import com.mibebex.main.widget.LoginHintDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public class ContinueDetailItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty PaintingList whose inner list may be null; getItemCount treats a null
     * list as zero rows.
     */
    PaintingList data = new PaintingList();
    Context context;
    LoginHintDialog loginDialog;
    PaintingContract.Presenter callback;
    private boolean showFoot = false;

    public ContinueDetailItemAdapter(Context context, PaintingContract.Presenter callback) {
        this.context = context;
        this.callback = callback;
        loginDialog = new LoginHintDialog(context);
    }

    /**
     * Does not notify the view, so old rows stay on screen until a notifying call such as addData.
     */
    public void clearData() {
        if (data.getData() != null)
            data.getData().clear();
    }

    public void addData(PaintingList source) {
        // When a list already exists, the new page's items are appended, and source must then hold
        // a non-null list. Otherwise the source object itself becomes the data, and later pages
        // are appended into it.
        if (this.data.getData() != null) {
            this.data.getData().addAll(source.getData());
        } else {
            this.data = source;
        }
        notifyDataSetChanged();
    }

    /**
     * Toggling the footer changes getItemCount by one, so the whole list is refreshed.
     */
    public void setShowFoot(boolean showFoot) {
        this.showFoot = showFoot;
        notifyDataSetChanged();
    }

    /**
     * Creates a Like when it is missing, so the id has somewhere to go. position must index an
     * existing painting, never the footer row.
     */
    public void updateLike(String like_id, int position, boolean liked) {
        if (this.data.getData().get(position).getAttributes().getLike() == null) {
            this.data.getData().get(position).getAttributes().setLike(new Like());
        }
        this.data.getData().get(position).getAttributes().getLike().setId(like_id);
        this.data.getData().get(position).getAttributes().setLiked(liked);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewholder;

        // 10090 marks the footer row, the same value getItemViewType returns for it.
        if (viewType == 10090) {
            View foot = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            viewholder = new FootViewHolder(foot);
        } else {
            View item = LayoutInflater.from(context).inflate(R.layout.public_painting_like, parent, false);
            viewholder = new DetailItemHolder(item);
        }

        return viewholder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Uses the holder's layout position rather than the position argument. This index picks
        // the painting, and both click listeners capture it.
        int realPosition = holder.getLayoutPosition();

        if (holder instanceof DetailItemHolder) {
            final Painting painting = data.getData().get(realPosition);

            ((DetailItemHolder) holder).itemImage.setLayoutParams(LayoutParamsHelper.getSquareItemParams(context));
            ImageLoader.loadUrlCropped(context,painting.getAttributes().getImage_urls().getOriginal(),((DetailItemHolder)holder).itemImage);
            ImageLoader.loadUrlDefault(context,painting.getAttributes().getMember_avatar_url(),((DetailItemHolder)holder).userIcon);
            ((DetailItemHolder) holder).username.setText(painting.getAttributes().getMember_name());
            ((DetailItemHolder) holder).itemDes.setText(painting.getAttributes().getDescription());

            // The flag is read once and passed to the like listener, so the listener sees the
            // state at bind time. updateLike refreshes it through a rebind.
            final boolean liked = painting.getAttributes().isLiked();
            if (liked) {
                ((DetailItemHolder) holder).like.setBackgroundResource(R.mipmap.ic_favorite_border_on_24dp);
            } else {
                ((DetailItemHolder) holder).like.setBackgroundResource(R.mipmap.ic_favorite_border_off_24dp);
            }
            ((DetailItemHolder) holder).like.setOnClickListener(new ContinueDetailLikeListener(this, liked, realPosition));

            ((DetailItemHolder) holder).itemImage.setLayoutParams(LayoutParamsHelper.getSquareItemParams(context));
            ((DetailItemHolder) holder).itemImage.setOnClickListener(new ContinueDetailItemClickListener(this, realPosition));
        }
    }

    @Override
    public int getItemCount() {
        // Example: 10 paintings with the footer shown gives 11 rows, with the footer at index 10.
        // A null list gives 0 even when showFoot is set.
        if (data.getData() == null) {
            return 0;
        } else if (showFoot) {
            return data.getData().size() + 1;
        } else {
            return data.getData().size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last row is the footer while showFoot is set; every other row gets the base
        // class's default type, 0.
        if (showFoot && position == getItemCount() - 1 ) {
            return 10090;
        }
        return super.getItemViewType(position);
    }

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

        public DetailItemHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from the item view by their ids through the matching view
            // binder.
            ButterKnife.bind(this, itemView);
        }
    }
}
