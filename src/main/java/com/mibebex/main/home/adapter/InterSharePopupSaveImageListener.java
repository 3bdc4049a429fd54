/*
 * Adapts the save-image callback of InterSharePopupWindow to WorksDetialCommentAdapter. The
 * adapter reference is its only state, and each onAction call from the popup becomes one
 * retryPaintingDownload call on that adapter.
 */
package com.mibebex.main.home.adapter;

import com.mibebex.main.home.widget.InterSharePopupWindow;

/**
 * This save-image callback calls retryPaintingDownload.
 */
final class InterSharePopupSaveImageListener implements InterSharePopupWindow.InterShareSaveImageCallback {

  /**
   * Set once by create and never replaced.
   */
  private final WorksDetialCommentAdapter adapter;

  private InterSharePopupSaveImageListener(WorksDetialCommentAdapter adapter) {
    this.adapter = adapter;
  }

  /**
   * One callback per adapter; it holds no data of its own.
   */
  public static InterSharePopupWindow.InterShareSaveImageCallback create(WorksDetialCommentAdapter adapter) {
    return new InterSharePopupSaveImageListener(adapter);
  }

  @Override public void onAction() {
    adapter.retryPaintingDownload();
  }
}
