/*
 * Handles a tap on a message row by recording an analytics event for that message's id, then
 * opening the URI carried by the row's attribute bean.
 */
package com.mibebex.main.topmenu.adapter;

import android.view.View;

import com.alretix.china_ad.service.http.responseEntity.ResponseMessage;
import com.mibebex.main.util.AnalyticsEvents;
import com.mibebex.main.util.AppUtil;

class MessageItemClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final int position;
    final ResponseMessage.DataBean.AttributesBean bean;

    MessageItemClickListener(MessageAdapter adapter, int position, ResponseMessage.DataBean.AttributesBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // The id comes from the adapter's response at the stored position, but the link comes from
        // the bean captured at construction.
        AnalyticsEvents.trackMessageEnter(adapter.context, adapter.response.getData().get(position).getId());
        AppUtil.openLink(bean.getUri());
    }
}
