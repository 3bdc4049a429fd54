/*
 * ButterKnife view binder for DraftAdapter.MyDraftViewHolder. bind finds the image, delete button
 * and state label by id in the source and casts each to its field's type, failing with the field
 * name if an id is missing; unbind clears the three references.
 */
package com.mibebex.main.leftmenu.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.mibebex.R;

public class DraftAdapter$MyDraftViewHolder$$ViewBinder<T extends DraftAdapter.MyDraftViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.activity_draft_item_image, "field 'workImage'");
        target.workImage = finder.castView(view, R.id.activity_draft_item_image, "field 'workImage'");
        view = finder.findRequiredView(source, R.id.activity_draft_item_imag_more, "field 'delete'");
        target.delete = finder.castView(view, R.id.activity_draft_item_imag_more, "field 'delete'");
        view = finder.findRequiredView(source, R.id.activity_draft_item_state, "field 'state'");
        target.state = finder.castView(view, R.id.activity_draft_item_state, "field 'state'");
    }

    @Override
    public void unbind(T target) {
        // The holder must be bound again before its views are touched.
        target.workImage = null;
        target.delete = null;
        target.state = null;
    }
}
