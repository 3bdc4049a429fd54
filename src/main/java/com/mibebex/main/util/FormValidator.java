/*
 * Checks login, registration, profile, password and painting form input, and turns HTTP error
 * bodies from login and registration into toasts for the user. Each validator tests its fields in
 * a fixed order, shows a toast for the first check that fails and returns false, so at most one
 * message appears per call. The connectivity check comes last in every validator, so an offline
 * user hears about it only after all fields pass. The two error handlers read the JSON error body,
 * parse it with Gson into Error, and toast the first error key they recognise, staying silent
 * otherwise.
 */
package com.mibebex.main.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.alretix.china_ad.service.http.commonEntity.Error;
import com.alretix.china_ad.service.http.crypto.NetworkUtils;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.MyApplication;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

/**
 * 表单校验工具类
 */
public class FormValidator {

    /**
     * 验证手机号注册表单
     *
     * @param context  上下文
     * @param phone    手机号
     * @param code     验证码
     * @param password 密码
     * @return true：验证通过，false：验证失败
     */
    public static boolean validatePhoneRegistration(Context context, String phone, String code, String password) {
        // TextUtils.isEmpty treats null and zero length alike, so a null field is rejected here
        // before password.length() can be reached.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showResId(context, R.string.register_hint_phone_not_empty);
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showResId(context, R.string.register_yzcode_not_empty);
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showResId(context, R.string.register_new_psd_not_empty);
            return false;
        }
        // The minimum password length is 6, so "12345" fails and "123456" passes. No upper bound
        // or character rule is applied.
        if (password.length() < 6) {
            ToastUtil.showResId(context, R.string.register_psd_not_less_six);
            return false;
        }
        // Connectivity is checked with the application context, while the toast still uses the
        // caller's context.
        if (!NetworkUtils.isNetworkConnected(MyApplication.getContext())) {
            ToastUtil.showResId(context, R.string.login_check_net);
            return false;
        }
        return true;
    }

    /**
     * 验证手机号密码表单
     *
     * @param context  上下文
     * @param phone    手机号
     * @param password 密码
     * @return true：验证通过，false：验证失败
     */
    public static boolean validatePhonePassword(Context context, String phone, String password) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showResId(context, R.string.register_hint_phone_not_empty);
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showResId(context, R.string.register_new_psd_not_empty);
            return false;
        }
        if (password.length() < 6) {
            ToastUtil.showResId(context, R.string.register_psd_not_less_six);
            return false;
        }
        if (!NetworkUtils.isNetworkConnected(MyApplication.getContext())) {
            ToastUtil.showResId(context, R.string.login_check_net);
            return false;
        }
        return true;
    }

    /**
     * 验证邮箱密码表单
     *
     * @param context  上下文
     * @param email    邮箱
     * @param password 密码
     * @return true：验证通过，false：验证失败
     */
    public static boolean validateEmailPassword(Context context, String email, String password) {
        if (TextUtils.isEmpty(email)) {
            ToastUtil.showResId(context, R.string.email_find_fail_email_not_null);
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showResId(context, R.string.register_new_psd_not_empty);
            return false;
        }
        if (password.length() < 6) {
            ToastUtil.showResId(context, R.string.register_psd_not_less_six);
            return false;
        }
        // The format is tested only after emptiness and password length, so a malformed email
        // paired with a short password reports the password problem first.
        if (!TokenUtil.isEmail(email)) {
            ToastUtil.showResId(context, R.string.email_find_fail_email_format_error);
            return false;
        }
        if (!NetworkUtils.isNetworkConnected(context)) {
            ToastUtil.showResId(context, R.string.login_check_net);
            return false;
        }
        return true;
    }

    /**
     * 验证邮箱表单
     *
     * @param context 上下文
     * @param email   邮箱
     * @return true：验证通过，false：验证失败
     */
    public static boolean validateEmail(Context context, String email) {
        if (TextUtils.isEmpty(email)) {
            ToastUtil.showResId(context, R.string.email_find_fail_email_not_null);
            return false;
        }
        if (!TokenUtil.isEmail(email)) {
            ToastUtil.showResId(context, R.string.email_find_fail_email_format_error);
            return false;
        }
        if (!NetworkUtils.isNetworkConnected(context)) {
            ToastUtil.showResId(context, R.string.login_check_net);
            return false;
        }
        return true;
    }

    /**
     * 验证邮箱和其他字段（如邮箱和密码）
     *
     * @param context 上下文
     * @param email   邮箱
     * @param field   其他字段值（如密码）
     * @return true：验证通过，false：验证失败
     */
    public static boolean validateEmailAndField(Context context, String email, String field) {
        if (TextUtils.isEmpty(email)) {
            ToastUtil.showResId(context, R.string.email_find_fail_email_not_null);
            return false;
        }
        // field is only checked for emptiness; unlike validateEmailPassword, there is no
        // six-character minimum.
        if (TextUtils.isEmpty(field)) {
            ToastUtil.showResId(context, R.string.register_new_psd_not_empty);
            return false;
        }
        if (!TokenUtil.isEmail(email)) {
            ToastUtil.showResId(context, R.string.email_find_fail_email_format_error);
            return false;
        }
        if (!NetworkUtils.isNetworkConnected(context)) {
            ToastUtil.showResId(context, R.string.login_check_net);
            return false;
        }
        return true;
    }

    /**
     * 验证个人资料修改表单
     *
     * @param context  上下文
     * @param userName 用户名
     * @param email    邮箱（可选，空则跳过）
     * @param userArea 区域
     * @param userLable 标签
     * @return true：验证通过，false：验证失败
     */
    public static boolean validateProfileForm(Context context, String userName, String email, 
                                              String userArea, String userLable) {
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.showResId(context, R.string.personal_toast_username_not_empty);
            return false;
        }
        if (containsSpecialChar(userName)) {
            ToastUtil.showText(context, context.getString(R.string.person_activity_hint_username_check));
            return false;
        }
        // email is optional: isInvalidEmail is false for null or empty input, so only a non-empty
        // malformed address is rejected.
        if (isInvalidEmail(email)) {
            ToastUtil.showResId(context, R.string.email_find_fail_email_format_error);
            return false;
        }
        // userArea and userLable must not be null, because containsSpecialChar calls contains on
        // them directly. An empty string passes because it contains nothing.
        if (containsSpecialChar(userArea)) {
            ToastUtil.showText(context, context.getString(R.string.person_activity_hint_userarea_check));
            return false;
        }
        if (containsSpecialChar(userLable)) {
            ToastUtil.showText(context, context.getString(R.string.person_activity_hint_userlable_check));
            return false;
        }
        if (!NetworkUtils.isNetworkConnected(context)) {
            ToastUtil.showResId(context, R.string.login_check_net);
            return false;
        }
        return true;
    }

    /**
     * 简单的网络检查（不做其他验证）
     *
     * @param context 上下文
     * @return true：网络正常，false：无网络
     */
    public static boolean checkNetwork(Context context) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            ToastUtil.showResId(context, R.string.login_check_net);
            return false;
        }
        return true;
    }

    /**
     * 验证绘画作品信息
     *
     * @param context     上下文
     * @param description 作品描述
     * @param theme       作品主题
     * @return true：验证通过，false：验证失败
     */
    public static boolean validatePaintingInfo(Context context, String description, String theme) {
        // description is checked before theme, so when both are empty only the description toast
        // appears.
        if (TextUtils.isEmpty(description)) {
            ToastUtil.showResId(context, R.string.hint_painting_des_no_empty);
            return false;
        }
        if (TextUtils.isEmpty(theme)) {
            ToastUtil.showResId(context, R.string.hint_painting_theme_no_empty);
            return false;
        }
        if (!NetworkUtils.isNetworkConnected(context)) {
            ToastUtil.showResId(context, R.string.login_check_net);
            return false;
        }
        return true;
    }

    /**
     * 验证修改密码表单
     *
     * @param context     上下文
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     * @return true：验证通过，false：验证失败
     */
    public static boolean validatePasswordChange(Context context, String oldPassword, String newPassword) {
        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtil.showText(context, context.getString(R.string.hint_old_password_not_empty));
            return false;
        }
        // The old password must also meet the six-character minimum, so a shorter old password is
        // rejected before any request.
        if (oldPassword.length() < 6) {
            ToastUtil.showResId(context, R.string.register_psd_not_less_six);
            return false;
        }
        if (TextUtils.isEmpty(newPassword)) {
            ToastUtil.showResId(context, R.string.register_new_psd_not_empty);
            return false;
        }
        if (newPassword.length() < 6) {
            ToastUtil.showResId(context, R.string.register_psd_not_less_six);
            return false;
        }
        if (!NetworkUtils.isNetworkConnected(MyApplication.getContext())) {
            ToastUtil.showResId(context, R.string.login_check_net);
            return false;
        }
        return true;
    }

    /**
     * 检查字符串是否包含特殊字符
     */
    public static boolean containsSpecialChar(String text) {
        // Rejects text that contains any of these punctuation characters, so "tom_lee" passes
        // while "tom.lee" fails. Underscore, hyphen, plus, equals, double quote, backtick and
        // space are not in the list.
        return text.contains("$") || text.contains("!") || text.contains("@") || text.contains("~") ||
                text.contains("#") || text.contains("%") || text.contains("^") || text.contains("&") ||
                text.contains("*") || text.contains("(") || text.contains(")") || text.contains(":") ||
                text.contains(";") || text.contains(",") || text.contains(".") || text.contains("<") ||
                text.contains(">") || text.contains("/") || text.contains("?") || text.contains("'") ||
                text.contains("\\") || text.contains("[") || text.contains("]") || text.contains("|") ||
                text.contains("{") || text.contains("}");
    }

    /**
     * 检查邮箱格式是否无效（不为空且格式不正确）
     */
    public static boolean isInvalidEmail(String email) {
        // Null or empty counts as valid here, which lets callers treat email as optional. Only a
        // non-empty string that fails TokenUtil.isEmail is invalid.
        return !TextUtils.isEmpty(email) && !TokenUtil.isEmail(email);
    }

    /**
     * 统一处理登录错误
     */
    public static void handleLoginError(Context context, Throwable e) {
        try {
            // Only HttpException is inspected; other throwables, such as connection failures,
            // produce no toast.
            if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                ResponseBody body = httpException.response().errorBody();
                try {
                    // string() consumes the body, so it is read once and kept in error for both
                    // logging and parsing. Anything thrown while reading or parsing, such as a
                    // null body, malformed JSON or a null errors list, is swallowed by the outer
                    // catch.
                    String error = body.string();
                    Logger.d(error);
                    Error errorBean = new Gson().fromJson(error, Error.class);
                    // Errors are scanned in list order, and the first entry keyed "password" or
                    // "account" decides the toast. For example, keys [email, account, password]
                    // show the account-not-found text, and a list with neither key shows nothing.
                    for (int i = 0; i < errorBean.getErrors().size(); i++) {
                        if (errorBean.getErrors().get(i).getKey().equals("password")) {
                            ToastUtil.showText(context, context.getString(R.string.login_error_hint_password_error));
                            return;
                        } else if (errorBean.getErrors().get(i).getKey().equals("account")) {
                            ToastUtil.showText(context, context.getString(R.string.login_error_hint_account_not_found));
                            return;
                        }
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 统一处理注册错误
     */
    public static void handleRegisterError(Context context, Throwable e) {
        try {
            if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                ResponseBody body = httpException.response().errorBody();
                try {
                    String error = body.string();
                    Logger.d(error);
                    Error errorBean = new Gson().fromJson(error, Error.class);
                    for (int i = 0; i < errorBean.getErrors().size(); i++) {
                        // Only the "account" key is recognised, and it maps to the account-exists
                        // message; other registration errors produce no toast.
                        if (errorBean.getErrors().get(i).getKey().equals("account")) {
                            ToastUtil.showText(context, context.getString(R.string.register_error_account_has_exist));
                            return;
                        }
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        } catch (Exception ignored) {
        }
    }
}
