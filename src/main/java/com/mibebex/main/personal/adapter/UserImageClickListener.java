/*
 * Opens OtherPersonalActivity for the member of a followed-people row. It keeps the row's
 * attributes bean itself rather than a position, so the member id is the one seen at bind time.
 */
package com.mibebex.main.personal.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.responseEntity.ResponseMyFocusPeople;
import com.mibebex.main.personal.ui.OtherPersonalActivity;

/**
 * 点击关注的人的头像时打开其个人主页.
 */
class UserImageClickListener implements View.OnClickListener {
    final MyFocusPeopleAdapter adapter;

    final ResponseMyFocusPeople.DataBean.AttributesBean bean;

    UserImageClickListener(MyFocusPeopleAdapter myFocusPeopleAdapter, ResponseMyFocusPeople.DataBean.AttributesBean attributesBean) {
        this.adapter = myFocusPeopleAdapter;
        this.bean = attributesBean;
    }

    @Override
    public void onClick(View v) {
        OtherPersonalActivity.startOtherPersonalActivity(adapter.context, bean.getMember_id());
    }
}
