/*
 * Launches LunchActivity with the package's launch intent and follows the first screen it opens,
 * once with no stored login and once with stored email credentials and a token. launch waits until
 * the application has recorded a started activity, prints that activity's class and returns the
 * intent. The tests then build the screen it names and wait for its content to load from the
 * backend.
 */
package com.mibebex.main.main.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alretix.china_ad.service.http.Backend;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.mibebex.main.home.ui.WorksDetailsActivity;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.util.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program started as the launcher starts it: LunchActivity from the manifest's launcher
 * intent, against the backend replacement. Run alone, it prints the screen the start reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStartTest {

    private Application app;

    @Before
    public void setUp() {
        Backend.start();
        app = RuntimeEnvironment.getApplication();
    }

    /** Launches the app from its launcher intent and returns the next screen LunchActivity opens. */
    private Intent launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // After setup, the next screen may be started only after a backend answer, hence the wait
        // instead of a direct read.
        Robolectric.buildActivity(LunchActivity.class, launcher).setup();
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the one-element array keeps the
        // first non-null result the lambda saw.
        Backend.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        System.out.println("The program reached " + next[0].getComponent().getClassName());
        return next[0];
    }

    @Test
    public void withoutASavedLoginTheGalleryShowsTheFeaturedPaintings() {
        Intent next = launch();
        assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());

        Activity first = Robolectric.buildActivity(FirstActivity.class, next).setup().get();
        RecyclerView gallery = first.findViewById(com.mibebex.R.id.activity_first_log_recycleview);
        // Waits for child views rather than the adapter count, because a row has to exist before
        // its image can be clicked.
        Backend.waitFor(() -> gallery.getChildCount() > 0);

        // A guest opens a painting: its detail shows with the description.
        gallery.getChildAt(0).findViewById(com.mibebex.R.id.activity_first_item_image).performClick();
        // A guest tap opens the detail screen directly, without a login screen in between.
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(WorksDetailsActivity.class.getName(), detail.getComponent().getClassName());
        Activity works = Robolectric.buildActivity(WorksDetailsActivity.class, detail).setup().get();
        RecyclerView head = works.findViewById(com.mibebex.R.id.activity_works_de_recycleview);
        // The header row appears before its data arrives, so the wait also requires a non-empty
        // description.
        Backend.waitFor(() -> head.getChildCount() > 0 && ((TextView) head.getChildAt(0)
                .findViewById(com.mibebex.R.id.wk_detail_head_works_descipt)).getText().length() > 0);
    }

    @Test
    public void withASavedLoginItLogsInAndReachesTheMainScreen() {
        // Recreates what a past email sign-in leaves behind. Every value except auto_login is
        // encoded with TokenUtil.
        PreferenceUtils.putBoolean(app, "auto_login", true);
        PreferenceUtils.putString(app, "login_way", TokenUtil.encode("email"));
        PreferenceUtils.putString(app, "login_activity_login_username", TokenUtil.encode("carol@example.com"));
        PreferenceUtils.putString(app, "login_activity_login_password", TokenUtil.encode(Backend.PASSWORD));
        // The stored token comes from a real backend login of the same seeded account.
        PreferenceUtils.putString(app, "token", TokenUtil.encode(Backend.login("carol@example.com")));

        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The stored user is filled in by the automatic login at start.
        assertEquals("Carol", UserManager.getInstance().getUser().getUsername());

        Robolectric.buildActivity(MainActivity.class, next).setup();
    }
}
