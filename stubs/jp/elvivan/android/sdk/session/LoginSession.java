// Stand-in for the LINE SDK (jp.elvivan.android.sdk; LINE's app and servers not available here): one login session as SessionStore keeps it.
package jp.elvivan.android.sdk.session;

import java.util.Locale;

import jp.elvivan.android.sdk.login.LineLoginFuture;
import jp.elvivan.android.sdk.login.LoginEvent;
import jp.elvivan.android.sdk.login.ProfileEvent;
import jp.elvivan.android.sdk.model.Credentials;
import jp.elvivan.android.sdk.model.UserProfile;

public class LoginSession {
    private final long savedAt;
    private final LineLoginFuture.ProgressOfLogin progress;
    private final Credentials credentials;
    private final UserProfile profile;
    private final boolean autoLogin;
    private final Locale locale;

    public LoginSession(long savedAt, LineLoginFuture.ProgressOfLogin progress, Credentials credentials,
                        UserProfile profile, boolean autoLogin, Locale locale) {
        this.savedAt = savedAt;
        this.progress = progress;
        this.credentials = credentials;
        this.profile = profile;
        this.autoLogin = autoLogin;
        this.locale = locale;
    }

    public long getSavedAt() {
        return savedAt;
    }

    public LineLoginFuture.ProgressOfLogin getProgress() {
        return progress;
    }

    public Credentials getCredentials() {
        return credentials;
    }

    public UserProfile getProfile() {
        return profile;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public Locale getLocale() {
        return locale;
    }

    /** The app registers no LINE login listener, so there is no one to tell. */
    void onLoginEvent(LoginEvent event) {
    }

    /** The app registers no LINE profile listener, so there is no one to tell. */
    void onProfileEvent(ProfileEvent event) {
    }
}
