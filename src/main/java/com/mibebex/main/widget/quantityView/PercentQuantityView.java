/*
 * Sets its limits before setQuantity, so the starting value is clamped against 0 and 100, and
 * overrides format so every shown value carries a percent sign.
 */
package com.mibebex.main.widget.quantityView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A QuantityView for percentages: 0 to 100 in steps of 10, shown as "50%".
 */
public class PercentQuantityView extends QuantityView {

    public PercentQuantityView(Context context) {
        this(context, null);
    }

    public PercentQuantityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentQuantityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Read at tap time by the inherited button listeners, so a step changed here applies to
        // every tap.
        step = 10;
        setMinQuantity(0);
        setMaxQuantity(100);
        setQuantity(100);
    }

    @Override
    protected String format(int quantity) {
        return quantity + "%";
    }
}
