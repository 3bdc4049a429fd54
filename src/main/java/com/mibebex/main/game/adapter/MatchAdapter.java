/*
 * Feeds a RecyclerView with match entries and an optional footer row at the end. Each entry row
 * shows a square painting thumbnail, the author's name, a vote count followed by a unit string,
 * and a vote button. Pages arrive through addData and are kept in one ResponseActivitylist. Clicks
 * go to listeners built with this adapter and the entry, and updatePoll changes an entry's voted
 * state and count, then rebinds all rows. Whether the vote button shows depends on the static
 * GameActivity.pollEndTime, not on adapter state.
 */
package com.mibebex.main.game.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.callback.PollContract;
import com.alretix.china_ad.service.http.commonEntity.Painting;
import com.alretix.china_ad.service.http.responseEntity.ResponseActivitylist;
import com.mibebex.R;
import com.mibebex.main.game.ui.GameActivity;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.util.LayoutParamsHelper;
import com.mibebex.main.widget.FootViewHolder;

public class MatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    private ResponseActivitylist matchList = new ResponseActivitylist();
    private boolean showFooter = false;

    private String gameId;
    PollContract.PollPresenterContract callback;

    public MatchAdapter(Context context, PollContract.PollPresenterContract callback, String gameId) {
        this.context = context;
        this.callback = callback;
        this.gameId = gameId;
    }

    /**
     * Appends to the current list, or adopts the given response object when no list exists yet.
     * When a list is present, match.getData() must not be null.
     */
    public void addData(ResponseActivitylist match) {
        if (matchList.getData() != null) {
            matchList.getData().addAll(match.getData());
        } else {
            matchList = match;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // 10090 is the footer type returned by getItemViewType. Any other type gets an entry row.
        if (viewType == 10090) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            viewHolder = new FootViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.listitem_match_new, parent, false);
            viewHolder = new MatchViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // pos is read before the type check but is only used for entry rows.
        final int pos = holder.getLayoutPosition();
        if (holder instanceof MatchViewHolder) {
            final Painting match = matchList.getData().get(pos);

            ((MatchViewHolder)holder).painting.setLayoutParams(LayoutParamsHelper.getSquareItemParams(context));
            ImageLoader.loadUrlWithPlaceholder(context, match.getAttributes().getImage_urls().getThumb(), ((MatchViewHolder)holder).painting);
            ((MatchViewHolder)holder).painting.setOnClickListener(new MatchWorksClickListener(this, match));
            ((MatchViewHolder)holder).username.setText(match.getAttributes().getMember_name());
            ((MatchViewHolder)holder).pollNumber.setText(String.valueOf(match.getAttributes().getPolls_count())+context.getString(R.string.painting_ticket));


            // Hides the vote button in every row once AppUtil.isExpired reports the shared
            // GameActivity.pollEndTime as expired.
            if (AppUtil.isExpired(GameActivity.pollEndTime)) {
                ((MatchViewHolder)holder).poll.setVisibility(View.GONE);
            } else {
                ((MatchViewHolder)holder).poll.setVisibility(View.VISIBLE);
            }

            // Already-voted entries get the off background and are disabled. Disabling matters
            // because a recycled holder may still carry a listener from an earlier position, and
            // no new listener is set on this branch.
            if (match.getAttributes().getPolled()) {
                ((MatchViewHolder)holder).poll.setBackgroundResource(R.drawable.poll_button_off);
                ((MatchViewHolder)holder).poll.setEnabled(false);
            } else {
                ((MatchViewHolder)holder).poll.setBackgroundResource(R.drawable.poll_button_on);
                ((MatchViewHolder)holder).poll.setEnabled(true);
                ((MatchViewHolder)holder).poll.setOnClickListener(new MatchVoteClickListener(this, match, pos));
            }
            // Shows the trailing empty view on the last counted row. When the footer is shown,
            // that position is the footer, so no entry row shows it.
            if (pos == getItemCount() - 1) {
                ((MatchViewHolder)holder).empty.setVisibility(View.VISIBLE);
            } else {
                ((MatchViewHolder)holder).empty.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public int getItemViewType(int pos) {
        if (showFooter && pos == getItemCount() - 1) {
                return 10090;
        } else {
            return super.getItemViewType(pos);
        }
    }

    @Override
    public int getItemCount() {
        // No list means zero rows, footer included, whatever showFooter is.
        if (matchList.getData() == null) {
            return 0;
        } else {
            return showFooter ? matchList.getData().size()+1 : matchList.getData().size();
        }
    }

    public void setShowFooter(boolean isShow) {
        showFooter = isShow;
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place without notifying the view, so the change appears on the next
     * notifyDataSetChanged.
     */
    public void clearData() {
        if (matchList.getData() != null) {
            matchList.getData().clear();
        }
    }

    class MatchViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.listitem_match_image)
        ImageView painting;
        @Bind(R.id.listitem_match_username)
        TextView username;
        @Bind(R.id.listitem_match_polls)
        TextView poll;
        @Bind(R.id.listitem_match_polls_number)
        TextView pollNumber;
        @Bind(R.id.listitem_match_empty)
        TextView empty;

        public MatchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * isPolled is the state before the change. True clears the voted flag and leaves the count
     * unchanged. False sets the flag and adds one vote, so 7 becomes 8. pos must index an entry,
     * not the footer.
     */
    public void updatePoll(int pos, boolean isPolled) {
        if (isPolled) {
            matchList.getData().get(pos).getAttributes().setPolled(false);
        } else {
            matchList.getData().get(pos).getAttributes().setPolled(true);
            int pollCount = matchList.getData().get(pos).getAttributes().getPolls_count()+1;
            matchList.getData().get(pos).getAttributes().setPolls_count(pollCount);
        }
        notifyDataSetChanged();
    }
}
