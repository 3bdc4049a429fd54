/*
 * Connects OtherPersonalActivity to its layout. bind finds each of the seventeen views the screen
 * needs by resource id, casts it to the type of the field it fills and stores it there; unbind
 * sets those same seventeen fields back to null. The activity calls ButterKnife.bind(this) right
 * after setContentView, so every id must already exist in the inflated layout, and it calls
 * ButterKnife.unbind from onDestroy. The binder writes the fields directly, so they cannot be
 * private.
 */
package com.mibebex.main.personal.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

/**
 * The type parameter lets this binder fill any subclass of OtherPersonalActivity, since it only
 * touches fields declared there.
 */
public class OtherPersonalActivity$$ViewBinder<T extends OtherPersonalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // No step depends on an earlier one, since each field is looked up on its own. An exception at
    // any field stops binding there, so the fields after it stay unassigned.
    view = finder.findRequiredView(source, R.id.activity_other_personal_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.activity_other_personal_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.activity_other_personal_image, "field 'userImage'");
    target.userImage = finder.castView(view, R.id.activity_other_personal_image, "field 'userImage'");
    view = finder.findRequiredView(source, R.id.activity_other_personal_visit_num, "field 'visitNum'");
    target.visitNum = finder.castView(view, R.id.activity_other_personal_visit_num, "field 'visitNum'");
    view = finder.findRequiredView(source, R.id.activity_other_personal_like_num, "field 'likeNum'");
    target.likeNum = finder.castView(view, R.id.activity_other_personal_like_num, "field 'likeNum'");
    view = finder.findRequiredView(source, R.id.activity_other_personal_fans_num, "field 'fansNum'");
    target.fansNum = finder.castView(view, R.id.activity_other_personal_fans_num, "field 'fansNum'");
    view = finder.findRequiredView(source, R.id.activity_other_personal_sign, "field 'sign'");
    target.sign = finder.castView(view, R.id.activity_other_personal_sign, "field 'sign'");
    view = finder.findRequiredView(source, R.id.activity_other_personal_focus, "field 'focus'");
    target.focus = finder.castView(view, R.id.activity_other_personal_focus, "field 'focus'");
    view = finder.findRequiredView(source, R.id.activity_other_personal_head, "field 'head'");
    target.head = finder.castView(view, R.id.activity_other_personal_head, "field 'head'");
    view = finder.findRequiredView(source, R.id.activity_other_personal_tablayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.activity_other_personal_tablayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.activity_other_personal_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.activity_other_personal_viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.activity_other_personal_email, "field 'email'");
    target.email = finder.castView(view, R.id.activity_other_personal_email, "field 'email'");
    view = finder.findRequiredView(source, R.id.activity_other_personal_area, "field 'area'");
    target.area = finder.castView(view, R.id.activity_other_personal_area, "field 'area'");
    view = finder.findRequiredView(source, R.id.activity_other_personal_linear_email, "field 'linear_email'");
    target.linear_email = finder.castView(view, R.id.activity_other_personal_linear_email, "field 'linear_email'");
    view = finder.findRequiredView(source, R.id.activity_other_personal_linear_area, "field 'linear_area'");
    target.linear_area = finder.castView(view, R.id.activity_other_personal_linear_area, "field 'linear_area'");
    view = finder.findRequiredView(source, R.id.activity_other_personal_linear, "field 'linear'");
    target.linear = finder.castView(view, R.id.activity_other_personal_linear, "field 'linear'");
    view = finder.findRequiredView(source, R.id.activity_other_personal_focus_text, "field 'focusText'");
    target.focusText = finder.castView(view, R.id.activity_other_personal_focus_text, "field 'focusText'");
    view = finder.findRequiredView(source, R.id.activity_other_personal_focus_image, "field 'focusImg'");
    target.focusImg = finder.castView(view, R.id.activity_other_personal_focus_image, "field 'focusImg'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.userImage = null;
    target.visitNum = null;
    target.likeNum = null;
    target.fansNum = null;
    target.sign = null;
    target.focus = null;
    target.head = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.email = null;
    target.area = null;
    target.linear_email = null;
    target.linear_area = null;
    target.linear = null;
    target.focusText = null;
    target.focusImg = null;
  }
}
