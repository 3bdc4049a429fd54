/*
 * Binds one LoginByPhoneFragment to a focus listener and hands it both the view and the hasFocus
 * flag on every change, for gaining and losing focus alike.
 */
package com.mibebex.main.main.ui;

import android.view.View;

final class LoginPasswordFocusListener implements View.OnFocusChangeListener {
    /**
     * Passes password field focus changes to the fragment's onPasswordFocusChanged.
     */
    private final LoginByPhoneFragment fragment;

    /**
     * The constructor is private, so create is the only way to build one, and the fragment is
     * fixed for the listener's life.
     */
    private LoginPasswordFocusListener(LoginByPhoneFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 获取View.OnFocusChangeListener
     * @return 绑定到 fragment 的焦点监听
     */
    public static View.OnFocusChangeListener create(LoginByPhoneFragment fragment) {
        return new LoginPasswordFocusListener(fragment);
    }

    /**
     * 监听密码输入框焦点变化事件
     * @param view 当前视图
     * @param hasFocus 是否获得焦点
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        fragment.onPasswordFocusChanged(view, hasFocus);
    }
}
