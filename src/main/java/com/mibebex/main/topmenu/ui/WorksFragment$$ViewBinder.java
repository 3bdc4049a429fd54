/*
 * Binds and releases WorksFragment's views. bind looks up each view in the source by resource id,
 * casts it to the field's type and stores it on the target; unbind nulls the same eight fields.
 * WorksFragment reaches these through ButterKnife.bind in onCreateView and ButterKnife.unbind in
 * onDestroyView, so its view fields are usable only between those two calls.
 */
package com.mibebex.main.topmenu.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class WorksFragment$$ViewBinder<T extends WorksFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is required: findRequiredView fails with the quoted field description if the layout
   * lacks it, so the layout must contain all eight ids.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.fragmentWorkRecyclerView = finder.castView((View)finder.findRequiredView(source, R.id.fragment_work_recycler_view, "field 'fragmentWorkRecyclerView'"), R.id.fragment_work_recycler_view, "field 'fragmentWorkRecyclerView'");
    target.fragmentWorksContent = finder.castView((View)finder.findRequiredView(source, R.id.fragment_works_content, "field 'fragmentWorksContent'"), R.id.fragment_works_content, "field 'fragmentWorksContent'");
    target.recordflowlayout = finder.castView((View)finder.findRequiredView(source, R.id.frament_works_record_fl, "field 'recordflowlayout'"), R.id.frament_works_record_fl, "field 'recordflowlayout'");
    target.hotflowlayout = finder.castView((View)finder.findRequiredView(source, R.id.frament_works_hot_fl, "field 'hotflowlayout'"), R.id.frament_works_hot_fl, "field 'hotflowlayout'");
    target.empty = finder.castView((View)finder.findRequiredView(source, R.id.search_empty, "field 'empty'"), R.id.search_empty, "field 'empty'");
    target.empty_one = finder.castView((View)finder.findRequiredView(source, R.id.search_empty_one, "field 'empty_one'"), R.id.search_empty_one, "field 'empty_one'");
    target.delete = finder.castView((View)finder.findRequiredView(source, R.id.search_record_delete, "field 'delete'"), R.id.search_record_delete, "field 'delete'");
    target.search_record_linearlayout = finder.castView((View)finder.findRequiredView(source, R.id.search_record_delete_linearlayout, "field 'search_record_linearlayout'"), R.id.search_record_delete_linearlayout, "field 'search_record_linearlayout'");
  }

  /**
   * Must clear exactly the fields bind sets; a field added to bind needs a matching null here.
   */
  @Override
  public void unbind(T target) {
    target.fragmentWorkRecyclerView = null;
    target.fragmentWorksContent = null;
    target.recordflowlayout = null;
    target.hotflowlayout = null;
    target.empty = null;
    target.empty_one = null;
    target.delete = null;
    target.search_record_linearlayout = null;
  }
}
