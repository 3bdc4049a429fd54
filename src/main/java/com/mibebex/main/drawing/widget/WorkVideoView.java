/*
 * A VideoView that fills whatever size its parent allows instead of keeping the video's aspect
 * ratio. Both constructors attach an error listener and a drag listener, and each listener is
 * given this view.
 */
package com.mibebex.main.drawing.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class WorkVideoView extends VideoView {

    public WorkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    public WorkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListeners();
    }

    private void initListeners() {
        this.setOnErrorListener(new WorkVideoErrorListener(this));
        setOnDragListener(new WorkVideoDragListener(this));

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 忽略视频宽高比，按父布局给定的尺寸铺满
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        // The surface is fixed to the measured size, so frames are stretched to fill the view.
        getHolder().setFixedSize(width, height);
        setMeasuredDimension(width, height);
    }

}
