package com.mibebex.main.personal.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * Passes touches on the content view to the popup's outside-touch check.
 */
final class HeadSetTouchListener implements View.OnTouchListener {
   private final HeadSetPopupWindow popup;

   private HeadSetTouchListener(HeadSetPopupWindow popup) {
      this.popup = popup;
   }

   public static View.OnTouchListener create(HeadSetPopupWindow popup) {
      return new HeadSetTouchListener(popup);
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      // The result is returned as is; it is always true, so the touch is consumed.
      return popup.dismissOnOutsideTouch(v,event);
   }
}
