/*
 * Turns an ISO timestamp string into a short relative label (a count with a localized unit, or a
 * yesterday-style word), falls back to the full date after 120 days, and parses through a
 * per-thread formatter.
 */
package com.mibebex.main.util;

import com.mibebex.R;
import com.mibebex.main.base.MyApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    private static final ThreadLocal<SimpleDateFormat> isoDateFormatHolder =
            new IsoDateFormatHolder();

    public static String formatRelativeTime(String timeString) {
        Date date = parseIsoDate(timeString);
        String showTime = "";

        if (date == null) {
            showTime = "Unknown";
        } else {
            Calendar calendar = Calendar.getInstance();
            // now timestamp
            long now = calendar.getTimeInMillis() - calendar.getTimeZone().getRawOffset();
            // Whole days by integer division: 26 hours gives 1, which selects the yesterday label.
            long days = (now - date.getTime()) / (24 * 3600 * 1000);
            com.orhanobut.logger.Logger.d((Object) ("days time:" + days));
            // A date a full day or more in the future makes days negative, which matches no
            // branch, so the empty string is returned.
            if (days == 0) {
                int hours = (int) ((now - date.getTime()) / (60 * 60 * 1000));

                if (hours == 0) {
                    // Under a minute, including a date less than an hour ahead, still shows 1
                    // minute because of the max.
                    long minutes = Math.max((now - date.getTime()) / (60 * 1000), 1);
                    showTime = minutes + MyApplication.getContext().getString(R.string.comment_minutes_time);
                } else {
                    showTime = hours + MyApplication.getContext().getString(R.string.comment_hour_time);
                }
            } else if (days == 1) {
                showTime = MyApplication.getContext().getString(R.string.comment_yesterday);
            } else if (days == 2) {
                showTime = MyApplication.getContext().getString(R.string.comment_before_yesterday);
            } else if (days > 2 && days <= 30) {
                showTime = days + MyApplication.getContext().getString(R.string.comment_day_time);
            } else if (days > 30 && days < 120) {
                // Months are days / 30, truncated: 95 days gives 3.
                showTime = days / 30 + MyApplication.getContext().getString(R.string.comment_mouth_time);
            } else if (days >= 120) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                showTime = simpleDateFormat.format(date);
            }
        }
        return showTime;
    }

    public static Date parseIsoDate(String date) {
        try {
            // DateFormat.parse may stop before the end of the text, so trailing fractional seconds
            // or a zone suffix are ignored; text that does not match the pattern yields null.
            return isoDateFormatHolder.get().parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

}
