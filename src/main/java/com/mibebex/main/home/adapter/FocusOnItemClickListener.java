/*
 * Sends a tap on a row of FoucusOnAdpater to openAuthorPage, with the tapped view and the position
 * given at creation.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

final class FocusOnItemClickListener implements View.OnClickListener {

    private final FoucusOnAdpater adapter;

    private final int position;

    private FocusOnItemClickListener(FoucusOnAdpater adapter, int position) {
        this.adapter = adapter;
        this.position = position;

    }

    /**
     * The private constructor leaves this factory as the only way to build one.
     */
    public static View.OnClickListener create(FoucusOnAdpater adapter, int position) {
        return new FocusOnItemClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.openAuthorPage(position, v);
    }
}
