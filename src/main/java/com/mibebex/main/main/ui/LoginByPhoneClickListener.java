/*
 * Wraps a LoginByPhoneFragment in a plain click listener whose only action is to pass the clicked
 * view to openCountryList. The private constructor makes callers go through create, which returns
 * just the View.OnClickListener interface.
 */
package com.mibebex.main.main.ui;

import android.view.View;

/*
 * LoginByPhoneFragment 的点击监听
 */
final class LoginByPhoneClickListener implements View.OnClickListener {

    private final LoginByPhoneFragment fragment;

    private LoginByPhoneClickListener(LoginByPhoneFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * 获取View.OnClickListener
     * @return 绑定到 fragment 的点击监听
     */
    public static View.OnClickListener create(LoginByPhoneFragment fragment) {
        return new LoginByPhoneClickListener(fragment);
    }

    /**
     * 打开国家列表
     * @param view 当前视图
     */
    @Override
    public void onClick(View view) {
        fragment.openCountryList(view);
    }
}
