/*
 * Static helpers for the app: ISO timestamp parsing and formatting, builders for the device and
 * location request entities, device UUID derivation, RecyclerView grid setup and
 * last-visible-position lookup, window tweaks, and routing of pushed links to activities. The date
 * methods go through parseIsoDate, whose null result becomes "Unknown" in formatLocalTime and
 * expired in isExpired. buildDeviceInfo prefers getDeviceUuid and falls back to getAndroidIdUuid
 * when that result is empty.
 */
package com.mibebex.main.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.alretix.china_ad.service.http.commonEntity.DeviceInfo;
import com.alretix.china_ad.service.http.commonEntity.LocationInfo;
import com.alretix.china_ad.service.http.requestEntity.RequestBdEncoder;
import com.orhanobut.logger.Logger;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.MyApplication;
import com.mibebex.main.db.manager.UserManager;
import com.mibebex.main.main.ui.ItemDecoration;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public class AppUtil {
    /**
     * SimpleDateFormat keeps mutable parse state, so each thread gets its own instance and
     * parseIsoDate can be called from any thread.
     */
    private static final ThreadLocal<SimpleDateFormat> threadLocalFormat = new IsoDateFormatThreadLocal();

    /**
     * Parses yyyy-MM-dd'T'HH:mm:ss in the default time zone. Text the formatter rejects gives null
     * rather than an exception.
     */
    public static Date parseIsoDate(String date) {
        Date isoDate;
        try {
            isoDate = threadLocalFormat.get().parse(date);
        } catch (ParseException e) {
            isoDate = null;
        }
        return isoDate;
    }

    /**
     * Adds the zone's raw offset, which excludes daylight saving, then prints yyyy-MM-dd HH:mm:ss.
     * For example, with a +8 hour offset, T10:00:00 prints as 18:00:00.
     */
    public static String formatLocalTime(String date) {
        String format;

        Date dateDate = parseIsoDate(date);
        if (dateDate == null) {
            format = "Unknown";
        } else {
            Calendar cal = Calendar.getInstance();
            long timeZoneOffset = cal.getTimeZone().getRawOffset();// 当前时区的原始偏移
            long sendTime = dateDate.getTime() + timeZoneOffset; // 待转换型的时间戳

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 最终的时间格式
            format = formatter.format(new Date(sendTime)); // 最终的结果
        }

        return format;
    }

    /**
     * A null or empty pattern falls back to 14 digits with no separators. A malformed pattern
     * makes the SimpleDateFormat constructor throw IllegalArgumentException, which is not caught
     * here.
     */
    public static String formatNow(String dateFormat) {
        Date now = new Date();
        String formatted;

        if (TextUtils.isEmpty(dateFormat)) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
            formatted = formatter.format(now);
        } else {
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
            formatted = formatter.format(now);
        }

        return formatted;
    }

    /**
     * Same shape as parseBaiduLocation's result, but every address and coordinate field is an
     * empty string.
     */
    public static LocationInfo buildDefaultLocationInfo() {
        LocationInfo locationInfo = new LocationInfo();
        LocationInfo.LocationInfoBase locationInfoBase = new LocationInfo.LocationInfoBase();
        locationInfoBase.setType("locations");
        LocationInfo.LocationInfoBase.AttributesEntity locationInfoAttributesEntity = new LocationInfo.LocationInfoBase.AttributesEntity();
        locationInfoAttributesEntity.setStreet("");
        locationInfoAttributesEntity.setLongitude("");
        locationInfoAttributesEntity.setLatitude("");
        locationInfoAttributesEntity.setZip("");
        locationInfoAttributesEntity.setDistrict("");
        locationInfoAttributesEntity.setCountry("");
        locationInfoAttributesEntity.setState("");
        locationInfoAttributesEntity.setCity("");
        locationInfoBase.setAttributes(locationInfoAttributesEntity);
        locationInfo.setData(locationInfoBase);
        return locationInfo;
    }

    /**
     * Maps the JSON response onto the location entity: adcode goes to zip, province to state, and
     * the coordinates become strings. A response missing result, addressComponent or location
     * throws NullPointerException out of this method.
     */
    public static LocationInfo parseBaiduLocation(String str) {
        Gson gson = new Gson();
        RequestBdEncoder requestBdEncoder = gson.fromJson(str, RequestBdEncoder.class);
        String adcode = requestBdEncoder.getResult().getAddressComponent().getAdcode();//行政区划代码
        String city = requestBdEncoder.getResult().getAddressComponent().getCity();//城市名称
        String country = requestBdEncoder.getResult().getAddressComponent().getCountry();//国家名称
        String district = requestBdEncoder.getResult().getAddressComponent().getDistrict();//区县名称
        String province = requestBdEncoder.getResult().getAddressComponent().getProvince();//省份名称
        String street = requestBdEncoder.getResult().getAddressComponent().getStreet();//街道名称
        double lat = requestBdEncoder.getResult().getLocation().getLat();//纬度坐标
        double lng = requestBdEncoder.getResult().getLocation().getLng();//经度

        LocationInfo locationInfo = new LocationInfo();
        LocationInfo.LocationInfoBase locationInfoBase = new LocationInfo.LocationInfoBase();
        locationInfoBase.setType("locations");
        LocationInfo.LocationInfoBase.AttributesEntity locationInfoAttributesEntity = new LocationInfo.LocationInfoBase.AttributesEntity();
        locationInfoAttributesEntity.setStreet(street);
        locationInfoAttributesEntity.setLongitude(String.valueOf(lng));
        locationInfoAttributesEntity.setLatitude(String.valueOf(lat));
        locationInfoAttributesEntity.setZip(adcode);
        locationInfoAttributesEntity.setDistrict(district);
        locationInfoAttributesEntity.setCountry(country);
        locationInfoAttributesEntity.setState(province);
        locationInfoAttributesEntity.setCity(city);
        locationInfoBase.setAttributes(locationInfoAttributesEntity);
        locationInfo.setData(locationInfoBase);
        return locationInfo;
    }

    public static DeviceInfo buildDeviceInfo() {
        DeviceInfo deviceInfo = new DeviceInfo();
        DeviceInfo.DeviceBase deviceBase = new DeviceInfo.DeviceBase();
        deviceBase.setType("devices");
        DeviceInfo.DeviceBase.AttributesEntity deviceInspectAttributesEntity = new DeviceInfo.DeviceBase.AttributesEntity();
        String uuid;
        if (TextUtils.isEmpty(getDeviceUuid())) {
            uuid = getAndroidIdUuid();
            Logger.d((Object) "uuid:adnroidid");
        } else {
            uuid = getDeviceUuid();
            Logger.d((Object) "uuid:uuid");
        }
        deviceInspectAttributesEntity.setUuid(uuid);
        deviceInspectAttributesEntity.setOs("Android " + android.os.Build.VERSION.RELEASE);
        deviceInspectAttributesEntity.setLanguage(Locale.getDefault().getLanguage()); // 语言类型
        deviceInspectAttributesEntity.setTime_zone(TimeZone.getDefault().getID()); // 时区id
        Logger.d((Object) ("当前时区的Id为" + TimeZone.getDefault().getID()));
        deviceInspectAttributesEntity.setModel(android.os.Build.MODEL);
        String regId = MiPushClient.getRegId(MyApplication.getContext());
        Logger.d((Object) ("regid =====" + regId));
        // If MiPushClient has no registration id yet, the uuid is used as the register id instead.
        if (TextUtils.isEmpty(MiPushClient.getRegId(MyApplication.getContext()))) {
            deviceInspectAttributesEntity.setRegister_id(deviceInspectAttributesEntity.getUuid());
        } else {
            regId = MiPushClient.getRegId(MyApplication.getContext());
            deviceInspectAttributesEntity.setRegister_id(regId);
        }
        deviceBase.setAttributes(deviceInspectAttributesEntity);
        deviceInfo.setData(deviceBase);
        return deviceInfo;
    }

    /**
     * 唯一设备号
     */
    public static String getDeviceUuid() {
        // Combines three identifiers: the ANDROID_ID hash forms the high 64 bits, and the
        // device-id hash shifted left 32, OR the SIM serial hash, forms the low 64 bits. Prefixing
        // "" turns a null into the text null, so it still hashes. Any exception is logged and an
        // empty string is returned, which makes buildDeviceInfo fall back.
        String uuid = "";
        String deviceid, simSerialNumber, androidid;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) MyApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            deviceid = "" + telephonyManager.getDeviceId();
            simSerialNumber = "" + telephonyManager.getSimSerialNumber();
            androidid = "" + Settings.Secure.getString(MyApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            uuid = new UUID(androidid.hashCode(), ((long) deviceid.hashCode() << 32) | simSerialNumber.hashCode()).toString();
        } catch (Exception e) {
            Logger.d((Object) e.getMessage());
        }
        return uuid;
    }

    /**
     * Built from ANDROID_ID alone: its hash is the high bits, and the same hash shifted left 32 is
     * the low bits. The result is the same on every call for a given ANDROID_ID.
     */
    public static String getAndroidIdUuid() {
        String androidid = "" + Settings.Secure.getString(MyApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return new UUID(androidid.hashCode(), ((long) androidid.hashCode() << 32)).toString();
    }

    /**
     * 获取recyclerview当前最后一个可见的item位置
     */
    public static int findLastVisiblePosition(RecyclerView recyclerView) {
        // With no layout manager, every instanceof test fails and the final branch throws
        // NullPointerException.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int position;
        if (layoutManager instanceof LinearLayoutManager) {
            position = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            position = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // A staggered grid reports one last position per span, and the largest is returned.
            // For example, spans reporting 7 and 8 give 8.
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] into = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findLastVisibleItemPositions(into);
            position = maxOf(into);
        } else {
            // For other layout managers this is the last adapter index, which is -1 when there are
            // no items.
            position = layoutManager.getItemCount() - 1;
        }
        return position;
    }

    /**
     * An empty array yields Integer.MIN_VALUE.
     */
    private static int maxOf(int[] into) {
        int max = Integer.MIN_VALUE;
        for (int value : into) {
            max = Math.max(max, value);
        }
        return max;
    }

    /**
     * Any lookup failure is swallowed and yields an empty string.
     */
    public static String getAppVersionName() {
        Context context = MyApplication.getContext();
        String versionName = "";
        try {
            String packageName = context.getPackageName();
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Exception e) {
        }
        return versionName;
    }

    /**
     * 判断界面地区是否为中国
     */
    public static boolean isChinaLocale(Context context) {
        // Only a configuration locale whose country code is exactly CN returns true.
        return context.getResources().getConfiguration().locale.getCountry().equals("CN");
    }

    public static String getCountryCode(Context context) {
        return context.getResources().getConfiguration().locale.getCountry();
    }

    /**
     * colorId is a color resource id. Below API 21, Window.setStatusBarColor does not exist, so
     * nothing happens.
     */
    public static void setStatusBarColor(Activity activity, int colorId) {
        int version = android.os.Build.VERSION.SDK_INT;
        // 5.0以上修改状态栏
        if (version >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorId));
        }
    }

    /**
     * 判断屏幕尺寸是否为large及以上
     */
    public static boolean isLargeScreen(Context context) {
        // Masks out the screenLayout size bits, so large and xlarge return true, while small,
        // normal and undefined return false.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Alpha ranges from 0, transparent, to 1, opaque, and applies to the whole window. The
     * attributes must be written back with setAttributes to take effect.
     */
    public static void setWindowAlpha(Activity ac, float alpha) {

        WindowManager.LayoutParams lp;
        lp = ac.getWindow().getAttributes();
        lp.alpha = alpha;
        ac.getWindow().setAttributes(lp);
    }

    /**
     * Same as setWindowAlpha, but acts on the activity that ActivityStack reports as current.
     */
    public static void setCurrentActivityAlpha(float alpha) {
        ActivityStack manager = ActivityStack.getInstance();
        Activity activity = manager.getCurrentActivity();
        WindowManager.LayoutParams lp;
        lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 推送关联资料跳转
     */
    public static void openLink(String link) {
        Logger.d((Object) ("link:" + link));
        try {
            if (link.contains("apps")) {
//                跳转Google play
                String subString = link.substring(link.lastIndexOf("/") + 1, link.length());
                // The text after the last slash becomes the market details id. For example,
                // x/apps/a.b gives id=a.b.
                String path = String.format("market://details?id=" + subString, MyApplication.getContext().getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(path));
                MyApplication.getContext().startActivity(intent);
            } else if (link.contains("urls")) {
                //打开网页
                int i = link.indexOf("urls");
                // Skips urls and the two characters after it. For example, s/urls/:abc yields abc.
                String webUrl = link.substring(i + 6, link.length());
                Logger.d((Object) ("打开网页地址：" + webUrl));
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(webUrl));
                MyApplication.getContext().startActivity(intent);
            } else if (link.contains("paintings")) {
                //打开相关画作详情页
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(link));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getContext().startActivity(intent);
            } else if (link.contains(UserManager.getInstance().getUserId())) {
                Logger.d((Object) "包含用户id");
                if (UserManager.getInstance().getUser() == null) {
                    Logger.d((Object) "未登录推送自己跳精选页");
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("mibebex://unlogin/"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("mibebex://self/:" + UserManager.getInstance().getUserId()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getContext().startActivity(intent);
                }
            } else {
                Logger.d((Object) "不包含用户id");
                // Links that don't name the user are opened as given, but only for a logged-in
                // user.
                if (UserManager.getInstance().getUser() == null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("mibebex://unlogin/"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getContext().startActivity(intent);

                } else {
                    Logger.d((Object) "已登录推送跳相关页");
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(link));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getContext().startActivity(intent);
                }
            }
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("mibebex://unlogin/"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getContext().startActivity(intent);
        }

    }


    /**
     * Large screens get 3 columns and a 9 dp padding; other screens get 2 columns and 4 dp.
     * Different group offsets are also passed to ItemDecoration for each case.
     */
    public static void setupGridLayout(Context context, RecyclerView recyclerView, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        GridLayoutManager layoutManager;
        if (isLargeScreen(context)) {
            layoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        } else {
            layoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
        }
        // The lookup holds this same manager so full-width items get its span count.
        layoutManager.setSpanSizeLookup(new AdapterSpanSizeLookup(adapter, layoutManager));

        int padding = isLargeScreen(context) ? DisplayUtils.dpToPx(context, 9.0F) : DisplayUtils.dpToPx(context, 4.0F);
        ItemDecoration itemPadding = new ItemDecoration(padding);
        if (isLargeScreen(context)) {
            itemPadding.setGroupOffsets(1, 9, 9, 24, 9);
        } else {
            itemPadding.setGroupOffsets(1, 4, 4, 8, 4);
        }
        recyclerView.addItemDecoration(itemPadding);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns true when the value is missing, unparsable, or not after now once shifted by the raw
     * offset; a time equal to now counts as expired. For example, at +8 hours, a stamp one hour in
     * the past shifts to seven hours ahead, so it is not expired.
     */
    public static boolean isExpired(String expired_time) {
        if (TextUtils.isEmpty(expired_time)) {
            return true;
        }
        Date dateDate = parseIsoDate(expired_time);
        if (dateDate == null) {
            return true;
        }
        Calendar cal = Calendar.getInstance();
        long timeZoneOffset = cal.getTimeZone().getRawOffset();// 当前时区的原始偏移
        long sendTime = dateDate.getTime() + timeZoneOffset; // 待转换型的时间戳
        long overTime = sendTime - System.currentTimeMillis();
        return overTime <= 0;
    }
}
