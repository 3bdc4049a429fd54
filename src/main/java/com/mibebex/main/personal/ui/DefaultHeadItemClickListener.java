/*
 * Adapts AdapterView item clicks to DefaultHeadActivity.onItemClick, passing parent, view,
 * position and row id through unchanged, so the selection logic stays in the activity; instances
 * are built only through create.
 */
package com.mibebex.main.personal.ui;

import android.view.View;
import android.widget.AdapterView;

final class DefaultHeadItemClickListener implements AdapterView.OnItemClickListener {
  private final DefaultHeadActivity activity;

  private DefaultHeadItemClickListener(DefaultHeadActivity activity) {
    this.activity = activity;
  }

  public static AdapterView.OnItemClickListener create(DefaultHeadActivity activity) {
    return new DefaultHeadItemClickListener(activity);
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    activity.onItemClick(parent, view, position, id);
  }
}
