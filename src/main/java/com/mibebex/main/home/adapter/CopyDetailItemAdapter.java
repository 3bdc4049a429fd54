/*
 * Feeds a RecyclerView with paintings held in one PaintingList, plus an optional loading footer as
 * the last row. Pages arrive through appendData, which merges them into the stored list. clearData
 * empties the list and asks the presenter for the first page again when the network check passes.
 * getItemCount and getItemViewType decide which rows are paintings and which row is the footer,
 * and onCreateViewHolder and onBindViewHolder build and fill rows by that type. Like and image
 * taps go to listener objects built from this adapter and the row position, and updateLikeState
 * writes a like result back into the stored painting.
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
import com.alretix.china_ad.service.http.interaction.PaintingListContract2;
import com.mibebex.R;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.util.LayoutParamsHelper;
import com.mibebex.main.widget.FootViewHolder;
import com.mibebex.main.widget.LoginHintDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public class CopyDetailItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    PaintingList paintingList;
    LoginHintDialog loginHintDialog;
    PaintingListContract2.Presenter actionListener;
    /**
     * Footer view type; painting rows use the base class default of 0, so the two never clash.
     */
    private static final int TYPE_FOOT = 10090;
    /**
     * When true, getItemCount adds one row after the paintings for the footer.
     */
    private boolean footVisible = false;

    /**
     * Starts with an empty PaintingList, so the data checks below run on a real object before any
     * page arrives.
     */
    public CopyDetailItemAdapter(Context context, PaintingListContract2.Presenter actionListener) {
        super();
        paintingList = new PaintingList();
        this.context = context;
        this.actionListener = actionListener;
        loginHintDialog = new LoginHintDialog(this.context);
    }

    public void clearData() {
        // Only notifies when there was a list to clear; the first-page request below is made
        // either way, as long as the network check passes.
        if (paintingList.getData() != null) {
            paintingList.getData().clear();
            this.notifyDataSetChanged();
        }
        if (FormValidator.checkNetwork(context)) {
            actionListener.loadFirstPage();
        }
    }

    public void appendData(PaintingList paintingList) {
        // When no list is held yet, the incoming object itself becomes the stored list, so later
        // appends add into its data list.
        if (this.paintingList.getData() != null) {
            this.paintingList.getData().addAll(paintingList.getData());
        } else {
            this.paintingList = paintingList;

        }
        this.notifyDataSetChanged();
    }

    public void setFootVisible(boolean footVisible) {
        this.footVisible = footVisible;
        this.notifyDataSetChanged();
    }


    /**
     * position indexes the stored data directly and must be in range. A missing Like is created
     * first so its id can be set, then the liked flag is written, and notifyDataSetChanged rebinds
     * rows so icons and listeners see the new state.
     */
    public void updateLikeState(String dataId, int position, boolean like) {
        if (paintingList.getData().get(position).getAttributes().getLike() == null) {
            paintingList.getData().get(position).getAttributes().setLike(new Like());
        }
        paintingList.getData().get(position).getAttributes().getLike().setId(dataId);
        paintingList.getData().get(position).getAttributes().setLiked(like);
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_FOOT) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            viewHolder = new FootViewHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.public_painting_like, parent, false);
            // Painting rows get their layout params from LayoutParamsHelper before the holder is
            // created; footer rows keep their inflated params.
            ViewGroup.LayoutParams lp = LayoutParamsHelper.createHeaderLayoutParams(context);
            v.setLayoutParams(lp);
            viewHolder = new DetailItemHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The painting is looked up by the holder's layout position rather than the position
        // argument; footer holders fail the check below and are left as inflated.
        final int layoutPosition = holder.getLayoutPosition();
        if (holder instanceof DetailItemHolder) {
            final Painting records = paintingList.getData().get(layoutPosition);

            ImageLoader.loadUrlCropped(context, records.getAttributes().getImage_urls().getOriginal(), ((DetailItemHolder) holder).itemImage);		//item painting pic
            ImageLoader.loadUrlCropped(context, records.getAttributes().getMember_avatar_url(), ((DetailItemHolder) holder).userIcon); // user icon
            ((DetailItemHolder) holder).username.setText(records.getAttributes().getMember_name());
            ((DetailItemHolder) holder).itemDes.setText(records.getAttributes().getDescription());

            // The liked state read here picks the icon and is captured by the like listener, so
            // both stay as of this bind until a notifyDataSetChanged rebinds the row.
            final boolean like = records.getAttributes().isLiked();
            if (like) {
                ((DetailItemHolder) holder).like.setBackgroundResource(R.mipmap.ic_favorite_border_on_24dp);
            } else {
                ((DetailItemHolder) holder).like.setBackgroundResource(R.mipmap.ic_favorite_border_off_24dp);
            }

            ((DetailItemHolder) holder).like.setOnClickListener(new CopyDetailLikeListener(this, like, layoutPosition));
            ((DetailItemHolder) holder).itemImage.setLayoutParams(LayoutParamsHelper.getSquareItemParams(context));
            ((DetailItemHolder) holder).itemImage.setOnClickListener(new CopyDetailItemClickListener(this, layoutPosition));
        }
    }

    @Override
    public int getItemCount() {
        // Example: 20 paintings with the footer shown gives 21 rows, or 20 without it; with no
        // data list the count is 0 even if the footer flag is set.
        return paintingList.getData() == null ? 0 : footVisible ? paintingList.getData().size() + 1 : paintingList.getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        // 如果序号等于最后一项.返回type是加载更多
        if (footVisible && position == getItemCount() - 1) {
            // With 20 paintings and the footer shown, only position 20 gets this type.
            return TYPE_FOOT;
        }
        return super.getItemViewType(position);
    }

    /**
     * Its fields are filled by the matching ViewBinder when ButterKnife.bind runs in the
     * constructor.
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
        public DetailItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
