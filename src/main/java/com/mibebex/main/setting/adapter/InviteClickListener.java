/*
 * Click handler for an unregistered contact's invite button; it keeps the adapter, row index and
 * view holder captured at bind time and passes them with the tapped view to
 * PhoneBookAdapter.inviteContact, and instances are made through create.
 */
package com.mibebex.main.setting.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class InviteClickListener implements View.OnClickListener {
  private final PhoneBookAdapter adapter;
  private final int pos;
  private final RecyclerView.ViewHolder holder;

  private InviteClickListener(PhoneBookAdapter adapter, int pos, RecyclerView.ViewHolder holder) {
    this.adapter = adapter;
    this.pos = pos;
    this.holder = holder;
  }

  public static View.OnClickListener create( PhoneBookAdapter adapter,int pos, RecyclerView.ViewHolder holder) {
    return      new InviteClickListener(adapter,  pos,  holder);
  }

  @Override
  public void onClick(View view) {
    adapter.inviteContact(pos, holder, view);
  }
}
