/*
 * Collects a saved picture, its description, the chosen groups and the jielong choice, and serves
 * them to PaintReleasePresenter through the PaintReleaseView getters. Publishing is a chain of
 * callbacks that share state through fields. upLoadSuccess stores the uploaded picture's key in
 * paintId and then calls releasePaint. paintReleaseSuccess hands the release response to a
 * subscriber. preparePublish sets released and sends zipFile as the frames. upJsonFileSuccess, or
 * a failure after the release, closes this screen and DrawingActivity. Group choices arrive as an
 * EventBus event tagged "selectGroup", so the activity stays registered from onCreate until
 * onDestroy.
 */
package com.mibebex.main.drawing.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.commonEntity.DeviceInfo;
import com.alretix.china_ad.service.http.commonEntity.LocationInfo;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.responseEntity.ResponsePaintRealease;
import com.alretix.china_ad.service.http.responseEntity.ResponseUpJson;
import com.alretix.china_ad.service.http.upload.PaintReleasePresenter;
import com.alretix.china_ad.service.http.upload.UploadContract;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.drawing.tag.TagData;
import com.mibebex.main.drawing.widget.GroupTypePopupWindow;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.main.util.ToastUtil;
import com.orhanobut.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Preview and publish screen, opened from the drawing screen with the saved picture. The user
 * writes a description, picks one to three groups and may allow others to continue ("jielong") the
 * painting. Publishing uploads the picture with an upload token, releases it as a publication and
 * then sends the zipped stroke files as its frames.
 */
public class PreViewActivity extends BaseActivity implements UploadContract.PaintReleaseView {

    /**
     * Extra keys written by the two start methods and read in onCreate; a key changed on only one
     * side silently reads as null or the default.
     */
    private static final String PATH_EXTRA_KEY = "path";
    private static final String MODE_EXTRA_KEY = "mode";
    private static final String DRAFT_ID_EXTRA_KEY = "draftId";
    private static final String ACTIVITY_ID_EXTRA_KEY = "activityId";
    private static final String TEMPLATE_ID_EXTRA_KEY = "templateId";

    @Bind(R.id.activity_preview_toolbar)
    Toolbar toolbar;
    @Bind(R.id.activity_preview_image)
    ImageView image;
    @Bind(R.id.activity_preview_description)
    EditText description;
    @Bind(R.id.activity_preview_group)
    TextView groupText;
    @Bind(R.id.activity_preview_jielong)
    CheckBox jielong;
    @Bind(R.id.activity_preview_publish)
    TextView publish;

    /**
     * "jielong" when others may continue the painting, "disabled" otherwise; sent as the recreate
     * value.
     */
    String jielongState = "disabled";
    /**
     * The zipped stroke files, sent as the frames after the release.
     */
    String zipFile;
    /**
     * Created in onCreate with this activity as its view; it pulls every request value through the
     * getters below, and onDestroy unsubscribes it.
     */
    PaintReleasePresenter uploader;

    private String imagePath;
    private int launchMode;
    private long draftId;
    private String activityId;
    private String templateId;
    private String uploadPath;
    /**
     * Null until upLoadSuccess reads the uploaded picture's key; getPaintId hands it to the
     * release request, so releasePaint must not run before that.
     */
    private String paintId;
    /**
     * Both lists start empty, so group() gives "" and getGroupsId an empty list until a
     * "selectGroup" event replaces them.
     */
    private List<String> groupNames = new ArrayList<>();
    private List<String> groupIds = new ArrayList<>();
    /**
     * False until preparePublish; resultFail uses it to tell a failed release (show the error and
     * stay) from a failed frames upload (leave anyway).
     */
    private boolean released = false;
    /**
     * Null until startUpLoading; dismissProgress checks for that, so a failure before the dialog
     * appears does not throw.
     */
    private ProgressDialog progressDialog;
    private GroupTypePopupWindow groupPopup;
    private PreViewUploadClickListener uploadClickListener;

    /**
     * Preview for a new painting, a draft or an event painting (modes 0, 1 and 4).
     */
    public static void startPreViewActivity(Activity activity, String path, int launchMode, long draftId, String activityId) {
        // No template id is put here, so getOriginalPaintingId returns null for these launches.
        Intent intent = new Intent(activity, PreViewActivity.class);
        intent.putExtra(PATH_EXTRA_KEY, path);
        intent.putExtra(MODE_EXTRA_KEY, launchMode);
        intent.putExtra(DRAFT_ID_EXTRA_KEY, draftId);
        intent.putExtra(ACTIVITY_ID_EXTRA_KEY, activityId);
        activity.startActivity(intent);
    }

    /**
     * Preview for a painting made from a template; the template id is sent as the original painting.
     */
    public static void startPreViewActivityByCopyAndRecreate(Activity activity, String path, int launchMode, String templateId) {
        // No draft or activity id is put here, so draftId reads 0 and getCampaignId returns null.
        Intent intent = new Intent(activity, PreViewActivity.class);
        intent.putExtra(PATH_EXTRA_KEY, path);
        intent.putExtra(MODE_EXTRA_KEY, launchMode);
        intent.putExtra(TEMPLATE_ID_EXTRA_KEY, templateId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        ButterKnife.bind(this);
        // Registered before any popup can post, so the "selectGroup" event reaches
        // onGroupSelected; onDestroy unregisters.
        EventBus.getDefault().register(this);

        imagePath = getIntent().getStringExtra(PATH_EXTRA_KEY);
        // A missing mode or draft extra falls back to 0; the string extras stay null.
        launchMode = getIntent().getIntExtra(MODE_EXTRA_KEY, 0);
        draftId = getIntent().getLongExtra(DRAFT_ID_EXTRA_KEY, 0);
        activityId = getIntent().getStringExtra(ACTIVITY_ID_EXTRA_KEY);
        templateId = getIntent().getStringExtra(TEMPLATE_ID_EXTRA_KEY);
        Logger.d("preview mode:" + launchMode + " draft:" + draftId + " path:" + imagePath);

        uploader = new PaintReleasePresenter(this);
        uploadClickListener = new PreViewUploadClickListener(this);

        setSupportActionBar(toolbar);
        // The navigation button finishes only this screen, leaving the drawing screen open.
        toolbar.setNavigationOnClickListener(v -> ActivityStack.getInstance().finishActivity(this));
        if (imagePath != null) {
            // Skipped when no path was passed; BitmapFactory.decodeFile returns null for an
            // unreadable file, which leaves the image empty.
            image.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        }
        jielong.setOnCheckedChangeListener(new JielongCheckListener(this));
        publish.setOnClickListener(PreViewClickListener.newClickListener(this));
    }

    /**
     * Hides the keyboard and runs the upload chain: check, progress, zip, upload.
     */
    void onPublishClick(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, so the keyboard is hidden only when the service
        // exists.
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        uploadClickListener.onClick(v);
    }

    /**
     * Opens the group popup; its confirm button posts the chosen groups under "selectGroup".
     */
    void goToSelectOrCreateGroup() {
        // Built on the first open and reused on later opens.
        if (groupPopup == null) {
            groupPopup = new GroupTypePopupWindow(this);
        }
        groupPopup.showAtLocation(publish, android.view.Gravity.BOTTOM, 0, 0);
        // Dims this window to 40% alpha behind the popup.
        AppUtil.setWindowAlpha(this, 0.4f);
    }

    @Subscriber(tag = "selectGroup")
    private void onGroupSelected(TagData tagData) {
        // Both lists are replaced rather than merged, so a new choice drops the previous one; tags
        // are shown as text and recentTags are sent as ids.
        groupNames = tagData.getTags();
        groupIds = tagData.getRecentTags();
        groupText.setText(group());
    }

    /**
     * The chosen group names, comma separated; empty when none is chosen.
     */
    String group() {
        // For example ["art", "kids"] becomes "art,kids"; an empty list gives "".
        return TextUtils.join(",", groupNames);
    }

    void startUpLoading() {
        // Kept in a field so every end of the chain, success or failure, can dismiss it.
        progressDialog = ProgressDialog.show(this, null, getString(R.string.preview_publishing));
    }

    /**
     * The folder of the painting's stroke files, which is zipped for the frames upload.
     */
    void setUploadPath(String path) {
        uploadPath = path;
        Logger.d("upload path:" + uploadPath);
    }

    /**
     * Runs when the release has succeeded: sends the frames.
     */
    void preparePublish() {
        // Set before sending, so a failing frames upload reaches the leave branch of resultFail
        // rather than the error branch.
        released = true;
        uploader.uploadJsonFile();
    }

    /**
     * Opens the share screen with the picture and the published painting's link.
     */
    void handleReleaseResult(ResponsePaintRealease response, String value) {
        ResponsePaintRealease.DataBean data = response.getData();
        // The response data can be null; both the log and share_url guard it, and a null link
        // reaches ReleaseActivity as a missing "share_url".
        Logger.d("released painting:" + (data == null ? null : data.getId()));
        ToastUtil.showText(this, getString(R.string.preview_publish_success));
        Intent intent = new Intent(this, ReleaseActivity.class);
        // Keys must match those ReleaseActivity reads; this method does not finish the preview.
        intent.putExtra("path", imagePath);
        intent.putExtra("share_url", data == null || data.getAttributes() == null ? null : data.getAttributes().getShare_url());
        startActivity(intent);
    }

    private void dismissProgress() {
        // Dismisses only a showing dialog, so it can be called repeatedly or before any dialog
        // exists.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Leaves the preview and the drawing screen once publishing is over.
     */
    private void finishPublish() {
        dismissProgress();
        // The drawing screen is finished first, then this one, so neither is left behind after
        // publishing.
        ActivityStack.getInstance().finishActivityByClass(DrawingActivity.class);
        ActivityStack.getInstance().finishActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter's work first so its callbacks end, then leaves EventBus, then
        // unbinds the views.
        uploader.unsubscribe();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    // ---------------------------------------------------------------- PaintReleaseView

    @Override
    public String getToken() {
        // Reads the "token" preference, "" when absent, and formats it with TokenUtil.
        return TokenUtil.formatToken(PreferenceUtils.getString(this, "token", ""));
    }

    @Override
    public String getPaintId() {
        return paintId;
    }

    @Override
    public String getDescription() {
        // Raw text of the field; it may be empty.
        return description.getText().toString();
    }

    @Override
    public String getRecreate() {
        // Changes only through the checkbox listener set in onCreate.
        return jielongState;
    }

    @Override
    public List<String> getGroupsId() {
        return groupIds;
    }

    @Override
    public String getOriginalPaintingId() {
        // Null unless the template start method launched this screen.
        return templateId;
    }

    @Override
    public String getCampaignId() {
        // Null when started from the template path or with no activity id.
        return activityId;
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return AppUtil.buildDeviceInfo();
    }

    @Override
    public LocationInfo getLocationInfo() {
        return AppUtil.buildDefaultLocationInfo();
    }

    @Override
    public void getAccessTokenFail(String error) {
        dismissProgress();
        ToastUtil.showText(this, getString(R.string.preview_publish_fail) + error);
    }

    @Override
    public void paintReleaseSuccess(ResponsePaintRealease responsePaintRealease) {
        // The emitter and subscriber both receive this activity; the work after a successful
        // release runs in that subscriber, not here.
        Observable.create(new EmptyResultEmitter(this))
                .subscribe(PreViewReleaseSubscriber.newReleaseSubscriber(this, responsePaintRealease));
    }

    /**
     * After the release, a failed frames upload only ends publishing; the painting stays published.
     */
    @Override
    public void resultFail(String err) {
        Logger.d("publish error:" + err);
        // Before the release, the error is shown and the screen stays open, so the user can
        // publish again.
        if (released) {
            finishPublish();
        } else {
            dismissProgress();
            ToastUtil.showText(this, getString(R.string.preview_publish_fail) + err);
        }
    }

    @Override
    public String getVideoFilePath() {
        // Null until the zip step sets it; getVideoName needs it set, because new File(null)
        // throws NullPointerException.
        return zipFile;
    }

    @Override
    public String getVideoName() {
        return new File(zipFile).getName();
    }

    @Override
    public void upJsonFileSuccess(ResponseUpJson res) {
        finishPublish();
    }

    @Override
    public String getFilePath() {
        // The original picture file is the upload source, not a copy.
        return imagePath;
    }

    @Override
    public void upProgress(double percent) {
        // Progress is only logged; the dialog text does not change.
        Logger.d("upload progress:" + percent);
    }

    @Override
    public void upLoadErr(String error) {
        // Ends like getAccessTokenFail: the dialog closes and the error is appended to the failure
        // text.
        dismissProgress();
        ToastUtil.showText(this, getString(R.string.preview_publish_fail) + error);
    }

    /**
     * The uploaded picture's key is the painting id of the release.
     */
    @Override
    public void upLoadSuccess(JSONObject res) {
        try {
            // For a response {"key": "abc"} paintId becomes "abc"; a missing key throws
            // JSONException, which goes to upLoadErr, and the release is never requested.
            paintId = res.getString("key");
        } catch (JSONException e) {
            upLoadErr(e.getMessage());
            return;
        }
        // Runs only after paintId is set, because the release request reads it through getPaintId.
        uploader.releasePaint();
    }
}
