/*
 * Shows a list of templates as image rows, each half as tall as the screen is wide, with an
 * optional footer row at the end. Data comes in through appendData and is removed by clearData,
 * which also asks the presenter for the first page when the network check passes. View type 0
 * marks template rows and type 1 marks the footer. onBindViewHolder loads the template image,
 * resizes the row and sets a click listener built from this adapter and the row position.
 * openCopyDetail opens the detail screen for the template id at a given position.
 */
package com.mibebex.main.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.commonEntity.Templates;
import com.alretix.china_ad.service.http.interaction.CopyAndContinueContract;
import com.alretix.china_ad.service.http.responseEntity.ResponseCopyAndContinue;
import com.mibebex.R;
import com.mibebex.main.home.ui.CopyDetailActivity;
import com.mibebex.main.main.ui.MainActivity;
import com.mibebex.main.util.DisplayUtils;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.widget.FootViewHolder;

public class CopyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts non-null so getItemCount and clearData can query it before the first page arrives.
     */
    private ResponseCopyAndContinue copyList = new ResponseCopyAndContinue();
    private CopyAndContinueContract.Presenter actionListener;
    private boolean footVisible = false;


    public CopyListAdapter(Context context, CopyAndContinueContract.Presenter actionListener) {
        super();
        this.context = context;
        this.actionListener = actionListener;
    }

    public void appendData(ResponseCopyAndContinue copyList) {
        // If no list is stored yet, the incoming response becomes the stored one instead of being
        // copied.
        if (this.copyList != null && this.copyList.getData() != null) {
            this.copyList.getData().addAll(copyList.getData());
        } else {
            this.copyList = copyList;
        }
        this.notifyDataSetChanged();
    }

    public void clearData() {
        if (copyList.getData() != null) {
            copyList.getData().clear();
        }
        // Notifies whether or not a list was cleared, then requests the first page only if the
        // network check passes.
        this.notifyDataSetChanged();
        if (FormValidator.checkNetwork(context)) {
            actionListener.loadFirstPage();
        }

    }

    /**
     * Showing or hiding the footer changes getItemCount, so either change notifies.
     */
    public void setFootVisible(boolean footVisible) {
        this.footVisible = footVisible;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return copyList.getData() == null ? 0 : footVisible ? copyList.getData().size() + 1 : copyList.getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 10 templates with the footer shown gives 11 rows, and only position 10 returns
        // 1.
        int ret = 0;
        if (footVisible) {
            if (position + 1 == getItemCount()) { //type=1，FOOTER
                ret = 1;
            }
        }
        return ret;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // getItemViewType only produces types 0 and 1; any other type would leave the holder null.
        if (viewType == 0) {
            View v = LayoutInflater.from(context).inflate(R.layout.listitem_copylist, parent, false);
            viewHolder = new ItemViewHolder(v);
        } else if (viewType == 1) {   //0=Item;   1= Foot;
            viewHolder = new FootViewHolder(LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Indexes the data by layout position; footer holders fall through with nothing to bind.
        final int pos = holder.getLayoutPosition();
        if (holder instanceof ItemViewHolder) {
            final Templates listBean = copyList.getData().get(pos);
            Templates.AttributesBean attributes = listBean.getAttributes();
            ImageLoader.loadUrlCropped(context, attributes.getImage_urls().getOriginal(), ((ItemViewHolder) holder).fragmentCopyRecycleviewItemImage);
            adjustItemHeight(holder.itemView);
            holder.itemView.setOnClickListener(CopyListClickListener.create(this, pos));
        }
    }

    /**
     * position must be a template row. The context must be a MainActivity, because it is cast to
     * one to set the slide transition after the detail screen starts.
     */
    final void openCopyDetail(int position, View v) {
        Templates listBean = copyList.getData().get(position);
        String templateId = listBean.getId();
        CopyDetailActivity.startCopyDetailActivity(context, templateId);
        ((MainActivity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    private void adjustItemHeight(View itemView) {
        //调整ItemView的高度，使其为屏幕宽度的一半
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Example: a 1080-pixel-wide screen gives a row 1080 wide and 540 high; the existing
        // params object is changed in place.
        layoutParams.width = DisplayUtils.getScreenWidth(context);
        layoutParams.height = layoutParams.width / 2;
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.fragment_copy_recycleview_item_image)
        ImageView fragmentCopyRecycleviewItemImage;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
