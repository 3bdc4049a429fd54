/*
 * Feeds a RecyclerView with paintings from a PaintingList, each row showing a description, a like
 * icon and a square thumbnail, optionally followed by one footer row. Pages are appended through
 * addPaintings, and updateLike rewrites one painting's like state and refreshes every row. The
 * like and image click listeners receive this adapter and the row's position so they can reach its
 * context and data.
 */
package com.mibebex.main.leftmenu.adapter;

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
import com.alretix.china_ad.service.http.presenter.PaintingContract;
import com.mibebex.R;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.util.LayoutParamsHelper;
import com.mibebex.main.widget.FootViewHolder;

public class PaintingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * When true, one extra footer row is counted at the end.
     */
    private boolean showFoot = false;
    Context context;
    PaintingContract.PaintingPresenter listener;
    /**
     * Its data list may be null before the first page arrives; getItemCount then reports zero
     * rows.
     */
    PaintingList paintingList = new PaintingList();

    public PaintingListAdapter(Context context, PaintingContract.PaintingPresenter listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Logs the incoming page size, then either adopts the first page object as the backing list or
     * appends later pages to its data list.
     */
    public void addPaintings(PaintingList paintings) {
        com.orhanobut.logger.Logger.d((paintings.getData().size()));
        if (this.paintingList.getData() != null)
            this.paintingList.getData().addAll(paintings.getData());
        else
            this.paintingList = paintings;
        notifyDataSetChanged();
    }
    /**
     * Clears in place without notifying; the view updates on the next addPaintings, setShowFoot or
     * updateLike call.
     */
    public void clearData() {
        if (paintingList.getData() != null)
            paintingList.getData().clear();

    }
    public void setShowFoot(boolean showFoot) {
        this.showFoot = showFoot;
        notifyDataSetChanged();
    }
    /**
     * A painting without a Like object gets a new one before its id is set; position indexes the
     * data list, so it must not be the footer's position.
     */
    public void updateLike(String like, int position, boolean liked) {
        if (paintingList.getData().get(position).getAttributes().getLike() == null)
            paintingList.getData().get(position).getAttributes().setLike(new Like());
        paintingList.getData().get(position).getAttributes().getLike().setId(like);
        paintingList.getData().get(position).getAttributes().setLiked(liked);
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // 10090 marks the footer row
        if (viewType == 10090) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            holder = new FootViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.public_painting_self, parent, false);
            holder = new MyWorksViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyWorksViewHolder) {
            final int layoutPosition = holder.getLayoutPosition();
            final Painting.AttributesBean attributes = paintingList.getData().get(layoutPosition).getAttributes();
            ((MyWorksViewHolder) holder).itemDes.setText(attributes.getDescription());
            // The like listener captures this liked state at bind time; the refresh in updateLike
            // rebinds the row with the new state.
            final boolean liked = attributes.isLiked();
            if (liked) {
                ((MyWorksViewHolder) holder).like.setBackgroundResource(R.mipmap.ic_favorite_border_on_24dp);
            } else {
                ((MyWorksViewHolder) holder).like.setBackgroundResource(R.mipmap.ic_favorite_border_off_24dp);
            }
            ((MyWorksViewHolder) holder).like.setOnClickListener(new PaintingLikeClickListener(this, liked, layoutPosition));

            ((MyWorksViewHolder) holder).itemImage.setLayoutParams(LayoutParamsHelper.getSquareItemParams(context));
            // The thumbnail URL is loaded cropped into the image after the view has been given
            // square layout params.
            String thumb = attributes.getImage_urls().getThumb();
            ImageLoader.loadUrlCropped(context, thumb, ((MyWorksViewHolder) holder).itemImage);

            ((MyWorksViewHolder) holder).itemImage.setOnClickListener(new PaintingImageClickListener(this, layoutPosition));

        }
    }

    @Override
    public int getItemCount() {

        // For example, 3 paintings with the footer on give 4 rows, and a null list gives 0
        // whatever showFoot is.
        return paintingList.getData() == null ? 0 : showFoot ? paintingList.getData().size() + 1 : paintingList.getData().size();
    }
    @Override
    public int getItemViewType(int position) {
        return showFoot && (position == getItemCount() - 1) ? 10090 : super.getItemViewType(position);
    }

    /**
     * Row holder whose view fields ButterKnife fills through the generated binder in its
     * constructor.
     */
    class MyWorksViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.activity_work_item_image)
        ImageView itemImage;
        @Bind(R.id.activity_work_item_title)
        TextView itemDes;
        @Bind(R.id.activity_work_item_like_image)
        ImageView like;
        public MyWorksViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
