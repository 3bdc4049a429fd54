/*
 * Holds the LinkedIn permission names for one authorization request and writes them in the
 * space-separated form that an OAuth scope takes. Instances come only from build and can't be
 * changed afterwards.
 */
package com.alretix.vivio_art.three.login.library.linked.platform.scope;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The set of LinkedIn permissions asked for in one authorization. BASIC_PROFILE and
 * PROFILE_PERMISSION are the same permission under the two names the callers use.
 */
public class LinkedInScope {
    public static final String PROFILE_PERMISSION = "r_basicprofile";
    public static final String BASIC_PROFILE = PROFILE_PERMISSION;
    public static final String EMAIL_PERMISSION = "r_emailaddress";
    public static final String SHARE = "w_share";

    /**
     * An insertion-ordered set that is never exposed, so the scope string keeps the caller's
     * order.
     */
    private final Set<String> permissions;

    private LinkedInScope(Set<String> permissions) {
        this.permissions = permissions;
    }

    /**
     * Repeated permissions count once; the order of first appearance is kept.
     */
    public static LinkedInScope build(String... permissions) {
        // E.g. build(SHARE, PROFILE_PERMISSION, BASIC_PROFILE) holds two names, because the last
        // two are equal strings, and prints "w_share r_basicprofile".
        return new LinkedInScope(new LinkedHashSet<String>(Arrays.asList(permissions)));
    }

    /**
     * The OAuth form: permission names joined by single spaces, e.g. "r_basicprofile w_share".
     */
    @Override
    public String toString() {
        return TextUtils.join(" ", permissions);
    }
}
