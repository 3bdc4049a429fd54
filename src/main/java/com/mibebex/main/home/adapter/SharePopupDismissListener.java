package com.mibebex.main.home.adapter;

import com.mibebex.main.home.widget.SharePopupWindow;

/**
 * Despite its name, this save-image callback refreshes the painting rather than dismissing
 * anything.
 */
final class SharePopupDismissListener implements SharePopupWindow.SharePopupWindowSaveImageCallback {

  private final WorksDetialCommentAdapter adapter;

  private SharePopupDismissListener(WorksDetialCommentAdapter adapter) {
    this.adapter = adapter;
  }

  /**
   * Holds only the adapter, so instances are interchangeable.
   */
  public static SharePopupWindow.SharePopupWindowSaveImageCallback create(WorksDetialCommentAdapter adapter) {
    return new SharePopupDismissListener(adapter);
  }

  @Override public void onAction() {
    adapter.refreshPainting();
  }
}
