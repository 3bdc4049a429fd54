/*
 * Reports the outcome of authentication: onAuthSuccess carries no data, and onAuthError carries an
 * AppErrorInfo.
 */
package com.alretix.vivio_art.three.login.library.linked.platform.api;

import com.alretix.vivio_art.three.login.library.linked.platform.errors.AppErrorInfo;

/**
 * Authentication callback.
 * */
public interface AuthCallback{
    void onAuthSuccess();
    void onAuthError(AppErrorInfo error);
}
