/*
 * Lists paintings from a ResponseSelectPainting, loading each image cropped into grid-sized cells,
 * with an optional footer row appended after the last painting. Callers add pages with
 * appendPaintings and toggle the footer with setShowFooter. A click on an image goes through
 * WorkClickListener back to openWorkDetails, which opens the detail screen for that painting's id.
 */
package com.mibebex.main.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.responseEntity.ResponseSelectPainting;
import com.mibebex.R;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.home.ui.WorksDetailsActivity;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.util.LayoutParamsHelper;
import com.mibebex.main.widget.FootViewHolder;

/**
 * 画作列表 Adapter
 */
public class FirstAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private boolean showFooter = false;
    /**
     * Starts empty; until a response with a data list is adopted, getItemCount reports 0.
     */
    private ResponseSelectPainting paintings = new ResponseSelectPainting();

    public FirstAdapter(Context context) {
        this.context = context;
    }

    public void appendPaintings(ResponseSelectPainting paintings) {
        // Appends into the existing list when there is one; otherwise it adopts the passed object
        // itself as the backing response.
        if (this.paintings.getData() != null) {
            this.paintings.getData().addAll(paintings.getData());
        } else {
            this.paintings = paintings;
        }
        notifyDataSetChanged();
    }

    public void clearPaintings() {
        // Empties the list without notifying the view; the display updates on the next
        // appendPaintings or setShowFooter call.
        if (paintings.getData() != null) {
            paintings.getData().clear();
        }
    }

    public void setShowFooter(boolean isShowFooter) {
        showFooter = isShowFooter;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // 10090 is the view type that getItemViewType returns for the footer position.
        if (viewType == 10090) {
            View footLayout = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            viewHolder = new FootViewHolder(footLayout);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.listitem_activity_first, parent, false);
            viewHolder = new MyFirstViewHolder(itemView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyFirstViewHolder) {
            // Uses the holder's layout position both to index the data and to fix the click
            // target.
            int realPosition = holder.getLayoutPosition();
            MyFirstViewHolder vh = (MyFirstViewHolder) holder;
            // Sizes the image for the grid before loading, so the crop matches the cell.
            vh.workImage.setLayoutParams(LayoutParamsHelper.getGridItemParams(context));
            ImageLoader.loadUrlCropped(context, paintings.getData().get(realPosition).getAttributes().getImage_url(), vh.workImage);
            vh.workImage.setOnClickListener(WorkClickListener.create(this, realPosition));
        }
    }

    final void openWorkDetails(int realPosition, View view) {
        // Deletes the stored user through UserManager before opening the details screen for the
        // painting's id.
        UserManager.getInstance().deleteUser();
        String painting_id = paintings.getData().get(realPosition).getAttributes().getPainting_id();
        WorksDetailsActivity.startWorksDetailsActivity(context, painting_id);
    }

    @Override
    public int getItemCount() {
        // With no data the count is 0 even when the footer is on; 10 paintings with the footer
        // shown give 11 rows, and the last one is the footer.
        return paintings.getData() == null ? 0 : showFooter ? paintings.getData().size() + (1) : paintings.getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showFooter && position == getItemCount() - 1) {
            return 10090;
        }
        // All painting rows share the default type from the base adapter.
        return super.getItemViewType(position);
    }

    class MyFirstViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.activity_first_item_image)
        ImageView workImage;

        public MyFirstViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
