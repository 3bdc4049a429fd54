/*
 * A linear layout that inflates a connection panel and shows the connection manager's current
 * state as text. It listens to the shared ValvirioConnectionManager instance, registering during
 * layout and unregistering on detach. onStateChanged maps numeric state codes to labels. initViews
 * pushes the current state once, so the text is set before any callback arrives.
 */
package com.briribex.kdanbrushlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briribex.kdanbrushlib.BrushResources;
import com.briribex.kdanbrushlib.bluetooth.ValvirioConnectionManager;

public class ValvirioJotConnectPanel extends LinearLayout implements ValvirioConnectionManager.ConnectionListener{

    private Button helpButton;
    private Button buyButton;
    ValvirioJotCircleView circleView;
    private TextView stateText;

    public ValvirioJotConnectPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ValvirioJotConnectPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Registers on every layout pass; the manager keeps each listener once.
        ValvirioConnectionManager.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the registration in onLayout, so a detached panel is no longer registered
        // with the manager.
        ValvirioConnectionManager.getInstance().removeListener(this);
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this as the root attaches the inflated views as children and returns this panel,
        // so the lookups below search the panel itself.
        View content = inflater.inflate(BrushResources.BrushLayouts.valvirio_connect, this);
        helpButton = (Button) content.findViewById(BrushResources.BrushIds.help);
        buyButton = (Button) content.findViewById(BrushResources.BrushIds.buy);
        circleView = (ValvirioJotCircleView) content.findViewById(BrushResources.BrushIds.circle);
        stateText = (TextView) content.findViewById(BrushResources.BrushIds.state);
        // Must come after stateText is found, because onStateChanged writes to it.
        onStateChanged(ValvirioConnectionManager.getInstance().getState());
        circleView.setOnTouchListener(new ConnectPanelTouchListener(this));
    }

    @Override
    public void onStateChanged(int state) {
        // A code outside 1 to 7, such as 8, matches no case and leaves the label empty, which
        // clears the text.
        String state_string = "";
        switch (state) {
            case 1:
                state_string = "DISCONNECTED";
                break;
            case 5:
                state_string = "DISCONNECTING";
                break;
            case 3:
                state_string = "SCANNING";
                break;
            case 4:
                state_string = "CONNECTING";
                break;
            case 2:
                state_string = "CONNECTED";
                break;
            case 6:
                state_string = "SHUTDOWN";
                break;
            case 7:
                state_string = "NOT INITIALIZED";
                break;
        }
        stateText.setText(state_string);
    }

    /**
     * Charging and connection callbacks are ignored; only state changes update the panel.
     */
    @Override
    public void onChargingChanged(boolean charging) {

    }

    @Override
    public void onConnectionChanged(boolean connected) {
    }
}
