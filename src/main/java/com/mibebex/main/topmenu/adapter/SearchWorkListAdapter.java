/*
 * Shows works from a search response as rows, each with the painting, the author's avatar and
 * name, a description and a like toggle. setData replaces the response and clearData empties its
 * list. Each bind attaches listeners holding the adapter and row position: like taps go to the
 * TrendingPresenter, image taps open details through onItemClick, and avatar taps open a profile.
 */
package com.mibebex.main.topmenu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.alretix.china_ad.service.http.commonEntity.Like;
import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.alretix.china_ad.service.http.responseEntity.ResponseSearchWork;
import com.alretix.china_ad.service.http.social.TrendingContract;
import com.mibebex.R;
import com.mibebex.main.home.ui.WorksDetailsActivity;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.util.LayoutParamsHelper;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Lists search results for works; response stays null until setData is called, and the list
 * counts as empty until then.
 */
public class SearchWorkListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These fields are package-private so the click listeners in this package can read context,
     * response and listener directly.
     */
    Context context;
    ResponseSearchWork response;
    TrendingContract.TrendingPresenter listener;

    public SearchWorkListAdapter(Context context, TrendingContract.TrendingPresenter listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(ResponseSearchWork response){
        this.response = response;

        notifyDataSetChanged();
    }

    public void clearData(){
        // The list is emptied in place, so response stays set and getItemCount then reports 0.
        if(response != null && response.getData()!=null){
            response.getData().clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Stores a like record id and liked flag on the row at pos, creating a Like object first when
     * the row has none so the id has somewhere to go. For example, after a call with pos 3 and
     * isLiked true, row 3 holds that id and true, and every row is redrawn.
     */
    public void updateLike(String like, int pos, boolean isLiked) {

        if (response.getData().get(pos).getAttributes().getLike() == null) {
            response.getData().get(pos).getAttributes().setLike(new Like());
        }
        response.getData().get(pos).getAttributes().getLike().setId(like);
        response.getData().get(pos).getAttributes().setLiked(isLiked);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.public_painting_like, parent, false);
        return new SearchWork(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SearchWork) {
            // The holder's layout position is used instead of the position argument, and the
            // listeners below keep this value.
            int pos = holder.getLayoutPosition();
            Painting.AttributesBean bean = response.getData().get(pos).getAttributes();
            ImageLoader.loadUrlDefault(context, bean.getMember_avatar_url(), ((SearchWork) holder).userIcon);
            Glide.with(context)
                    .load(bean.getImage_urls().getOriginal())  // 设置要显示的图片
                    .crossFade()
                    .centerCrop()
                    .into(((SearchWork) holder).itemImage);
            ((SearchWork) holder).itemDes.setText(bean.getDescription());
            ((SearchWork) holder).username.setText(bean.getMember_name());

            // The liked flag is fixed inside the new WorkLikeClickListener, so a changed flag only
            // reaches the listener on the next bind. updateLike forces that rebind through
            // notifyDataSetChanged.
            boolean isLiked = bean.isLiked();
            if (!isLiked) {
                ((SearchWork) holder).like.setBackgroundResource(R.mipmap.ic_favorite_border_off_24dp);
            } else {
                ((SearchWork) holder).like.setBackgroundResource(R.mipmap.ic_favorite_border_on_24dp);
            }
            ((SearchWork) holder).like.setOnClickListener(new WorkLikeClickListener(this,isLiked,pos));
            ((SearchWork) holder).itemImage.setLayoutParams(LayoutParamsHelper.getSquareItemParams(context));
            ((SearchWork) holder).itemImage.setOnClickListener(WorkDetailsClickListener.create(this,pos));
            ((SearchWork) holder).userIcon.setOnClickListener(new WorkMemberClickListener(this,pos));
        }
    }

    class SearchWork extends RecyclerView.ViewHolder {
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

        public SearchWork(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Opens the works details screen for the id of the work at pos in the current response.
     */
    final void onItemClick(int pos, View view) {
        WorksDetailsActivity.startWorksDetailsActivity(context, response.getData().get(pos).getId());
    }

    @Override
    public int getItemCount() {
        // A null response and a null data list both count as zero rows.
        return response == null || response.getData() == null ? 0 : response.getData().size();
    }
}
