/*
 * Keeps the ReleaseActivity it was made for and passes each click's view to onShareWechatClick, so
 * it holds that activity for as long as the button keeps the listener.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

/**
 * Forwards clicks to the activity's WeChat share handler; the private constructor means instances
 * come only from create.
 */
final class ReleaseWechatClickListener implements View.OnClickListener {
  private final ReleaseActivity activity;

  private ReleaseWechatClickListener(ReleaseActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ReleaseActivity activity) {
    return new ReleaseWechatClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onShareWechatClick(view);
  }
}
