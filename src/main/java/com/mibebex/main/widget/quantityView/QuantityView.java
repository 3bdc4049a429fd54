/*
 * Builds three TextViews in a row and routes the two button taps through stepBy. stepBy checks the
 * limits in long arithmetic, updates the text through format and notifies the listener.
 * setQuantity takes a separate, silent path that clamps instead of refusing. The limit setters do
 * not re-clamp the current value, so set the limits before setQuantity. Subclasses adjust the
 * protected step and override format.
 */
package com.mibebex.main.widget.quantityView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibebex.R;

/**
 * A stepper: a "−" button, the current quantity and a "+" button in one row. A tap on a button
 * moves the quantity by one step inside [min, max] and reports it as a user change; a step past
 * either end reports onLimitReached instead. setQuantity only shows a value (clamped), it reports
 * nothing.
 */
public class QuantityView extends LinearLayout {

    /**
     * In the shown code only stepBy calls onQuantityChanged, always with isFromUser true.
     */
    public interface OnQuantityChangeListener {
        void onQuantityChanged(int quantity, boolean isFromUser);

        void onLimitReached();
    }

    protected final TextView removeButton;
    protected final TextView quantityText;
    protected final TextView addButton;
    protected int step = 1;
    private int quantity;
    private int minQuantity = 0;
    /**
     * Defaults to Integer.MAX_VALUE, which leaves the upper end effectively open.
     */
    private int maxQuantity = Integer.MAX_VALUE;
    private OnQuantityChangeListener onQuantityChangeListener;

    public QuantityView(Context context) {
        this(context, null);
    }

    public QuantityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuantityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        removeButton = makeText(context, "\u2212", true);
        quantityText = makeText(context, "", false);
        addButton = makeText(context, "+", true);
        int minWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics());
        // Keeps the middle column at least 48dp wide whatever the number's length.
        quantityText.setMinWidth(minWidth);
        addView(removeButton);
        addView(quantityText);
        addView(addButton);
        // The lambdas read the step field on each tap rather than copying it now.
        removeButton.setOnClickListener(v -> stepBy(-step));
        addButton.setOnClickListener(v -> stepBy(step));
        showQuantity();
    }

    /**
     * Buttons get larger text and the button background. Horizontal padding is twice the vertical,
     * 16dp against 8dp.
     */
    private TextView makeText(Context context, String text, boolean button) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, button ? 20 : 16);
        view.setTextColor(getResources().getColor(R.color.util_quantity_text));
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        view.setPadding(pad * 2, pad, pad * 2, pad);
        if (button) {
            view.setBackgroundResource(R.drawable.util_quantity_button);
        }
        return view;
    }

    private void stepBy(int delta) {
        // Widened to long so that the sum cannot wrap. For example, Integer.MAX_VALUE + 1 stays
        // 2147483648 and fails the max check instead of turning negative.
        long next = (long) quantity + delta;
        // Out-of-range steps are refused, not clamped. With step 10, quantity 95 and max 100, the
        // next value 105 only fires onLimitReached, and the quantity stays 95.
        if (next < minQuantity || next > maxQuantity) {
            if (onQuantityChangeListener != null) {
                onQuantityChangeListener.onLimitReached();
            }
            return;
        }
        quantity = (int) next;
        showQuantity();
        if (onQuantityChangeListener != null) {
            onQuantityChangeListener.onQuantityChanged(quantity, true);
        }
    }

    /** Text shown for a quantity. */
    protected String format(int quantity) {
        return String.valueOf(quantity);
    }

    private void showQuantity() {
        quantityText.setText(format(quantity));
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        // Applies max first, then min, so if min exceeds max the result is min. Example: 150 with
        // limits 0..100 shows 100 and notifies no listener.
        this.quantity = Math.max(minQuantity, Math.min(maxQuantity, quantity));
        showQuantity();
    }

    public void setMinQuantity(int minQuantity) {
        // Does not touch the current quantity; an out-of-range value stays until the next
        // setQuantity.
        this.minQuantity = minQuantity;
    }

    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public void setOnQuantityChangeListener(OnQuantityChangeListener listener) {
        this.onQuantityChangeListener = listener;
    }

    /** Listens for taps on the quantity between the buttons. */
    public void setQuantityClickListener(View.OnClickListener listener) {
        quantityText.setOnClickListener(listener);
    }
}
