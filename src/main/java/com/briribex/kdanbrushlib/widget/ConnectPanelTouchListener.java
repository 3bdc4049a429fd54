/*
 * Makes the connect panel's touch area a scan toggle for the shared connection manager. Pressing
 * down highlights the circle view and, depending on the manager's current state code, starts or
 * stops a scan. Lifting the finger removes the highlight.
 */
package com.briribex.kdanbrushlib.widget;

import android.view.MotionEvent;
import android.view.View;

class ConnectPanelTouchListener implements View.OnTouchListener {
    final ValvirioJotConnectPanel connectPanel;
    ConnectPanelTouchListener(ValvirioJotConnectPanel connectPanel) {
        this.connectPanel = connectPanel;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            connectPanel.circleView.setPressed(true);
            // States 1 and 7 start a scan and state 2 stops one. Any other state only changes the
            // pressed look.
            if (com.briribex.kdanbrushlib.bluetooth.ValvirioConnectionManager.getInstance().getState() == 1 || com.briribex.kdanbrushlib.bluetooth.ValvirioConnectionManager.getInstance().getState() == 7) {
                com.briribex.kdanbrushlib.bluetooth.ValvirioConnectionManager.getInstance().startScan();
            } else if (com.briribex.kdanbrushlib.bluetooth.ValvirioConnectionManager.getInstance().getState() == 2) {
                com.briribex.kdanbrushlib.bluetooth.ValvirioConnectionManager.getInstance().stopScan();
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            connectPanel.circleView.setPressed(false);
        }
        // Every event is consumed so the view keeps receiving the ACTION_UP that clears the
        // pressed state.
        return true;
    }
}
