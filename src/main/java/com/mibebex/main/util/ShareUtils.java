/*
 * Builds implicit intents for text and starts them all through start, which adds the new-task flag
 * when the caller is not an Activity.
 */
package com.mibebex.main.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mibebex.R;

/**
 * Hands text to the system: the share sheet, or the SMS app.
 */
public class ShareUtils {

    /** Opens the share sheet with the given text. */
    public static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser shows every time, titled with the util_share_to string, instead of going to
        // a remembered default app.
        start(context, Intent.createChooser(intent, context.getString(R.string.util_share_to)));
    }

    /** Opens the share sheet with a link. */
    public static void shareUrl(Context context, String url) {
        share(context, url);
    }

    /** Opens the SMS app with the number and the message filled in. */
    public static void sendSms(Context context, String phone, String text) {
        // The smsto: URI carries the number, and the sms_body extra fills in the message text.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        intent.putExtra("sms_body", text);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so application or service contexts get the flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
