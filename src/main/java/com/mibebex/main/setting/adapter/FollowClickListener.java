/*
 * Click handler for a registered contact's follow button. It captures the adapter, bearer token,
 * contact, view holder and row index when a row is bound. On a tap it hands them, with the tapped
 * view, to PhoneBookAdapter.followContact, which sends the request. Instances come only from
 * create, since the constructor is private.
 */
package com.mibebex.main.setting.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alretix.china_ad.service.http.responseEntity.ResponseContract;

final class FollowClickListener implements View.OnClickListener {
  private final PhoneBookAdapter adapter;
  private final String token;
  private final ResponseContract.DataBean.AttributesBean.ContactsBean contact;
  private final RecyclerView.ViewHolder holder;
  private final int pos;

  private FollowClickListener(PhoneBookAdapter adapter, String token,
                              ResponseContract.DataBean.AttributesBean.ContactsBean contact,
                              RecyclerView.ViewHolder holder, int pos) {
    this.adapter = adapter;
    this.token = token;
    this.contact = contact;
    this.holder = holder;
    this.pos = pos;
  }

  public static View.OnClickListener create( PhoneBookAdapter adapter, String token,
                                             ResponseContract.DataBean.AttributesBean.ContactsBean contact,
                                             RecyclerView.ViewHolder holder, int pos) {
    return      new FollowClickListener(adapter,  token,  contact, holder, pos);
  }

  @Override
  public void onClick(View view) {
    // These are the values captured at bind time, so a tap acts on the row as it was when it was
    // bound.
    adapter.followContact(token, contact, holder, pos, view);
  }
}
