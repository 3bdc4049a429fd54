/*
 * Opens a profile screen for the author at a stored row of the search results. The user's own
 * profile opens when the author id matches the signed-in user id; otherwise the other-member
 * profile opens for that id.
 */
package com.mibebex.main.topmenu.adapter;

import android.content.Intent;
import android.view.View;

import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.personal.ui.OtherPersonalActivity;
import com.mibebex.main.personal.ui.PersonalActivity;

class AuthorPersonalClickListener implements View.OnClickListener {
    final int position;
    final SearchAuthorAdapter adapter;

    AuthorPersonalClickListener(SearchAuthorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The id is read from the adapter's response when the tap happens, not when the listener
        // was created.
        String memberId = adapter.response.getData().get(position).getId();
        if(memberId.equals(UserManager.getInstance().getUserId())) {
            adapter.context.startActivity(new Intent(adapter.context,PersonalActivity.class));
        } else {
            OtherPersonalActivity.startOtherPersonalActivity(adapter.context,memberId);
        }
    }
}
