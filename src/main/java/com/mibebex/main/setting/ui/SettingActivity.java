/*
 * Runs the settings screen. onCreate sets the status bar color, inflates the layout, binds the
 * view fields, configures the feedback page, shows the current cache size and attaches one
 * listener object to each row. Each listener calls back into a package-private method here. That
 * method starts another screen, opens the feedback page, clears the cache, or shows a rating
 * dialog whose positive button tries to open the app's store page. The view fields exist only
 * between ButterKnife.bind in onCreate and unbind in onDestroy.
 */
package com.mibebex.main.setting.ui;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.base.MyApplication;
import com.mibebex.main.util.AnalyticsEvents;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FileUtils;

import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends BaseActivity {

    @Bind(R.id.activity_setting_toolbar)
    Toolbar toolbar;//标题栏
    @Bind(R.id.activity_setting_clearSize)
    TextView clearSize;//缓存文件大小
    @Bind(R.id.activity_setting_feedback_container)
    LinearLayout feedback;//帮助与反馈
    @Bind(R.id.activity_setting_count_safe_container)
    LinearLayout accountSafe;//账户与安全
    @Bind(R.id.activity_setting_push_message_container)
    LinearLayout push;//推送消息
    @Bind(R.id.activity_setting_clear_container)
    LinearLayout clearCache;//清除缓存
    @Bind(R.id.activity_setting_feedback_unread_num)
    TextView unReadNum;//未读数
    @Bind(R.id.activity_setting_invitation_container)
    LinearLayout invitaion;//邀请码
    @Bind(R.id.activity_setting_evaluate_container)
    LinearLayout evaluation;//我想给一点评价
    @Bind(R.id.activity_setting_about_container)
    LinearLayout about;//关于应用


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setStatusBarColor(this, R.color.statebar2);
        setContentView(R.layout.activity_setting);
        // Has to follow setContentView, because binding finds the views in the inflated layout.
        // Every view field used below is null before this call.
        ButterKnife.bind(this);


        // 定制反馈页面样式
        initFeedbackUi();

        //标题栏
        toolbar.setNavigationOnClickListener(SettingBackClickListener.create(this));
        //获取缓存文件的大小值
        clearSize.setText(getCacheSizeText());
        //帮助与反馈
        feedback.setOnClickListener(FeedbackClickListener.create(this));
        //邀请码
        invitaion.setOnClickListener(InvitationClickListener.create(this));
        //关于应用
        about.setOnClickListener(AboutEntryClickListener.create(this));
        //评价
        evaluation.setOnClickListener(EvaluateClickListener.create(this));
        //账户与安全
        accountSafe.setOnClickListener(AccountSafeClickListener.create(this));
        //推送消息
        push.setOnClickListener(PushMessageClickListener.create(this));
        // 清除缓存
        clearCache.setOnClickListener(ClearCacheClickListener.create(this));

    }

    /**
     * Removes this activity through the shared ActivityStack, then replaces the transition with
     * the platform slide-in-left and slide-out-right animations.
     */
    final void onBackClick(View v) {
        ActivityStack.getInstance().finishActivity(SettingActivity.this);
        overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
    }

    /**
     * 帮助与反馈
     */
    final void onFeedbackClick(View v) {
        FeedbackAPI.openFeedbackActivity(SettingActivity.this);
    }

    final void onInvitationClick(View v) {//注意-----------------------跳转页面是邀请码的----------------
        // The analytics event is recorded before the new screen starts, so it is logged even if
        // the user backs out at once.
        AnalyticsEvents.trackInvite(this);
        startActivity(new Intent(this, InvitationActivity.class));
    }


    final void onAboutClick(View v) {
        startActivity(new Intent(this, AboutMibeBexActivity.class));
    }

    final void onEvaluateClick(View v) {
        showEvaluationDialog();
    }

    final void onAccountSafeClick(View v) {
        // Uses the inherited readyGo helper instead of building an Intent here, as
        // onPushMessageClick does.
        readyGo(AcountAndSecurityActivity.class);
    }

    final void onPushMessageClick(View v) {
        readyGo(PushMessageActivity.class);
    }

    void onClearCacheClick(View v) {
        FileUtils.clearCache(this);
        // Sets the label to 0KB directly instead of measuring the folders again. This is the same
        // text getCacheSizeText returns for an empty cache.
        clearSize.setText("0KB");

    }

    /**
     * Builds a fresh dialog on each click from the dialog_evaluation layout. The positive button
     * gets a listener tied to this activity, and the negative button gets the shared static one.
     */
    private void showEvaluationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_evaluation, null);
        builder.setTitle(R.string.dialog_evaluation_title)
                .setView(view)
                .setPositiveButton(R.string.dialog_evaluation_positive, EvaluationPositiveClickListener.create(this))
                .setNegativeButton(R.string.dialog_evaluation_negative, EvaluationNegativeClickListener.getInstance())
                .create()
                .show();
    }

    final void onEvaluationPositiveClick(DialogInterface dialog, int which) {
        String url = String.format("market://details?id=%s",
                MyApplication.getContext().getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Starts the store page in a separate task from this activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            com.orhanobut.logger.Logger.d((Object) "找不到activity");
        }
    }

    /**
     * Static, so the negative-button listener can be a single instance with no activity reference.
     * AlertDialog dismisses itself after the button press.
     */
    static void onEvaluationNegativeClick(DialogInterface dialog, int which) {
        /* Just Close The Dialog */
    }


    // FeedbackActivity 页面可以定制如下属性：
    private void initFeedbackUi() {
        // Each key is an option name passed to FeedbackAPI.setUICustomInfo. Values are strings
        // even for flags, such as "1" for enableAudio and "false" for hideLoginSuccess.
        Map<String, String> extInfo = new HashMap<String, String>();
        extInfo.put("themeColor", "#00bbd3");//标题栏的背景色
        extInfo.put("hideLoginSuccess", "false");//是否显示登录成功的提示
        extInfo.put("enableAudio", "1");//是否允许语音
        // The page title is the literal text title, not a string resource, so it is not localized
        // like the entries below.
        extInfo.put("pageTitle", "title");// 定制标题栏标题

        // 留言内容输入框 placeholder
        extInfo.put("chatInputPlaceholder", getString(R.string.feedback_activity_comment_hint));

        // 提交联系方式placeholder
        extInfo.put("profilePlaceholder", getString(R.string.feedback_activity_hint));

        // 提交联系方式标题
        extInfo.put("profileTitle", getString(R.string.feedback_activity_send));

        // 提交联系方式按钮文字
        extInfo.put("sendBtnText", getString(R.string.feedback_activity_send));


        // 联系方式编辑标题
        extInfo.put("profileUpdateTitle", getString(R.string.contact_title));

        // 联系方式编辑说明
        extInfo.put("profileUpdateDesc", getString(R.string.contact_des));

        // 联系方式编辑 placeholder
        extInfo.put("profileUpdatePlaceholder", getString(R.string.contact_hint));

        // 联系方式编辑取消按钮文案
        extInfo.put("profileUpdateCancelBtnText", getString(R.string.contact_cancel));

        // 联系方式编辑保存按钮文案
        extInfo.put("profileUpdateConfirmBtnText", getString(R.string.contact_confirm));

        // Runs in onCreate before any row listener is attached, so these options are already set
        // whenever onFeedbackClick opens the page.
        FeedbackAPI.setUICustomInfo(extInfo);
    }


    /**
     * 获得缓存文件size大小
     */
    private String getCacheSizeText() {
        // 获得缓存文件size
        long cacheSize = 0;
        // 获取应用程序私有目录
        cacheSize += FileUtils.getFolderSize(getCacheDir());
        // The external cache directory is added only on FROYO and later, where getExternalCacheDir
        // exists. The platform returns null for it when external storage is unavailable.
        if (FileUtils.isSdkAtLeast(Build.VERSION_CODES.FROYO)) {
            cacheSize += FileUtils.getFolderSize(getExternalCacheDir());
        }
        // A total of zero keeps the fixed 0KB text that onClearCacheClick also shows. Any positive
        // byte count is formatted by FileUtils.formatFileSize.
        String text = "0KB";
        if (cacheSize > 0) {
            text = FileUtils.formatFileSize(cacheSize);
        }
        return text;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view fields bound in onCreate, through the matching ViewBinder's unbind.
        ButterKnife.unbind(this);
    }

}
