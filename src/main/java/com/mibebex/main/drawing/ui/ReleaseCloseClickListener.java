/*
 * A single shared instance forwards every close click to ReleaseActivity.onCloseClick; since that
 * handler is static, one object can serve every screen.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Shared stateless listener that calls the static close handler, so it holds no activity
 * reference.
 */
final class ReleaseCloseClickListener implements View.OnClickListener {
    private static final ReleaseCloseClickListener instance = new ReleaseCloseClickListener();

    // 构造器私有化
    private ReleaseCloseClickListener() {
    }

    /**
     * Returns the same object on every call.
     */
    public static View.OnClickListener getInstance() {
        return instance;
    }


    @Override
    public void onClick(View v) {
        ReleaseActivity.onCloseClick(v);
    }
}
