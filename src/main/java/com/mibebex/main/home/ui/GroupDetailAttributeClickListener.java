/*
 * Forwards a click to the group detail activity's onAttributeClick, passing the clicked view and
 * the attribute bean captured when the listener was created, so each instance stays tied to one
 * attribute entry.
 */
package com.mibebex.main.home.ui;

import android.view.View;

import com.alretix.china_ad.service.http.commonEntity.Category;

final class GroupDetailAttributeClickListener implements View.OnClickListener{

    private final Category.Data.AttributesBean attributes;
    private final GroupDetailActivity activity;

    private GroupDetailAttributeClickListener(GroupDetailActivity activity, Category.Data.AttributesBean attributes) {
        this.activity = activity;
        this.attributes = attributes;
    }

    /**
     * The constructor is private, so this factory is the only way to get one, and it hands it back
     * typed as the plain click listener interface.
     */
    public static View.OnClickListener create(GroupDetailActivity activity, Category.Data.AttributesBean attributes) {
        return new GroupDetailAttributeClickListener(activity, attributes);
    }

    @Override
    public void onClick(View view) {
        activity.onAttributeClick(attributes, view);
    }

}
