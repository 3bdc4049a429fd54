/*
 * Edits the stored member's profile and chains server calls through UserInfoPresenter, which reads
 * the form through the getters and answers through the callbacks. onCreate fills the form once
 * from UserManager. Avatar choices come back through onActivityResult, either from
 * DefaultHeadActivity or from the album via ClipeActivity, and end in setAvatarFile, which sets
 * filePath and shows a preview. onSaveInfo validates the form, shows the progress dialog and
 * starts either the token-and-upload path or the update directly. Each callback that ends the
 * chain dismisses the dialog, and a successful update writes the answer back to the stored user
 * and closes the screen.
 */
package com.mibebex.main.personal.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alretix.china_ad.service.http.commonEntity.Member;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.interaction.UserInfoContract;
import com.alretix.china_ad.service.http.interaction.UserInfoPresenter;
import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.db.model.User;
import com.mibebex.main.drawing.ui.ClipeActivity;
import com.mibebex.main.personal.widget.HeadSetPopupWindow;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.FormValidator;
import com.mibebex.main.util.ImageLoader;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.main.util.ToastUtil;
import com.orhanobut.logger.Logger;

import org.json.JSONObject;

import java.io.File;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 修改个人资料: edits the signed-in member's name, signature, public email, area and sex, and sets a
 * new avatar from the photo album (cropped in ClipeActivity) or from the default avatars
 * (DefaultHeadActivity). Saving uploads a chosen avatar first, then sends the text fields.
 */
public class ModiFyPersonalActivity extends BaseActivity implements UserInfoContract.View2 {

    /**
     * Request and result code of DefaultHeadActivity, which returns the saved file under
     * "filepath" (see SavePhotoSubscriber).
     */
    static final int REQUEST_DEFAULT_HEAD = 100;
    /**
     * The album and crop requests are matched against RESULT_OK, not against their own codes.
     */
    static final int REQUEST_PHOTO_ALBUM = 101;
    static final int REQUEST_CLIPE = 102;

    @Bind(R.id.activity_modify_person_toolbar)
    Toolbar toolbar;
    @Bind(R.id.activity_modify_person_head)
    RelativeLayout head;
    @Bind(R.id.activity_modify_person_image)
    CircleImageView userImage;
    @Bind(R.id.activity_modify_person_name)
    EditText userName;
    @Bind(R.id.activity_modify_person_sign)
    EditText userSignature;
    @Bind(R.id.activity_modify_person_email)
    EditText userEmail;
    @Bind(R.id.activity_modify_person_area)
    EditText userArea;
    @Bind(R.id.activity_modify_person_sex_layout)
    RelativeLayout sexLayout;
    @Bind(R.id.activity_modify_person_sex)
    TextView userSex;

    /**
     * The popup is created once and reused on every tap of the head row.
     */
    private HeadSetPopupWindow headSetPopupWindow;
    private UserInfoContract.Presenter presenter;
    /**
     * The dialog is shown by onSaveInfo and closed by every end of the save chain (upload error,
     * token error, update success or failure) and in onDestroy.
     */
    private ProgressDialog progressDialog;
    /**
     * The new avatar file, uploaded on save; null while the avatar is unchanged.
     */
    private String filePath;
    /**
     * "male" or "female" as kept in the stored user; only kept on this device.
     */
    private String sex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setStatusBarColor(this, R.color.statebar);
        setContentView(R.layout.activity_modify_personal);
        // Binding must come before setSupportActionBar and the listeners below, which all read the
        // bound fields.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The navigation listener is set after setSupportActionBar, which installs its own
        // navigation listener on the toolbar and would replace this one.
        toolbar.setNavigationOnClickListener(ModiFyPersonalNavigationClickListener.create(this));
        head.setOnClickListener(ModiFyPersonalHeadClickListener.create(this));
        sexLayout.setOnClickListener(ModiFyPersonalSexClickListener.create(this));

        headSetPopupWindow = new HeadSetPopupWindow(this);
        headSetPopupWindow.setListener(new HeadSetChoiceListener(this));
        presenter = new UserInfoPresenter(this, this);
        showUserInfo();
    }

    /**
     * Fills the form from the stored user.
     */
    private void showUserInfo() {
        User user = UserManager.getInstance().getUser();
        // Without a stored user the form stays blank and sex stays null.
        if (user == null) {
            return;
        }
        // An empty image URL keeps the layout's image instead of loading one.
        if (!TextUtils.isEmpty(user.getImageUrl())) {
            ImageLoader.loadUrlDefault(this, user.getImageUrl(), userImage);
        }
        userName.setText(user.getUsername());
        userSignature.setText(user.getUsersignature());
        userEmail.setText(user.getPublic_email());
        userArea.setText(user.getArea());
        showSex(user.getSex());
    }

    private void showSex(String value) {
        // Any other value, null included, is kept in sex as it is and shows an empty label, so a
        // save writes it back unchanged.
        sex = value;
        if ("male".equals(value)) {
            userSex.setText(R.string.personal_sex_male);
        } else if ("female".equals(value)) {
            userSex.setText(R.string.personal_sex_female);
        } else {
            userSex.setText("");
        }
    }

    /**
     * Toolbar navigation: back.
     */
    void onNavigationClick(View v) {
        ActivityStack.getInstance().finishActivity(this);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * Head row: opens the avatar source popup over a dimmed window.
     */
    void onHeadClick(View v) {
        headSetPopupWindow.setWindowAlpha(0.5f);
        // BOTTOM gravity with zero offsets on the decor view pins the popup to the bottom edge of
        // the window.
        headSetPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sex row: picks male or female.
     */
    void changeUserSex(View v) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.personal_sex)
                .setItems(new CharSequence[]{getStr(R.string.personal_sex_male), getStr(R.string.personal_sex_female)},
                        (dialog, which) -> showSex(which == 0 ? "male" : "female"))
                .show();
    }

    /**
     * Opens the system photo album; the picked image goes to ClipeActivity.
     */
    void openPhotoAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_PHOTO_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored for all three requests, including the default-head
        // one.
        if (data == null) {
            return;
        }
        // DefaultHeadActivity answers with result code 100 instead of RESULT_OK, so both codes
        // must match here.
        if (requestCode == REQUEST_DEFAULT_HEAD && resultCode == REQUEST_DEFAULT_HEAD) {
            setAvatarFile(data.getStringExtra("filepath"));
        } else if (requestCode == REQUEST_PHOTO_ALBUM && resultCode == RESULT_OK && data.getData() != null) {
            // The crop screen is given a file path, not the content URI; getImagePath resolves the
            // URI to that path.
            Intent intent = new Intent(this, ClipeActivity.class);
            intent.putExtra("clipe_image_path", getImagePath(data.getData()));
            startActivityForResult(intent, REQUEST_CLIPE);
        } else if (requestCode == REQUEST_CLIPE && resultCode == RESULT_OK) {
            // The crop may answer with a bare file name; for example "a.jpg" becomes the external
            // storage directory followed by /DCIM/Camera/a.jpg.
            setAvatarFile(getClipedImagePath(data.getStringExtra("clipe_finish_image_path")));
        }
    }

    /**
     * File path of a picked image, read from the media store.
     */
    private String getImagePath(Uri uri) {
        // uri.getPath() is the fallback when the query returns no cursor or no row.
        String path = uri.getPath();
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * ClipeActivity writes the cropped image to DCIM/Camera and returns its file name.
     */
    private String getClipedImagePath(String name) {
        // Null and absolute paths pass through unchanged, so "/sdcard/x.jpg" is returned as given.
        if (name == null || new File(name).isAbsolute()) {
            return name;
        }
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "DCIM"
                + File.separator + "Camera" + File.separator + name;
    }

    private void setAvatarFile(String path) {
        // Setting filePath is what makes the next save upload an avatar.
        filePath = path;
        Logger.d("头像文件：" + path);
        // The preview shows before any upload; the stored user's image URL changes only after a
        // successful update.
        ImageLoader.loadFile(this, new File(path), userImage);
    }

    @OnClick(R.id.activity_modify_person_save)
    public void onSaveInfo() {
        // When validation fails nothing happens; FormValidator receives the trimmed text of the
        // four fields.
        if (FormValidator.validateProfileForm(this, getUserName(), getUserEmail(), getUserArea(), getUserSignature())) {
            progressDialog = ProgressDialog.show(this, null, getStr(R.string.personal_modify_saving));
            // A null or empty filePath means the avatar is unchanged, so only the text fields are
            // sent.
            if (TextUtils.isEmpty(filePath)) {
                presenter.updateUserInfo();
            } else {
                // The avatar goes first; the text fields follow in upLoadSuccess.
                presenter.loadUploadToken();
            }
        }
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and the presenter detached before super.onDestroy.
        // ButterKnife.unbind comes last, since the getters read the bound fields.
        dismissProgress();
        presenter.detach();
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public String getId() {
        return UserManager.getInstance().getUserId();
    }

    @Override
    public String getToken() {
        return TokenUtil.decode(PreferenceUtils.getString(this, "token", ""));
    }

    @Override
    public String getUserEmail() {
        // The getters return trimmed text, so validation and the update see the same values
        // without surrounding spaces.
        return userEmail.getText().toString().trim();
    }

    @Override
    public String getUserName() {
        return userName.getText().toString().trim();
    }

    @Override
    public String getUserSignature() {
        return userSignature.getText().toString().trim();
    }

    @Override
    public String getUserArea() {
        return userArea.getText().toString().trim();
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    @Override
    public void upProgress(double percent) {
        // Upload progress is only logged; the dialog text does not change.
        Logger.d("头像上传：" + percent);
    }

    @Override
    public void upLoadErr(String error) {
        dismissProgress();
        // filePath is kept after an upload error, so the next save tries the upload again.
        ToastUtil.showResId(this, R.string.personal_modify_image_fail);
        Logger.d("头像上传失败：" + error);
    }

    @Override
    public void upLoadSuccess(JSONObject res) {
        Logger.d("头像上传成功");
        // Clearing filePath makes a later save, such as a retry after updateUserInfoError, skip
        // the upload already done.
        filePath = null;
        presenter.updateUserInfo();
    }

    @Override
    public void updateUserInfoSuncess(Member member) {
        dismissProgress();
        // Server values replace the text fields and the avatar and profile URLs; sex is taken from
        // this screen, not from the answer.
        Member.DataBean.AttributesBean attributes = member.getData().getAttributes();
        User user = UserManager.getInstance().getUser();
        // With no stored user the answer is not kept locally, but the success toast still shows
        // and the screen still closes.
        if (user != null) {
            user.setUsername(attributes.getName());
            user.setUsersignature(attributes.getSignature());
            user.setPublic_email(attributes.getPublic_email());
            user.setArea(attributes.getLocation());
            user.setImageUrl(attributes.getAvatar_url());
            user.setProfile_url(attributes.getProfile_url());
            user.setSex(sex);
            UserManager.getInstance().updateUser(user);
        }
        ToastUtil.showResId(this, R.string.personal_modify_success);
        ActivityStack.getInstance().finishActivity(this);
    }

    @Override
    public void updateUserInfoError(String result) {
        dismissProgress();
        ToastUtil.showResId(this, R.string.personal_modify_fail);
        Logger.d("修改个人信息失败：" + result);
    }

    @Override
    public void updateUserImageFail(String result) {
        // This is reached when the upload token cannot be fetched; filePath is kept, so another
        // save tries the upload again.
        dismissProgress();
        ToastUtil.showResId(this, R.string.personal_modify_image_fail);
        Logger.d("获取头像上传token失败：" + result);
    }
}
