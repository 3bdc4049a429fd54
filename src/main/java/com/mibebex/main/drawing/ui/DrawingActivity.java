/*
 * Runs the drawing screen. initData reads a launch mode from the Intent, builds brushes, popups
 * and navigation listeners, then prepares the canvas: blank, under a template, over a continuation
 * image, or from a saved draft. Brush changes travel over EventBus. The large-screen buttons post
 * "BrushType", and four tagged subscribers here apply type, colour, width and opacity. The names
 * of stroke data files are kept in the static configData list for the directory in upFileName,
 * paired with the view's undo history through redoStack. saveBitmap flattens the drawing to a
 * 960×1280 PNG and then inserts or updates a Draft record, depending on the mode.
 */
package com.mibebex.main.drawing.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.briribex.kdanbrushlib.model.brushparams.BrushParameter;
import com.briribex.kdanbrushlib.presets.EraseBrush;
import com.briribex.kdanbrushlib.presets.InkBrush;
import com.briribex.kdanbrushlib.presets.Labi05Brush;
import com.briribex.kdanbrushlib.presets.MarkerBrush;
import com.briribex.kdanbrushlib.presets.MarkerBrush2;
import com.briribex.kdanbrushlib.presets.SketchBrush;
import com.briribex.kdanbrushlib.presets.WatercolorBrush;
import com.briribex.kdanbrushlib.widget.BackgroundView;
import com.briribex.kdanbrushlib.widget.DrawView;
import com.briribex.kdanbrushlib.widget.ScaleHandlerView;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.db.manager.DraftManager;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.db.model.Draft;
import com.mibebex.main.db.model.User;
import com.mibebex.main.drawing.widget.BrushAlphaPopupWindow;
import com.mibebex.main.drawing.widget.BrushColorPopupWindow;
import com.mibebex.main.drawing.widget.BrushThicknessPopupWindow;
import com.mibebex.main.drawing.widget.BrushTypePopupWindow;
import com.mibebex.main.home.share.ShareRecord;
import com.mibebex.main.util.AnalyticsEvents;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.DisplayUtils;
import com.mibebex.main.util.FileUtils;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.main.util.ThreadPoolHolder;
import com.mibebex.main.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * launchMode drives most branches. 0 is a blank canvas; 1 is a stored draft; 2 is a template
 * behind a semi-transparent canvas with a show/hide toggle; 3 is a continuation image; 4 is a
 * blank canvas tied to an event id. onActivityResult can later switch the mode to 0 or 1.
 */
public class DrawingActivity extends BaseActivity implements BrushParameter.OnBrushParameterChangedListener {
    /**
     * The continuation image that saved output is composed onto in mode 3. It is static; initData
     * clears it on every launch, so it holds only this launch's image.
     */
    private static Bitmap continueBitmap;
    /**
     * This is the directory that receives the stroke data files. initData clears it on each
     * launch; it is then set from a loaded draft, or by ensureDataDir when it is still empty.
     * Because the field is static, writeJsonFile and getUpFileName can reach it without an
     * instance.
     */
    private static String upFileName;

    /**
     * resetPanels and resetAllBrushIcons put this back to false and also turn scaling off on the
     * scale handler.
     */
    boolean zoomOn = false;
    /**
     * This flag gates the preview and whether leaving asks first. enablePreview sets it and
     * disablePreview clears it.
     */
    private boolean hasContent = false;
    private BrushThicknessPopupWindow thicknessPopup;
    private BrushAlphaPopupWindow alphaPopup;
    /**
     * This must match the labels used in the subscribers' switch cases. Those are case-sensitive,
     * so "water" and "bucket" are lowercase. onEraserClick sets it to "eraser".
     */
    private String currentBrushName = "Pencil";
    /**
     * Holds 0–5 for the last drawing brush, as set in updateBrushType. Choosing the eraser leaves
     * it unchanged, so onBrushClick can return to that brush.
     */
    private int brushTypeIndex = 0;
    /**
     * Colour resource of the current brush colour; starts at black, the brushes' default colour.
     */
    private int brushColorRes = R.color.brush_color1;
    private BrushColorPopupWindow colorPopup;
    private BrushTypePopupWindow typePopup;
    /**
     * Holds the time in milliseconds of the previous eraser click. onEraserClick uses it to tell a
     * single click from a double click.
     */
    long lastClickTime = 0;
    /**
     * Counts the entries in the draft's data directory, config.txt included. A non-zero value
     * makes onDraftManagerClick save first; resetCanvas sets it back to 0.
     */
    int draftFileCount = 0;
    private int launchMode;
    private static String templateIdExtraKey;
    /**
     * Stays 0 until a draft is loaded, or until saveBitmap in mode 0 or 4 assigns the current time
     * in milliseconds.
     */
    private long currentDraftId;
    /**
     * Undo moves file names here from configData, and redo moves them back. The last element is
     * the top of the stack.
     */
    private List<String> redoStack = new ArrayList<String>();
    private static String urlExtraKey = "url";
    private static String activityIdExtraKey;
    /**
     * Every start* helper writes, and initData reads, the launch mode under this key, so a change
     * must be made in both places.
     */
    private static String launchModeExtraKey = "falg";
    private static String draftIdExtraKey = "draftId";
    /**
     * Holds the names of the stroke data files. Undo and redo move its last entry in step with the
     * view's own history. loadDraftData and loadDraftFile assign a new list object, so a reference
     * taken earlier from getConfigData still points to the old list.
     */
    private static List<String> configData = new ArrayList<>();
    /**
     * Set to true only after the PNG bytes have been written and flushed in the latest saveBitmap
     * call. In mode 1 it decides whether the draft's image path changes.
     */
    boolean filePathUpdated = false;
    /**
     * The literal string "null" means no event; saveBitmap then records the draft as "create".
     */
    private String activityId = "null";
    int spareCounterA = 0;
    int spareCounterB = 0;
    /**
     * setCanvasSize returns this in initBrushes, and each later setCanvasBound call reuses it.
     * That is why initBrushes must run before loadByMode.
     */
    private ScaleHandlerView.CanvasBound canvasBound;
    /**
     * Each brush type is one instance kept for the activity's lifetime, so it keeps its own radius
     * and opacity when the user switches brushes and back.
     */
    private Labi05Brush pencilBrush;
    private WatercolorBrush waterBrush;
    private MarkerBrush crayonBrush;
    private SketchBrush chineseBrush;
    private MarkerBrush2 penBrush;
    private EraseBrush eraserBrush;
    private InkBrush bucketBrush;
    /**
     * These two are set only on small screens, by setupBrushButton. On large screens they stay
     * null.
     */
    LinearLayout brushLayout;
    ImageView brushIcon;


    @Bind(R.id.activity_draw_draw_container)
    RelativeLayout activityDrawDrawContainer;
    @Bind(R.id.activity_draw_image)
    DrawView activityDrawImage;
    @Bind(R.id.activity_scalehandlerview)
    ScaleHandlerView activityScalehandlerview;

    @Bind(R.id.activity_draw_navigation_image)
    LinearLayout back;
    @Bind(R.id.activity_draw_navigation_redo)
    LinearLayout redo;
    @Bind(R.id.activity_draw_navigation_undo)
    LinearLayout undo;
    @Bind(R.id.activity_draw_navigation_draftmanager)
    LinearLayout draftmanager;


    @Bind(R.id.activity_draw_linearlayout_alpha)
    LinearLayout alphaLinearlayout;
    @Bind(R.id.activity_draw_linearlayout_eraser)
    LinearLayout eraserLinearlayout;
    @Bind(R.id.activity_draw_linearlayout_color)
    LinearLayout colorLinearlayout;
    @Bind(R.id.activity_draw_linearlayout_thickness)
    LinearLayout thicknessLinearLayout;
    @Bind(R.id.activity_draw_linearlayout_zoom)
    LinearLayout zoomLinearlayout;


    @Bind(R.id.activity_draw_navigation_preview)
    LinearLayout preview;

    // the detailed functions
    @Bind(R.id.activity_draw_eraser)
    ImageView eraser;
    @Bind(R.id.activity_draw_color)
    CircleImageView color;
    @Bind(R.id.activity_draw_linearlayout)
    LinearLayout lineargone;

    @Bind(R.id.activity_draw_navigation_gone)
    ToggleButton gone;
    @Bind(R.id.activity_draw_alpha)
    ImageView alpha;
    @Bind(R.id.activity_draw_thickness)
    ImageView thickness;
    @Bind(R.id.activity_draw_toggle)
    ImageView zoom;

    @Bind(R.id.activity_draw_image_backgroud)
    BackgroundView drawViewBackgroud;

    /**
     * These icons and layouts exist only on large screens, where setupBrushTypes sets them.
     * resetAllBrushIcons depends on them.
     */
    private ImageView pencilIcon;
    private ImageView penIcon;
    private ImageView waterIcon;
    private ImageView bucketIcon;
    private ImageView crayonIcon;
    private ImageView chineseIcon;
    private LinearLayout pencilLayout;
    private LinearLayout penLayout;
    private LinearLayout waterLayout;
    private LinearLayout bucketLayout;
    private LinearLayout crayonLayout;
    private LinearLayout chineseLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setStatusBarColor(this, R.color.statebar2);
        setContentView(R.layout.activity_drawing);
        // Binding has to follow setContentView, because the binder looks each id up in the layout
        // that was just inflated.
        ButterKnife.bind(this);
        // The EventBus registration is what delivers the tagged "BrushType", "BrushColor",
        // "BrushWidth" and "BrushAlpha" events to the private subscribers below. onDestroy undoes
        // it.
        EventBus.getDefault().register(this);
        // Large screens get six brush buttons, and small screens get one button that opens
        // typePopup. The layout must contain the ids used by whichever branch runs.
        if (AppUtil.isLargeScreen(this)) {
            setupBrushTypes();
        } else {
            setupBrushButton();
        }
        // initData comes last because it uses both the bound views and the brush controls set up
        // just above.
        initData();


    }

    private void setupBrushButton() {
        brushLayout = (LinearLayout) findViewById(R.id.activity_draw_linearlayou_brush);
        brushIcon = (ImageView) findViewById(R.id.activity_draw_brush);
        // Selected means a drawing brush is active. resetPanels clears the selection when the
        // eraser takes over.
        brushIcon.setSelected(true);
        brushLayout.setOnClickListener(this::onBrushClick);

    }

    /**
     * If a drawing brush is already active, a tap opens the type chooser with the current index
     * marked and dims the window to 0.4. Otherwise the tap resets the panels, reselects the icon
     * and passes the remembered brushTypeIndex to the chooser, for example after the eraser was in
     * use.
     */
    final void onBrushClick(View view) {
        if (brushIcon.isSelected()) {
            typePopup.selectBrushIndex(brushTypeIndex);
            typePopup.showAtLocation(activityDrawImage, Gravity.CENTER, 0, 0);
            AppUtil.setWindowAlpha(this, 0.4f);
        } else {
            resetPanels();
            brushIcon.setSelected(true);
            typePopup.selectBrushType(brushTypeIndex);
        }

    }

    /**
     * The pencil icon starts in its "on" state, matching the pencil brush that initBrushes makes
     * current.
     */
    private void setupBrushTypes() {
        pencilLayout = (LinearLayout) findViewById(R.id.activity_draw_linearlayou_pencil_brush);
        penLayout = (LinearLayout) findViewById(R.id.activity_draw_linearlayou_pen_brush);
        waterLayout = (LinearLayout) findViewById(R.id.activity_draw_linearlayou_water_brush);
        bucketLayout = (LinearLayout) findViewById(R.id.activity_draw_linearlayou_bucket_brush);
        crayonLayout = (LinearLayout) findViewById(R.id.activity_draw_linearlayou_crayon_brush);
        chineseLayout = (LinearLayout) findViewById(R.id.activity_draw_linearlayou_chinese_brush);

        pencilIcon = (ImageView) findViewById(R.id.brushPopupWindow_pencil);
        penIcon = (ImageView) findViewById(R.id.brushPopupWindow_pen);
        waterIcon = (ImageView) findViewById(R.id.brushPopupWindow_water);
        bucketIcon = (ImageView) findViewById(R.id.brushPopupWindow_bucket);
        crayonIcon = (ImageView) findViewById(R.id.brushPopupWindow_crayon);
        chineseIcon = (ImageView) findViewById(R.id.brushPopupWindow_brush);
        // defalt background
        pencilIcon.setBackgroundResource(R.mipmap.pencil_on);

        pencilLayout.setOnClickListener(this::onPencilClick);
        penLayout.setOnClickListener(this::onPenClick);
        waterLayout.setOnClickListener(this::onWaterClick);
        bucketLayout.setOnClickListener(this::onBucketClick);
        crayonLayout.setOnClickListener(this::onCrayonClick);
        chineseLayout.setOnClickListener(this::onChineseClick);
    }

    /**
     * This handler and the five that follow only change icons and then post a "BrushType" event.
     * The brush itself changes when updateBrushType receives that event.
     */
    final void onPencilClick(View view) {
        resetAllBrushIcons();
        pencilIcon.setBackgroundResource(R.mipmap.pencil_on);
        currentBrushName = "Pencil";
        sendBrushType(currentBrushName);
    }

    final void onPenClick(View view) {
        resetAllBrushIcons();
        penIcon.setBackgroundResource(R.mipmap.pen_on);
        currentBrushName = "Pen";
        sendBrushType(currentBrushName);
    }

    final void onWaterClick(View view) {
        resetAllBrushIcons();
        waterIcon.setBackgroundResource(R.mipmap.water_on);
        // The label is lowercase because updateBrushType, applyBrushSize and applyBrushOpacity
        // match "water" with exact, case-sensitive cases.
        currentBrushName = "water";
        sendBrushType(currentBrushName);
    }

    final void onBucketClick(View view) {
        resetAllBrushIcons();
        bucketIcon.setBackgroundResource(R.mipmap.bucket_on);
        currentBrushName = "bucket";
        sendBrushType(currentBrushName);
    }

    final void onCrayonClick(View view) {
        resetAllBrushIcons();
        crayonIcon.setBackgroundResource(R.mipmap.crayon_on);
        currentBrushName = "Crayon";
        sendBrushType(currentBrushName);
    }

    final void onChineseClick(View view) {
        resetAllBrushIcons();
        chineseIcon.setBackgroundResource(R.mipmap.chinese_on);
        currentBrushName = "Chinese";
        sendBrushType(currentBrushName);
    }

    private void initData() {
        // When the extra is missing the mode defaults to 0, so loadByMode takes the blank-canvas
        // branch.
        launchMode = getIntent().getIntExtra(launchModeExtraKey, 0);
        // Both fields are static and would otherwise keep the values from an earlier instance of
        // this screen.
        upFileName = null;
        continueBitmap = null;
        // initNavListeners chooses the back handler from launchMode, so the mode must be read
        // first.
        initNavListeners();
        // initPopups creates every brush except the pencil. resetPanels and the other panel
        // methods need its popups, and initBrushes then adds the pencil and the canvas size.
        initPopups();
        initBrushes();
        // loadByMode passes canvasBound to the scale handler, and canvasBound is set in
        // initBrushes just above.
        loadByMode();
        // A data directory is created here only when upFileName is still empty once loading has
        // started.
        ensureDataDir();
    }

    /**
     * Any mode other than 1 to 4 falls through to the blank canvas.
     */
    private void loadByMode() {
        if (launchMode == 2) {
            Logger.d((Object) "临摹");
            loadTemplateCanvas();
        } else if (launchMode == 3) {
            Logger.d((Object) "接龙");
            loadContinueTemplate();
        } else if (launchMode == 1) {
            Logger.d((Object) "草稿");
            loadDraft();
        } else if (launchMode == 4) {
            Logger.d((Object) "活动");
            // Mode 4 differs from mode 0 only in recording the event id, which saveBitmap and
            // openPreview pass on later.
            activityId = getIntent().getStringExtra(activityIdExtraKey);
            loadNewCanvas();
        } else {
            Logger.d((Object) "新建");
            loadNewCanvas();
        }
    }

    /**
     * subscribeOn(mainThread) makes applyBlankCanvas run on the main thread, which is required
     * because it calls view methods.
     */
    private void loadNewCanvas() {

        Observable.create(this::applyBlankCanvas)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * The view calls are skipped if the subscriber has already unsubscribed, but onCompleted is
     * still sent in both cases.
     */
    void applyBlankCanvas(final rx.Subscriber subscriber) {
        if (!subscriber.isUnsubscribed()) {
            activityDrawImage.setCanvasColor(Color.WHITE);
            activityScalehandlerview.setCanvasBound(canvasBound);
            activityScalehandlerview.resizeCanvas();
        }
        subscriber.onCompleted();
    }

    private void initBrushes() {
        // set the initial brush:
        canvasBound = activityDrawImage.setCanvasSize(DrawView.CanvasSize.MIBEBEX);
        activityDrawImage.setUndoRedoEnabled(true);

        pencilBrush = new Labi05Brush(activityDrawImage);
        // The pencil's starting colour is stored in preferences under "draw_brush_color".
        PreferenceUtils.putInt(this, "draw_brush_color", pencilBrush.getColor());
        activityDrawImage.setBrush(pencilBrush);
        // Start at the middle of the brush's diameter range. For a radius range of 1 to 10: rd_min
        // is 2, rd_max is 20, rd_ave is 2 + 9 = 11, and the radius is set to 11 / 2 = 5.
        int rd_min = activityDrawImage.getBrush().getRadius().getMin() * 2;
        int rd_max = activityDrawImage.getBrush().getRadius().getMax() * 2;
        int rd_ave = rd_min + (rd_max - rd_min) / 2;
        activityDrawImage.getBrush().getRadius().setValue(rd_ave / 2);
        // On each layout pass, onLayoutChanged points the scale handler back at the drawing view
        // and resizes it.
        activityDrawImage.addOnLayoutChangeListener(this::onLayoutChanged);
        activityDrawImage.addStrokeListener(new DrawingViewCallback(this));
    }

    /**
     * This runs after every layout change of the drawing view. Modes that aimed the scale handler
     * at the background view end up aimed at the drawing view again after the next layout.
     */
    final void onLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        activityScalehandlerview.setCanvasBound(canvasBound);
        activityScalehandlerview.setTargetView(activityDrawImage);
        activityScalehandlerview.resizeCanvas();

    }

    /**
     * The template sits in the background view, with the white drawing layer above it at 0.7 alpha
     * so it shows through. The show/hide toggle row is visible and the draft manager button is
     * hidden.
     */
    private void loadTemplateCanvas() {
        drawViewBackgroud.setVisibility(View.VISIBLE);
        activityDrawImage.setCanvasColor(Color.WHITE);
        activityDrawImage.setAlpha(0.7f);
        lineargone.setVisibility(View.VISIBLE);
        draftmanager.setVisibility(View.GONE);

        // The download runs inside this Observable and arrives in setBackgroundImage. The toggle
        // listener is attached straight away, without waiting for the image.
        Observable.<Bitmap>create(this::loadUrlBitmap)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(this::setBackgroundImage);

        gone.setOnCheckedChangeListener(this::onGoneToggled);
    }

    /**
     * Glide's get() blocks until the image is ready, which is why it runs inside the Observable.
     * Any failure is caught and nothing is emitted, so setBackgroundImage is not called and the
     * background stays empty.
     */
    void loadUrlBitmap(rx.Subscriber subscriber) {
        try {
            String url = getIntent().getStringExtra(urlExtraKey);
            Bitmap bitmap = Glide.with(this).load(url).asBitmap().
                    into(DrawView.CanvasSize.MIBEBEX.width, DrawView.CanvasSize.MIBEBEX.height).get();
            subscriber.onNext(bitmap);
        } catch (Exception e) {
        }
    }

    /**
     * When the bitmap is null nothing changes. Otherwise the template is shown and the scale
     * handler is moved to the background view and resized.
     */
    void setBackgroundImage(Bitmap bitmap) {
        if (bitmap != null) {
            Logger.d((Object) "设置背景");
            drawViewBackgroud.setImage(bitmap);
            activityScalehandlerview.setTargetView(drawViewBackgroud);
            activityScalehandlerview.setCanvasBound(canvasBound);
            activityScalehandlerview.resizeCanvas();
        }
    }

    /**
     * When checked, the template is shown and the drawing layer drops to 0.7 alpha. When
     * unchecked, the template is INVISIBLE, which keeps its layout space, and the drawing layer
     * returns to full opacity.
     */
    void onGoneToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {

            drawViewBackgroud.setVisibility(View.VISIBLE);

            activityScalehandlerview.setCanvasBound(canvasBound);

            activityDrawImage.setAlpha(0.7f);

        } else {

            drawViewBackgroud.setVisibility(View.INVISIBLE);
            activityScalehandlerview.setCanvasBound(canvasBound);

            activityDrawImage.setAlpha(1.0f);
        }


    }

    /**
     * The toggle row and the draft manager button are hidden. The drawing layer only turns
     * transparent once setContinueBitmap receives the image.
     */
    private void loadContinueTemplate() {

        drawViewBackgroud.setVisibility(View.VISIBLE);
        lineargone.setVisibility(View.GONE);
        draftmanager.setVisibility(View.GONE);

        Observable.<Bitmap>create(this::loadZoomedUrlBitmap)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(this::setContinueBitmap);
    }

    /**
     * zoomImage forces the loaded image to exactly the canvas width and height, whatever size
     * Glide returned. As in loadUrlBitmap, a failure emits nothing.
     */
    void loadZoomedUrlBitmap(rx.Subscriber subscriber) {
        try {
            String url = getIntent().getStringExtra(urlExtraKey);
            Bitmap original = Glide.with(this).load(url).asBitmap().
                    into(DrawView.CanvasSize.MIBEBEX.width, DrawView.CanvasSize.MIBEBEX.height).get();
            Bitmap targetBitmap = zoomImage(original, DrawView.CanvasSize.MIBEBEX.width, DrawView.CanvasSize.MIBEBEX.height);
            subscriber.onNext(targetBitmap);
        } catch (Exception e) {
        }
    }


    /**
     * The image is kept in continueBitmap so that composeWithBackground can draw it under the
     * strokes at save time. The drawing layer becomes transparent so the image shows through while
     * drawing.
     */
    void setContinueBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            continueBitmap = bitmap;
            Logger.d((Object) ("continuew bitmap width:" + bitmap.getWidth()));
            Logger.d((Object) ("continuew bitmap height:" + bitmap.getHeight()));
            drawViewBackgroud.setImage(bitmap);
            activityDrawImage.setCanvasColor(Color.TRANSPARENT);
            activityScalehandlerview.setTargetView(drawViewBackgroud);
            activityScalehandlerview.setCanvasBound(canvasBound);
            activityScalehandlerview.resizeCanvas();
        }
    }

    /**
     * With no id extra the lookup uses 0. If no draft is found the code only logs, and no canvas
     * colour is set.
     */
    private void loadDraft() {
        drawViewBackgroud.setVisibility(View.VISIBLE);
        long id = getIntent().getLongExtra(draftIdExtraKey, 0);
        Draft draft = DraftManager.getInstance().queryDraft(id);
        if (draft != null) {
            Observable.<Bitmap>create(subscriber -> loadDraftData(draft, subscriber))
                    .compose(RxSchedulers.ioMainTransformer())
                    .subscribe(this::setDrawingBitmap);
        } else {
            Logger.d((Object) "草稿没有数据文件");
        }

    }

    /**
     * Sets currentDraftId, activityId, upFileName, draftFileCount and configData before emitting
     * the decoded image. Any exception stops it silently, and no image is emitted.
     */
    void loadDraftData(Draft draft, rx.Subscriber subscriber) {
        try {
            currentDraftId = draft.getId();
            activityId = draft.getActivityid();
            upFileName = draft.getDataFilePath();
            draftFileCount = countDraftFiles(upFileName);
            Logger.d((Object) ("草稿数据文件目录为：" + upFileName));
            // The file list leaves out config.txt, while draftFileCount on the line above includes
            // it.
            configData = listDraftFiles(upFileName);
            Bitmap originBitmap = BitmapFactory.decodeFile(draft.getFilepath());
            Logger.d((Object) ("草稿数据文件：" + upFileName));
            subscriber.onNext(originBitmap);
        } catch (Exception e) {
        }
    }


    /**
     * The canvas is painted white before the draft image is set on it. A null bitmap changes
     * nothing.
     */
    void setDrawingBitmap(Bitmap bitmap) {

        if (bitmap != null) {
            activityDrawImage.setCanvasColor(Color.WHITE);
            activityDrawImage.setBitmap(bitmap);
            activityScalehandlerview.setTargetView(drawViewBackgroud);
            activityScalehandlerview.setCanvasBound(canvasBound);
            activityScalehandlerview.resizeCanvas();
        }
    }


    /**
     * initBrushObjects runs first, so every brush except the pencil exists before any popup or
     * click handler can refer to one.
     */
    private void initPopups() {

        // the popuWindows
        initBrushObjects();
        thicknessPopup = new BrushThicknessPopupWindow(this);
        alphaPopup = new BrushAlphaPopupWindow(this);
        colorPopup = new BrushColorPopupWindow(this);
        typePopup = new BrushTypePopupWindow(this);


        colorLinearlayout.setOnClickListener(this::onColorClick);
        eraserLinearlayout.setOnClickListener(this::onEraserClick);
        thicknessLinearLayout.setOnClickListener(this::onThicknessClick);

        alphaLinearlayout.setOnClickListener(this::onAlphaClick);

    }

    /**
     * On large screens the toolbar is treated as 11 equal columns. With a 1100 px wide screen a
     * column is 100 px, and 800 − 50 = 750 is the middle of the eighth column; thicknessPopup's
     * width is then subtracted. The vertical offset is the colour row's bottom edge.
     */
    final void onColorClick(View v) {
        hidePopups();
        if (AppUtil.isLargeScreen(this)) {
            int colorLineardisplay = DisplayUtils.getScreenWidth(this) / 11;
            int xoffset = (colorLineardisplay * 8) - (colorLineardisplay / 2) - thicknessPopup.getWidth();
            @SuppressWarnings("deprecation")
            int yoffset = (int) colorLinearlayout.getY() + colorLinearlayout.getHeight();
            colorPopup.showAtLocation(colorLinearlayout, Gravity.BOTTOM | Gravity.LEFT, xoffset, yoffset);
        } else {
            colorPopup.showAtLocation(activityDrawImage, Gravity.CENTER, 0, 0);
            // On small screens the popup is centred over the canvas and the window is dimmed to
            // 0.4.
            AppUtil.setWindowAlpha(this, 0.4f);
        }
    }

    /**
     * 橡皮擦的点击事件，单击时使用橡皮擦，双击时清空画布
     *
     * @param v
     */
    void onEraserClick(View v) {

        // A click more than 500 ms after the previous one selects the eraser. A quicker one asks
        // whether to clear the canvas. For example, clicks at 1000 and 1300 ms are 300 ms apart,
        // so the second one opens the dialog.
        long nowTime = System.currentTimeMillis();
        if ((nowTime - lastClickTime) > 500) {
            AnalyticsEvents.trackEraserSelect(this);
            Logger.d((Object) ("当前笔刷为" + currentBrushName));
            // On small screens resetPanels clears the single brush icon. On large screens
            // resetAllBrushIcons clears the six brush icons. Each method only works on the screen
            // size whose views it uses.
            if (!AppUtil.isLargeScreen(this)) {
                resetPanels();
            } else {
                resetAllBrushIcons();
            }

            currentBrushName = "eraser";
            eraser.setImageResource(R.mipmap.eraser_on);
            activityDrawImage.setBrush(this.eraserBrush);
            // Brush type 6 is the eraser's value in the table used by updateBrushType (0–5).
            DrawView.setJsonParameterBrushType(6);
        } else {

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setMessage(getString(R.string.dialog_clear_message));
            alertDialog.setNegativeButton(getString(R.string.dialog_clear_negative), DrawingActivity::onKeepDrawing);
            // Only the positive button clears the canvas, through onConfirmClear and resetCanvas.
            // The negative button only logs.
            alertDialog.setPositiveButton(getString(R.string.dialog_clear_positive), this::onConfirmClear);
            alertDialog.create();
            alertDialog.show();
        }
        // The time is updated on every click, including one that opened the dialog, so a third
        // quick click opens the dialog again.
        lastClickTime = nowTime;
    }

    // 取消清除画布
    static void onKeepDrawing(DialogInterface dialog, int which) {
        Logger.d((Object) "don't clear draw");
    }

    // 调用清除画布的方法
    final void onConfirmClear(DialogInterface dialog, int which) {
        Logger.d((Object) "clear draw");
        resetCanvas();
    }

    /**
     * The popup works in diameters, so each radius is doubled. A brush with radius range 1 to 10
     * and current radius 5 shows a range of 2 to 20 with 10 selected. Tapping while the popup is
     * open closes it.
     */
    void onThicknessClick(View v) {
        hidePopups();
        thicknessPopup.setMinThickness(activityDrawImage.getBrush().getRadius().getMin()
                * 2);
        thicknessPopup.setMaxThickness(activityDrawImage.getBrush().getRadius().getMax()
                * 2);
        Logger.d((Object) ("当前笔刷为：" + currentBrushName));
        thicknessPopup.setBrushName(currentBrushName);


        thicknessPopup.setThickness(activityDrawImage.getBrush().getRadius().getValue() * 2);

        if (thicknessPopup.isShowing()) {
            thicknessPopup.dismiss();
            thickness.setImageResource(R.mipmap.thickness_off);
        } else {

            thickness.setImageResource(R.mipmap.thickness_on);
            int xoffset = 0;
            if (AppUtil.isLargeScreen(this)) {
                int colorLineardisplay = DisplayUtils.getScreenWidth(this) / 11;
                Logger.d((Object) ("l:" + colorLineardisplay));
                // Centres the popup on the tenth of 11 columns. With a 1100 px screen and a 300 px
                // wide popup: 1000 − 50 − 150 = 800.
                xoffset = (colorLineardisplay * 10) - (colorLineardisplay / 2) - (thicknessPopup.getContentView().getMeasuredWidth() / 2);
                Logger.d((Object) ("x:" + xoffset));
                DisplayUtils.dpToPx(this, 40.0f);
            } else {
                int colorLineardisplay = DisplayUtils.getScreenWidth(this) / 6;
                // On small screens there are 6 columns and the popup is centred on the fifth. With
                // a 1080 px screen and a 300 px popup: 900 − 90 − 150 = 660.
                xoffset = (colorLineardisplay * 5) - (colorLineardisplay / 2) - (thicknessPopup.getContentView().getMeasuredWidth() / 2);

                DisplayUtils.dpToPx(this, 40.0f);
            }


            int[] location = new int[2];
            thicknessLinearLayout.getLocationOnScreen(location);
            Logger.d((Object) ("getLocationOnScreen :" + location[1]));
            // The popup's measured height is subtracted from the row's top on screen, so the popup
            // opens just above the thickness row.
            int yoffset = location[1] - thicknessPopup.getContentView().getMeasuredHeight();
            Logger.d((Object) ("y :" + yoffset));
            Logger.d((Object) ("screent height :" + DisplayUtils.getScreenHeight(this)));


            thicknessPopup.showAtLocation(thickness, Gravity.TOP | Gravity.LEFT,
                    xoffset, yoffset);
        }
    }


    /**
     * The brush's opacity value is passed to the popup unchanged. As with the thickness popup, a
     * second tap closes it.
     */
    void onAlphaClick(View v) {
        hidePopups();
        alphaPopup.setBrushType(currentBrushName);
        Logger.d((Object) ("当前笔刷为:" + currentBrushName));
        alphaPopup.setAlphaQuantity(activityDrawImage.getBrush().getOpacity()
                .getValue());

        if (alphaPopup.isShowing()) {
            alphaPopup.dismiss();
            alpha.setImageResource(R.mipmap.transparency_off);
        } else {
            alpha.setImageResource(R.mipmap.transparency_on);
            int[] location = new int[2];
            thicknessLinearLayout.getLocationOnScreen(location);
            Logger.d((Object) ("getLocationOnScreen :" + location[1]));
            // The vertical offset comes from the thickness row's position and the thickness
            // popup's height, not from the alpha controls. The popup is anchored to the right
            // edge.
            int yoffset = location[1] - thicknessPopup.getContentView().getMeasuredHeight();
            alphaPopup.showAtLocation(alpha, Gravity.TOP | Gravity.RIGHT, 0,
                    yoffset);
        }
    }


    /**
     * Each brush's radius is set to the middle of its range, as traced in initBrushes. The crayon
     * brush is not in this list and keeps the radius it was constructed with.
     */
    private void initBrushObjects() {
        this.penBrush = new MarkerBrush2(activityDrawImage);
        this.chineseBrush = new SketchBrush(activityDrawImage);
        this.bucketBrush = new InkBrush(activityDrawImage);
        this.crayonBrush = new MarkerBrush(activityDrawImage);
        this.waterBrush = new WatercolorBrush(activityDrawImage);
        this.eraserBrush = new EraseBrush(activityDrawImage);

        // radius initial:
        int rd_min = penBrush.getRadius().getMin() * 2;
        int rd_max = penBrush.getRadius().getMax() * 2;
        int rd_ave = rd_min + (rd_max - rd_min) / 2;
        penBrush.getRadius().setValue(rd_ave / 2);

        rd_min = chineseBrush.getRadius().getMin() * 2;
        rd_max = chineseBrush.getRadius().getMax() * 2;
        rd_ave = rd_min + (rd_max - rd_min) / 2;
        chineseBrush.getRadius().setValue(rd_ave / 2);

        rd_min = bucketBrush.getRadius().getMin() * 2;
        rd_max = bucketBrush.getRadius().getMax() * 2;
        rd_ave = rd_min + (rd_max - rd_min) / 2;
        bucketBrush.getRadius().setValue(rd_ave / 2);

        rd_min = waterBrush.getRadius().getMin() * 2;
        rd_max = waterBrush.getRadius().getMax() * 2;
        rd_ave = rd_min + (rd_max - rd_min) / 2;
        waterBrush.getRadius().setValue(rd_ave / 2);

        rd_min = eraserBrush.getRadius().getMin() * 2;
        rd_max = eraserBrush.getRadius().getMax() * 2;
        rd_ave = rd_min + (rd_max - rd_min) / 2;
        eraserBrush.getRadius().setValue(rd_ave / 2);
    }

    private void initNavListeners() {
        // Modes 2 and 3 (template and continuation) use onBackClick. Every other mode uses
        // onNewClick, which can save a draft.
        if (launchMode != 3 && launchMode != 2) {
            back.setOnClickListener(this::onNewClick);
        } else {
            back.setOnClickListener(this::onBackClick);
        }
        zoomLinearlayout.setOnClickListener(new ZoomToggleClickListener(this));
        draftmanager.setOnClickListener(this::onDraftManagerClick);
        redo.setOnClickListener(this::onRedoClick);

        undo.setOnClickListener(this::onUndoClick);


        // Preview starts dimmed because nothing has been drawn yet.
        disablePreview();
        preview.setOnClickListener(this::onPreviewClick);

    }

    /**
     * 处理退出动作的方法
     *
     * @param v
     */
    void onBackClick(View v) {
        // In this dialog the negative button leaves without saving and the positive button only
        // closes the dialog. With no content, the screen closes straight away.
        if (hasContent) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                    DrawingActivity.this);
            alertDialog.setMessage(getString(R.string.dialog_copy_painting_message));
            alertDialog.setNegativeButton(getString(R.string.dialog_copy_painting_negative), this::onConfirmBack);
            alertDialog.setPositiveButton(getString(R.string.dialog_copy_painting_positive), DrawingActivity::onCancelDialog);
            alertDialog.create();
            alertDialog.show();
        } else {
            ActivityStack.getInstance().finishActivity(this);
            System.gc();
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    // 调用前面的finish方法
    final void onConfirmBack(DialogInterface dialog, int which) {
        ActivityStack.getInstance().finishActivity(this);
        System.gc();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    static void onCancelDialog(DialogInterface dialog, int which) {

    }

    /**
     * The negative button leaves without saving. The positive button saves through saveBitmap and
     * then leaves. With no content, the screen closes without asking.
     */
    void onNewClick(View v) {

        if (hasContent) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                    DrawingActivity.this);
            alertDialog.setMessage(getString(R.string.dialog_new_painting_message));
            alertDialog.setNegativeButton(getString(R.string.dialog_new_painting_negative), this::onConfirmNew);
            alertDialog.setPositiveButton(getString(R.string.dialog_new_painting_positive), this::onSaveAndClose);
            alertDialog.create();
            alertDialog.show();
        } else {
            ActivityStack.getInstance().finishActivity(this);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        }

    }

    final void onConfirmNew(DialogInterface dialog, int which) {
        ActivityStack.getInstance().finishActivity(this);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * saveBitmap runs synchronously on the main thread, so the PNG and the Draft record are
     * written before finishActivity is called.
     */
    final void onSaveAndClose(DialogInterface dialog, int which) {
        saveBitmap(activityDrawImage.getDrawerBitmap());
        ActivityStack.getInstance().finishActivity(this);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * 我的草稿
     *
     * @param v
     */
    void onDraftManagerClick(View v) {
        // A draft with data files is saved before the draft list opens, so the list includes the
        // current drawing.
        if (draftFileCount != 0) {
            saveBitmap(activityDrawImage.getDrawerBitmap());
        }
        Intent intent = new Intent(this, DraftManagerActivity.class);
        // Request code 0 is the only case that onActivityResult handles.
        startActivityForResult(intent, 0);
        // 回调方法 onActivityResult
    }

    /**
     * 恢复上一步撤销的操作
     *
     * @param v
     */
    void onRedoClick(View v) {

        // The view redoes first. Then the top of redoStack goes back onto configData, and an empty
        // redoStack is skipped. After a redo the preview is enabled.
        Logger.d((Object) ("hasRedos ：" + activityDrawImage.canRedo()));
        if (activityDrawImage.canRedo()) {
            activityDrawImage.redo();
            int size = redoStack.size() - 1;
            if (size != -1) {
                String filePath = redoStack.get(size);
                configData.add(filePath);
                redoStack.remove(size);
            }
            enablePreview();
        } else {
            ToastUtil.showText(DrawingActivity.this, getString(R.string.draw_redo_err));
        }
    }

    /**
     * 删除上一步的方法
     *
     * @param v
     */
    void onUndoClick(View v) {

        // The view undoes first. Then the last name in configData moves onto redoStack, and an
        // empty configData is skipped.
        Logger.d((Object) ("hasUndos ：" + activityDrawImage.canUndo()));

        if (activityDrawImage.canUndo()) {
            activityDrawImage.undo();
            Logger.d((Object) ("brush alpha" + activityDrawImage.getBrush().getOpacity().getValue()));
            Logger.d((Object) ("brush color" + activityDrawImage.getBrush().getColor()));
            Logger.d((Object) ("brush type" + activityDrawImage.getBrush().getType()));

            int size = configData.size() - 1;
            if (size != -1) {
                String filePath = configData.get(size);
                redoStack.add(filePath);
                configData.remove(size);
            }
            Logger.d(redoStack);
            Logger.d(configData);
            // Preview is dimmed again once no undo step is left, which also turns off the exit
            // confirmations that depend on hasContent.
            if (!activityDrawImage.canUndo()) {
                disablePreview();
            }
        } else {
            ToastUtil.showText(DrawingActivity.this, getString(R.string.draw_undo_err));
        }
    }

    // 操作预览的方法
    void onPreviewClick(View v) {
        enterPreView();
    }

    /**
     * Does nothing when hasContent is false. Otherwise the path emitted on the Observable goes to
     * openPreview.
     */
    public void enterPreView() {
        if (hasContent) {

            Observable.<String>create(new DrawingBitmapPathEmitter(this))
                    .compose(RxSchedulers.ioMainTransformer())
                    .subscribe(this::openPreview);

        }

    }

    private void openPreview(String path) {
        // Mode 3 passes the template id. Every other mode passes the draft id and the event id,
        // which may be the literal "null".
        if (launchMode == 3) {
            String templateId = getIntent().getStringExtra(templateIdExtraKey);
            Logger.d((Object) ("接龙模板id:" + templateId));
            PreViewActivity.startPreViewActivityByCopyAndRecreate(this, path, launchMode, templateId);
        } else {
            Logger.d((Object) ("activity id" + activityId));
            PreViewActivity.startPreViewActivity(this, path, launchMode, currentDraftId, activityId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        // configData is static, so clearing it here keeps the next launch from inheriting this
        // session's file names.
        clearJsonPaint();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    // 回调方法的覆写
    @Override
    public void onChanged(BrushParameter param) {
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    // event bus，从颜色选择的弹窗中获取颜色值以及画笔宽度和透明度的设置
    @Subscriber(tag = "BrushColor")
    private void updateBrushColor(ShareRecord event) {
        // The event's flag is a colour resource id. It is applied only to the current brush and is
        // stored in brushColorRes, so updateBrushType gives it to the next brush chosen.
        activityDrawImage.getBrush()
                .setColor(getResources().getColor(event.getFlag()));
        Logger.d((Object) ("event color :" + event.getFlag() + "白色 :"
                + R.color.brush_color16));

        // White gets its own drawable for the swatch instead of the plain colour resource.
        if (event.getFlag() == R.color.brush_color16) {
            color.setImageResource(R.drawable.last_color_dialog);
            Logger.d((Object) "颜色为白色");
        } else {
            color.setImageResource(event.getFlag());
            Logger.d((Object) "颜色不为白色");
        }
        this.brushColorRes = event.getFlag();
    }

    //画笔大小
    @Subscriber(tag = "BrushWidth")
    private void updateBrushWidth(ShareRecord event) {
        applyBrushSize(event);

    }

    //画笔透明度
    @Subscriber(tag = "BrushAlpha")
    private void updateBrushAlpha(ShareRecord event) {
        applyBrushOpacity(event);
    }

    /**
     * The event's id is used directly as the radius (the log shows it doubled, as a diameter), and
     * the matching brush also becomes current. There is no "bucket" case, so width events with
     * that label change nothing.
     */
    private void applyBrushSize(ShareRecord event) {
        switch (event.getLabel()) {
            case "Pencil":
                Logger.d((Object) ("铅笔大小为：" + (event.getId() * 2)));
                this.pencilBrush.getRadius().setValue(event.getId());
                activityDrawImage.setBrush(pencilBrush);
                break;
            case "Pen":
                Logger.d((Object) ("钢笔大小为：" + (event.getId() * 2)));
                this.penBrush.getRadius().setValue(event.getId());
                activityDrawImage.setBrush(penBrush);
                break;
            case "Chinese":
                Logger.d((Object) ("毛笔大小为：" + (event.getId() * 2)));
                this.chineseBrush.getRadius().setValue(event.getId());
                activityDrawImage.setBrush(chineseBrush);
                break;
            case "Crayon":
                Logger.d((Object) ("蜡笔大小为：" + (event.getId() * 2)));
                this.crayonBrush.getRadius().setValue(event.getId());
                activityDrawImage.setBrush(crayonBrush);
                break;
            case "water":
                Logger.d((Object) ("水彩大小为：" + (event.getId() * 2)));
                this.waterBrush.getRadius().setValue(event.getId());
                activityDrawImage.setBrush(waterBrush);
                break;
            case "eraser":
                Logger.d((Object) ("橡皮擦大小为：" + (event.getId() * 2)));
                this.eraserBrush.getRadius().setValue(event.getId());
                activityDrawImage.setBrush(eraserBrush);
                break;

        }
    }

    /**
     * The event's index becomes the opacity value, and the matching brush becomes current. As with
     * size, there is no "bucket" case.
     */
    private void applyBrushOpacity(ShareRecord event) {
        switch (event.getLabel()) {
            case "Pencil":
                Logger.d((Object) ("铅笔透明度为：" + event.getIndex()));
                this.pencilBrush.getOpacity().setValue(event.getIndex());
                activityDrawImage.setBrush(pencilBrush);
                break;
            case "Pen":
                Logger.d((Object) ("钢笔透明度为：" + event.getIndex()));
                this.penBrush.getOpacity().setValue(event.getIndex());
                activityDrawImage.setBrush(penBrush);
                break;
            case "Chinese":
                Logger.d((Object) ("毛笔透明度为：" + event.getIndex()));
                this.chineseBrush.getOpacity().setValue(event.getIndex());
                activityDrawImage.setBrush(chineseBrush);
                break;
            case "Crayon":
                Logger.d((Object) ("蜡笔透明度为：" + event.getIndex()));
                this.crayonBrush.getOpacity().setValue(event.getIndex());
                activityDrawImage.setBrush(crayonBrush);
                break;
            case "water":
                Logger.d((Object) ("水彩透明度为：" + event.getIndex()));
                this.waterBrush.getOpacity().setValue(event.getIndex());
                activityDrawImage.setBrush(waterBrush);
                break;
            case "eraser":
                Logger.d((Object) ("橡皮擦透明度为：" + event.getIndex()));
                this.eraserBrush.getOpacity().setValue(event.getIndex());
                activityDrawImage.setBrush(eraserBrush);
                break;
        }
    }


    /**
     * Maps each label to a brush, an index and a json type: Pencil 0, Pen 1, water 2, bucket 3,
     * Crayon 4, Chinese 5. Each case also applies brushColorRes, so the colour carries over
     * between brushes. An unknown label changes nothing.
     */
    @Subscriber(tag = "BrushType")
    private void updateBrushType(ShareRecord event) {
        Logger.d((Object) ("回调事件为：" + event.getLabel()));

        switch (event.getLabel()) {
            case "Pencil":
                this.currentBrushName = "Pencil";
                activityDrawImage.setBrush(pencilBrush);
                DrawView.setJsonParameterBrushType(0);
                this.brushTypeIndex = 0;
                Logger.d((Object) "铅笔");
                pencilBrush.setColor(getResources().getColor(this.brushColorRes));
                AnalyticsEvents.trackPencilSelect(this);
                break;
            case "Pen":
                this.currentBrushName = "Pen";
                activityDrawImage.setBrush(penBrush);
                DrawView.setJsonParameterBrushType(1);
                this.brushTypeIndex = 1;
                Logger.d((Object) "钢笔");
                AnalyticsEvents.trackPenSelect(this);
                penBrush.setColor(getResources().getColor(this.brushColorRes));
                break;
            case "Chinese":
                this.currentBrushName = "Chinese";
                activityDrawImage.setBrush(chineseBrush);
                DrawView.setJsonParameterBrushType(5);
                this.brushTypeIndex = 5;
                Logger.d((Object) "毛笔");
                AnalyticsEvents.trackChineseBrushSelect(this);
                chineseBrush.setColor(getResources().getColor(this.brushColorRes));
                break;

            case "Crayon":
                this.currentBrushName = "Crayon";
                activityDrawImage.setBrush(crayonBrush);
                DrawView.setJsonParameterBrushType(4);
                this.brushTypeIndex = 4;
                Logger.d((Object) "蜡笔");
                AnalyticsEvents.trackCrayonSelect(this);
                crayonBrush.setColor(getResources().getColor(this.brushColorRes));
                break;
            case "water":
                this.currentBrushName = "water";
                activityDrawImage.setBrush(waterBrush);
                DrawView.setJsonParameterBrushType(2);
                this.brushTypeIndex = 2;
                Logger.d((Object) "水彩笔");
                AnalyticsEvents.trackWaterBrushSelect(this);
                waterBrush.setColor(getResources().getColor(this.brushColorRes));
                break;
            // The bucket case does the same steps as the others, only in a different order.
            case "bucket":
                Logger.d((Object) "回调了填充桶");
                this.currentBrushName = "bucket";
                Logger.d((Object) "设置当前笔刷参数");
                this.brushTypeIndex = 3;
                Logger.d((Object) "设置笔刷框位置");
                DrawView.setJsonParameterBrushType(3);
                Logger.d((Object) "设置json档案位置");
                activityDrawImage.setBrush(bucketBrush);
                Logger.d((Object) "设置笔刷");
                bucketBrush.setColor(getResources().getColor(this.brushColorRes));
                Logger.d((Object) "填充桶");
                AnalyticsEvents.trackBucketSelect(this);
                break;
        }

    }

    /**
     * The caller chooses the mode. The url is read in modes 2 and 3, and the template id in mode
     * 3.
     */
    public static void startDrawingActivity(Activity activity, String url, String templateId, int launchMode) {
        Intent intent = new Intent(activity, DrawingActivity.class);
        intent.putExtra(urlExtraKey, url);
        intent.putExtra(templateIdExtraKey, templateId);
        intent.putExtra(launchModeExtraKey, launchMode);
        activity.startActivity(intent);
    }

    /**
     * Opens in mode 1. loadDraft reads the draft with this id.
     */
    public static void startDrawingActivityByDraft(Context context, long draftId) {
        Intent intent = new Intent(context, DrawingActivity.class);
        intent.putExtra(launchModeExtraKey, 1);
        intent.putExtra(draftIdExtraKey, draftId);
        context.startActivity(intent);
    }

    /**
     * Opens in mode 4. The id is kept as activityId and ends up on saved drafts and in the
     * preview.
     */
    public static void startDrawingActivityByActivity(Context context,
                                                      String activityId) {
        Intent intent = new Intent(context, DrawingActivity.class);
        intent.putExtra(launchModeExtraKey, 4);
        intent.putExtra(activityIdExtraKey, activityId);
        context.startActivity(intent);
    }

    /**
     * Opens in mode 0, which is also what a missing mode extra gives.
     */
    public static void startDrawingActivityByNew(Context context) {
        Intent intent = new Intent(context, DrawingActivity.class);
        intent.putExtra(launchModeExtraKey, 0);
        context.startActivity(intent);
    }


    // 图片文件保存的实现方法
    String saveBitmap(Bitmap bitmap) {
        // 24-hour stamp, so saves on the same day get different names.
        String now = TokenUtil.formatTimestamp("yyyyMMdd-HHmmss");

        // The whole composed image is compressed to memory before any file is opened. PNG is
        // lossless, so the quality argument of 100 has no effect.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        composeWithBackground(bitmap).compress(Bitmap.CompressFormat.PNG, 100, bos); // 将图片压缩到流中
        FileOutputStream fos = null;
        String filePath = null;
        // Reset before each attempt, so a failed write leaves it false for the mode 1 branch
        // below.
        filePathUpdated = false;
        try {
            FileUtils.createFilesDir("MibeBex");
            filePath = FileUtils.createFileInFilesDir("MibeBex", now + ".png");
            fos = new FileOutputStream(filePath);
            fos.write(bos.toByteArray()); // 写入outPutStream
            fos.flush(); // 把buffer写入
            filePathUpdated = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        Logger.d((Object) "图片存入文件");
        // Modes 0 and 4 insert a new Draft. Its id is the current time in milliseconds and is also
        // kept in currentDraftId. If the write failed, the new record gets a null image path.
        if (launchMode == 0
                || launchMode == 4) {
            User user = UserManager.getInstance().getUser();
            Draft draft = new Draft();
            currentDraftId = System.currentTimeMillis();
            draft.setId(currentDraftId);
            draft.setUsername(user.getUserId());
            draft.setCreatetime(now);
            draft.setUpdatetime(now);
            draft.setFilepath(filePath);
            draft.setDataFilePath(upFileName);
            draft.setDraftState("unRelease");
            // An empty activityId, or the literal "null", records a "create" draft. Any other
            // value records an "activity" draft tied to that id.
            if (!TextUtils.isEmpty(activityId) && !"null".equals(activityId)) {
                draft.setActivityid(activityId);
                draft.setDraftType("activity");
            } else {
                draft.setActivityid("null");
                draft.setDraftType("create");
            }
            DraftManager.getInstance().insertDraft(draft);
            Logger.json(new Gson().toJson(draft));
        } else if (launchMode == 1) {
            Draft draft = DraftManager.getInstance().queryDraft(currentDraftId);
            if (filePathUpdated) {
                draft.setFilepath(filePath);
            } else {
                filePath = draft.getFilepath();
            }
            draft.setUpdatetime(TokenUtil.formatTimestamp("yyyyMMdd-HHmmss"));
            DraftManager.getInstance().updateDraft(draft);
        }

        // Modes 2 and 3 write the PNG but make no Draft record. The path, which may be null, is
        // returned to the caller.
        return filePath;
    }


    public static void clearJsonPaint() {
        configData.clear();
    }


    /**
     * This is the small-screen reset. It relies on brushIcon, which only setupBrushButton sets,
     * and it also turns zoom and the eraser icon off.
     */
    final void resetPanels() {
        if (thicknessPopup.isShowing()) {
            thicknessPopup.dismiss();
        }

        if (alphaPopup.isShowing()) {
            alphaPopup.dismiss();
        }
        thickness.setImageResource(R.mipmap.thickness_off);
        alpha.setImageResource(R.mipmap.transparency_off);
        zoomOn = false;
        activityScalehandlerview.setAllowScale(false);
        zoom.setImageResource(R.mipmap.zoom_off);
        eraser.setImageResource(R.mipmap.eraser_off);
        this.brushIcon.setSelected(false);
    }

    /**
     * This is the large-screen version of resetPanels. It relies on the six icons set by
     * setupBrushTypes.
     */
    final void resetAllBrushIcons() {
        if (thicknessPopup.isShowing()) {
            thicknessPopup.dismiss();
        }
        if (alphaPopup.isShowing()) {
            alphaPopup.dismiss();
        }
        this.thickness.setImageResource(R.mipmap.thickness_off);
        this.alpha.setImageResource(R.mipmap.transparency_off);
        this.zoomOn = false;
        activityScalehandlerview.setAllowScale(zoomOn);
        this.pencilIcon.setBackgroundResource(R.mipmap.pencil_off);
        this.penIcon.setBackgroundResource(R.mipmap.pen_off);
        this.waterIcon.setBackgroundResource(R.mipmap.water_off);
        this.bucketIcon.setBackgroundResource(R.mipmap.bucket_off);
        this.crayonIcon.setBackgroundResource(R.mipmap.crayon_off);
        this.chineseIcon.setBackgroundResource(R.mipmap.chinese_off);
        zoom.setImageResource(R.mipmap.zoom_off);
        eraser.setImageResource(R.mipmap.eraser_off);
    }

    /**
     * Closes the thickness and alpha popups only, leaving the zoom, eraser and brush state alone.
     */
    private void hidePopups() {
        if (thicknessPopup.isShowing()) {
            thicknessPopup.dismiss();
        }

        if (alphaPopup.isShowing()) {
            alphaPopup.dismiss();
        }
        thickness.setImageResource(R.mipmap.thickness_off);
        alpha.setImageResource(R.mipmap.transparency_off);
    }


    /**
     * The file is written on ThreadPoolHolder's executor, not on the main thread. The mode
     * argument becomes the file's number in writeJsonFile.
     */
    private void loadResource(String id, int mode) {
        requestStoragePermission();
        Observable.just(id).map(json -> writeJsonFile(mode, json))
                .subscribeOn(Schedulers.from(ThreadPoolHolder.getExecutor())).subscribe();
    }

    /**
     * A count of 3 gives "3.json" in the upFileName directory. The name is added to configData
     * before the write, so it stays listed even when the write fails silently.
     */
    private static Object writeJsonFile(int count, String json) {
        String fileName = count + ".json";
        configData.add(fileName);

        String filePath = FileUtils.createFileAt(upFileName, fileName);

        File file = new File(filePath);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            StringBuffer sb = new StringBuffer();
            sb.append(json);
            out.write(sb.toString().getBytes());
            out.close();
        } catch (Exception e) {
        }

        return null;
    }


    /**
     * The path emitted by CachePathEmitter becomes upFileName. If upFileName is already set,
     * nothing is created.
     */
    private void ensureDataDir() {
        requestStoragePermission();
        if (TextUtils.isEmpty(upFileName)) {
            Observable.<String>create(new CachePathEmitter(this))
                    .compose(RxSchedulers.ioMainTransformer())
                    .subscribe(DrawingActivity::setUpFileName);
        }
    }

    static void setUpFileName(String path) {
        upFileName = path;
    }

    /**
     * Always writes the data file, and the image sync starts only when startUpload is true.
     */
    void loadResourceThenSync(String id, int mode, boolean startUpload) {
        loadResource(id, mode);
        if (startUpload) {
            syncResource(id);
        }
    }

    /**
     * The emitted string is handed to ignoreString, so the sync's result is not used here.
     */
    private void syncResource(String id) {

        Observable.<String>create(new CachedImageEmitter(this, id))
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(DrawingActivity::ignoreString);
    }

    private static void ignoreString(String id) {
    }


    /**
     * Returns the live static value. It can be null before ensureDataDir's Observable has
     * delivered a path.
     */
    public static String getUpFileName() {
        return upFileName;
    }

    /**
     * Returns the static list itself, so any change the caller makes also changes what undo and
     * redo work with.
     */
    public static List<String> getConfigData() {
        return configData;
    }

    public static void clearConfigData() {
        configData.clear();
    }

    // 计算草稿数据文件个数
    private int countDraftFiles(String path) {
        // Counts every entry, config.txt included. A missing path gives 0; so does a path that is
        // null or not a directory, because list() returns null, the exception is caught and count
        // stays 0.
        int count = 0;
        try {
            File file = new File(path);
            if (file.exists()) {
                // 获取目录下文件集合
                Logger.d((Object) ("草稿数据文件存在,草稿文件长度：" + file.list().length));
                count = file.list().length;
            } else {
                Logger.d((Object) "草稿数据文件不存在");
            }
        } catch (Exception e) {
        }
        return count;
    }

    /**
     * Lists every name in the directory except config.txt, in the order list() returns. A missing
     * directory or one that cannot be read gives an empty list.
     */
    private List<String> listDraftFiles(String path) {
        List<String> list = new ArrayList<>();
        try {
            File file = new File(path);
            File[] f = file.listFiles();
            if (f != null) {
                if (file.exists()) {
                    // 获取目录下文件集合
                    for (String name : file.list()) {
                        if (!name.equals("config.txt")) {
                            list.add(name);
                        }
                    }
                } else {
                    Logger.d((Object) "草稿数据文件不存在");
                }
            }
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * 0 is PackageManager.PERMISSION_GRANTED, so the request is made only when neither permission
     * has been granted. If either one has been granted, nothing is asked.
     */
    private void requestStoragePermission() {
        if (ActivityCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0
                && ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            ActivityCompat.requestPermissions(this,
                    new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
        }
    }


    /**
     * Unlike the toolbar's back button, this always shows the dialog, even when hasContent is
     * false. The negative button discards and the positive button saves first.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                DrawingActivity.this);
        alertDialog.setMessage(getString(R.string.dialog_new_painting_message));
        alertDialog.setNegativeButton(getString(R.string.dialog_new_painting_negative), this::onDiscardAndExit);
        alertDialog.setPositiveButton(getString(R.string.dialog_new_painting_positive), this::onSaveBeforeExit);
        alertDialog.create();
        alertDialog.show();
    }

    final void onDiscardAndExit(DialogInterface dialog, int which) {
        ActivityStack.getInstance().finishActivity(this);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        System.gc();
    }

    final void onSaveBeforeExit(DialogInterface dialog, int which) {
        saveBitmap(activityDrawImage.getDrawerBitmap());
        ActivityStack.getInstance().finishActivity(this);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        System.gc();
    }

    /**
     * The event is posted on the "BrushType" tag, which this activity's updateBrushType subscribes
     * to. That is how the large-screen buttons change the brush.
     */
    static void sendBrushType(String event) {
        ShareRecord shareRecord = new ShareRecord();
        shareRecord.setLabel(event);
        EventBus.getDefault().post(shareRecord, "BrushType");
    }

    /**
     * Output is always 960×1280 on white, and strokes are drawn at the origin without scaling. In
     * mode 3 with no continuation image, the strokes are drawn on white.
     */
    private android.graphics.Bitmap composeWithBackground(Bitmap origin) {
        // The output size is fixed here and does not depend on the canvas size given to the view.
        Bitmap target = Bitmap.createBitmap(960, 1280, Bitmap.Config.ARGB_8888);
        if (launchMode != 3 || continueBitmap == null) {
            Canvas c = new Canvas(target);
            c.drawColor(Color.WHITE);
            Paint p = new Paint();
            p.setColor(Color.WHITE);
            c.drawRect(0, 0, target.getWidth(), target.getHeight(), p);
            c.drawBitmap(origin, 0, 0, p);
        } else {
            Canvas cc = new Canvas(target);
            cc.drawColor(Color.WHITE);
            Paint pp = new Paint();
            pp.setColor(Color.WHITE);
            // The continuation image is drawn first and the strokes on top of it, so the strokes
            // cover it where they overlap.
            cc.drawBitmap(continueBitmap, 0, 0, pp);
            cc.drawBitmap(origin, 0, 0, pp);
        }

        return target;
    }

    /**
     * Handles results from the draft list opened by onDraftManagerClick. DRAFT switches to the
     * chosen draft in mode 1, and NEW starts a blank canvas in mode 0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                Logger.d((Object) "绘画进入草稿");
                if (resultCode == DraftManagerActivity.DRAFT && data != null) {
                    // Switching to mode 1 makes later saves update the chosen draft instead of
                    // inserting a new one.
                    launchMode = 1;
                    Logger.d((Object) "返回草稿");
                    // Any other result code leaves data unread. A result with code 0 and no Intent
                    // is ignored.
                    long draftId = data.getLongExtra("DRAFT_ID", 0);
                    Logger.d((Object) ("草稿id为：" + draftId));
                    Draft draft = DraftManager.getInstance().queryDraft(draftId);
                    if (draft != null) {
                        // The current drawing and its history are cleared before the chosen draft
                        // loads. The current activityId is set on the draft object, but nothing
                        // here stores that change.
                        resetCanvas();
                        draft.setActivityid(activityId);

                        drawViewBackgroud.setVisibility(View.VISIBLE);
                        activityDrawImage.setUndoRedoEnabled(true);
                        Observable.<Bitmap>create(subscriber -> loadDraftFile(draft, subscriber))
                                .compose(RxSchedulers.ioMainTransformer())
                                .subscribe(this::showDraftBitmap);
                    }
                } else if (resultCode == DraftManagerActivity.NEW) {
                    Logger.d((Object) "新建");
                    launchMode = 0;
                    resetCanvas();
                    // Clearing upFileName lets ensureDataDir create a fresh data directory for the
                    // new drawing.
                    upFileName = null;
                    ensureDataDir();
                    drawViewBackgroud.setVisibility(View.GONE);
                    activityDrawImage.setUndoRedoEnabled(true);
                    Observable.create(this::applyEmptyCanvas)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe();
                }
                break;
        }
    }

    /**
     * Works like loadDraftData, except that activityId is not taken from the draft.
     */
    void loadDraftFile(Draft draft, rx.Subscriber subscriber) {
        try {
            currentDraftId = draft.getId();
            upFileName = draft.getDataFilePath();
            draftFileCount = countDraftFiles(upFileName);
            Logger.d((Object) ("草稿数据文件目录为：" + upFileName));
            configData = listDraftFiles(upFileName);
            Bitmap originBitmap = BitmapFactory.decodeFile(draft.getFilepath());
            subscriber.onNext(originBitmap);
        } catch (Exception e) {
        }
    }


    /**
     * Unlike setDrawingBitmap, this does not paint the canvas white before setting the bitmap.
     */
    void showDraftBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            Logger.d((Object) "拿到草稿bitmap");
            activityDrawImage.setBitmap(bitmap);
            activityScalehandlerview.setTargetView(drawViewBackgroud);
            activityScalehandlerview.setCanvasBound(canvasBound);
            activityScalehandlerview.resizeCanvas();
        }
    }

    /**
     * Does the same as applyBlankCanvas, for the NEW result in onActivityResult.
     */
    void applyEmptyCanvas(final rx.Subscriber subscriber) {
        if (!subscriber.isUnsubscribed()) {
            activityDrawImage.setCanvasColor(Color.WHITE);
            activityScalehandlerview.setCanvasBound(canvasBound);
            activityScalehandlerview.resizeCanvas();
        }
        subscriber.onCompleted();
    }

    /**
     * Clears the view's undo history, configData and redoStack together so that the file lists
     * stay paired with the undo steps, then dims the preview.
     */
    private void resetCanvas() {
        draftFileCount = 0;
        activityDrawImage.refreshBound();
        activityDrawImage.getUndoRedoManager().clear();
        configData.clear();
        activityScalehandlerview.setCanvasBound(canvasBound);

        redoStack.clear();
        disablePreview();
        activityDrawImage.setUndoRedoEnabled(true);
    }

    /**
     * Preview is marked unavailable by dimming the first child of the preview layout to half
     * opacity.
     */
    private void disablePreview() {
        hasContent = false;
        preview.getChildAt(0).setAlpha(0.5f);
    }

    final void enablePreview() {
        hasContent = true;
        preview.getChildAt(0).setAlpha(1.0f);
    }

    /**
     * Stretches the bitmap to exactly w by h, so the aspect ratio can change. A 480×640 bitmap
     * with w 960 and h 1280 gets scale 2 on both axes.
     */
    public Bitmap zoomImage(Bitmap bitmap, double w, double h) {
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) w / width, (float) h / height);
        return Bitmap.createBitmap(bitmap, 0, 0, (int) width, (int) height,
                matrix, true);
    }


}
