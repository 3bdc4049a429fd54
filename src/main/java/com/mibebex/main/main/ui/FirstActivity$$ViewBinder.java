/*
 * Looks up each of the five views in the first screen's layout by id, casts it to its field's type
 * and assigns it onto the target activity; unbind sets the same five fields back to null. If an id
 * is missing from the layout, findRequiredView fails with the quoted field name in its message, so
 * the layout must contain every listed id.
 */
package com.mibebex.main.main.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class FirstActivity$$ViewBinder<T extends FirstActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_first_log_image, "field 'activityFirstLogImage'");
    target.activityFirstLogImage = finder.castView(view, R.id.activity_first_log_image, "field 'activityFirstLogImage'");
    view = finder.findRequiredView(source, R.id.activity_first_log_recycleview, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.activity_first_log_recycleview, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.activity_first_log_login, "field 'login'");
    target.login = finder.castView(view, R.id.activity_first_log_login, "field 'login'");
    view = finder.findRequiredView(source, R.id.activity_first_log_register, "field 'register'");
    target.register = finder.castView(view, R.id.activity_first_log_register, "field 'register'");
    view = finder.findRequiredView(source, R.id.activity_first_swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.activity_first_swipe, "field 'swipe'");
  }

  /**
   * Called through ButterKnife.unbind in the activity's onDestroy; afterwards the activity's swipe
   * field is null, which its presenter callbacks check for.
   */
  @Override public void unbind(T target) {
    target.activityFirstLogImage = null;
    target.recycleView = null;
    target.login = null;
    target.register = null;
    target.swipe = null;
  }
}
