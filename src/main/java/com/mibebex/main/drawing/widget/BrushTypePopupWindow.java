/*
 * Shows a popup with six tool buttons: pencil, pen, brush, crayon, water and bucket. Each on…Click
 * handler switches all six buttons to their off image, switches the tapped one on, and posts a
 * ShareRecord labelled with the tool name under the event-bus tag "BrushType". Four buttons get
 * listeners from factories that are given this window, and the water and bucket buttons call their
 * handlers by method reference. For outside callers, selectBrushType only posts a label for an
 * index and selectBrushIndex only changes the highlight. Both use the same index order, so keeping
 * the event and the highlight in step takes a call to each.
 */
package com.mibebex.main.drawing.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.home.share.ShareRecord;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.DisplayUtils;

import org.simple.eventbus.EventBus;

public class BrushTypePopupWindow extends PopupWindow {
    /**
     * Holds the last index passed to selectBrushIndex and starts at 0; the shown code only writes
     * it.
     */
    private int selectedIndex = 0;
    private Context context;
    private View contentView;
    private ImageView pencilButton;
    private ImageView penButton;
    private ImageView brushButton;
    private ImageView crayonButton;
    private ImageView waterButton;
    private ImageView bucketButton;

    public BrushTypePopupWindow(Context context) {
        this(context, null);
    }

    public BrushTypePopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrushTypePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_brushtype, null);
        setContentView(contentView);
        setWidth(DisplayUtils.dpToPx(context, 300.0F));
        setHeight(DisplayUtils.dpToPx(context, 360.0F));

        // 设置弹出窗体的背景
        setBackgroundDrawable(new BitmapDrawable());
        // 触摸其它地方时窗口消失
        setOutsideTouchable(true);
        setFocusable(true);

        // The buttons are looked up only after setContentView has attached the inflated layout
        // they come from.
        initButtons();

        // The dismiss listener is a single shared instance, not one created for this window.
        setOnDismissListener(BrushTypeDismissListener.getInstance());
    }

    static void restoreWindowAlpha() {
        AppUtil.setWindowAlpha(ActivityStack.getInstance().getCurrentActivity(), 1.0f);
    }

    private void initButtons() {
        pencilButton = ButterKnife.findById(contentView, R.id.brushPopupWindow_pencil);
        penButton = ButterKnife.findById(contentView, R.id.brushPopupWindow_pen);
        brushButton = ButterKnife.findById(contentView, R.id.brushPopupWindow_brush);
        crayonButton = ButterKnife.findById(contentView, R.id.brushPopupWindow_crayon);
        waterButton = ButterKnife.findById(contentView, R.id.brushPopupWindow_water);
        bucketButton = ButterKnife.findById(contentView, R.id.brushPopupWindow_bucket);

        pencilButton.setOnClickListener(BrushTypePencilClickListener.create(this));
        penButton.setOnClickListener(BrushTypePenClickListener.create(this));
        brushButton.setOnClickListener(BrushTypeBrushClickListener.create(this));
        crayonButton.setOnClickListener(BrushTypeCrayonClickListener.create(this));
        // The method references call the handlers below directly, with no listener class in
        // between.
        waterButton.setOnClickListener(this::onWaterClick);
        bucketButton.setOnClickListener(this::onBucketClick);
    }

    final void onPencilClick(View v) {
        resetButtonBackgrounds();
        pencilButton.setBackgroundResource(R.mipmap.pencil_on);
        postBrushType("Pencil");
    }

    final void onPenClick(View v) {
        resetButtonBackgrounds();
        penButton.setBackgroundResource(R.mipmap.pen_on);
        postBrushType("Pen");
    }

    final void onBrushClick(View v) {
        resetButtonBackgrounds();
        brushButton.setBackgroundResource(R.mipmap.chinese_on);
        // The brush button posts the label "Chinese". This matches its image names and case 5 of
        // selectBrushType.
        postBrushType("Chinese");
    }

    final void onCrayonClick(View v) {
        resetButtonBackgrounds();
        crayonButton.setBackgroundResource(R.mipmap.crayon_on);
        postBrushType("Crayon");
    }

    final void onWaterClick(View v) {
        resetButtonBackgrounds();
        waterButton.setBackgroundResource(R.mipmap.water_on);
        // The labels "water" and "bucket" are lower case, unlike the other four. selectBrushType
        // uses the same spellings, so renaming a label means changing both places.
        postBrushType("water");
    }

    final void onBucketClick(View v) {
        Logger.d((Object) "点击了填充桶");
        resetButtonBackgrounds();
        bucketButton.setBackgroundResource(R.mipmap.bucket_on);
        postBrushType("bucket");
    }

    /**
     * Every selection posts a new record carrying only a label under the tag "BrushType". The
     * colour popup uses a different tag, "BrushColor", so the two kinds of event stay apart.
     */
    private void postBrushType(String type) {
        ShareRecord record = new ShareRecord();
        record.setLabel(type);
        EventBus.getDefault().post(record, "BrushType");
    }

    /**
     * This maps 0 to Pencil, 1 to Pen, 2 to water, 3 to bucket, 4 to Crayon and 5 to Chinese. Any
     * other index keeps the default "Pencil" and is still posted. For example, selectBrushType(4)
     * posts "Crayon" but leaves the button images as they were, and selectBrushIndex(4) lights the
     * crayon button.
     */
    public void selectBrushType(int index) {
        String brushType = "Pencil";
        switch (index) {
            case 0:
                brushType = "Pencil";
                break;
            case 1:
                brushType = "Pen";
                break;
            case 2:
                brushType = "water";
                break;
            case 3:
                brushType = "bucket";
                break;
            case 4:
                brushType = "Crayon";
                break;
            case 5:
                brushType = "Chinese";
                break;
        }
        ShareRecord record = new ShareRecord();
        record.setLabel(brushType);
        EventBus.getDefault().post(record, "BrushType");
    }

    /**
     * Every handler calls this first, so at most one button shows its on image afterwards.
     */
    private void resetButtonBackgrounds() {
        pencilButton.setBackgroundResource(R.mipmap.pencil_off);
        penButton.setBackgroundResource(R.mipmap.pen_off);
        brushButton.setBackgroundResource(R.mipmap.chinese_off);
        crayonButton.setBackgroundResource(R.mipmap.crayon_off);
        waterButton.setBackgroundResource(R.mipmap.water_off);
        bucketButton.setBackgroundResource(R.mipmap.bucket_off);
    }

    /**
     * This uses the same index order as selectBrushType. An index outside 0 to 5 leaves all six
     * buttons off, but it is still stored in selectedIndex.
     */
    public void selectBrushIndex(int index) {
        resetButtonBackgrounds();
        selectedIndex = index;
        switch (selectedIndex) {
            case 0:
                pencilButton.setBackgroundResource(R.mipmap.pencil_on);
                break;
            case 1:
                penButton.setBackgroundResource(R.mipmap.pen_on);
                break;
            case 2:
                waterButton.setBackgroundResource(R.mipmap.water_on);
                break;
            case 3:
                bucketButton.setBackgroundResource(R.mipmap.bucket_on);
                break;
            case 4:
                crayonButton.setBackgroundResource(R.mipmap.crayon_on);
                break;
            case 5:
                brushButton.setBackgroundResource(R.mipmap.chinese_on);
                break;
        }
    }
}
