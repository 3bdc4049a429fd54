// Stand-in for the Tencent QQ SDK (QQ app and Tencent's servers not available here): the result callback of login and share.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
