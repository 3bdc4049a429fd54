/*
 * Opens the activity share dialog from the week list's end row. It dims the current activity to
 * 0.4 alpha, then gives ShareHelper a localized title, the week list's share URL and id, the
 * adapter's shared popup, and the holder's pageShare view.
 */
package com.mibebex.main.game.adapter;

import android.view.View;

import com.mibebex.R;
import com.mibebex.main.util.ShareHelper;
import com.mibebex.main.util.AppUtil;

class WeekEndShareClickListener
    implements android.view.View.OnClickListener
{
    final WeeklistAdapter adapter;
    final android.support.v7.widget.RecyclerView.ViewHolder holder;

    WeekEndShareClickListener(WeeklistAdapter adapter, android.support.v7.widget.RecyclerView.ViewHolder holder)
    {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view)
    {
        AppUtil.setCurrentActivityAlpha(0.4F);
        // The holder must be a WeekEndViewHolder, or the cast throws a ClassCastException.
        ShareHelper.showActivityShareDialog(adapter.context.getString(R.string.painting_share_title), adapter.weekList.getData().getAttributes().getShare_url(), adapter.weekList.getData().getId(), adapter.sharePopup, ((com.mibebex.main.game.adapter.WeeklistAdapter.WeekEndViewHolder)holder).pageShare);
    }
}
