/*
 * Feeds a RecyclerView with a user's collected paintings from a ResponseCollectionList, optionally
 * followed by one footer row. Pages arrive through addCollections and are appended to one backing
 * list, while clearData, removeItem and setShowFoot change the rows in place. Each bound row wires
 * click listeners that receive this adapter plus the row's position or attributes, so they can
 * reach its context and data.
 */
package com.mibebex.main.leftmenu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.presenter.CollectionContract;
import com.alretix.china_ad.service.http.responseEntity.ResponseCollectionList;
import com.bumptech.glide.Glide;
import com.mibebex.R;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.util.LayoutParamsHelper;
import com.mibebex.main.widget.FootViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

public class CollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * When true, getItemCount adds one extra row at the end, which getItemViewType gives the
     * footer type.
     */
    private boolean showFoot = false;
    Context context;
    CollectionContract.CollectionPresenter listener;
    /**
     * Its data list may be null until the first page arrives, and getItemCount treats that as zero
     * rows.
     */
    ResponseCollectionList collectionList = new ResponseCollectionList();

    public CollectionAdapter(Context context, CollectionContract.CollectionPresenter listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Empties the list in place without notifying, so the view only updates on the next
     * addCollections or setShowFoot call.
     */
    public void clearData() {
        if (collectionList.getData() != null)
            collectionList.getData().clear();


    }

    /**
     * The first page is adopted as the backing object itself; later pages are appended to its data
     * list, then all rows are refreshed.
     */
    public void addCollections(ResponseCollectionList collections) {

        if (collectionList.getData() != null) {

            collectionList.getData().addAll(collections.getData());
        } else {

            collectionList = collections;
        }

        notifyDataSetChanged();

    }

    /**
     * The position indexes the data list, so it must not be the footer row's position.
     */
    public void removeItem(int position) {
        collectionList.getData().remove(position);
        notifyDataSetChanged();
    }
    public void setShowFoot(boolean showFoot) {
        this.showFoot = showFoot;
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
            View view = LayoutInflater.from(context).inflate(R.layout.public_painting_collect, parent, false);

            holder = new MyCollection(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyCollection) {

            // The layout position is captured here and handed to the collection and image click
            // listeners.
            final int layoutPosition = holder.getLayoutPosition();
            // A null entry leaves the row unbound, so it keeps whatever a recycled holder showed
            // before.
            if (collectionList.getData().get(layoutPosition)!=null){

                final ResponseCollectionList.DataBean.AttributesBean attributes =
                        collectionList.getData().get(layoutPosition).getAttributes();
                // An empty avatar url skips loading; the row's earlier load is then cancelled and
                // the placeholder shown instead.
                if (!TextUtils.isEmpty(attributes.getAuthor_avatar_url())) {
                    ImageLoader.loadUrlDefault(context, attributes.getAuthor_avatar_url(), ((MyCollection) holder).userIcon);
                } else {
                    Glide.clear(((MyCollection) holder).userIcon);
                    ((MyCollection) holder).userIcon.setImageResource(R.color.game_placeholder);
                }
                ((MyCollection) holder).userIcon.setOnClickListener(new CollectionAuthorClickListener(this, attributes));
                ((MyCollection) holder).itemDes.setText(attributes.getPainting_description());
                ((MyCollection) holder).username.setText(attributes.getAuthor_name());
                ((MyCollection) holder).collection.setOnClickListener(new CollectionButtonClickListener(this, layoutPosition));

                // The image view is given square layout params before the cropped thumbnail is
                // loaded into it.
                String thumb = attributes.getPainting_image_urls().getThumb();
                ((MyCollection) holder).itemImage.setLayoutParams(LayoutParamsHelper.getSquareItemParams(context));
                ImageLoader.loadUrlCropped(context, thumb, ((MyCollection) holder).itemImage);

                ((MyCollection) holder).itemImage.setOnClickListener(new CollectionImageClickListener(this, layoutPosition));
            }

        }
    }


    @Override
    public int getItemCount() {
        // For example, 5 items with the footer on give 6 rows, and a null data list gives 0 even
        // with the footer on.
        return collectionList.getData() == null ? 0 : showFoot ? collectionList.getData().size() + 1 : collectionList.getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 items and the footer on, position 5 gets the footer type and positions 0 to 4 get
        // the superclass's default type.
        return showFoot && (position == getItemCount() - 1) ? 10090 : super.getItemViewType(position);
    }

    /**
     * Row holder whose view fields are filled by ButterKnife from the generated binder when it is
     * constructed.
     */
    class MyCollection extends RecyclerView.ViewHolder {
        @Bind(R.id.painting_image)
        ImageView itemImage;
        @Bind(R.id.painting_usericon)
        CircleImageView userIcon;
        @Bind(R.id.painting_description)
        TextView itemDes;
        @Bind(R.id.painting_username)
        TextView username;
        @Bind(R.id.painting_collection)
        ImageView collection;

        public MyCollection(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
