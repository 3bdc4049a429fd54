/*
 * Click listener made through a static factory that passes the clicked view straight to the
 * preview activity's onPublishClick and holds no other state.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

final class PreViewClickListener implements View.OnClickListener {
    private final PreViewActivity activity;

    // 构造器私有化
    private PreViewClickListener(PreViewActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener newClickListener(PreViewActivity activity) {
        return new PreViewClickListener(activity);
    }


    @Override
    public void onClick(View v) {
        activity.onPublishClick(v);
    }
}
