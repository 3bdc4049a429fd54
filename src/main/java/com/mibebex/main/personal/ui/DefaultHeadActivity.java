/*
 * Loads the default avatar list once in onCreate and feeds it to AvatarGridAdapter through
 * AvatarsSubscriber. A tap looks up that avatar's URL in the adapter and hands it to
 * BitmapSaveOnSubscribe, whose saved path goes to SavePhotoSubscriber on the main thread. goBack
 * and onItemClick are package-private so the listener objects set in onCreate can call them.
 */
package com.mibebex.main.personal.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.responseEntity.ResponseAvatars;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.personal.adapter.AvatarGridAdapter;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 默认头像: a grid of the server's default avatars. Tapping one saves it as a PNG file and returns
 * the file path to ModiFyPersonalActivity (result code 100, extra "filepath").
 */
public class DefaultHeadActivity extends BaseActivity {

    Toolbar toolbar;
    GridView avatarGrid;
    AvatarGridAdapter avatarAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setStatusBarColor(this, R.color.statebar);
        setContentView(R.layout.activity_default_head);
        toolbar = (Toolbar) findViewById(R.id.activity_default_head_toolbar);
        avatarGrid = (GridView) findViewById(R.id.activity_default_head_grid);
        setSupportActionBar(toolbar);
        // This is set after setSupportActionBar, which installs its own navigation listener on the
        // toolbar and would otherwise replace this one.
        toolbar.setNavigationOnClickListener(DefaultHeadBackClickListener.create(this));

        avatarAdapter = new AvatarGridAdapter(this);
        avatarGrid.setAdapter(avatarAdapter);
        avatarGrid.setOnItemClickListener(DefaultHeadItemClickListener.create(this));
        loadAvatars();
    }

    private void loadAvatars() {
        // When offline, no request is made and the grid stays empty; this screen never retries.
        if (FormValidator.checkNetwork(this)) {
            String token = TokenUtil.decode(PreferenceUtils.getString(this, "token", ""));
            // The decoded token is sent as a Bearer authorization value.
            ApiService.getInstance2().getAvatars("Bearer " + token)
                    .compose(RxSchedulers.<ResponseAvatars>ioMainTransformer())
                    .subscribe(new AvatarsSubscriber(this));
        }
    }

    void goBack(View v) {
        ActivityStack.getInstance().finishActivity(this);
        // The slide animation is applied after finishing, so the screen leaves from left to right.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * Saves the tapped avatar off the main thread (the Glide load blocks), then returns its path.
     */
    void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The URL is read at tap time, so the position must index the adapter's current avatar
        // list.
        String url = avatarAdapter.getAvatar(position).getAttributes().getAvatar_url();
        Observable.<String>create(new BitmapSaveOnSubscribe(this, url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SavePhotoSubscriber(this));
    }
}
