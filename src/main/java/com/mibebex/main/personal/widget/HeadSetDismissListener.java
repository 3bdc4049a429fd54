/*
 * Whenever the popup is dismissed, for whatever reason, this restores the host window to full
 * opacity through the popup's restoreWindowAlpha.
 */
package com.mibebex.main.personal.widget;

import android.widget.PopupWindow;

final class HeadSetDismissListener implements PopupWindow.OnDismissListener{
   private final HeadSetPopupWindow popup;

   private HeadSetDismissListener(HeadSetPopupWindow popup) {
      this.popup = popup;
   }

   public static PopupWindow.OnDismissListener create(HeadSetPopupWindow popup) {
      return new HeadSetDismissListener(popup);
   }

   @Override
   public void onDismiss() {
      popup.restoreWindowAlpha();
   }
}
