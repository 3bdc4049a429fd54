/*
 * Connects AuthorFragment's eight annotated view fields to the views in its inflated layout and
 * releases them again. ButterKnife.bind in onCreateView calls bind with the root view as source,
 * and ButterKnife.unbind in onDestroyView calls unbind, so both methods must stay in step with the
 * @Bind fields.
 */
package com.mibebex.main.topmenu.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mibebex.R;
import com.mibebex.main.widget.flowtaglayout.FlowTagLayout;

public class AuthorFragment$$ViewBinder<T extends AuthorFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is looked up with findRequiredView, so a layout missing one of these ids makes
     * binding fail with the quoted field name in the message; castView then converts the view to
     * the field's declared type, and the assignment works because those fields are not private.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fragment_work_recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.fragment_work_recycler_view, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.fragment_works_content, "field 'fragmentWorksContent'");
        target.fragmentWorksContent = finder.castView(view, R.id.fragment_works_content, "field 'fragmentWorksContent'");
        view = finder.findRequiredView(source, R.id.frament_works_record_fl, "field 'recordflowlayout'");
        target.recordflowlayout = finder.castView(view, R.id.frament_works_record_fl, "field 'recordflowlayout'");
        view = finder.findRequiredView(source, R.id.frament_works_hot_fl, "field 'hotflowlayout'");
        target.hotflowlayout = finder.castView(view, R.id.frament_works_hot_fl, "field 'hotflowlayout'");
        view = finder.findRequiredView(source, R.id.search_empty, "field 'empty'");
        target.empty = finder.castView(view, R.id.search_empty, "field 'empty'");
        view = finder.findRequiredView(source, R.id.search_empty_one, "field 'empty_one'");
        target.empty_one = finder.castView(view, R.id.search_empty_one, "field 'empty_one'");
        view = finder.findRequiredView(source, R.id.search_record_delete, "field 'delete'");
        target.delete = finder.castView(view, R.id.search_record_delete, "field 'delete'");
        view = finder.findRequiredView(source, R.id.search_record_delete_linearlayout, "field 'search_record_linearlayout'");
        target.search_record_linearlayout = finder.castView(view, R.id.search_record_delete_linearlayout, "field 'search_record_linearlayout'");
    }

    /**
     * Sets every bound field back to null so the fragment holds no views after its view hierarchy
     * is destroyed; any field added to bind needs clearing here too.
     */
    @Override public void unbind(T target) {
        target.recyclerView = null;
        target.fragmentWorksContent = null;
        target.recordflowlayout = null;
        target.hotflowlayout = null;
        target.empty = null;
        target.empty_one = null;
        target.delete = null;
        target.search_record_linearlayout = null;
    }
}
