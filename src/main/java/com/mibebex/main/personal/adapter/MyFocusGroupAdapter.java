/*
 * Shows a paged list of followed groups, with an optional loading footer as the last row. Pages
 * come in through appendData, which grows one shared response list and refreshes. setFootVisible
 * toggles the footer, and getItemCount, getItemViewType and onCreateViewHolder all treat it as one
 * extra row after the data. onBindViewHolder fills group rows only, choosing the name by locale
 * and attaching a click listener that carries the row position.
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

import com.alretix.china_ad.service.http.presenter2.FocusGroupContract;
import com.alretix.china_ad.service.http.responseEntity.ResponseMyFocusGroup;
import com.mibebex.R;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.util.LayoutParamsHelper;
import com.mibebex.main.widget.FootViewHolder;
import com.mibebex.main.widget.LoginHintDialog;

public class MyFocusGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Starts as an empty response object. While its data list is null the adapter reports no rows,
     * and the first appendData adopts the incoming response whole.
     */
    ResponseMyFocusGroup response = new ResponseMyFocusGroup();
    private boolean footerVisible = false;
    LoginHintDialog loginHintDialog;
    private FocusGroupContract.Presenter listener;
    public MyFocusGroupAdapter(Context context, FocusGroupContract.Presenter listener) {
        this.context = context;
        this.listener = listener;
        loginHintDialog = new LoginHintDialog(context);
    }

    class MyFocusGroupViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.fragment_personal_groupimageview)ImageView image;
        @Bind(R.id.fragment_personal_groupfocuspeople)TextView grouppeople;
        @Bind(R.id.fragment_personal_groupname)TextView groupname;
        @Bind(R.id.fragment_personal_groupwork)TextView groupwork;


        public MyFocusGroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Empties the list in place without a refresh, so the rows on screen change only at the next
     * appendData or setFootVisible call.
     */
    public void clearData() {
        if (response.getData() != null) {
            response.getData().clear();
        }
    }

    /**
     * With 10 rows held and a page of 10 arriving, the list grows to 20. Once a list is held, the
     * incoming response must carry a non-null list, because addAll rejects null.
     */
    public void appendData(ResponseMyFocusGroup response) {
        if (this.response.getData() != null) {
            this.response.getData().addAll(response.getData());
        } else {
            this.response = response;
        }

        notifyDataSetChanged();
    }

    public void setFootVisible(boolean footerVisible) {
        this.footerVisible = footerVisible;
        // Showing or hiding the footer changes the row count, so both trigger a refresh.
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if(viewType == 10090) {
            View view= LayoutInflater.from(context).inflate(R.layout.item_foot,parent,false);
            holder = new FootViewHolder(view);
        } else{
            View view= LayoutInflater.from(context).inflate(R.layout.fragment_personal_focusgroup_item,parent,false);
            holder =new MyFocusGroupViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Footer holders are left untouched. For group rows the position indexes the data list
        // directly, which works because the footer only ever takes the last position. The click
        // listener keeps that same position.
        if(holder instanceof MyFocusGroupViewHolder) {
            ResponseMyFocusGroup.DataBean dataBean=response.getData().get(position);
            ResponseMyFocusGroup.DataBean.AttributesBean attributes =dataBean.getAttributes();

            ((MyFocusGroupViewHolder)holder).image.setLayoutParams(LayoutParamsHelper.createHalfLinearParams(context));
            ImageLoader.loadUrlCropped(context,attributes.getCategory_image_urls().getOriginal(),((MyFocusGroupViewHolder)holder).image);
            // A China locale shows category_name, and any other locale shows category_name_en.
            if(AppUtil.isChinaLocale(context)){
                ((MyFocusGroupViewHolder)holder).groupname.setText(attributes.getCategory_name());
            }else{
                ((MyFocusGroupViewHolder)holder).groupname.setText(attributes.getCategory_name_en());
            }
            ((MyFocusGroupViewHolder)holder).grouppeople.setText(String.valueOf(attributes.getCategory_members_count()));
            ((MyFocusGroupViewHolder)holder).groupwork.setText(String.valueOf(attributes.getCategory_paintings_count()));

            ((MyFocusGroupViewHolder)holder).image.setOnClickListener(new GroupClickListener(this,position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 10090 is the view type of the loading footer row
        if(footerVisible) {
            // With 5 data rows and the footer shown, getItemCount is 6, so position 5 returns
            // 10090 and positions 0 to 4 keep the default type.
            if(position == getItemCount() - 1) return 10090;
        }

        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        if(response.getData() == null) return 0;
        // A null list gives 0 rows even when the footer flag is set, so the footer never appears
        // on its own.
        return footerVisible?response.getData().size()+1:response.getData().size();
    }
}
