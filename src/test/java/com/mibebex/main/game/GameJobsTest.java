/*
 * Robolectric tests that drive real screens against the backend replacement started in setUp. A
 * test signs in through ApiService, stores the login in preferences and UserManager the way the
 * app does, and then builds screens with start. Screens a click opens are read back from the
 * shadows and started in turn. Asynchronous results are awaited with Backend.waitFor, and the
 * outcome is checked on the screen and again on the server through direct API calls. signIn sets
 * bearer, which link, paintDetail, serverSetting and the direct API calls read, so it must run
 * first in each test that uses them.
 */
package com.mibebex.main.game;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alretix.china_ad.service.http.Backend;
import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.api.RetrofitClient;
import com.alretix.china_ad.service.http.callback.InteractionContract;
import com.alretix.china_ad.service.http.callback.InteractionPresenterImpl;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.responseEntity.ResponseHome;
import com.alretix.china_ad.service.http.responseEntity.ResponseLogin;
import com.alretix.china_ad.service.http.responseEntity.ResponsePaintDetail;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mibebex.R;
import com.mibebex.main.db.manager.DraftManager;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.db.model.Draft;
import com.mibebex.main.game.ui.GameActivity;
import com.mibebex.main.game.ui.WeekActivity;
import com.mibebex.main.leftmenu.ui.MyCollectionActivity;
import com.mibebex.main.leftmenu.ui.MyDraftActivity;
import com.mibebex.main.leftmenu.ui.MyPaintingActivity;
import com.mibebex.main.main.ui.FirstActivity;
import com.mibebex.main.main.ui.MainActivity;
import com.mibebex.main.setting.ui.AcountAndSecurityActivity;
import com.mibebex.main.setting.ui.PushMessageActivity;
import com.mibebex.main.setting.ui.SetPswActivity;
import com.mibebex.main.setting.ui.SettingActivity;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Campaigns, weekly themes, settings and the drawer lists, used through their screens against the
 * backend replacement. Each job signs in a new member (the seeded ones are shared with other
 * tests), except the drawer lists, which need a member with paintings.
 */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {

    private Application app;
    /**
     * The Authorization value of the latest signIn in this test; it is null until one runs.
     */
    private String bearer;

    @Before
    public void setUp() {
        // Started before each test, ahead of any API call the test makes.
        Backend.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void voteForACampaignPaintingFromTheCampaignLink() {
        signInNewMember();
        // Opens the game screen through the intent a home campaign banner starts.
        GameActivity game = start(GameActivity.class, link("campaigns"));
        ViewPager pager = game.findViewById(R.id.view_pager);
        RecyclerView newest = (RecyclerView) pager.getChildAt(0);
        // Waits for the first page of the pager's first list to arrive before reading its rows.
        Backend.waitFor(() -> newest.getAdapter().getItemCount() > 0);
        View entry = row(newest, 0);
        TextView vote = entry.findViewById(R.id.listitem_match_polls);
        assertTrue(vote.isEnabled());
        // Clicking the image starts an activity, and the painting id is read from that intent.
        String paintingId = paintingIdOf(entry);
        String votes = game.getString(R.string.painting_ticket);
        String before = ((TextView) entry.findViewById(R.id.listitem_match_polls_number)).getText().toString();
        // The vote text is the count followed by the painting_ticket string, so cutting that
        // suffix's length leaves the number. For example, 12 followed by the suffix parses to 12.
        int polls = Integer.parseInt(before.substring(0, before.length() - votes.length()));

        vote.performClick();
        // The row is fetched again on each check because the list may rebind after the vote.
        Backend.waitFor(() -> !row(newest, 0).findViewById(R.id.listitem_match_polls).isEnabled());
        // The count must rise by exactly one after a single vote.
        assertEquals((polls + 1) + votes,
                ((TextView) row(newest, 0).findViewById(R.id.listitem_match_polls_number)).getText().toString());
        // The server must also record the vote for this painting, not just the screen.
        assertTrue(paintDetail(paintingId).isPolled());
    }

    /**
     * Each load of a campaign's lists that fails (here on a session the server no longer knows)
     * reaches the list's resultFail, which lets paging go on.
     */
    @Test
    public void aCampaignListLoadThatFailsIsReportedToTheList() {
        Backend.Calls calls = new Backend.Calls();
        // The view answers these methods with the paired values (an unknown token, page 1 of 2,
        // page size 6) and records every call in calls.
        InteractionPresenterImpl presenter = new InteractionPresenterImpl(Backend.view(InteractionContract.InteractionView.class,
                Backend.answers("getToken", "expired", "getPage", 1, "getMaxPage", 2, "getPageSize", 6), calls), app);
        // Each load waits for resultFail before the next starts, covering the first and next page
        // of both lists one after another.
        presenter.loadActivities();
        calls.await("resultFail");
        presenter.loadNextPage();
        calls.await("resultFail");
        presenter.loadUserActivities();
        calls.await("resultFail");
        presenter.loadNextUserPage();
        calls.await("resultFail");
    }

    @Test
    public void likeAPaintingOfTheWeeklyTheme() {
        signInNewMember();
        WeekActivity week = start(WeekActivity.class, link("painting_groups"));
        RecyclerView list = week.findViewById(R.id.activity_weeklist_recyclerview);
        // Waits until the list has more than two rows before reading row 1.
        Backend.waitFor(() -> list.getAdapter().getItemCount() > 2);
        TextView like = row(list, 1).findViewById(R.id.activity_weeklist_like);
        // The like label holds only the number, so it parses directly.
        int likes = Integer.parseInt(like.getText().toString());

        like.performClick();
        // Passes only when the server-confirmed count shows exactly one more like.
        Backend.waitFor(() -> ((TextView) row(list, 1).findViewById(R.id.activity_weeklist_like)).getText()
                .toString().equals(String.valueOf(likes + 1)));
    }

    @Test
    public void changeThePasswordFromAccountAndSecurity() {
        String email = signInNewMember();
        SettingActivity settings = start(SettingActivity.class, new Intent(app, SettingActivity.class));
        settings.findViewById(R.id.activity_setting_count_safe_container).performClick();
        // next(settings) is the intent that the settings click started.
        AcountAndSecurityActivity account = start(AcountAndSecurityActivity.class, next(settings));
        account.findViewById(R.id.activity_acount_security_setpassword).performClick();
        SetPswActivity setPsw = start(SetPswActivity.class, next(account));
        // The password screen must show the signed-in member's email.
        assertEquals(email, ((TextView) setPsw.findViewById(R.id.activity_set_psw_account)).getText().toString());

        ((EditText) setPsw.findViewById(R.id.activity_set_psw_old)).setText("not-my-password");
        ((EditText) setPsw.findViewById(R.id.activity_set_psw_new)).setText("newpass456");
        setPsw.findViewById(R.id.activity_set_psw_submit).performClick();
        // Drains the main looper so the toast from the rejected submit is shown before it is read.
        idle();
        assertEquals(setPsw.getString(R.string.reset_hint_not_old_password), ShadowToast.getTextOfLatestToast());
        // A wrong old password keeps the screen open.
        assertFalse(setPsw.isFinishing());

        ((EditText) setPsw.findViewById(R.id.activity_set_psw_old)).setText(Backend.PASSWORD);
        setPsw.findViewById(R.id.activity_set_psw_submit).performClick();
        // The screen finishes only after the server accepts the change.
        Backend.waitFor(setPsw::isFinishing);
        assertEquals(setPsw.getString(R.string.set_psw_success), ShadowToast.getTextOfLatestToast());
        // toBlocking().single() throws if this login fails, so signing in with the new password is
        // itself the check.
        ApiService.getInstance2().login(RequestFactory.buildLoginRequest(email, "newpass456", null, null))
                .toBlocking().single();
    }

    @Test
    public void aPushSwitchChangesTheServerSetting() {
        signInNewMember();
        // A new member starts with comment notifications on.
        assertTrue(serverSetting("notify_comment"));
        PushMessageActivity push = start(PushMessageActivity.class, new Intent(app, PushMessageActivity.class));
        View comments = push.findViewById(R.id.activity_push_message_comment);
        assertTrue(comments.isSelected());

        comments.performClick();
        // The switch changes at once, before the server has answered.
        assertFalse(comments.isSelected());
        Backend.waitFor(() -> !serverSetting("notify_comment"));
        // Only the switched setting changes; the like setting stays on.
        assertTrue(serverSetting("notify_like"));
    }

    @Test
    public void signOutFromAccountAndSecurity() {
        signInNewMember();
        // Set to true first. Because the check below reads with a default of true, only an
        // explicit false written by sign-out can pass it.
        PreferenceUtils.putBoolean(app, "auto_login", true);
        AcountAndSecurityActivity account = start(AcountAndSecurityActivity.class,
                new Intent(app, AcountAndSecurityActivity.class));

        account.findViewById(R.id.activity_acount_security_exit).performClick();
        idle();   // lets ButterKnife's debounced clicks through again
        assertNull(UserManager.getInstance().getUser());
        assertFalse(PreferenceUtils.getBoolean(app, "auto_login", true));
        assertTrue(account.isFinishing());
        // Sign-out must lead to FirstActivity.
        assertEquals(FirstActivity.class.getName(), next(account).getComponent().getClassName());
    }

    @Test
    public void theDrawerListsShowTheMembersCollectionsPaintingsAndDrafts() {
        // Uses the seeded member, because the painting list needs a member that already has
        // paintings.
        signIn("carol@example.com", Backend.PASSWORD);
        // Takes the first painting id from page 1, page size 1, of getPaintingsPage for "2", then
        // collects it so the collection list has an entry.
        String bobsPainting = ApiService.getInstance2().getPaintingsPage(bearer, "2", 1, 1).toBlocking().single()
                .getData().get(0).getId();
        ApiService.getInstance2().collect(bearer, RequestFactory.buildCollectionRequest(bobsPainting)).toBlocking().single();
        Draft draft = new Draft();
        draft.setUsername(UserManager.getInstance().getUserId());
        draft.setFilepath(app.getFilesDir() + "/draft.png");
        draft.setDataFilePath(app.getFilesDir() + "/draft.dat");
        // The unRelease state is what the draft row's state view is checked against below.
        draft.setDraftState("unRelease");
        draft.setUpdatetime(String.valueOf(System.currentTimeMillis()));
        // The draft is stored only locally, so no server call is involved.
        DraftManager.getInstance().insertDraft(draft);
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));

        main.findViewById(R.id.navigation_collection).performClick();
        MyCollectionActivity collections = start(MyCollectionActivity.class, next(main));
        RecyclerView starred = collections.findViewById(R.id.activity_my_collection_recyclerview);
        Backend.waitFor(() -> starred.getAdapter().getItemCount() > 0);
        // The collected row must show the same description the server holds for that painting.
        assertEquals(paintDetail(bobsPainting).getDescription(),
                ((TextView) row(starred, 0).findViewById(R.id.painting_description)).getText().toString());

        main.findViewById(R.id.navigation_work).performClick();
        MyPaintingActivity paintings = start(MyPaintingActivity.class, next(main));
        RecyclerView mine = paintings.findViewById(R.id.activity_my_painting_recyclerview);
        Backend.waitFor(() -> mine.getAdapter().getItemCount() > 0);
        // The member's first painting row must show its seeded title.
        assertEquals("Spring flowers", ((TextView) row(mine, 0).findViewById(R.id.activity_work_item_title)).getText().toString());

        main.findViewById(R.id.navigation_draft).performClick();
        MyDraftActivity drafts = start(MyDraftActivity.class, next(main));
        RecyclerView saved = drafts.findViewById(R.id.activity_my_draft_recyclerview);
        // Read right after start with no waitFor, so the draft list is already filled when the
        // screen is set up.
        assertEquals(1, saved.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(saved, 0).findViewById(R.id.activity_draft_item_state).getVisibility());
    }

    /** Registers a member and signs it in by email; returns its email. */
    private String signInNewMember() {
        // nanoTime makes the address new on each call, so each test gets its own member.
        String email = "game" + System.nanoTime() + "@example.com";
        Backend.register(email);
        signIn(email, Backend.PASSWORD);
        return email;
    }

    /** Logs in and keeps the member as LoginByEmailFragment.saveLoginInfo does. */
    private void signIn(String email, String password) {
        // Blocks this thread until the login answer arrives.
        ResponseLogin login = ApiService.getInstance2()
                .login(RequestFactory.buildLoginRequest(email, password, null, null)).toBlocking().single();
        String token = login.getData().getAttributes().getAccess_token();
        bearer = "Bearer " + token;
        // Stored encoded under the keys the app reads when it restores a login.
        PreferenceUtils.putString(app, "login_activity_login_username", TokenUtil.encode(email));
        PreferenceUtils.putString(app, "login_activity_login_password", TokenUtil.encode(password));
        PreferenceUtils.putString(app, "token", TokenUtil.encode(token));
        PreferenceUtils.putString(app, "login_way", TokenUtil.encode("email"));
        UserManager.getInstance().updateUser(login);
    }

    /** The intent AppUtil.openLink starts for the home banner that links to the given host. */
    private Intent link(String host) {
        ResponseHome home = ApiService.getInstance2().getHome(bearer).toBlocking().single();
        for (ResponseHome.DataEntity.RelationshipsEntity.BannersEntity.BannerDataEntity b
                : home.getData().getRelationships().getBanners().getData()) {
            if (b.getAttributes().getLink().startsWith("mibebex://" + host + "/")) {
                AppUtil.openLink(b.getAttributes().getLink());
                return shadowOf(app).getNextStartedActivity();
            }
        }
        // Fails the test when no banner links to that host.
        throw new AssertionError("no home banner to " + host);
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup runs the create, start and resume steps, visible attaches the window, and idle
        // then lets posted work run.
        T activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
        idle();
        return activity;
    }

    /** The intent the screen started, checked to be there. */
    private static Intent next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails with a message instead of handing a null intent to the caller.
        assertTrue("nothing was started", intent != null);
        return intent;
    }

    /** The row at a position, after laying the list out on a phone-sized screen. */
    private static View row(RecyclerView list, int position) {
        // Measures and lays the list out at an exact 1080 by 1920 so the layout manager creates
        // its child views. A position outside that area returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The painting a campaign entry shows: the id its image opens. */
    private String paintingIdOf(View entry) {
        entry.findViewById(R.id.listitem_match_image).performClick();
        // Reads the paintId extra of the activity the image click started.
        return shadowOf(app).getNextStartedActivity().getStringExtra("paintId");
    }

    private ResponsePaintDetail.DataBean.AttributesBean paintDetail(String id) {
        return ApiService.getInstance2().getPaintDetail(bearer, id).toBlocking().single().getData().getAttributes();
    }

    /** The member's setting as GET settings answers it. */
    private boolean serverSetting(String name) {
        try {
            // Reads the settings with a plain HTTP GET and Gson instead of ApiService.
            HttpURLConnection get = (HttpURLConnection) new URL(RetrofitClient.baseUrl() + "settings").openConnection();
            get.setRequestProperty("Authorization", bearer);
            try (InputStreamReader in = new InputStreamReader(get.getInputStream(), "UTF-8")) {
                // Walks the data array for the entry whose id matches the name.
                for (JsonElement s : new Gson().fromJson(in, JsonObject.class).getAsJsonArray("data")) {
                    if (s.getAsJsonObject().get("id").getAsString().equals(name)) {
                        return s.getAsJsonObject().getAsJsonObject("attributes").get("value").getAsBoolean();
                    }
                }
            }
        } catch (Exception e) {
            // Any connection or parse failure fails the test as an AssertionError.
            throw new AssertionError(e);
        }
        // Reached when the answer has no setting with that id.
        throw new AssertionError("no setting " + name);
    }

    private static void idle() {
        // Runs every task queued on the main looper so far.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
