/*
 * Shows the phone contacts returned by the server in a RecyclerView, one row per contact with a
 * single action button. Contacts with a member name are registered and get a follow button wired
 * to followContact, whose FollowResponseSubscriber repaints the row on a response. The others get
 * an invite button wired to inviteContact, which sends an SMS. Follow state lives in the response
 * data itself, invitations are tracked by row index in invitedPositions, and each bind picks one
 * of four button looks from that state.
 */
package com.mibebex.main.setting.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RequestFactory;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.responseEntity.ResponseContract;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.setting.ui.ContactItem;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.main.util.ShareUtils;

import java.util.ArrayList;
import java.util.List;

public class PhoneBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ContactItem> contactList = new ArrayList<>();
    private Context context;
    // positions of unregistered contacts that have already been invited
    private SparseBooleanArray invitedPositions;
    /**
     * Package-visible so FollowResponseSubscriber can set the followed flag on a contact in place.
     */
    ResponseContract responseContract = new ResponseContract();
    public PhoneBookAdapter(Context context) {
        this.context = context;
    }

    /**
     * Starts a fresh invited map sized to the new contact count, because old invited indexes would
     * point at different contacts; notifyDataSetChanged then rebinds every visible row.
     */
    public void setData(ResponseContract responseContract) {
        Logger.d("设置数据");
        this.responseContract = responseContract;
        invitedPositions = new SparseBooleanArray(responseContract.getData().getAttributes().getContacts().size());
        contactList.removeAll(contactList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.listitem_phonebook, parent, false);
        return new PhoneBookViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PhoneBookViewHolder) {
            // The index is captured into the click listeners; inviteContact and the follow
            // subscriber look the contact up by it again when they run.
            final int pos = holder.getLayoutPosition();
            Logger.d("服务器数据");
            final ResponseContract.DataBean.AttributesBean.ContactsBean contact = responseContract.getData().getAttributes().getContacts().get(pos);
            ((PhoneBookViewHolder) holder).userphone.setText(contact.getPhone());

            // A non-empty member name marks a registered user: name Ann with member name ann88
            // shows as Ann(ann88) with a follow button, while a contact with no member name shows
            // just its name with an invite button.
            if (!TextUtils.isEmpty(contact.getMember_name())) {
                ((PhoneBookViewHolder) holder).username.setText(contact.getName() + "(" + contact.getMember_name() + ")");

                if (responseContract.getData().getAttributes().getContacts().get(pos).isFollowed()) {
                    setFollowedState((PhoneBookViewHolder) holder);
                } else {
                    setUnfollowedState((PhoneBookViewHolder) holder);
                }

                // The stored token is decrypted on every bind, and an absent preference falls back
                // to an empty string before decryption.
                final String token = TokenUtil.decrypt(PreferenceUtils.getString(context, "token", ""));
                ((PhoneBookViewHolder) holder).invitation.setOnClickListener(FollowClickListener.create(this,token,contact,holder,pos ));

            } else {
                Logger.d(contact.getName() + "未注册");
                // SparseBooleanArray.get returns false for indexes never put, so a row counts as
                // invited only after inviteContact has marked it.
                if (invitedPositions.get(pos)) {
                    setInvitedState((PhoneBookViewHolder) holder);

                } else {
                    // setInvitableState enables the button again, since a recycled view may come
                    // from an invited row.
                    setInvitableState((PhoneBookViewHolder) holder);

                }
                ((PhoneBookViewHolder) holder).username.setText(contact.getName());
                ((PhoneBookViewHolder) holder).invitation.setOnClickListener(InviteClickListener.create(this,pos,holder) );

            }

        }
    }

    /**
     * Sends a follow request for the contact's member id, with the token in a bearer authorization
     * header. The observable goes through RxSchedulers.ioMainTransformer, and its result reaches a
     * FollowResponseSubscriber holding this row's holder and index. The row does not change until
     * that subscriber gets a response.
     */
    final void followContact(String token, ResponseContract.DataBean.AttributesBean.ContactsBean contact, RecyclerView.ViewHolder holder, int pos, View v) {
        ApiService
                .getInstance2()
                .followUser("Bearer " + token, RequestFactory.buildFollowUserRequest(contact.getMember_id()))
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new FollowResponseSubscriber(this, holder, pos));
    }

    /**
     * Texts the contact at pos the invitation string followed by the app_load_url string. It then
     * greys out the button and records pos in invitedPositions, so later binds of this index keep
     * the invited look.
     */
    final void inviteContact(int pos, RecyclerView.ViewHolder holder, View v) {
        String phoneStr = responseContract.getData().getAttributes().getContacts().get(pos).getPhone();
        String invitationContent = context.getString(R.string.activity_invitation_content);
        String loadUrl = context.getString(R.string.app_load_url);
        ShareUtils.sendSms(context, phoneStr, invitationContent + loadUrl);
        setInvitedState((PhoneBookViewHolder) holder);
        invitedPositions.put(pos, true);
    }

    @Override
    public int getItemCount() {
      // Returns 0 while the contract has no data, so rows are bound only once setData has supplied
      // contacts and created invitedPositions.
      return responseContract.getData() == null ? 0 : responseContract.getData().getAttributes().getContacts().size();

    }

    static class PhoneBookViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.activity_phonebook_username)
        TextView username;
        @Bind(R.id.activity_phonebook_userphone)
        TextView userphone;
        @Bind(R.id.activity_phonebook_invitation)
        LinearLayout invitation;
        @Bind(R.id.activity_phonebook_invitation_img)
        ImageView invitationImg;
        @Bind(R.id.activity_phonebook_invitation_text)
        TextView invitationText;

        public PhoneBookViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Package-visible because FollowResponseSubscriber calls it after a follow succeeds.
     */
    void setFollowedState(PhoneBookViewHolder holder) {
        holder.invitationText.setText(context.getString(R.string.followed));
        holder.invitationText.setTextColor(context.getResources().getColor(R.color.text_main));
        holder.invitationImg.setVisibility(View.VISIBLE);
        holder.invitationImg.setBackgroundResource(R.mipmap.focus_off);
        holder.invitation.setBackgroundResource(R.drawable.focus_button);

    }

    private void setUnfollowedState(PhoneBookViewHolder holder) {
        holder.invitationText.setText(context.getString(R.string.follow));
        holder.invitationText.setTextColor(Color.WHITE);
        holder.invitationImg.setVisibility(View.VISIBLE);
        holder.invitationImg.setBackgroundResource(R.mipmap.focus_on);
        holder.invitation.setBackgroundResource(R.drawable.focus_button_on_blue);
        holder.invitation.setEnabled(true);

    }

    private void setInvitableState(PhoneBookViewHolder holder) {
        holder.invitationText.setText(R.string.invitation);
        holder.invitationText.setTextColor(context.getResources().getColor(R.color.soft_theme_color));
        holder.invitationImg.setVisibility(View.GONE);
        holder.invitation.setBackgroundResource(R.drawable.setting_phonebook_textview);
        holder.invitation.setEnabled(true);

    }

    /**
     * Disabling the button keeps a second tap from sending another invitation SMS for the same
     * row.
     */
    private void setInvitedState(PhoneBookViewHolder holder) {
        holder.invitationText.setText(R.string.invitationed);
        holder.invitationText.setTextColor(context.getResources().getColor(R.color.text_main));
        holder.invitationImg.setVisibility(View.GONE);
        holder.invitation.setBackgroundResource(R.drawable.invitation_button_off);
        holder.invitation.setEnabled(false);

    }
}
