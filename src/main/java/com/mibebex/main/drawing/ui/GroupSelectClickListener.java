/*
 * Debounced click handler on Butter Knife's internal base class that opens group selection or
 * creation in the preview activity; the stored binder is not read here.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupSelectClickListener extends DebouncingOnClickListener {
    final PreViewActivity$$ViewBinder binder;
    final PreViewActivity activity;

    GroupSelectClickListener(PreViewActivity$$ViewBinder binder, PreViewActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.goToSelectOrCreateGroup();
    }
}
