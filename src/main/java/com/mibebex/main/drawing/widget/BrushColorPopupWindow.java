/*
 * Shows a popup with a grid of brush colours. BrushColorItemClickListener, which is given this
 * window, handles cell taps, and onColorSelected broadcasts the chosen colour resource id on the
 * event bus. The adapter starts with position 12 marked as selected. Dismissal goes to the shared
 * BrushColorDismissListener instance. restoreWindowAlpha is package-visible so that helpers in
 * this package can reset the current activity's window to fully opaque.
 */
package com.mibebex.main.drawing.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.drawing.adapter.BrushColorAdapter;
import com.mibebex.main.home.share.ShareRecord;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.DisplayUtils;

import org.simple.eventbus.EventBus;

public class BrushColorPopupWindow extends PopupWindow {
    BrushColorAdapter colorAdapter;
    private GridView colorGrid;
    private Context context;
    private View contentView;

    public BrushColorPopupWindow(Context context) {
        this(context, null);
    }

    public BrushColorPopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrushColorPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_brushcolor, null);
        // This only needs contentView, which has just been inflated, so it can run before
        // setContentView.
        initColorGrid();
        setContentView(contentView);
        setWidth(DisplayUtils.dpToPx(context, 260.0F));
        // The width is fixed at 260dp on all screens; only the height grows, to 270dp instead of
        // 260dp, on large screens.
        if(AppUtil.isLargeScreen(context)){
            setHeight(DisplayUtils.dpToPx(context, 270.0F));
        }else{
            setHeight(DisplayUtils.dpToPx(context, 260.0F));
        }

        // 设置弹出窗体的背景
        setBackgroundDrawable(new BitmapDrawable());
        // 触摸其它地方时窗口消失
        setOutsideTouchable(true);
        setFocusable(true);

        setOnDismissListener(BrushColorDismissListener.getInstance());
    }

    static void restoreWindowAlpha() {
        // An alpha of 1.0f makes the current activity's window fully opaque again.
        AppUtil.setWindowAlpha(ActivityStack.getInstance().getCurrentActivity(), 1.0f);
    }

    private void initColorGrid() {
        colorGrid = ButterKnife.findById(contentView, R.id.popupwindow_brushcolor_gridview);
        colorAdapter = new BrushColorAdapter(context);
        // Position 12 is marked before the adapter is attached, so the grid's first layout already
        // shows it as selected.
        colorAdapter.markSelected(12);
        colorGrid.setAdapter(colorAdapter);
        colorGrid.setOnItemClickListener(new BrushColorItemClickListener(this));
    }

    /**
     * Posts the tapped cell's colour resource id under the "BrushColor" tag; subscribers resolve it
     * to a colour.
     */
    final void onColorSelected(int colorRes) {
        // A new record is built for each tap; only its flag carries the colour resource id.
        ShareRecord record = new ShareRecord();
        record.setFlag(colorRes);
        EventBus.getDefault().post(record, "BrushColor");
    }
}
