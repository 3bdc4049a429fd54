/*
 * Looks up the settings screen's ten views by resource id and stores each in the matching field of
 * a SettingActivity, then sets them all back to null on unbind. ButterKnife.bind in
 * SettingActivity.onCreate triggers bind after setContentView, and ButterKnife.unbind in onDestroy
 * triggers unbind.
 */
package com.mibebex.main.setting.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibebex.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView throws if the id is missing from the source layout, and
   * castView converts the view to the field's declared type. The quoted string only names the
   * field in that error. Binding therefore fails at once, not later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_setting_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.activity_setting_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.activity_setting_clearSize, "field 'clearSize'");
    target.clearSize = finder.castView(view, R.id.activity_setting_clearSize, "field 'clearSize'");
    view = finder.findRequiredView(source, R.id.activity_setting_feedback_container, "field 'feedback'");
    target.feedback = finder.castView(view, R.id.activity_setting_feedback_container, "field 'feedback'");
    view = finder.findRequiredView(source, R.id.activity_setting_count_safe_container, "field 'accountSafe'");
    target.accountSafe = finder.castView(view, R.id.activity_setting_count_safe_container, "field 'accountSafe'");
    view = finder.findRequiredView(source, R.id.activity_setting_push_message_container, "field 'push'");
    target.push = finder.castView(view, R.id.activity_setting_push_message_container, "field 'push'");
    view = finder.findRequiredView(source, R.id.activity_setting_clear_container, "field 'clearCache'");
    target.clearCache = finder.castView(view, R.id.activity_setting_clear_container, "field 'clearCache'");
    view = finder.findRequiredView(source, R.id.activity_setting_feedback_unread_num, "field 'unReadNum'");
    target.unReadNum = finder.castView(view, R.id.activity_setting_feedback_unread_num, "field 'unReadNum'");
    // The field name invitaion must match SettingActivity exactly, so renaming the field there
    // needs the same change here and in unbind.
    view = finder.findRequiredView(source, R.id.activity_setting_invitation_container, "field 'invitaion'");
    target.invitaion = finder.castView(view, R.id.activity_setting_invitation_container, "field 'invitaion'");
    view = finder.findRequiredView(source, R.id.activity_setting_evaluate_container, "field 'evaluation'");
    target.evaluation = finder.castView(view, R.id.activity_setting_evaluate_container, "field 'evaluation'");
    view = finder.findRequiredView(source, R.id.activity_setting_about_container, "field 'about'");
    target.about = finder.castView(view, R.id.activity_setting_about_container, "field 'about'");
  }

  /**
   * Clearing every field drops the activity's references to the views after destroy. Any later
   * click handler that touches a field would then get null.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.clearSize = null;
    target.feedback = null;
    target.accountSafe = null;
    target.push = null;
    target.clearCache = null;
    target.unReadNum = null;
    target.invitaion = null;
    target.evaluation = null;
    target.about = null;
  }
}
