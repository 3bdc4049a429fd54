package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Shared stateless listener that calls the static release handler, so it holds no activity
 * reference.
 */
final class ReleaseClickListener implements View.OnClickListener {
    private static final ReleaseClickListener instance = new ReleaseClickListener();

    // 构造器私有化
    private ReleaseClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return instance;
    }


    @Override
    public void onClick(View v) {
        ReleaseActivity.onReleaseClick(v);
    }
}
