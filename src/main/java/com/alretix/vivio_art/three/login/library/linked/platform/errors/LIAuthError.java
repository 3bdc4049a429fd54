/*
 * Carries an authorization failure with its code. getMessage gives the plain message, while
 * toString hands over to the AppErrorInfo built from both the code and the message.
 */
package com.alretix.vivio_art.three.login.library.linked.platform.errors;

/**
 * A failed LinkedIn authorization; toString gives the AppErrorInfo JSON (code and message).
 */
public class LIAuthError extends Exception {
    private final AppErrorInfo errorInfo;

    public LIAuthError(LIAppErrorCode errorCode, String errorMessage) {
        super(errorMessage);
        this.errorInfo = new AppErrorInfo(errorCode, errorMessage);
    }

    @Override
    public String toString() {
        return errorInfo.toString();
    }
}
