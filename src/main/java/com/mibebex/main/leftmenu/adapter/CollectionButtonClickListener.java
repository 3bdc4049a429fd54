/*
 * Built for each row with the adapter and the row position. A click looks up the item at that
 * position in the adapter's collectionList and passes its star record id and the position to the
 * adapter's listener.
 */
package com.mibebex.main.leftmenu.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.responseEntity.ResponseCollectionList;
import com.mibebex.main.util.FormValidator;

/**
 * Star button on a collected painting: removes it from the collection through the presenter, naming
 * the star record kept on the row. The row leaves the list once the server confirms.
 */
class CollectionButtonClickListener implements View.OnClickListener {
    final CollectionAdapter adapter;
    final int position;

    CollectionButtonClickListener(CollectionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Offline, nothing is sent and the row stays.
        if (FormValidator.checkNetwork(adapter.context)) {
            ResponseCollectionList.DataBean.AttributesBean attributes =
                    adapter.collectionList.getData().get(position).getAttributes();
            // The position goes along so the success callback can remove this exact row.
            adapter.listener.unCollect(attributes.getStar().getId(), position);
        }
    }
}
