/*
 * Launch screen that decides between automatic login and the first screen. With network and a
 * stored auto_login flag, it runs LoginPresenter. The presenter reads the saved login way,
 * username, password and zone back through the getters, each decoded from preferences written by
 * the login fragments. Success refreshes the user record and moves on to MainActivity. With no
 * network, no flag, or a failed auto-login, the screen waits two seconds and goes to
 * FirstActivity. A location listener can trigger a reverse-geocode request whose parsed result
 * becomes the location offered to the presenter.
 */
package com.mibebex.main.main.ui;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.alretix.china_ad.service.http.commonEntity.DeviceInfo;
import com.alretix.china_ad.service.http.commonEntity.LocationInfo;
import com.alretix.china_ad.service.http.mvp.main.LoginContract;
import com.alretix.china_ad.service.http.mvp.main.LoginContract.LoginPresenterView;
import com.alretix.china_ad.service.http.mvp.main.LoginPresenter;
import com.alretix.china_ad.service.http.responseEntity.ResponseLogin;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.mibebex.R;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.fabric.sdk.android.Fabric;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;

public class LunchActivity extends BaseActivity implements LoginContract.LoginView {


    private LoginPresenterView presenter;
    private LocationInfo locationInfo;

    /**
     * Only location changes are acted on; status and provider callbacks are ignored.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            requestReverseGeocode(location);
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {
        }

        @Override
        public void onProviderEnabled(String s) {
        }

        @Override
        public void onProviderDisabled(String s) {
        }
    };

    LocationManager locationManager;
    public static final int REQUST_PERMISS = 18;


    public void setPresenter(LoginPresenterView presenter) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Crash reporting is started before the layout is set, so it covers the rest of startup.
        Fabric.with(getApplicationContext(), new Crashlytics());
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_lunch);

        // Both fallback branches lead to the same delayed move to FirstActivity; only the case
        // with network and the flag contacts the server.
        if (FormValidator.checkNetwork(this)) {
            presenter = new LoginPresenter(this, this);
            if (PreferenceUtils.getBoolean(this, "auto_login", false)) {
                presenter.login();
            } else {
                delayThenGoNext();
            }
        } else {
            delayThenGoNext();
        }
    }

    void requestReverseGeocode(Location location) {
        // A null location is ignored, which leaves locationInfo unchanged.
        if (location != null) {
            OkHttpClient httpClient = new OkHttpClient();
            String url = "http://api.map.baidu.com/geocoder/v2/?ak=YOUR_BAIDU_MAP_AK&callback=renderReverse&location=" + location.getLatitude() + "," + location.getLongitude() + "&output=json&pois=1";
            Request request = new Request.Builder().url(url).build();
            Call call = httpClient.newCall(request);
            // enqueue runs the request asynchronously on OkHttp's threads; the response goes to
            // ReverseGeocodeCallback, which is given this activity.
            call.enqueue(new ReverseGeocodeCallback(this));
        }
    }

    /**
     * Parses a reverse-geocode response into locationInfo; until this succeeds, getLocationInfo
     * returns a default.
     */
    public void getLocation(String result) {
        locationInfo = AppUtil.parseBaiduLocation(result);
    }

    @Override
    public String getWay() {
        // These keys must match those the login fragments write in saveLoginInfo, and each value
        // is decoded with the same TokenUtil.
        return TokenUtil.decode(PreferenceUtils.getString(this, "login_way", ""));
    }

    @Override
    public String getUsername() {
        return TokenUtil.decode(PreferenceUtils.getString(this, "login_activity_login_username", ""));
    }

    @Override
    public String getPassword() {
        return TokenUtil.decode(PreferenceUtils.getString(this, "login_activity_login_password", ""));
    }

    @Override
    public void autoLoginSuccess(ResponseLogin result) {
        UserManager.getInstance().updateUser(result);
        // Nothing is rewritten to preferences here; only the local user record is refreshed before
        // the switch to MainActivity.
        readyGoThenKill(MainActivity.class);
    }

    @Override
    public void autoLoginErr() {
        delayThenGoNext();
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return AppUtil.buildDeviceInfo();
    }

    @Override
    public LocationInfo getLocationInfo() {
        return locationInfo==null? AppUtil.buildDefaultLocationInfo():locationInfo;
    }

    @Override
    public String getZone() {
        // Only phone login writes login_zone, so after an email login this decodes the default.
        return TokenUtil.decode(PreferenceUtils.getString(this, "login_zone", ""));
    }

    // Wait two seconds, then move on to the first screen
    private void delayThenGoNext() {
        // The two-second timer emits a single value, which onDelayFinished ignores before
        // navigating.
        Observable.timer(2L, TimeUnit.SECONDS).subscribe(this::onDelayFinished);

    }

    void onDelayFinished(Long l) {
        readyGoThenKill(FirstActivity.class);
    }
}
