/*
 * Click listener made through a static factory that passes the clicked view straight to the
 * release activity's onSaveClick and holds no other state.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

final class ReleaseSaveClickListener implements View.OnClickListener {
    private final ReleaseActivity activity;

    // 构造器私有化
    private ReleaseSaveClickListener(ReleaseActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener newClickListener(ReleaseActivity activity) {
        return new ReleaseSaveClickListener(activity);
    }


    @Override
    public void onClick(View v) {
        activity.onSaveClick(v);
    }
}
