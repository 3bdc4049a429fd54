/*
 * Connects PersonalActivity's view fields to the views in its layout by id and attaches the
 * header's click handler. bind looks up each id as a required view, casts it to the field's type
 * and stores it; the description string names the field in the error raised when an id is missing.
 * unbind sets every field bind filled back to null, so the activity stops holding its views after
 * it is destroyed.
 */
package com.mibebex.main.personal.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * T may be PersonalActivity or a subclass, so one binder serves both.
 */
public class PersonalActivity$$ViewBinder<T extends PersonalActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on a missing id instead of returning null, so every field is non-null
    // once bind returns.
    view = finder.findRequiredView(source, R.id.activity_personal_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.activity_personal_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.activity_personal_image, "field 'activityPersonalImage'");
    target.activityPersonalImage = finder.castView(view, R.id.activity_personal_image, "field 'activityPersonalImage'");
    view = finder.findRequiredView(source, R.id.activity_personal_visite_num, "field 'activityPersonalVisiteNum'");
    target.activityPersonalVisiteNum = finder.castView(view, R.id.activity_personal_visite_num, "field 'activityPersonalVisiteNum'");
    view = finder.findRequiredView(source, R.id.activity_personal_like_num, "field 'activityPersonalLikeNum'");
    target.activityPersonalLikeNum = finder.castView(view, R.id.activity_personal_like_num, "field 'activityPersonalLikeNum'");
    view = finder.findRequiredView(source, R.id.activity_personal_fans_num, "field 'activityPersonalFansNum'");
    target.activityPersonalFansNum = finder.castView(view, R.id.activity_personal_fans_num, "field 'activityPersonalFansNum'");
    view = finder.findRequiredView(source, R.id.activity_personal_sign, "field 'activityPersonalSign'");
    target.activityPersonalSign = finder.castView(view, R.id.activity_personal_sign, "field 'activityPersonalSign'");
    // The header view backs both a field and a click method, so its lookup message names both.
    view = finder.findRequiredView(source, R.id.activity_personal_head, "field 'activityPersonalHead' and method 'goToModiPersonalInfo'");
    target.activityPersonalHead = finder.castView(view, R.id.activity_personal_head, "field 'activityPersonalHead'");
    // The listener keeps this binder and the target; each click calls goToModiPersonalInfo.
    view.setOnClickListener(new PersonalHeadClickListener(this, target));
    view = finder.findRequiredView(source, R.id.activity_personal_tablayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.activity_personal_tablayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.activity_personal_viewpager, "field 'personalViewPager'");
    target.personalViewPager = finder.castView(view, R.id.activity_personal_viewpager, "field 'personalViewPager'");
  }

  /**
   * Clears the same nine fields bind set; the header's click listener stays on the view itself.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.activityPersonalImage = null;
    target.activityPersonalVisiteNum = null;
    target.activityPersonalLikeNum = null;
    target.activityPersonalFansNum = null;
    target.activityPersonalSign = null;
    target.activityPersonalHead = null;
    target.tabLayout = null;
    target.personalViewPager = null;
  }
}
