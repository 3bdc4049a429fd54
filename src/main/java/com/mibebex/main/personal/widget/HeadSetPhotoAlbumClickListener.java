/*
 * Hands photo-album button clicks to the popup, which notifies its selection listener and then
 * closes itself; build it through create.
 */
package com.mibebex.main.personal.widget;

import android.view.View;

final class HeadSetPhotoAlbumClickListener implements View.OnClickListener {
   private final HeadSetPopupWindow popup;

   private HeadSetPhotoAlbumClickListener(HeadSetPopupWindow popup) {
      this.popup = popup;
   }

   public static View.OnClickListener create(HeadSetPopupWindow popup) {
      return new HeadSetPhotoAlbumClickListener(popup);
   }

   @Override
   public void onClick(View v) {
      popup.onPhotoAlbumClick(v);
   }
}
