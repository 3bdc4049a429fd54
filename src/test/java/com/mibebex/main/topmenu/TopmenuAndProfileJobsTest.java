/*
 * Robolectric tests of the top menu (search, messages, push) and of the member pages, run against
 * the backend replacement started in setUp. Most tests sign in a new member through ApiService and
 * store the token and user the way the app does. They then open screens through Robolectric, wait
 * with Backend.waitFor for answers to reach the views, and check the result on screen, on the
 * server, or in UserManager. bearer is set by signInNewMember and read by the direct API helpers,
 * so those helpers must run after a sign-in.
 */
package com.mibebex.main.topmenu;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alretix.china_ad.service.http.Backend;
import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.commonEntity.Member;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.responseEntity.ResponseLogin;
import com.mibebex.R;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.home.ui.WorksDetailsActivity;
import com.mibebex.main.main.ui.MainActivity;
import com.mibebex.main.personal.ui.ModiFyPersonalActivity;
import com.mibebex.main.personal.ui.OtherPersonalActivity;
import com.mibebex.main.personal.ui.PersonalActivity;
import com.mibebex.main.topmenu.receiver.MessageReceiver;
import com.mibebex.main.topmenu.ui.DynamicActivity;
import com.mibebex.main.topmenu.ui.SearchActivity;
import com.mibebex.main.topmenu.ui.WorksFragment;
import com.mibebex.main.util.PreferenceUtils;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs of the top menu (search, messages, push) and of the member screens (edit own profile,
 * follow another member), each through its screens against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class TopmenuAndProfileJobsTest {

    private Application app;
    /**
     * The Authorization value of the latest signInNewMember; it is null until one runs.
     */
    private String bearer;

    @Before
    public void setUp() {
        // Started before each test so the API calls below can reach the backend replacement.
        Backend.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void aSubmittedWordListsMatchingWorksAndStaysInTheHistory() {
        signInNewMember();
        // The controller is kept so the screen can be taken down before the second visit.
        ActivityController<SearchActivity> search = open(SearchActivity.class);
        Toolbar toolbar = search.get().findViewById(R.id.activity_serach_toolbar);
        // The search box is the action view of the toolbar's search item.
        SearchView box = (SearchView) MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.action_search));
        // true submits the query, as pressing search would.
        box.setQuery("sunset", true);

        RecyclerView works = worksTab(search.get()).findViewById(R.id.fragment_work_recycler_view);
        // All three conditions must hold at once: the list is shown, has an adapter, and has rows.
        Backend.waitFor(() -> works.getVisibility() == View.VISIBLE && works.getAdapter() != null && works.getAdapter().getItemCount() > 0);
        layOut(works);
        TextView description = works.getChildAt(0).findViewById(R.id.painting_description);
        // The failure message is the row's text, which shows what did match.
        assertTrue(description.getText().toString(), description.getText().toString().toLowerCase().contains("sunset"));
        // The first screen is fully torn down, so the history checked next must come from what the
        // search kept, not from this instance.
        search.pause().stop().destroy();

        // A new search screen is opened and its works tab's history area is read.
        ViewGroup history = (ViewGroup) worksTab(open(SearchActivity.class).get()).findViewById(R.id.frament_works_record_fl);
        Backend.waitFor(() -> history.getChildCount() > 0);
        TextView word = history.getChildAt(0).findViewById(R.id.textview_hot_tag);
        // The newest history entry is the word submitted above.
        assertEquals("sunset", word.getText().toString());
    }

    @Test
    public void anotherMembersFollowShowsInTheNotificationsTab() {
        String me = signInNewMember();
        // Another seeded member follows the new one, signing in through Backend.login for a token
        // of its own.
        ApiService.getInstance2().followUser("Bearer " + Backend.login("bob@example.com"),
                RequestFactory.buildFollowUserRequest(me)).toBlocking().single();

        DynamicActivity dynamic = open(DynamicActivity.class).get();
        ((TabLayout) dynamic.findViewById(R.id.activity_dynamic_tablayout)).getTabAt(1).select();
        // Read after selecting tab 1, the tab that holds the notification list.
        RecyclerView notices = dynamic.findViewById(R.id.fragment_notificatioin_recycleview);
        Backend.waitFor(() -> notices.getAdapter().getItemCount() > 0);
        layOut(notices);
        TextView row = notices.getChildAt(0).findViewById(R.id.listitem_notification_follow_content);
        // The failure message is the row's text.
        assertTrue(row.getText().toString(), row.getText().toString().startsWith("Bob started following you"));
    }

    @Test
    public void aPushedLinkIsNotifiedAndOpensItsScreenOnClick() {
        signInNewMember();
        MainActivity main = open(MainActivity.class).get();
        // Finds a painting id through the search API to put into the pushed link.
        String paintingId = ApiService.getInstance2().searchWork(bearer, "sunset", "painting")
                .toBlocking().single().getData().get(0).getId();
        MiPushMessage push = new MiPushMessage();
        push.setTitle("Bob liked your painting");
        push.setDescription("Sunset over the lake");
        // The link travels in the push's uri extra.
        push.getExtra().put("uri", "mibebex://paintings/:" + paintingId);
        MessageReceiver receiver = new MessageReceiver();

        receiver.onNotificationMessageArrived(app, push);
        // Lets any posted work finish before the notification and the badge are checked.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification the manager recorded.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Bob liked your painting", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Sunset over the lake", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The main screen's notice marker becomes visible when the push arrives.
        assertEquals(View.VISIBLE, main.findViewById(R.id.toolbar_notice_come).getVisibility());

        // Empties the queue of started activities, so the next one read is the one the click
        // starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what the main screen started
        }
        receiver.onNotificationMessageClicked(app, push);
        Intent opened = shadowOf(app).getNextStartedActivity();
        // The clicked push must start an intent that carries the pushed link as its data.
        assertEquals("mibebex://paintings/:" + paintingId, opened.getDataString());
        assertEquals(WorksDetailsActivity.class.getName(),
                app.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
    }

    @Test
    public void aPushWithoutALinkIsStillNotified() {
        // No sign-in and no uri extra, so only the title and text are given.
        MiPushMessage push = new MiPushMessage();
        push.setTitle("This week's theme");
        push.setDescription("Draw the sea");

        new MessageReceiver().onNotificationMessageArrived(app, push);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A notification is still shown with the push's title.
        assertEquals("This week's theme", shadowOf(manager).getAllNotifications().get(0)
                .extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void anEditedNameAndSignatureReachTheServerAndTheStoredUser() {
        String me = signInNewMember();
        PersonalActivity personal = open(PersonalActivity.class).get();
        // The head click starts the edit screen, whose intent is read back and built below.
        personal.findViewById(R.id.activity_personal_head).performClick();
        ModiFyPersonalActivity edit = Robolectric.buildActivity(ModiFyPersonalActivity.class,
                shadowOf(personal).getNextStartedActivity()).setup().get();

        ((EditText) edit.findViewById(R.id.activity_modify_person_name)).setText("Night Painter");
        ((EditText) edit.findViewById(R.id.activity_modify_person_sign)).setText("Moons and owls");
        edit.findViewById(R.id.activity_modify_person_save).performClick();
        // Finishing marks that the server accepted the save.
        Backend.waitFor(edit::isFinishing);

        // Both fields are checked on the server, then in the locally stored user.
        Member.DataBean.AttributesBean onServer = member(me);
        assertEquals("Night Painter", onServer.getName());
        assertEquals("Moons and owls", onServer.getSignature());
        assertEquals("Night Painter", UserManager.getInstance().getUser().getUsername());
        assertEquals("Moons and owls", UserManager.getInstance().getUser().getUsersignature());
    }

    @Test
    public void followingAMemberRaisesTheirFollowersAndUnfollowingRestoresThem() {
        signInNewMember();
        // Opens the page of member "1" the way the app starts it.
        OtherPersonalActivity alice = otherPersonal("1");
        Toolbar toolbar = alice.findViewById(R.id.activity_other_personal_toolbar);
        TextView state = alice.findViewById(R.id.activity_other_personal_focus_text);
        View focus = alice.findViewById(R.id.activity_other_personal_focus);
        // Waits until the page has loaded the member, which shows once the toolbar title reads
        // Alice.
        Backend.waitFor(() -> "Alice".equals(String.valueOf(toolbar.getTitle())));
        // The server's count before following, the base for both checks below.
        int before = member("1").getFollowers_count();

        focus.performClick();
        Backend.waitFor(() -> state.getText().toString().equals(alice.getString(R.string.followed)));
        // Following adds exactly one follower on the server.
        assertEquals(before + 1, member("1").getFollowers_count());

        focus.performClick();
        Backend.waitFor(() -> state.getText().toString().equals(alice.getString(R.string.follow)));
        // Unfollowing brings the count back to where it started.
        assertEquals(before, member("1").getFollowers_count());
    }

    @Test
    public void anOfflinePullOnAMembersCollectionsStopsItsSpinner() throws Exception {
        signInNewMember();
        OtherPersonalActivity alice = otherPersonal("1");
        ((TabLayout) alice.findViewById(R.id.activity_other_personal_tablayout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        SwipeRefreshLayout swipe = alice.findViewById(R.id.fragment_focuscollect_swipe);

        // Removes the active network so the refresh finds the device offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // A pull: the layout shows its spinner and calls the listener the screen set on it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Turned on by hand, the way a pull shows the spinner before the listener runs.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        // Offline, the listener must still turn the spinner off.
        assertFalse(swipe.isRefreshing());
    }

    /** Registers a new member and keeps the login as LoginActivity does; returns the member id. */
    private String signInNewMember() {
        // nanoTime makes the address new on each call, so every test gets its own member.
        String email = "member" + System.nanoTime() + "@example.com";
        Backend.register(email);
        ResponseLogin login = ApiService.getInstance2()
                .login(RequestFactory.buildLoginRequest(email, Backend.PASSWORD, null, null)).toBlocking().single();
        String token = login.getData().getAttributes().getAccess_token();
        bearer = "Bearer " + token;
        // Stored encoded under the token key, then the user is kept in UserManager.
        PreferenceUtils.putString(app, "token", TokenUtil.encode(token));
        UserManager.getInstance().updateUser(login);
        return UserManager.getInstance().getUserId();
    }

    /** The member's page as the app opens it. */
    private static OtherPersonalActivity otherPersonal(String memberId) {
        // A plain activity serves as the caller, so the intent is the one
        // startOtherPersonalActivity builds.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OtherPersonalActivity.startOtherPersonalActivity(caller, memberId);
        return Robolectric.buildActivity(OtherPersonalActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    private Member.DataBean.AttributesBean member(String id) {
        return ApiService.getInstance2().getMember(bearer, id).toBlocking().single().getData().getAttributes();
    }

    /** new Intent(ctx, X.class), as readyGo builds it. */
    private <A extends Activity> ActivityController<A> open(Class<A> screen) {
        // setup runs the create, start and resume steps before the controller is returned.
        return Robolectric.buildActivity(screen, new Intent(app, screen)).setup();
    }

    private static View worksTab(SearchActivity search) {
        // Returns the view of the first WorksFragment found among the screen's fragments.
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorksFragment) {
                return f.getView();
            }
        }
        // Fails when the search screen holds no works fragment.
        throw new AssertionError("no works tab");
    }

    private static void layOut(RecyclerView list) {
        // An exact 1080 by 1920 measure and layout make the list create its child rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

}
