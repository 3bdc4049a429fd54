/*
 * Opens a fan's personal page when its row is tapped, passing the adapter's context and the
 * follower id from the attributes captured at bind time.
 */
package com.mibebex.main.personal.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.responseEntity.ResponseFansList;
import com.mibebex.main.personal.ui.OtherPersonalActivity;

/**
 * 点击粉丝时打开其个人主页.
 */
class FollowerClickListener implements View.OnClickListener {
    final MyFocusFansAdapter adapter;

    final ResponseFansList.DataBean.AttributesBean bean;

    FollowerClickListener(MyFocusFansAdapter myFocusFansAdapter, ResponseFansList.DataBean.AttributesBean attributesBean) {
        this.adapter = myFocusFansAdapter;
        this.bean = attributesBean;
    }

    @Override
    public void onClick(View v) {
        OtherPersonalActivity.startOtherPersonalActivity(adapter.context, bean.getFollower_id());
    }
}
