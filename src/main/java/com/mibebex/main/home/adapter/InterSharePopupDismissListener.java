package com.mibebex.main.home.adapter;

import com.mibebex.main.home.widget.InterSharePopupWindow;

/**
 * Despite its name, this save-image callback calls retryPaintingDownload, not a dismiss handler.
 */
final class InterSharePopupDismissListener implements InterSharePopupWindow.InterShareSaveImageCallback {

  private final WorksDetialCommentAdapter adapter;

  private InterSharePopupDismissListener(WorksDetialCommentAdapter adapter) {
    this.adapter = adapter;
  }

  /**
   * One callback per adapter; it holds no data of its own.
   */
  public static InterSharePopupWindow.InterShareSaveImageCallback create(WorksDetialCommentAdapter adapter) {
    return new InterSharePopupDismissListener(adapter);
  }

  @Override public void onAction() {
    adapter.retryPaintingDownload();
  }
}
