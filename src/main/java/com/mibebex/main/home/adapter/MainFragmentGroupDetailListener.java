/*
 * Item-click handler for the home screen's group row. It reads the category list from the
 * adapter's homeData and starts GroupDetailActivity with the id of the category at the tapped
 * position.
 */
package com.mibebex.main.home.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.commonEntity.Category;
import com.mibebex.main.home.ui.GroupDetailActivity;

/**
 * Opens the group detail for the category at the tapped position in the home data.
 */
class MainFragmentGroupDetailListener implements MainSmallItemAdapter.OnItemClickListener {

    final MainFragmentAdapter adapter;

    MainFragmentGroupDetailListener(MainFragmentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The tapped position indexes this categories list directly, so the small adapter must
        // show the categories in the same order.
        Category.Data data = adapter.homeData.getData().getRelationships().getCategories().getData().get(position);
        GroupDetailActivity.startGroupDetailActivity(adapter.context, data.getId());
    }
}
