/*
 * Names the ways an authorization can fail, with a lenient lookup from the name strings that are
 * reported.
 */
package com.alretix.vivio_art.three.login.library.linked.platform.errors;

/**
 * Error codes of a LinkedIn authorization, as the LinkedIn app names them.
 */
public enum LIAppErrorCode {
    INVALID_REQUEST,
    NETWORK_UNAVAILABLE,
    USER_CANCELLED,
    UNKNOWN_ERROR,
    SERVER_ERROR,
    LINKEDIN_APP_NOT_FOUND,
    NOT_AUTHENTICATED;

    /**
     * A null or unknown name gives UNKNOWN_ERROR.
     */
    public static LIAppErrorCode fromString(String name) {
        for (LIAppErrorCode code : values()) {
            // The match is exact and case-sensitive, so "user_cancelled" gives UNKNOWN_ERROR; a
            // null name never equals a constant, so it falls through too.
            if (code.name().equals(name)) {
                return code;
            }
        }
        return UNKNOWN_ERROR;
    }
}
