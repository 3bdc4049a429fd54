/*
 * Handles the two choices of HeadSetPopupWindow: the album choice calls the activity's
 * openPhotoAlbum, and the default choice starts DefaultHeadActivity for a result under
 * REQUEST_DEFAULT_HEAD, which SavePhotoSubscriber later sets.
 */
package com.mibebex.main.personal.ui;

import android.content.Intent;

import com.mibebex.main.personal.widget.HeadSetPopupWindow;

class HeadSetChoiceListener implements HeadSetPopupWindow.SelectionListener {
  final ModiFyPersonalActivity activity;

  HeadSetChoiceListener(ModiFyPersonalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPhotoAlbumSelected() {
    activity.openPhotoAlbum();
  }

  @Override
  public void onDefaultSelected() {
    activity.startActivityForResult(new Intent(activity, DefaultHeadActivity.class), ModiFyPersonalActivity.REQUEST_DEFAULT_HEAD);
  }
}
