/*
 * Lets the user send an app invitation through one of three social channels or through the address
 * book. Each channel button records an analytics event and then hands the same invitation text and
 * download link to that platform's share manager. The contacts button first makes sure
 * READ_CONTACTS is granted, asking for it if needed, and only then calls loadPhoneBook.
 * loadPhoneBook reads the contacts in the background, uploads them as one request and hands the
 * server's answer to PhoneBookAdapter. The list stays hidden until an answer with data arrives.
 */
package com.mibebex.main.setting.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.requestEntity.RequestContract;
import com.alretix.china_ad.service.http.responseEntity.ResponseContract;
import com.alretix.vivio_art.three.login.library.qq.TencentManager;
import com.alretix.vivio_art.three.login.library.wechat.WechatManager;
import com.alretix.vivio_art.three.login.library.weibo.WeiboManager;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.ShareActivity;
import com.mibebex.main.setting.adapter.PhoneBookAdapter;
import com.mibebex.main.util.AnalyticsEvents;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.PreferenceUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Invite friends, opened from Settings: sends the invitation text with the app's download link
 * through WeChat, QQ or Weibo, or lists the phone's contacts (PhoneBookAdapter). Contacts who are
 * already members can be followed; the others get the invitation by SMS.
 */
public class InvitationActivity extends ShareActivity {

    /**
     * This request code ties the permission answer in onRequestPermissionsResult to the request
     * sent from onContactsClick.
     */
    private static final int REQUEST_CONTACTS = 1;

    Toolbar toolbar;
    LinearLayout weixin;
    LinearLayout qq;
    LinearLayout weibo;
    LinearLayout contacts;
    RecyclerView phoneBook;
    PhoneBookAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setStatusBarColor(this, R.color.statebar2);
        setContentView(R.layout.activity_invitation);
        toolbar = (Toolbar) findViewById(R.id.activity_invitation_toolbar);
        weixin = (LinearLayout) findViewById(R.id.activity_invitation_weixin);
        qq = (LinearLayout) findViewById(R.id.activity_invitation_qq);
        weibo = (LinearLayout) findViewById(R.id.activity_invitation_weibo);
        contacts = (LinearLayout) findViewById(R.id.activity_invitation_contacts);
        phoneBook = (RecyclerView) findViewById(R.id.activity_invitation_phonebook);

        // Closes the screen through the shared ActivityStack rather than calling finish, so the
        // stack's own record stays in step.
        toolbar.setNavigationOnClickListener(v -> ActivityStack.getInstance().finishActivity(this));
        // The adapter is created empty here and gets its rows only later, from the server's answer
        // in loadPhoneBook.
        adapter = new PhoneBookAdapter(this);
        phoneBook.setLayoutManager(new LinearLayoutManager(this));
        phoneBook.setAdapter(adapter);
        weixin.setOnClickListener(this::onWeixinClick);
        qq.setOnClickListener(this::onQqClick);
        weibo.setOnClickListener(this::onWeiboClick);
        contacts.setOnClickListener(this::onContactsClick);
    }

    private String invitationText() {
        return getString(R.string.activity_invitation_content);
    }

    private String loadUrl() {
        return getString(R.string.app_load_url);
    }

    /**
     * WeChat receives a web page share: the download link with the app name as its title and the
     * invitation text as its description. The final false is passed unchanged to shareWebPage.
     */
    final void onWeixinClick(View v) {
        AnalyticsEvents.trackInviteWeixin(this);
        WechatManager.getInstance().shareWebPage(this, loadUrl(), getString(R.string.app_name), invitationText(), false);
    }

    final void onQqClick(View v) {
        AnalyticsEvents.trackInviteQq(this);
        // QQ gets the same title, summary and link. The listener only logs the result, and
        // cancelling does nothing.
        TencentManager.getInstance().shareSummaryToQq(this, getString(R.string.app_name), invitationText(), loadUrl(),
                new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        Logger.d("qq invitation sent");
                    }

                    @Override
                    public void onError(UiError uiError) {
                        Logger.d("qq invitation failed");
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    final void onWeiboClick(View v) {
        AnalyticsEvents.trackInviteWeibo(this);
        // Weibo receives plain text only, so the link is put straight after the invitation text
        // with no separator between them.
        WeiboManager.getInstance(this).shareText(this, invitationText() + loadUrl());
    }

    final void onContactsClick(View v) {
        AnalyticsEvents.trackInviteContacts(this);
        // The permission is requested only when it is missing. When it is already granted, the
        // address book loads at once.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACTS);
        } else {
            loadPhoneBook();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array means the request was interrupted. That case and a denial
        // both leave the list unloaded and show no message.
        if (requestCode == REQUEST_CONTACTS && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadPhoneBook();
        }
    }

    /**
     * Reads the address book off the main thread, sends it to the server, which answers which
     * numbers belong to members, and shows the answer.
     */
    private void loadPhoneBook() {
        // Without a network the method returns before anything is read or sent.
        if (!FormValidator.checkNetwork(this)) {
            return;
        }
        // The stored token is kept encrypted, so it is decrypted here and sent as a Bearer
        // authorization value. If no token is stored, the decrypt call receives an empty string.
        final String token = TokenUtil.decrypt(PreferenceUtils.getString(this, "token", ""));
        // fromCallable delays readContacts until subscription, so the query runs on the scheduler
        // chosen by the transformer. flatMap then chains the upload, so it starts only after the
        // whole list has been read. An exception in either step ends in onError, which only logs
        // it.
        Observable.fromCallable(this::readContacts)
                .flatMap(list -> ApiService.getInstance2().contract("Bearer " + token, buildRequest(list)))
                .compose(RxSchedulers.<ResponseContract>ioMainTransformer())
                .subscribe(new Subscriber<ResponseContract>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("contacts upload failed: " + e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseContract responseContract) {
                        // An answer without data is ignored, and the list stays hidden.
                        if (responseContract.getData() != null) {
                            adapter.setData(responseContract);
                            phoneBook.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Reads the Phone data table, which has one row per phone number, so a contact with two
     * numbers becomes two items. Column 0 is the display name and column 1 is the number, matching
     * the order of the projection.
     */
    List<ContactItem> readContacts() {
        List<ContactItem> items = new ArrayList<>();
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        // When the query returns a null cursor, the result is an empty list, and loadPhoneBook
        // still uploads a request with no contacts.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String phone = cursor.getString(1);
                    // Rows with a null or empty number are skipped. The name may still be null.
                    if (!TextUtils.isEmpty(phone)) {
                        // Formatting is stripped from the number. For example, "12 34-56" becomes
                        // "123456". Other characters, such as a leading plus sign or parentheses,
                        // are kept.
                        items.add(new ContactItem(cursor.getString(0), phone.replace(" ", "").replace("-", "")));
                    }
                }
            } finally {
                // Closing in finally releases the cursor even if reading a row throws.
                cursor.close();
            }
        }
        return items;
    }

    /**
     * Copies each item into a contacts entry, keeping the order, and then wraps the list as
     * data.attributes.contacts of a request whose data type is "contact_books".
     */
    private static RequestContract buildRequest(List<ContactItem> items) {
        List<RequestContract.DataBean.AttributesBean.ContactsBean> contacts = new ArrayList<>();
        for (ContactItem item : items) {
            RequestContract.DataBean.AttributesBean.ContactsBean contact = new RequestContract.DataBean.AttributesBean.ContactsBean();
            contact.setName(item.getName());
            contact.setPhone(item.getPhone());
            contacts.add(contact);
        }
        RequestContract.DataBean.AttributesBean attributes = new RequestContract.DataBean.AttributesBean();
        attributes.setContacts(contacts);
        RequestContract.DataBean data = new RequestContract.DataBean();
        data.setType("contact_books");
        data.setAttributes(attributes);
        RequestContract request = new RequestContract();
        request.setData(data);
        return request;
    }
}
