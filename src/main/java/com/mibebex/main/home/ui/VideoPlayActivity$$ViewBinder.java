/*
 * Binds the eleven view fields of a VideoPlayActivity to the views with matching resource ids in a
 * source, and clears them again. bind looks up each id through the ButterKnife finder with
 * findRequiredView, which fails with the field's name in the message if the view is absent.
 * castView then narrows the view to the field's declared type. unbind sets the same eleven fields
 * back to null so the activity no longer holds its views.
 */
package com.mibebex.main.home.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.mibebex.R;
import com.mibebex.ui_library.widget.ProgressView;

/**
 * The type parameter accepts VideoPlayActivity or a subclass, so the one binder serves both.
 */
public class VideoPlayActivity$$ViewBinder<T extends VideoPlayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is a lookup followed by a cast. The local view is reused for every pair, and the
   * description string names the field reported on failure.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linearlayout_head, "field 'head'");
    target.head = finder.castView(view, R.id.linearlayout_head, "field 'head'");
    view = finder.findRequiredView(source, R.id.linearlayout_foot, "field 'foot'");
    target.foot = finder.castView(view, R.id.linearlayout_foot, "field 'foot'");
    view = finder.findRequiredView(source, R.id.activity_video_back, "field 'back'");
    target.back = finder.castView(view, R.id.activity_video_back, "field 'back'");
    view = finder.findRequiredView(source, R.id.actvity_videoview, "field 'videoview'");
    target.videoview = finder.castView(view, R.id.actvity_videoview, "field 'videoview'");
    view = finder.findRequiredView(source, R.id.activity_video_play_linearlayout, "field 'videoPlay'");
    target.videoPlay = finder.castView(view, R.id.activity_video_play_linearlayout, "field 'videoPlay'");
    view = finder.findRequiredView(source, R.id.activity_video_play, "field 'play'");
    target.play = finder.castView(view, R.id.activity_video_play, "field 'play'");
    view = finder.findRequiredView(source, R.id.actvity_video_start_time, "field 'start'");
    target.start = finder.castView(view, R.id.actvity_video_start_time, "field 'start'");
    view = finder.findRequiredView(source, R.id.actvity_video_end_time, "field 'end'");
    target.end = finder.castView(view, R.id.actvity_video_end_time, "field 'end'");
    view = finder.findRequiredView(source, R.id.actvity_video_seekbar, "field 'seekbar'");
    target.seekbar = finder.castView(view, R.id.actvity_video_seekbar, "field 'seekbar'");
    view = finder.findRequiredView(source, R.id.actvity_videoview_progress, "field 'load'");
    target.load = finder.castView(view, R.id.actvity_videoview_progress, "field 'load'");
    view = finder.findRequiredView(source, R.id.actvity_videoview_framelayout, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, R.id.actvity_videoview_framelayout, "field 'frameLayout'");
  }

  /**
   * Nulls exactly the fields bind assigned and touches no listeners or view state.
   */
  @Override public void unbind(T target) {
    target.head = null;
    target.foot = null;
    target.back = null;
    target.videoview = null;
    target.videoPlay = null;
    target.play = null;
    target.start = null;
    target.end = null;
    target.seekbar = null;
    target.load = null;
    target.frameLayout = null;
  }
}
