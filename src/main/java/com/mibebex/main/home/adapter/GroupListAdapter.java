/*
 * Feeds a RecyclerView with a list of groups, each row showing a localized name over a blurred
 * cover image, with an optional footer row at the end. Pages arrive through addGroups. clearGroups
 * empties the list and asks the presenter to load it again. setJoinId and setJoined update one
 * group's join data and redraw every row. Tapping a row's icon opens that group's detail screen
 * using the id captured at bind time.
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

import com.alretix.china_ad.service.http.commonEntity.Category;
import com.alretix.china_ad.service.http.interaction.GroupListContract;
import com.alretix.china_ad.service.http.responseEntity.ResponseGroupList;
import com.mibebex.R;
import com.mibebex.main.home.ui.GroupDetailActivity;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.util.LayoutParamsHelper;
import com.mibebex.main.widget.FootViewHolder;

public class GroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ResponseGroupList groups;
    private GroupListContract.Presenter listener;
    private boolean showFooter = false;

    public GroupListAdapter(Context context, GroupListContract.Presenter listener) {
        groups = new ResponseGroupList();
        this.context = context;
        this.listener = listener;
    }

    /**
     * Appends the page to the current data, or adopts the passed object when there is none yet.
     * The argument and its data list must be non-null, because their size is logged first.
     */
    public void addGroups(ResponseGroupList groups) {
        com.orhanobut.logger.Logger.d(Integer.valueOf(groups.getData().size()));

        if (this.groups.getData() != null) {
            this.groups.getData().addAll(groups.getData());
        } else {
            this.groups = groups;
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the list and notifies the adapter, then leaves the follow-up work to the
     * presenter callback.
     */
    public void clearGroups() {
        if (groups.getData() != null) {
            groups.getData().clear();
            notifyDataSetChanged();
        }

        // The reload request runs whether or not there was data to clear. When the list was null,
        // nothing is notified before the reload.
        listener.loadGroupList();
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
        notifyDataSetChanged();
    }

    /**
     * Writes the join id into the group's relationship data at position. That chain of objects
     * must already exist there, and position must index a group, not the footer.
     */
    public void setJoinId(String followId, int position) {
        groups.getData().get(position).getRelationships().getJoin().getData().setId(followId);
        this.notifyDataSetChanged();
    }

    /**
     * Only the attribute flag changes here. The full refresh makes any bound view pick it up.
     */
    public void setJoined(int pos, boolean joined) {
        groups.getData().get(pos).getAttributes().setJoined(joined);
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 10090) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            holder = new FootViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.activity_hot_group_item, parent, false);
            holder = new GroupListViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof GroupListViewHolder) {
            int pos = holder.getLayoutPosition();

            Category.Data.AttributesBean attributes = groups.getData().get(pos).getAttributes();
            // A Chinese locale shows the name field, and any other locale shows the English name
            // field.
            if (AppUtil.isChinaLocale(context)) {
                ((GroupListViewHolder) holder).groupName.setText(attributes.getName());
            } else {
                ((GroupListViewHolder) holder).groupName.setText(attributes.getEn_name());
            }

            // The row uses the blurred variant of the group's image urls, cropped into a half-size
            // relative layout.
            String groupUrl = groups.getData().get(pos).getAttributes().getImage_urls().getBlurred();

            ((GroupListViewHolder) holder).groupIcon.setLayoutParams(LayoutParamsHelper.createRelativeHalfParams(context));

            ImageLoader.loadUrlCropped(context, groupUrl, ((GroupListViewHolder) holder).groupIcon);

            // The id is read at bind time, so a tap opens the group that was in this row when it
            // was last bound.
            String groupId = groups.getData().get(pos).getId();

            ((GroupListViewHolder) holder).groupIcon.setOnClickListener(v -> openGroupDetail(groupId, v));
        }
    }

    void openGroupDetail(String groupId, View v) {
        GroupDetailActivity.startGroupDetailActivity(context, groupId);
    }

    @Override
    public int getItemCount() {

        // A null data list gives zero rows even with the footer on. Otherwise the footer adds one
        // row.
        return groups.getData() == null ? 0 : showFooter ? groups.getData().size() + 1 : groups.getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The last row is type 10090 only while showFooter is set. All other rows fall back to the
        // default type 0, which onCreateViewHolder turns into a group row.
        if (showFooter && position == getItemCount() - 1) {
            return 10090;
        } else {
            return super.getItemViewType(position);
        }
    }

    class GroupListViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.activity_hot_group_item_icon)
        ImageView groupIcon;
        @Bind(R.id.activity_hot_group_item_name)
        TextView groupName;


        public GroupListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
