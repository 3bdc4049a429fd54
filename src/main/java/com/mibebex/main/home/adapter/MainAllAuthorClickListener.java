/*
 * Opens a profile for the author of the tapped painting in MainAllItemAdapter. The author gets the
 * user's own profile screen if they are the signed-in user, and another member's profile page
 * otherwise.
 */
package com.mibebex.main.home.adapter;

import android.content.Intent;
import android.view.View;

import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.personal.ui.OtherPersonalActivity;
import com.mibebex.main.personal.ui.PersonalActivity;

class MainAllAuthorClickListener implements View.OnClickListener {

    final MainAllItemAdapter adapter;

    final int position;

    MainAllAuthorClickListener(MainAllItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String id = adapter.paintings.get(position).getAttributes().getMember_id();
        // equals is called on the painting's member id, so a null user id from UserManager falls
        // to the other-member branch. For example, ids "12" and "12" open PersonalActivity, while
        // "12" and "7" open the other profile.
        if (id.equals(UserManager.getInstance().getUserId())) {
            adapter.context.startActivity(new Intent(adapter.context, PersonalActivity.class));
        } else {
            OtherPersonalActivity.startOtherPersonalActivity(adapter.context, id);
        }
    }
}
