/*
 * Feeds a RecyclerView with the paintings of one activity: the first three positions use a
 * full-width rank card with a medal, later positions use a half-width card, and an optional footer
 * row follows the data. Data arrives through appendData and clearData. getItemViewType picks the
 * layout that onCreateViewHolder inflates and that onBindViewHolder fills from the shared list.
 * Vote buttons get listeners built from the adapter, the painting and its index, and
 * updatePollState writes a vote result back into that list and redraws every row.
 */
package com.mibebex.main.game.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.callback.PollContract;
import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.alretix.china_ad.service.http.responseEntity.ResponseActivitylist;
import com.mibebex.R;
import com.mibebex.main.game.ui.GameActivity;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.DisplayUtils;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.widget.FootViewHolder;

public class MatchRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;

    PollContract.PollPresenterContract listener;    // 点赞的代理者

    private String activityId;

    /**
     * getItemCount reports zero rows while this object's data list is null, and in that case
     * appendData replaces the whole object.
     */
    private ResponseActivitylist activityList = new ResponseActivitylist(); //  所有的作品列表

    /**
     * These two codes must differ from each other and from the footer code 10090 used in
     * getItemViewType and onCreateViewHolder.
     */
    private int rankViewType = 0;   // 排行榜item的类型

    private int itemViewType = 20;  // 最新item的类型

    private boolean footerEnabled = false;  // 是否显示尾部

    /**
     * 构造函数， 必须传入context和点赞的代理者
     * @param context
     * @param listener
     */
    public MatchRankAdapter(Context context, PollContract.PollPresenterContract listener, String activityId) {
        this.context = context;
        this.listener = listener;
        this.activityId = activityId;
    }

    /**
     * 动态更新数据
     * @param activityList
     */
    public void appendData(ResponseActivitylist activityList) {
        // When a list already exists, new paintings are added to its end in place. Otherwise the
        // caller's response object itself becomes the backing data, so later appends grow that
        // object's list.
        if (this.activityList.getData() != null) {
            this.activityList.getData().addAll(activityList.getData());
        } else {
            this.activityList = activityList;
        }
        // Full refresh, because the footer and the last-row spacer move to new positions.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // 是footer的viewholder
        if (viewType == 10090) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            viewHolder = new FootViewHolder(view);
        } else {
            // 如果是RANK的viewholder
            if (viewType == rankViewType) {
                View view = LayoutInflater.from(context).inflate(R.layout.listitem_match_rank, parent, false);
                viewHolder = new MatchRankViewHolder(view);
            } else {
                // 如果是ITEM的viewholder
                View view = LayoutInflater.from(context).inflate(R.layout.listitem_match_new, parent, false);
                viewHolder = new MatchItemViewHolder(view);
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The layout position is used directly as the data index. Rank and item rows are never the
        // footer, so for them it stays below the data size.
        int index = holder.getLayoutPosition();
        if (holder instanceof MatchRankViewHolder) {
            Painting painting = activityList.getData().get(index);

            // Rank cards are square and fill the width minus an 8dp margin on each side. For
            // example, a 1080px screen at 3x density gives 1080 - 2*24 = 1032px.
            int screenWidth = DisplayUtils.getScreenWidth(context);
            int spacing = DisplayUtils.dpToPx(context, 8.0F);    // 计算间隔
            int itemWidth = screenWidth - spacing * 2;  // item的宽度
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(itemWidth, itemWidth);
            ((MatchRankViewHolder) holder).painting.setLayoutParams(itemParams);
            // Rank cards load the thumbnail URL with a placeholder, while item cards below load
            // image_url through the default loader.
            ImageLoader.loadUrlWithPlaceholder(context, painting.getAttributes().getImage_urls().getThumb(), ((MatchRankViewHolder) holder).painting);
            ((MatchRankViewHolder) holder).painting.setOnClickListener(new MatchRankWorksClickListener(this, painting)); // item的整个点击事件

            // Position 0 gets gold, 1 silver and anything else copper. Only positions 0 to 2 reach
            // this branch, so copper marks third place.
            if (position == 0) {
                ((MatchRankViewHolder) holder).rank.setImageResource(R.mipmap.pic_label_gold);
            } else if (position == 1) {
                ((MatchRankViewHolder) holder).rank.setImageResource(R.mipmap.pic_label_silver);
            } else {
                ((MatchRankViewHolder) holder).rank.setImageResource(R.mipmap.pic_label_copper);
            }

            ((MatchRankViewHolder) holder).username.setText(painting.getAttributes().getMember_name());
            ((MatchRankViewHolder) holder).pollNumber.setText(String.valueOf(painting.getAttributes().getPolls_count()) + context.getString(R.string.painting_ticket)); // 设置投票数

            // The vote button is hidden once the poll end time held on GameActivity has passed,
            // and shown again otherwise because holders are recycled.
            if (AppUtil.isExpired(GameActivity.pollEndTime)) ((MatchRankViewHolder)holder).poll.setVisibility(View.GONE);
            else ((MatchRankViewHolder)holder).poll.setVisibility(View.VISIBLE);

            // An already-voted painting gets the off drawable and a disabled button. Otherwise the
            // button is enabled and gets a fresh listener built from this adapter, the painting
            // and its data index.
            if (painting.getAttributes().getPolled()) {
                ((MatchRankViewHolder)holder).poll.setBackgroundResource(R.drawable.poll_button_off);
                ((MatchRankViewHolder)holder).poll.setEnabled(false);
            } else {
                ((MatchRankViewHolder)holder).poll.setBackgroundResource(R.drawable.poll_button_on);
                ((MatchRankViewHolder)holder).poll.setEnabled(true);
                ((MatchRankViewHolder)holder).poll.setOnClickListener(new MatchRankVoteClickListener(this, painting, index)); // 点击事件
            }

            // The spacer shows only on the adapter's last position as counted by getItemCount,
            // which includes the footer when it is enabled. Every other row hides it again, since
            // holders are reused.
            if (index == getItemCount() - 1) {
                ((MatchRankViewHolder) holder).empty.setVisibility(View.VISIBLE);   // 如果是最后一项，就把空余view显示
            } else {
                ((MatchRankViewHolder) holder).empty.setVisibility(View.GONE);
            }

        } else if (holder instanceof MatchItemViewHolder) {
            // Same steps as the rank branch, but with no medal and no click listener on the image.
            Painting painting = activityList.getData().get(index);

            int screenWidth = DisplayUtils.getScreenWidth(context);
            int spacing = DisplayUtils.dpToPx(context, 8.0F);        // 设置间隔
            // Two square cards fit per row with three 8dp gaps. For example, (1080 - 3*24) / 2 =
            // 504px on a 1080px, 3x screen.
            int itemWidth = (screenWidth - spacing * 3) / 2;      // 设置宽度
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(itemWidth, itemWidth);
            ((MatchItemViewHolder)holder).painting.setLayoutParams(itemParams);
            ImageLoader.loadUrlDefault(context, painting.getAttributes().getImage_url(), ((MatchItemViewHolder) holder).painting);

            ((MatchItemViewHolder)holder).username.setText(painting.getAttributes().getMember_name());
            ((MatchItemViewHolder)holder).pollNumber.setText(String.valueOf(painting.getAttributes().getPolls_count()) + context.getString(R.string.painting_ticket));

            if (AppUtil.isExpired(GameActivity.pollEndTime)) ((MatchItemViewHolder)holder).poll.setVisibility(View.GONE);
            else ((MatchItemViewHolder)holder).poll.setVisibility(View.VISIBLE);

            if (painting.getAttributes().getPolled()) {
                ((MatchItemViewHolder)holder).poll.setBackgroundResource(R.drawable.poll_button_off);
                ((MatchItemViewHolder)holder).poll.setEnabled(false);
            } else {
                ((MatchItemViewHolder)holder).poll.setBackgroundResource(R.drawable.poll_button_on);
                ((MatchItemViewHolder)holder).poll.setEnabled(true);
                ((MatchItemViewHolder)holder).poll.setOnClickListener(new MatchItemVoteClickListener(this, painting, index));
            }

            if (index == getItemCount() - 1) {
                ((MatchItemViewHolder) holder).empty.setVisibility(View.VISIBLE);
            } else {
                ((MatchItemViewHolder) holder).empty.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer check comes first, so with the footer on, the last position is the footer
        // even with three or fewer paintings. For example, 5 paintings plus a footer give rank
        // rows at 0-2, items at 3-4 and the footer at 5.
        if (footerEnabled) {
            if (position == getItemCount() - 1) {
                return 10090;
            } else if (position < 3) {
                return rankViewType;
            } else {
                return itemViewType;
            }
        } else {
            if (position < 3) {
                return rankViewType;
            } else {
                return itemViewType;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list means nothing has been loaded yet, which gives zero rows and no footer row
        // either.
        if (activityList.getData() == null) {
            return 0;
        }
        return footerEnabled ? activityList.getData().size() + 1 : activityList.getData().size();
    }

    /**
     * 点完赞之后更新投票状态和显示的投票数
     * @param index
     * @param isCancel
     */
    public void updatePollState(int index, boolean isCancel) {
        // Cancelling only clears the voted flag and leaves the count as it was. A new vote sets
        // the flag and raises the count by one, for example from 12 to 13. index is a data index
        // and must lie within the list.
        if (isCancel) {
            activityList.getData().get(index).getAttributes().setPolled(false);
        } else {
            activityList.getData().get(index).getAttributes().setPolled(true);
            int number = activityList.getData().get(index).getAttributes().getPolls_count() + 1;
            activityList.getData().get(index).getAttributes().setPolls_count(number); // 投票数+1
        }
        // Redraws every row so the button state and ticket text show the change.
        notifyDataSetChanged();
    }

    /**
     * 清空数据
     */
    public void clearData() {
        // Empties the existing list in place without notifying the RecyclerView. Because the list
        // object stays non-null, the next appendData adds to it instead of replacing it.
        if (activityList.getData() != null) activityList.getData().clear();
    }

    /**
     * 设置显不显示尾部
     */
    public void setFooterEnabled(boolean enabled) {
        // Changes both the row count and the view type of the last position, so every row is
        // refreshed.
        footerEnabled = enabled;
        notifyDataSetChanged();
    }

    /**
     * Holder for the top three rows. ButterKnife.bind fills its fields in the constructor, so
     * every bound id must exist in the inflated rank layout.
     */
    class MatchRankViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.listitem_match_rank)
        ImageView rank;

        @Bind(R.id.listitem_match_image)
        ImageView painting;

        @Bind(R.id.listitem_match_polls_number)
        TextView pollNumber;

        @Bind(R.id.listitem_match_username)
        TextView username;

        @Bind(R.id.listitem_match_polls)
        TextView poll;

        @Bind(R.id.listitem_match_empty)
        TextView empty;

        public MatchRankViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for rows from position 3 on. It has the same fields as the rank holder except the
     * medal image.
     */
    class MatchItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.listitem_match_image)
        ImageView painting;

        @Bind(R.id.listitem_match_polls_number)
        TextView pollNumber;

        @Bind(R.id.listitem_match_username)
        TextView username;

        @Bind(R.id.listitem_match_polls)
        TextView poll;

        @Bind(R.id.listitem_match_empty)
        TextView empty;

        public MatchItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
