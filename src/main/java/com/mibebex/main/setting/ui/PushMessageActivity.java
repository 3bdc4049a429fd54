/*
 * Keeps six notification settings in step between their toggles, local preferences and the server.
 * onCreate gives each toggle its stored state and a listener that ends in onPushToggleClick. That
 * method flips the toggle, saves and tracks the new value, and records it in the pending fields
 * before calling presenter.updatePreference. The presenter reads the token, the name and the value
 * back through getToken, getTypeName and getValue, then reports back through updateSuccess or
 * resultFail. resultFail uses the same pending fields to put the old value back.
 */
package com.mibebex.main.setting.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.presenter.PreferenceContract;
import com.alretix.china_ad.service.http.presenter.PreferencePresenterImpl;
import com.alretix.china_ad.service.http.responseEntity.ResponsePreferenceList;
import com.alretix.china_ad.service.http.responseEntity.ResponseUpdatePreference;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.util.AnalyticsEvents;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.main.util.ToastUtil;

/**
 * Push notification settings, opened from Settings: one toggle per kind of notice (likes, stars,
 * comments, follows, new paintings, relays). A tap flips the toggle, records the choice locally and
 * sends it to the server as the setting of that name; a failed update flips it back.
 */
public class PushMessageActivity extends BaseActivity implements PreferenceContract.PreferenceView {

    /** Toggle view ids and the server setting each one stands for, in the same order. */
    private static final int[] TOGGLE_IDS = {
            R.id.activity_push_message_like,
            R.id.activity_push_message_star,
            R.id.activity_push_message_comment,
            R.id.activity_push_message_follow,
            R.id.activity_push_message_publish,
            R.id.activity_push_message_jielong};
    /**
     * Each name must sit at the same index as its toggle id in TOGGLE_IDS, because typeOf maps
     * between the two by position. Each name also serves as the local preference key for its
     * setting.
     */
    private static final String[] TYPE_NAMES = {
            "notify_like", "notify_star", "notify_comment", "notify_follow", "notify_publish", "notify_jielong"};

    Toolbar toolbar;
    PreferenceContract.PreferencePresenter presenter;

    /** The toggle whose change is being sent, with the setting name and the new value. */
    View pendingToggle;
    String pendingType;
    boolean pendingValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setStatusBarColor(this, R.color.statebar2);
        setContentView(R.layout.activity_push_message);
        toolbar = (Toolbar) findViewById(R.id.activity_push_message_toolbar);
        toolbar.setNavigationOnClickListener(v -> ActivityStack.getInstance().finishActivity(this));
        presenter = new PreferencePresenterImpl(this, this);
        // Every toggle shares the same handler. Which setting a tap changes is worked out later
        // from the view id.
        for (int i = 0; i < TOGGLE_IDS.length; i++) {
            View toggle = findViewById(TOGGLE_IDS[i]);
            // Every notice is on until the user turns it off.
            toggle.setSelected(PreferenceUtils.getBoolean(this, TYPE_NAMES[i], true));
            // The listener created here sends the tap on to onPushToggleClick.
            toggle.setOnClickListener(PushMessageToggleClickListener.create(this));
        }
    }

    final void onPushToggleClick(View v) {
        // Without a network the tap is ignored: the toggle does not move and nothing is saved.
        if (!FormValidator.checkNetwork(this)) {
            return;
        }
        String type = typeOf(v.getId());
        // The selected state is the on/off value. A selected toggle becomes false, and the
        // preference and the request both carry that value.
        boolean on = !v.isSelected();
        v.setSelected(on);
        // The local value is saved before the server answers. resultFail is the only place that
        // undoes it.
        PreferenceUtils.putBoolean(this, type, on);
        trackToggle(type, on);
        // These three fields hold only the most recent tap. A second tap before the first answer
        // replaces them, so the getters and resultFail both work on the later change.
        pendingToggle = v;
        pendingType = type;
        pendingValue = on;
        // The setting name and value are not passed in here; the presenter reads them through
        // getTypeName and getValue.
        presenter.updatePreference();
    }

    /**
     * Does a linear search of six entries by view id. It returns null for an id that is not in
     * TOGGLE_IDS. The toggles set up in onCreate all use ids from the table.
     */
    private static String typeOf(int id) {
        for (int i = 0; i < TOGGLE_IDS.length; i++) {
            if (TOGGLE_IDS[i] == id) {
                return TYPE_NAMES[i];
            }
        }
        return null;
    }

    private void trackToggle(String type, boolean on) {
        // Each setting has its own pair of on and off analytics events. A name that is not listed
        // records nothing.
        switch (type) {
            case "notify_like":
                if (on) AnalyticsEvents.trackLikeAlertOn(this); else AnalyticsEvents.trackLikeAlertOff(this);
                break;
            case "notify_star":
                if (on) AnalyticsEvents.trackCollectAlertOn(this); else AnalyticsEvents.trackCollectAlertOff(this);
                break;
            case "notify_comment":
                if (on) AnalyticsEvents.trackCommentAlertOn(this); else AnalyticsEvents.trackCommentAlertOff(this);
                break;
            case "notify_follow":
                if (on) AnalyticsEvents.trackFollowAlertOn(this); else AnalyticsEvents.trackFollowAlertOff(this);
                break;
            case "notify_publish":
                if (on) AnalyticsEvents.trackNewPaintingAlertOn(this); else AnalyticsEvents.trackNewPaintingAlertOff(this);
                break;
            case "notify_jielong":
                if (on) AnalyticsEvents.trackJielongAlertOn(this); else AnalyticsEvents.trackJielongAlertOff(this);
                break;
            default:
                break;
        }
    }

    @Override
    public String getToken() {
        // The stored token is turned into the value the presenter sends. If no token is stored, it
        // receives an empty string.
        return TokenUtil.decode(PreferenceUtils.getString(this, "token", ""));
    }

    @Override
    public String getTypeName() {
        return pendingType;
    }

    @Override
    public boolean getValue() {
        return pendingValue;
    }

    @Override
    public void resultSuccess(ResponsePreferenceList body) {
    }

    @Override
    public void updateSuccess(ResponseUpdatePreference body) {
        Logger.d("setting saved: " + pendingType + "=" + pendingValue);
    }

    /** The server did not take the change: the toggle and the local record go back. */
    @Override
    public void resultFail(String errorMessage) {
        if (pendingToggle != null) {
            // Both the toggle and the stored value go back to the opposite of the value that was
            // sent, which is the state they had before the tap.
            pendingToggle.setSelected(!pendingValue);
            PreferenceUtils.putBoolean(this, pendingType, !pendingValue);
        }
        ToastUtil.showResId(this, R.string.push_message_update_fail);
    }
}
