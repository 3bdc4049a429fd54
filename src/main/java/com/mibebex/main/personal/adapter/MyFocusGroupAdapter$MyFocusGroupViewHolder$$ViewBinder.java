/*
 * Connects the four views of one focus-group row to the matching fields of its holder, and lets go
 * of them again. bind looks up each id under the row's root view and casts it to the field's
 * declared type; unbind sets the same four fields back to null.
 */
package com.mibebex.main.personal.adapter;

import butterknife.ButterKnife;

import com.mibebex.R;

public class MyFocusGroupAdapter$MyFocusGroupViewHolder$$ViewBinder<T extends MyFocusGroupAdapter.MyFocusGroupViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is required, so a row layout lacking one of these ids makes bind fail, and
        // the quoted field name shows up in the error text.
        target.image= finder.castView(finder.findRequiredView(source, R.id.fragment_personal_groupimageview, "field 'image'"), R.id.fragment_personal_groupimageview, "field 'image'");
        target.grouppeople= finder.castView(finder.findRequiredView(source, R.id.fragment_personal_groupfocuspeople, "field 'grouppeople'"), R.id.fragment_personal_groupfocuspeople, "field 'grouppeople'");
        target.groupname= finder.castView(finder.findRequiredView(source, R.id.fragment_personal_groupname, "field 'groupname'"), R.id.fragment_personal_groupname, "field 'groupname'");
        target.groupwork= finder.castView(finder.findRequiredView(source, R.id.fragment_personal_groupwork, "field 'groupwork'"), R.id.fragment_personal_groupwork, "field 'groupwork'");

    }

    @Override
    public void unbind(T target) {
        target.image = null;
        target.grouppeople = null;
        target.groupname = null;
        target.groupwork = null;
    }
}
