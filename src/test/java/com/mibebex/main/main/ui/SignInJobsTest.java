/*
 * Exercises the login, registration and phone-reset screens by typing into fields and clicking,
 * then checks the started screen and confirms the result with direct backend logins. Every screen
 * is opened through open, which keeps its controller so that tearDown can run each one through
 * pause, stop and destroy. click asserts that the view took the click and drains the main looper.
 * nextScreen waits for the next started intent that names a component and keeps it in started,
 * where weChatSignIn picks it up to build the following screen.
 */
package com.mibebex.main.main.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import com.alretix.china_ad.service.http.Backend;
import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.mibebex.R;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import cn.smssdk.SMSSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signing in, signing up and resetting a password through the screens, as a person does it,
 * against the backend replacement and the SDK stand-ins (QQ, Mob SMS).
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    private Application app;
    /**
     * Controllers in the order they were opened, all torn down after each test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * The last intent nextScreen returned; it stays null until nextScreen is called.
     */
    private Intent started;

    @Before
    public void setUp() {
        Backend.start();
        app = RuntimeEnvironment.getApplication();
    }

    /** Closes the screens as leaving them does, so their SMS handlers and subscribers go too. */
    @After
    public void tearDown() {
        for (ActivityController<?> screen : opened) {
            // Runs the full exit lifecycle so each screen releases what it registered on creation.
            screen.pause().stop().destroy();
        }
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void qqSignInStoresTheMemberAndOpensTheMainScreen() {
        Activity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        View qq = login.findViewById(R.id.login_activity_btn_qq);
        assertTrue("QQ button shown in China", qq.isShown());
        click(qq);

        assertEquals(MainActivity.class.getName(), nextScreen());
        // The token is stored encoded, so it is decoded before use; "" is the default when none
        // was stored.
        String token = TokenUtil.decode(PreferenceUtils.getString(app, "token", ""));
        String name = ApiService.getInstance2().getMember("Bearer " + token, UserManager.getInstance().getUserId())
                .toBlocking().single().getData().getAttributes().getName();
        // The name the server holds for the stored member id must match the locally stored
        // username.
        assertEquals(UserManager.getInstance().getUser().getUsername(), name);
        assertTrue(name, name.startsWith("tencent"));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void weChatSignInReachesTheWechatMemberOfThatOpenidEachTime() {
        String member = weChatSignIn();
        assertTrue(UserManager.getInstance().getUser().getUsername(), UserManager.getInstance().getUser().getUsername().startsWith("wechat"));
        // A second sign-in must land on the same member id as the first.
        assertEquals(member, weChatSignIn());
    }

    /** The WeChat button, WeChat's answer to WXEntryActivity, then the main screen; the stored member's id. */
    private String weChatSignIn() {
        Activity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        click(login.findViewById(R.id.login_activity_btn_wx));
        assertEquals(WXEntryActivity.class.getName(), nextScreen());
        // Built from the intent nextScreen kept, so it carries whatever the button put in it.
        open(WXEntryActivity.class, started);
        assertEquals(MainActivity.class.getName(), nextScreen());
        return UserManager.getInstance().getUserId();
    }

    @Test
    public void phoneSignUpWithTheSmsCodeRegistersTheMember() {
        Activity register = open(RegisterActivity.class, new Intent(app, RegisterActivity.class));
        String phone = newPhone();
        // The zone is read from the screen so the code is looked up for the same zone the screen
        // sends.
        String zone = text(register, R.id.register_fragment_phone_zone);
        type(register, R.id.register_fragment_phone, phone);
        click(register.findViewById(R.id.register_fragment_count_time));
        // SMSSDK.sentCode returns the code sent for this zone and phone, so it must follow the
        // count_time click that requests the code.
        type(register, R.id.register_fragment_yz_code, SMSSDK.sentCode(zone, phone));
        type(register, R.id.register_fragment_new_psd, "secret77");
        click(register.findViewById(R.id.register_fragment_confirm_register));

        assertEquals(MainActivity.class.getName(), nextScreen());
        // Logging in with the new phone and password must give the same member id the app stored.
        assertEquals(UserManager.getInstance().getUserId(), phoneLogin(zone, phone, "secret77"));
    }

    @Test
    @Config(qualifiers = "fr")
    public void phoneSignUpOpensInALanguageWithoutACountryAndShowsThePasswordAsText() {
        Activity register = open(RegisterActivity.class, new Intent(app, RegisterActivity.class));
        register.findViewById(R.id.register_fragment_tb_show).performClick();
        // After the toggle, the field's input type must be plain text with the visible-password
        // variation.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                ((TextView) register.findViewById(R.id.register_fragment_new_psd)).getInputType());
    }

    @Test
    public void phoneResetWithTheSmsCodeSetsTheNewPassword() {
        String phone = newPhone();
        // The account is registered up front with zone "86". The final login also uses "86", so
        // the test relies on the screen's zone field showing that value.
        ApiService.getInstance2().registerByPhone(RequestFactory.buildPhoneRegisterRequest(phone, "86", Backend.PASSWORD, null, null))
                .toBlocking().single();
        Activity find = open(FindPhoneActivity.class, new Intent(app, FindPhoneActivity.class));
        type(find, R.id.find_fragment_phone, phone);
        click(find.findViewById(R.id.find_fragment_count_time));
        type(find, R.id.find_fragment_yz_code, SMSSDK.sentCode(text(find, R.id.find_fragment_zone), phone));
        type(find, R.id.find_fragment_new_psd, "newpass88");
        click(find.findViewById(R.id.find_fragment_confirm_fix));

        String done = app.getString(R.string.phone_find_hint_success);
        // The success toast is the only sign the reset finished, and it comes after a backend
        // answer.
        Backend.waitFor(() -> ShadowToast.showedToast(done));
        // Throws if the new password is rejected.
        phoneLogin("86", phone, "newpass88");
    }

    @Test
    public void emailSignInIsKeptSoTheNextStartSignsInAgain() {
        FragmentActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        ((TabLayout) login.findViewById(R.id.login_activity_tablayout)).getTabAt(1).select();
        View tab = null;
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            tab = f instanceof LoginByEmailFragment ? f.getView() : tab;
        }
        type(tab, R.id.login_activity_et_email, "alice@example.com");
        type(tab, R.id.login_activity_et_password, Backend.PASSWORD);
        click(tab.findViewById(R.id.login_activity_email_btn_login));
        assertEquals(MainActivity.class.getName(), nextScreen());

        // Removes the stored user, so the user checked below can only come from the automatic
        // sign-in at start.
        UserManager.getInstance().deleteUser();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(LunchActivity.class, launcher);
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertEquals("Alice", UserManager.getInstance().getUser().getUsername());
    }

    private <A extends Activity> A open(Class<A> screen, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Logs in by phone on the backend and returns the member id. */
    private static String phoneLogin(String zone, String phone, String password) {
        return ApiService.getInstance2().login(RequestFactory.buildLoginByPhoneRequest(zone, phone, password, null, null))
                .toBlocking().single().getData().getRelationships().getMember().getData().getId();
    }

    private static String newPhone() {
        // Builds 139 followed by eight digits: nextInt(90000000) gives 0 to 89999999, and adding
        // 10000000 makes 10000000 to 99999999. For example, 5 gives "13910000005", always eleven
        // digits.
        return "139" + (10000000 + new Random().nextInt(90000000));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        // Searches the whole window so fields inside fragments are found too.
        type(screen.getWindow().getDecorView(), id, text);
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static void click(View view) {
        // performClick returns true only when a click listener ran. Draining the looper afterwards
        // lets the work that click posted happen.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next screen the app starts (passing over the system's permission request). */
    private String nextScreen() {
        Intent[] next = new Intent[1];
        // Intents without a component are taken off the queue and skipped; the wait ends on the
        // first one that names a class.
        Backend.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null && next[0].getComponent() != null);
        started = next[0];
        return next[0].getComponent().getClassName();
    }

}
