/*
 * Sends clicks on the default button into the popup through its static dispatch method, since the
 * popup's default-click handler is private to that class.
 */
package com.mibebex.main.personal.widget;

import android.view.View;

final class HeadSetDefaultClickListener
        implements View.OnClickListener {
   private final HeadSetPopupWindow popup;

   private HeadSetDefaultClickListener(HeadSetPopupWindow popup) {
      this.popup = popup;
   }

   public static View.OnClickListener create(HeadSetPopupWindow popup) {
      return new HeadSetDefaultClickListener(popup);
   }

   @Override
   public void onClick(View v) {
      HeadSetPopupWindow.dispatchDefaultClick(popup, v);
   }
}
