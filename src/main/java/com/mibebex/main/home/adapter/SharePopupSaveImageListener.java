/*
 * Adapts the save-image callback of SharePopupWindow to WorksDetialCommentAdapter. Each onAction
 * from the popup becomes one refreshPainting call on the adapter given to create, and that adapter
 * is the only state this class holds.
 */
package com.mibebex.main.home.adapter;

import com.mibebex.main.home.widget.SharePopupWindow;

/**
 * This save-image callback refreshes the painting.
 */
final class SharePopupSaveImageListener implements SharePopupWindow.SharePopupWindowSaveImageCallback {

  private final WorksDetialCommentAdapter adapter;

  private SharePopupSaveImageListener(WorksDetialCommentAdapter adapter) {
    this.adapter = adapter;
  }

  /**
   * Holds only the adapter, so instances are interchangeable.
   */
  public static SharePopupWindow.SharePopupWindowSaveImageCallback create(WorksDetialCommentAdapter adapter) {
    return new SharePopupSaveImageListener(adapter);
  }

  /**
   * The callback carries no arguments, so refreshPainting receives nothing from the popup.
   */
  @Override public void onAction() {
    adapter.refreshPainting();
  }
}
