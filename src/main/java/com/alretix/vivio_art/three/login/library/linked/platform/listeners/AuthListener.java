/*
 * Callback for an authorization outcome; implementations get no token and read it from
 * LinkedInManager's session instead.
 */
package com.alretix.vivio_art.three.login.library.linked.platform.listeners;

import com.alretix.vivio_art.three.login.library.linked.platform.errors.LIAuthError;

/**
 * Result of LinkedInManager.authorize: success carries no data (the token is in the session),
 * failure carries the reason.
 */
public interface AuthListener {
    void onAuthSuccess();

    void onAuthError(LIAuthError error);
}
