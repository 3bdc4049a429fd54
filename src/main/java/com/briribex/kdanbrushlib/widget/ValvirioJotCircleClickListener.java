/*
 * Forwards clicks on whichever view it is attached to into the circle view's tap handling.
 */
package com.briribex.kdanbrushlib.widget;

import android.view.View;

class ValvirioJotCircleClickListener implements View.OnClickListener {
    final ValvirioJotCircleView circleView;
    ValvirioJotCircleClickListener(ValvirioJotCircleView circleView) {
        this.circleView = circleView;
    }
    @Override
    public void onClick(View v) {
        circleView.onTap();
    }
}
