/*
 * Checks email login with the right and the wrong password, and registering one address twice,
 * through LoginPresenter and EmailRegisterPresenterImpl with proxy views.
 */
package com.alretix.china_ad.service.http.mvp.main;

import com.alretix.china_ad.service.http.Backend;
import com.alretix.china_ad.service.http.register.EmailRegisterPresenterImpl;
import com.alretix.china_ad.service.http.register.RegisterContract;
import com.alretix.china_ad.service.http.responseEntity.ResponseLogin;
import com.alretix.china_ad.service.http.responseEntity.ResponseRegister;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class LoginAndRegisterTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    /**
     * Builds a presenter whose view answers the account, the password and "email" as the way of
     * logging in; each test passes its own Calls.
     */
    private LoginPresenter loginPresenter(String account, String password, Backend.Calls calls) {
        LoginContract.LoginView view = Backend.view(LoginContract.LoginView.class, Backend.answers(
                "getUsername", account, "getPassword", password, "getWay", "email"), calls);
        return new LoginPresenter(view, RuntimeEnvironment.getApplication());
    }

    @Test
    public void loginWithTheRightPasswordGivesTokenAndMember() {
        Backend.Calls calls = new Backend.Calls();
        loginPresenter("bob@example.com", Backend.PASSWORD, calls).login();
        // A successful login is reported through autoLoginSuccess, carrying both the token and the
        // member.
        ResponseLogin login = calls.await("autoLoginSuccess");
        assertFalse(login.getData().getAttributes().getAccess_token().isEmpty());
        assertEquals("Bob", login.getData().getRelationships().getMember().getData().getAttributes().getName());
    }

    @Test
    public void loginWithAWrongPasswordFails() {
        Backend.Calls calls = new Backend.Calls();
        // A wrong password is reported through autoLoginErr, not through a thrown error.
        loginPresenter("bob@example.com", "wrong-password", calls).login();
        calls.await("autoLoginErr");
    }

    @Test
    public void registeringAnEmailTwiceFailsTheSecondTime() {
        Backend.Calls calls = new Backend.Calls();
        // The address is fixed, not unique, so the second sendRegisterEmail collides with the
        // first.
        RegisterContract.EmailRegisterView view = Backend.view(RegisterContract.EmailRegisterView.class,
                Backend.answers("getEmail", "dora@example.com", "getPassword", "secret-1"), calls);
        EmailRegisterPresenterImpl presenter = new EmailRegisterPresenterImpl(view, RuntimeEnvironment.getApplication());

        presenter.sendRegisterEmail();
        ResponseRegister register = calls.await("onRegisterSuccess");
        assertFalse(register.getData().getRelationships().getAuth_token().getData().getAttributes()
                .getAccess_token().isEmpty());

        // The same presenter and answers send the same address again, and the server must reject
        // it.
        presenter.sendRegisterEmail();
        calls.await("onRegisterFailed");

        // A separate Calls keeps this login's callbacks apart from the registration ones, and it
        // proves the first registration's password works.
        Backend.Calls login = new Backend.Calls();
        loginPresenter("dora@example.com", "secret-1", login).login();
        login.await("autoLoginSuccess");
    }
}
