package com.mibebex.main.home.ui;

import android.view.View;

import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.drawing.ui.DrawingActivity;

/**
 * Starts drawing for this copy, asking for login first when signed out.
 */
class CopyDetailDrawClickListener implements View.OnClickListener {

    private final CopyDetailActivity activity;

    CopyDetailDrawClickListener(CopyDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        //跳转到drawing
        if(UserManager.getInstance().getUser() == null){
            activity.loginHintDialog.show();
        }else{
            // The copy id is the one the screen was opened with (extra or deep link); mode 2 goes to
            // DrawingActivity.
            String copyId = activity.getId();
            DrawingActivity.startDrawingActivity(activity, activity.paintingUrl, copyId, 2);
        }
    }
}
