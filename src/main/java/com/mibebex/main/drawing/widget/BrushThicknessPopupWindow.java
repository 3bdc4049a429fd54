/*
 * Shows a popup with a quantity control for brush thickness. Clicks on the control go to
 * BrushThicknessClickListener and value changes go to BrushThicknessQuantityListener, and each
 * listener is given this window. The control sits in a static field, so the static setters for the
 * value, the minimum and the maximum act on the popup built last, and at least one popup must
 * exist first. brushName is also static, so all instances share it, and it starts as "Pencil".
 */
package com.mibebex.main.drawing.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.widget.quantityView.QuantityView;

public class BrushThicknessPopupWindow extends PopupWindow {
    Context context;
    private View contentView;
    private static QuantityView quantityView;
    static String brushName = "Pencil";

    public BrushThicknessPopupWindow(Context context) {
        this(context, null);
    }

    public BrushThicknessPopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrushThicknessPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_thickness, null);
        // A MeasureSpec of 0 means UNSPECIFIED, so this computes the content's own preferred size
        // before the window shows it with WRAP_CONTENT.
        contentView.measure(0, 0);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置弹出窗体的背景
        setBackgroundDrawable(new BitmapDrawable());
        // 触摸其它地方时窗口消失
        setOutsideTouchable(true);
        setFocusable(true);

        setContentView(contentView);

        quantityView = contentView.findViewById(R.id.popupwindow_quantityview);
        quantityView.setQuantityClickListener(new BrushThicknessClickListener(this));
        quantityView.setOnQuantityChangeListener(new BrushThicknessQuantityListener(this));
    }

    public static void setThickness(int thickness) {
        Logger.d((Object) ("当前笔刷打小为" + thickness));
        quantityView.setQuantity(thickness);
    }

    public static void setMinThickness(int minThickness) {
        // This sets only the lower bound of the shared control. The bounds are set separately from
        // the value, so callers choose the order.
        quantityView.setMinQuantity(minThickness);
    }

    public static void setMaxThickness(int maxThickness) {
        quantityView.setMaxQuantity(maxThickness);
    }

    public void setBrushName(String name) {
        // This instance method writes the static field, so it changes the name for every instance.
        brushName = name;
    }

}
