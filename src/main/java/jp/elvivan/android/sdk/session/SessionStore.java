/*
 * Persists one LoginSession in a private SharedPreferences file through a lazily created singleton
 * that also mirrors the session's fields in memory. save writes only when the saved time or
 * progress differs from that mirror, encrypting token, secret, mid and profile data with the
 * CryptoProvider engine. load rebuilds a session either from the mirror or from the file, and
 * returns null when the stored save time is missing or over an hour old. save and load hold the
 * instance lock; the static clear does not.
 */
package jp.elvivan.android.sdk.session;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

import jp.elvivan.android.sdk.SdkContext;
import jp.elvivan.android.sdk.login.LineLoginFuture;
import jp.elvivan.android.sdk.model.Credentials;
import jp.elvivan.android.sdk.model.UserProfile;
import jp.elvivan.android.sdk.security.CryptoEngine;
import jp.elvivan.android.sdk.security.CryptoProvider;

public class SessionStore {
	private static SessionStore instance;
	
	private Locale locale;
	
	private Credentials credentials;
	
	private UserProfile profile;
	
	private LineLoginFuture.ProgressOfLogin loginProgress;
	
	private long savedAt;
	
	private boolean autoLogin;
	
	private SessionStore() {
	}
	
	/**
	 * The second null check inside the lock stops two threads that both saw null from each
	 * creating an instance.
	 */
	public static SessionStore getInstance() {
		if (instance == null) {
			synchronized (SessionStore.class) {
				if (instance == null) {
					instance = new SessionStore();
				}
			}
		}
		return instance;
	}

	/**
	 * With null it resets the mirror to savedAt -1 and progress STARTED, so a later session with a
	 * real save time counts as changed in save.
	 */
	private final void applyState(LoginSession s) {
		if (s == null) {
			savedAt = -1;
			loginProgress = LineLoginFuture.ProgressOfLogin.STARTED;
			credentials = null;
			profile = null;
			autoLogin = false;
			locale = null;
		} else {
			savedAt = s.getSavedAt();
			loginProgress = s.getProgress();
			credentials = s.getCredentials();
			profile = s.getProfile();
			autoLogin = s.isAutoLogin();
			locale = s.getLocale();
		}
	}
	
	/**
	 * Looked up on each call through SdkContext, which therefore needs a context before save, load
	 * or clear run.
	 */
	private static final SharedPreferences preferences() {
		return SdkContext.getInstance().getContext().
				getSharedPreferences("linesdk-1", Context.MODE_PRIVATE);
	}
	
	/**
	 * Removes every stored key synchronously; the in-memory mirror is left as it was.
	 */
	public static void clear() {
		SharedPreferences.Editor e = preferences().edit();
		e.clear();
		e.commit();
	}
	
	/**
	 * A session whose save time and progress both match the mirror is not written, even if its
	 * credentials or profile differ.
	 */
	public final void save(final LoginSession session) {
		synchronized (this) {
			if (session != null &&
					(savedAt != session.getSavedAt() || loginProgress != session.getProgress())
			) {
				applyState(session);

				try {
					SharedPreferences sp = preferences();
					SharedPreferences.Editor e = sp.edit();
					// Clearing first drops keys a previous save wrote for credentials, profile or
					// locale that this session lacks.
					e.clear();
					e.putBoolean("9", session.isAutoLogin());
					e.putLong("1", session.getSavedAt());
					e.putInt("2", session.getProgress().code);
					
					CryptoEngine engine = CryptoProvider.getEngine();
					Context context = SdkContext.getInstance().getContext();
					
					Credentials c = session.getCredentials();
					if (c != null) {
						// The same key id and key names must be used in load, or decryption there
						// yields null.
						e.putString("3", engine.encryptString(context, 32454345, c.authToken));
						e.putString("4", engine.encryptString(context, 32454345, c.authSecret));
					}
					
					UserProfile p = session.getProfile();
					if (p != null) {
						e.putString("5", engine.encryptString(context, 32454345, p.mid));
						e.putLong("6", p.timestamp);
						e.putString("7", engine.encryptString(context, 32454345, p.data));
						e.putBoolean("8", p.touched);
					}

					Locale l = session.getLocale();
					if (l != null) {
						e.putString("10", l.getLanguage());
						e.putString("11", l.getCountry());
					}
					e.commit();
				} catch (Throwable ignored) {
					// commit is never reached, so the file keeps its old contents; resetting the
					// mirror makes the next save of this session try again.
					applyState(null);
				}
				return;
			}

			Boolean.valueOf(autoLogin);
			Long.valueOf(savedAt);
			LineLoginFuture.ProgressOfLogin loginProgress = this.loginProgress;
			Credentials credentials = this.credentials;
			UserProfile profile = this.profile;
			Locale l = locale;
		}
	}
	
	public final LoginSession load() {
		synchronized (this) {
			LoginSession session;
			
			// 3600000 ms is one hour; with savedAt 1000 the mirror is reused only once the clock
			// passes 3601000, otherwise the file is read.
			if (savedAt > 0 && (savedAt + 3600000L < System.currentTimeMillis())) {
				session = new LoginSession(savedAt, loginProgress, credentials, profile,
						autoLogin, locale);
			} else {
				SharedPreferences sp = preferences();
				long savedAt = sp.getLong("1", -1);
				long expiredAt = savedAt + 3600000L;
				// A missing key gives -1 and so null; a stored time older than an hour also gives
				// null and clears the file.
				if (savedAt < 0 || expiredAt < System.currentTimeMillis()) {
					session = null;
					if (savedAt > 0) {
						clear();
						Long.valueOf(savedAt);
					}
				} else {
					boolean autoLogin = sp.getBoolean("9", false);
					LineLoginFuture.ProgressOfLogin loginProgress =
							LineLoginFuture.ProgressOfLogin.fromCode(sp.getInt("2", -1));
					
					CryptoEngine engine = CryptoProvider.getEngine();
					Context context = SdkContext.getInstance().getContext();

					String authToken = engine.decryptString(context, 32454345, sp.getString("3", null));
					String authSecret = engine.decryptString(context, 32454345, sp.getString("4", null));
					// Credentials exist only when both values decrypt to non-null.
					Credentials credentials = (authToken == null || authSecret == null)
							? null : new Credentials(authSecret, authToken);
					
					String mid = engine.decryptString(context, 32454345, sp.getString("5", null));
					boolean touched = sp.getBoolean("8", false);
					// Without a mid there is no profile; the stored timestamp and data are read
					// only when touched is true.
					UserProfile accoutProfile = (mid == null)
							? null
							: touched
									? UserProfile.createTouched(mid, sp.getLong("6", -1), 
											engine.decryptString(context, 32454345, sp.getString("7", null)))
									: UserProfile.create(mid);
							
					Locale locale;
					String language = sp.getString("10", null);
					String country = sp.getString("11", null);
					// A country is used only together with a language; a country stored alone is
					// ignored.
					if (language != null) {
						if (country != null) {
							locale = new Locale(language, country);
						} else {
							locale = new Locale(language);
						}
					} else {
						locale = null;
					}
							
					session = new LoginSession(savedAt, loginProgress, credentials,
							accoutProfile, autoLogin, locale);
					
					// Syncing the mirror means an immediate save of this same session is skipped.
					applyState(session);
				}
			}
			return session;
		}
	}
}
