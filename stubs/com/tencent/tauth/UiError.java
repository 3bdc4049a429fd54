// Stand-in for the Tencent QQ SDK (QQ app and Tencent's servers not available here): the error passed to IUiListener.onError.
package com.tencent.tauth;

public class UiError {
    public String errorMessage;
}
