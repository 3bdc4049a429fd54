/*
 * Binds the drawing screen's views to DrawingActivity's fields and clears them again. bind looks
 * up each layout id in the inflated activity, casts the view to the field's declared type and
 * assigns it. unbind sets the same fields back to null. The activity's ButterKnife.bind and
 * ButterKnife.unbind calls reach these two methods, and each @Bind field in the activity must have
 * one matching pair of lines in both methods.
 */
package com.mibebex.main.drawing.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

/**
 * ButterKnife.bind(activity) finds this class by the target class name plus the "$$ViewBinder"
 * suffix, so renaming DrawingActivity or moving its package also means renaming or moving this
 * class.
 */
public class DrawingActivity$$ViewBinder<T extends DrawingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from the view hierarchy, so bind only works after
   * setContentView; onCreate calls it in that order. The quoted "field '...'" text is used only in
   * those error messages.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, because each view is needed only until it is cast
    // and stored.
    View view;
    view = finder.findRequiredView(source, R.id.activity_draw_image, "field 'activityDrawImage'");
    // castView checks the found view against the field's declared type, so a layout change fails
    // at bind time rather than later. For example, R.id.activity_draw_color must stay a
    // CircleImageView, because the color field is declared as one.
    target.activityDrawImage = finder.castView(view, R.id.activity_draw_image, "field 'activityDrawImage'");
    view = finder.findRequiredView(source, R.id.activity_scalehandlerview, "field 'activityScalehandlerview'");
    target.activityScalehandlerview = finder.castView(view, R.id.activity_scalehandlerview, "field 'activityScalehandlerview'");
    view = finder.findRequiredView(source, R.id.activity_draw_draw_container, "field 'activityDrawDrawContainer'");
    target.activityDrawDrawContainer = finder.castView(view, R.id.activity_draw_draw_container, "field 'activityDrawDrawContainer'");
    // Several field names differ from their ids: back uses activity_draw_navigation_image, zoom
    // uses activity_draw_toggle, and lineargone uses activity_draw_linearlayout. Match by id, not
    // by name, when editing the layout.
    view = finder.findRequiredView(source, R.id.activity_draw_navigation_image, "field 'back'");
    target.back = finder.castView(view, R.id.activity_draw_navigation_image, "field 'back'");
    view = finder.findRequiredView(source, R.id.activity_draw_navigation_redo, "field 'redo'");
    target.redo = finder.castView(view, R.id.activity_draw_navigation_redo, "field 'redo'");
    view = finder.findRequiredView(source, R.id.activity_draw_navigation_undo, "field 'undo'");
    target.undo = finder.castView(view, R.id.activity_draw_navigation_undo, "field 'undo'");
    view = finder.findRequiredView(source, R.id.activity_draw_navigation_draftmanager, "field 'draftmanager'");
    target.draftmanager = finder.castView(view, R.id.activity_draw_navigation_draftmanager, "field 'draftmanager'");
    view = finder.findRequiredView(source, R.id.activity_draw_navigation_preview, "field 'preview'");
    target.preview = finder.castView(view, R.id.activity_draw_navigation_preview, "field 'preview'");
    view = finder.findRequiredView(source, R.id.activity_draw_linearlayout_eraser, "field 'eraserLinearlayout'");
    target.eraserLinearlayout = finder.castView(view, R.id.activity_draw_linearlayout_eraser, "field 'eraserLinearlayout'");
    view = finder.findRequiredView(source, R.id.activity_draw_linearlayout_color, "field 'colorLinearlayout'");
    target.colorLinearlayout = finder.castView(view, R.id.activity_draw_linearlayout_color, "field 'colorLinearlayout'");
    view = finder.findRequiredView(source, R.id.activity_draw_linearlayout_thickness, "field 'thicknessLinearLayout'");
    target.thicknessLinearLayout = finder.castView(view, R.id.activity_draw_linearlayout_thickness, "field 'thicknessLinearLayout'");
    view = finder.findRequiredView(source, R.id.activity_draw_linearlayout_alpha, "field 'alphaLinearlayout'");
    target.alphaLinearlayout = finder.castView(view, R.id.activity_draw_linearlayout_alpha, "field 'alphaLinearlayout'");
    view = finder.findRequiredView(source, R.id.activity_draw_linearlayout_zoom, "field 'zoomLinearlayout'");
    target.zoomLinearlayout = finder.castView(view, R.id.activity_draw_linearlayout_zoom, "field 'zoomLinearlayout'");
    view = finder.findRequiredView(source, R.id.activity_draw_eraser, "field 'eraser'");
    target.eraser = finder.castView(view, R.id.activity_draw_eraser, "field 'eraser'");
    view = finder.findRequiredView(source, R.id.activity_draw_color, "field 'color'");
    target.color = finder.castView(view, R.id.activity_draw_color, "field 'color'");
    view = finder.findRequiredView(source, R.id.activity_draw_toggle, "field 'zoom'");
    target.zoom = finder.castView(view, R.id.activity_draw_toggle, "field 'zoom'");
    view = finder.findRequiredView(source, R.id.activity_draw_thickness, "field 'thickness'");
    target.thickness = finder.castView(view, R.id.activity_draw_thickness, "field 'thickness'");
    view = finder.findRequiredView(source, R.id.activity_draw_linearlayout, "field 'lineargone'");
    target.lineargone = finder.castView(view, R.id.activity_draw_linearlayout, "field 'lineargone'");
    view = finder.findRequiredView(source, R.id.activity_draw_navigation_gone, "field 'gone'");
    target.gone = finder.castView(view, R.id.activity_draw_navigation_gone, "field 'gone'");
    view = finder.findRequiredView(source, R.id.activity_draw_alpha, "field 'alpha'");
    target.alpha = finder.castView(view, R.id.activity_draw_alpha, "field 'alpha'");
    view = finder.findRequiredView(source, R.id.activity_draw_image_backgroud, "field 'drawViewBackgroud'");
    target.drawViewBackgroud = finder.castView(view, R.id.activity_draw_image_backgroud, "field 'drawViewBackgroud'");
  }

  /**
   * onDestroy calls this through ButterKnife.unbind. Afterwards each of the 21 view fields is
   * null, so any later view access by the activity throws NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.activityDrawImage = null;
    target.activityScalehandlerview = null;
    target.activityDrawDrawContainer = null;
    target.back = null;
    target.redo = null;
    target.undo = null;
    target.draftmanager = null;
    target.preview = null;
    target.eraserLinearlayout = null;
    target.colorLinearlayout = null;
    target.thicknessLinearLayout = null;
    target.alphaLinearlayout = null;
    target.zoomLinearlayout = null;
    target.eraser = null;
    target.color = null;
    target.zoom = null;
    target.thickness = null;
    target.lineargone = null;
    target.gone = null;
    target.alpha = null;
    target.drawViewBackgroud = null;
  }
}
