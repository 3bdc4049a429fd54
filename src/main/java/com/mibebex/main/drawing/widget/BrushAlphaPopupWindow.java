/*
 * Shows a popup with a percentage control for brush opacity, and passes the control's value
 * changes to BrushAlphaQuantityListener, which is given this window. The control is kept in a
 * static field, so the static setAlphaQuantity updates the popup that was built last. It needs at
 * least one popup to be constructed first.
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
import com.mibebex.main.widget.quantityView.PercentQuantityView;

public class BrushAlphaPopupWindow extends PopupWindow {
    private Context context;
    private View contentView;
    private static PercentQuantityView quantityView;
    static String brushType;

    public BrushAlphaPopupWindow(Context context) {
        this(context, null);
    }

    public BrushAlphaPopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrushAlphaPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        initView();
    }

    private void initView() {
        // With a null root, the layout's root LayoutParams are not applied, so the window's own
        // width and height settings below decide its size.
        contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_alpha, null);
        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置弹出窗体的背景
        setBackgroundDrawable(new BitmapDrawable());
        // 触摸其它地方时窗口消失
        setOutsideTouchable(true);
        setFocusable(true);

        // The static field is overwritten by each new instance, so all static callers share the
        // latest popup's control.
        quantityView = contentView.findViewById(R.id.popupwindow_quantityview);
        quantityView.setOnQuantityChangeListener(new BrushAlphaQuantityListener(this));
    }
    // 将0~255的透明度换算为百分比，并四舍五入到10的倍数
    public static void setAlphaQuantity(int alpha){
        // The integer division truncates before rounding: alpha 145 gives 14500/255 = 56, which
        // rounds up to 60; alpha 140 gives 54, which rounds down to 50; 255 gives 100.
        int percent = alpha*100/255;
        if(percent%10>=5){
            percent = percent/10+1;
        }else{
            percent = percent/10;
        }
        // This turns the tens digit back into a percentage that is a multiple of 10, from 0 to
        // 100.
        percent*=10;
        Logger.d((Object) ("当前透明度为"+percent));
        quantityView.setQuantity(percent);
    }
    public static void setBrushType(String type) {
        brushType = type;
    }
}
