/*
 * Hosts an inflated layout that holds two EinkPaintView layers and a hover image, and passes calls
 * through to them. Pen points arrive as text through onBluetoothDeviceDataReceived. The e-ink
 * layer turns each one into a MotionEvent, which either moves the hover image or is drawn on that
 * layer. Pen settings go to both layers and stroke buffers are read from both. Undo and redo act
 * on whichever layer reports more steps. The layer fields are filled during construction, and most
 * methods use them without null checks.
 */
package com.alvenia.einksdk.EinkClient;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alvenia.einksdk.DBdata.PenPropBean;
import com.alvenia.einksdk.DBdata.PointBean;
import com.alvenia.einksdk.R;

import java.util.ArrayList;
import java.util.List;

public class EinkClientView extends FrameLayout {

    private EinkPaintView paintView_einkPen;
    private EinkPaintView paintView_systemPen;
    private ImageView hoverView;

    public EinkClientView(@NonNull Context context) {
        super(context);

        // init local layout
        initEinkPaintViewLayout(context);

    }

    public EinkClientView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // init local layout
        initEinkPaintViewLayout(context);

    }

    public EinkClientView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // init local layout
        initEinkPaintViewLayout(context);

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EinkClientView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // init local layout
        initEinkPaintViewLayout(context);
    }

    /**
     * Inflating with a null root drops the XML root's layout attributes, so addView gives the
     * inflated layout this FrameLayout's default params. Every constructor runs this, so the three
     * child fields are set before any other method can be called.
     */
    private void initEinkPaintViewLayout(Context context) {
        FrameLayout einkPaintViewLayout = (FrameLayout) LayoutInflater.from(context)
                .inflate(R.layout.einkpaintview_layout2, null);
        hoverView = (ImageView) einkPaintViewLayout.findViewById(R.id.hoverImgView);
        paintView_einkPen = (EinkPaintView) einkPaintViewLayout.findViewById(R.id.PaintView_einkPen);
        paintView_systemPen = (EinkPaintView) einkPaintViewLayout.findViewById(R.id.PaintView_sysPen);

        addView(einkPaintViewLayout);
    }

    public ImageView getHoverView() {
        return hoverView;
    }

    public EinkPaintView getPaintView_einkPen() {
        return paintView_einkPen;
    }

    /**
     * Only the field changes: the new view is not added to the hierarchy. From then on, Bluetooth
     * points, undo, redo and pen settings go to it instead of the inflated layer.
     */
    public void setPaintView_einkPen(EinkPaintView paintview) {
        this.paintView_einkPen = paintview;
    }

    public EinkPaintView getPaintView_systemPen() {
        return paintView_systemPen;
    }

    public void onBluetoothDeviceDataReceived(String s) {

        if (null == paintView_einkPen) {
            return;
        }

        // Skips a three-character prefix and expects exactly three comma-separated hex fields for
        // x, y and pressure; for example "21c,2f3,1f4" gives (540, 755, 500). A string shorter
        // than three characters or a non-hex field throws here rather than returning.
        String[] myData = s.substring(3).split(",");
        if (3 != myData.length) {
            return;
        }
        PointBean point = new PointBean(Integer.valueOf(myData[0], 16),
                Integer.valueOf(myData[1], 16),
                Integer.valueOf(myData[2], 16));


        // A null result means the e-ink layer declined the point, either because its paths are
        // disabled or because the point is held back for smoothing, so nothing happens.
        MotionEvent motionEvent = paintView_einkPen.toMotionEvent(point);
        if (null != motionEvent) {
            // Hover events only move the indicator and never reach the paint view, so they leave
            // no ink.
            if (motionEvent.getAction() == MotionEvent.ACTION_HOVER_MOVE) {
                moveHoverView(motionEvent.getX(), motionEvent.getY(), hoverView);
            } else {
                paintView_einkPen.handleMotionEvent(motionEvent);
            }
        }
    }

    private void moveHoverView(float x, float y, View hoverView) {
        if (null == hoverView) {
            return;
        }
        hoverView.setVisibility(View.VISIBLE);
        hoverView.setTranslationX(x);
        hoverView.setTranslationY(y);

        //hover event has no pen up, so hoverview will be visiable always. we need a timer to hide it.
        handler.removeCallbacksAndMessages(null);
        // Earlier hide tasks are removed first, so the indicator stays visible while hover events
        // keep arriving less than 100 ms apart and disappears 100 ms after the last one.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                EinkClientView.this.hoverView.setVisibility(View.GONE);
            }
        }, 100);
    }

    /**
     * Created when the view is constructed, so the hide task runs on that thread's looper.
     */
    Handler handler = new Handler();


    /**
     * Finger data comes from the system-pen layer only.
     */
    public List<String> getFingerDataBuffer() {
        return paintView_systemPen.getFingerDataBuffer();
    }

    public List<String> getPenDataBuffer() {
        // Entries from the e-ink layer come first, then those from the system-pen layer; each
        // getter already returns its own copy.
        List<String> list = new ArrayList<>();
        list.addAll(paintView_einkPen.getPenDataBuffer());
        list.addAll(paintView_systemPen.getPenDataBuffer());
        return list;
    }

    /**
     * 清空当前页面数据
     */
    public void clearView() {
        // Removes drawn strokes but leaves the recorded buffers; cleanOnLineDataOnePage handles
        // those.
        if (paintView_systemPen != null) {
            paintView_systemPen.clearStrokes();
        }
        if (paintView_einkPen != null) {
            paintView_einkPen.clearStrokes();
        }
    }

    /**
     * 清空保存的数据
     *
     * @return
     */
    public boolean cleanOnLineDataOnePage() {

        // Only the system-pen layer's buffers are emptied, so getPenDataBuffer still returns any
        // e-ink entries afterwards. The result is always true.
        paintView_systemPen.clearBuffers();
        return true;
    }

    /**
     * 回放画笔点数据
     */
    public void drawPointToEinkView(final List<PointBean> points, final ArrayList<PenPropBean> penProps) {
        //回放画笔点数据
        paintView_einkPen.drawPoints(points, penProps);
    }

    /**
     * The system-pen layer gets pressure and speed flags, while the e-ink layer gets point
     * resampling and speed flags.
     */
    public void setEinkViewOptimize(boolean flag) {
        paintView_systemPen.setPressureOptimize(flag);
        paintView_systemPen.setSpeedOptimize(flag);

        paintView_einkPen.setbPointOptmize(flag);
        paintView_einkPen.setSpeedOptimize(flag);
    }

    public void setPenType(int type) {
        paintView_systemPen.setPenType(type);
        paintView_einkPen.setPenType(type);
    }

    public void setPenSize(int size) {
        paintView_systemPen.setPenSize(size);
        paintView_einkPen.setPenSize(size);
    }

    public void setPenColor(int color) {
        paintView_systemPen.setPenColor(color);
        paintView_einkPen.setPenColor(color);
    }

    public void undo() {
        int einkUndoCount=paintView_einkPen.getUndoCount();
        int systemUndoCount=paintView_systemPen.getUndoCount();
        // Ties go to the system-pen layer; for example, with 2 steps on each layer, the system-pen
        // layer undoes.
        if(einkUndoCount>systemUndoCount){
            paintView_einkPen.undo();
        }else{
            paintView_systemPen.undo();
        }

    }
    public void redo() {
        int einkRedoCount=paintView_einkPen.getRedoCount();
        int systemRedoCount=paintView_systemPen.getRedoCount();
        // Redoes on the e-ink view only when it has strictly more redo steps than the system pen
        // view; otherwise the system pen view redoes.
        if(einkRedoCount>systemRedoCount){
            paintView_einkPen.redo();
        }else{
            paintView_systemPen.redo();
        }

    }
}
