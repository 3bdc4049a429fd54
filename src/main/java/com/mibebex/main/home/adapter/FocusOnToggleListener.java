/*
 * Reports a tap on a toggle in FoucusOnAdpater to onLikeClick, with the tapped view plus the row
 * position and checked state captured when the listener was made.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

final class FocusOnToggleListener implements View.OnClickListener {

    private final FoucusOnAdpater adapter;

    private final int position;

    /**
     * This is the state at creation time, not read from the view on click; the adapter decides
     * what the flag means.
     */
    private final boolean checked;

    private FocusOnToggleListener(FoucusOnAdpater adapter, int position, boolean checked) {
        this.adapter = adapter;
        this.position = position;
        this.checked = checked;
    }

    public static View.OnClickListener create(FoucusOnAdpater adapter, int position, boolean checked) {
        return new FocusOnToggleListener(adapter, position, checked);
    }

    @Override
    public void onClick(View v) {
        adapter.onLikeClick(position, checked, v);
    }
}
