/*
 * Shows a paged list of collected paintings, each with its author and a star toggle, and an
 * optional loading footer last. Pages merge through appendData. clearData empties the list, hides
 * the footer and asks the presenter to load again when the network check passes. updateStar writes
 * a star change back into the held item before the refresh, so the icon and listener state come
 * from the data on the next bind.
 */
package com.mibebex.main.personal.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.commonEntity.Star;
import com.alretix.china_ad.service.http.presenter2.CollectionContract;
import com.alretix.china_ad.service.http.responseEntity.ResponseCollectionList;
import com.mibebex.R;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.util.LayoutParamsHelper;
import com.mibebex.main.widget.FootViewHolder;
import com.mibebex.main.widget.LoginHintDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public class OtherCollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Holds every row shown. A null data list means zero rows, and the first appendData replaces
     * this object with the incoming one.
     */
    ResponseCollectionList response = new ResponseCollectionList();
    private boolean footerVisible = false;
    CollectionContract.Presenter listener;
    LoginHintDialog loginHintDialog;
    public OtherCollectionAdapter(Context context, CollectionContract.Presenter listener) {
        this.context = context;
        this.listener = listener;
        loginHintDialog = new LoginHintDialog(context);
    }

    class CollectionViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.painting_image)ImageView itemImage;
        @Bind(R.id.painting_usericon)CircleImageView userIcon;
        @Bind(R.id.painting_description)TextView itemDes;
        @Bind(R.id.painting_username)TextView username;
        @Bind(R.id.painting_collection)ImageView collection;
        public CollectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public void appendData(ResponseCollectionList response) {
        if (this.response.getData() != null) {
            this.response.getData().addAll(response.getData());
        } else {
            this.response = response;
        }

        notifyDataSetChanged();
    }

    /**
     * Unlike appending, this refreshes at once and resets the footer, so the list shows empty
     * until the reload arrives.
     */
    public void clearData() {
        if (response.getData() != null) {
            response.getData().clear();
        }

        footerVisible = false;
        notifyDataSetChanged();

        // The reload is asked for only when FormValidator.checkNetwork passes. Otherwise the list
        // stays empty.
        if(FormValidator.checkNetwork(context))
            listener.loadCollections();
    }

    /**
     * position must be a data index. Starring makes sure a Star object exists and stores id in it.
     * Unstarring only clears the flag and leaves any Star object as it was. Starring row 2 with no
     * Star creates one, sets its id and marks the row starred.
     */
    public void updateStar(String id, int position, boolean starred) {
        if(starred) {
            if(response.getData().get(position).getAttributes().getStar() == null){
                response.getData().get(position).getAttributes().setStar(new Star());
            }
            response.getData().get(position).getAttributes().getStar().setId(id);
        }

        response.getData().get(position).getAttributes().setStarred(starred);

        notifyDataSetChanged();
    }

    public void setFootVisible(boolean footerVisible) {
        this.footerVisible = footerVisible;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if(viewType == 10090) {
            View view= LayoutInflater.from(context).inflate(R.layout.item_foot,parent,false);
            holder = new FootViewHolder(view);
        } else{
            View view= LayoutInflater.from(context).inflate(R.layout.public_painting_collect,parent,false);
            holder =new CollectionViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders are left unbound. The layout position indexes the data list and is also
        // handed to both click listeners.
        if(holder instanceof CollectionViewHolder) {
            final int layoutPosition=holder.getLayoutPosition();
            ResponseCollectionList.DataBean dataBean=response.getData().get(layoutPosition);
            ResponseCollectionList.DataBean.AttributesBean attributes =dataBean.getAttributes();
            String imageUrl= attributes.getPainting_image_url();
            String userUrl= attributes.getAuthor_avatar_url();
            ((CollectionViewHolder)holder).itemImage.setLayoutParams(LayoutParamsHelper.getSquareItemParams(context));
            ImageLoader.loadUrlCropped(context,imageUrl,((CollectionViewHolder)holder).itemImage);
            ((CollectionViewHolder)holder).itemImage.setOnClickListener(new ItemImageClickListener(this,layoutPosition));
            // The avatar is loaded with no empty-URL check, unlike the painting image, which is
            // first given square layout params.
            ImageLoader.loadUrlDefault(context,userUrl,((CollectionViewHolder)holder).userIcon);
            ((CollectionViewHolder)holder).username.setText(attributes.getAuthor_name());
            ((CollectionViewHolder)holder).itemDes.setText(attributes.getPainting_description());
            // The starred flag read here picks the icon and goes into the star listener. After
            // updateStar, the refresh rebinds the row with the new value.
            final boolean starred = attributes.isStarred();
            if(starred) {
                ((CollectionViewHolder) holder).collection.setBackgroundResource(R.mipmap.ic_star_border_on_24dp);
            } else {
                ((CollectionViewHolder) holder).collection.setBackgroundResource(R.mipmap.ic_star_border_off_24dp);
            }
            ((CollectionViewHolder) holder).collection.setOnClickListener(new CollectionStarClickListener(this,starred,layoutPosition));
        }
    }

    @Override
    public int getItemCount() {
        if(response.getData() == null) return 0;
        // The footer adds one row only while a data list exists.
        return footerVisible?response.getData().size()+1:response.getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        // 10090 is the view type of the loading footer row
        if(footerVisible) {
            // With 6 paintings and the footer shown, the count is 7, so position 6 returns the
            // footer type 10090.
            if(position == getItemCount() - 1) return 10090;
        }

        return super.getItemViewType(position);
    }
}
