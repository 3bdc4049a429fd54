/*
 * Handles a tap on a collected painting's author avatar. When the author id equals the user id
 * held by UserManager it opens PersonalActivity, otherwise it opens OtherPersonalActivity for that
 * author; both start from the adapter's context.
 */
package com.mibebex.main.leftmenu.adapter;

import android.content.Intent;
import android.view.View;

import com.alretix.china_ad.service.http.responseEntity.ResponseCollectionList;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.personal.ui.OtherPersonalActivity;
import com.mibebex.main.personal.ui.PersonalActivity;

class CollectionAuthorClickListener implements View.OnClickListener {
    
    final CollectionAdapter adapter;
    final ResponseCollectionList.DataBean.AttributesBean attributes;

    CollectionAuthorClickListener(CollectionAdapter adapter, ResponseCollectionList.DataBean.AttributesBean attributes) {
        
        this.adapter = adapter;
        this.attributes = attributes;
    }
    
    @Override
    public void onClick(View view) {
        String authorId = attributes.getAuthor_id();
        // The attributes were captured when the row was bound, so the id compared is the one for
        // that row at bind time.
        if (authorId.equals(UserManager.getInstance().getUserId())) {
            adapter.context.startActivity(new Intent(adapter.context, PersonalActivity.class));
        } else {
            OtherPersonalActivity.startOtherPersonalActivity(adapter.context, authorId);
        }
    }
}
