package com.alretix.vivio_art.three.login.library.linked.platform;

/**
 * Contract for a login session: its stored token and whether it is usable.
 */
public interface Session {
     AccessToken getAccessToken();
     boolean isValid();
}
