/*
 * Handles callbacks from the Xiaomi push SDK. For each message it records the content and
 * targeting fields. When a notification push arrives it broadcasts an in-app event and posts a
 * system notification, and when one is tapped it opens the pushed link. It also stores the results
 * of registration, alias, topic and accept-time commands. Every callback writes into the same
 * instance fields, and a failed command leaves earlier values in place.
 */
package com.mibebex.main.topmenu.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.mibebex.R;
import com.mibebex.main.base.MyApplication;
import com.mibebex.main.topmenu.search.NoticeEvent;
import com.mibebex.main.util.AppUtil;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * @Description: 接收push消息
 */

public class MessageReceiver extends PushMessageReceiver {

    /**
     * Per-instance state shared by all callbacks; each callback overwrites only the fields its
     * branch reaches, so values from earlier calls remain otherwise.
     */
    private long mResultCode = -1;
    private String mReason;
    private String mCommand;
    private String mMessage;
    private String mTopic;
    private String mAlias;
    private String mUserAccount;
    private String mStartTime;
    private String mEndTime;
    private String mRegId;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        // Only the first non-empty of topic, alias and user account is stored, in that order: a
        // message with both a topic and an alias sets mTopic and leaves mAlias as it was.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
    }

    /**
     * Runs when the user taps a push notification; after logging the message it passes the "uri"
     * extra to AppUtil.openLink, which receives null when the push carried no such key.
     */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        Logger.d("mMessage :" + mMessage);
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
            Logger.d("mTopic :" + mTopic);
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
            Logger.d("mAlias :" + mAlias);
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
            Logger.d("mUserAccount :" + mUserAccount);
        }
        Logger.d("mExtra :" + message.getExtra());
        Logger.d("Description :" + message.getDescription());
        AppUtil.openLink(message.getExtra().get("uri"));
    }

    /**
     * Runs when a notification push reaches the device: records the targeting fields as the other
     * callbacks do, then signals in-app listeners and shows a notification built from the message
     * title and description.
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {

        mMessage = message.getContent();
        String uri;
        Logger.d("mMessage :" + mMessage);
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
            Logger.d("mTopic :" + mTopic);
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
            Logger.d("mAlias :" + mAlias);
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
            Logger.d("mUserAccount :" + mUserAccount);
        }
        // A push without a "uri" extra makes uri null; it broadcasts no event but is still
        // shown as a notification.
        uri = message.getExtra().get("uri");
        // Only URIs containing "mibebex" broadcast the "notice_come" event. The notification
        // below is posted for every message either way.
        if(uri != null && uri.contains("mibebex")){
            //站内通知到达，通知其他页面
            EventBus.getDefault().post(new NoticeEvent(),"notice_come");
        }

        // The notification is posted with the fixed id 0, so each new arrival replaces the one
        // still showing rather than stacking.
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Small and large icons use the same launcher image, the large one decoded through the
        // application context; auto-cancel removes the notification once tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setContentTitle(message.getTitle())
                .setSmallIcon(R.mipmap.applunch)
                .setLargeIcon(BitmapFactory.decodeResource(MyApplication.getContext().getResources(), R.mipmap.applunch))
                .setContentText(message.getDescription())
                .setAutoCancel(true);

        Notification mNotification;

        // build() exists from API 16 on; older devices fall back to getNotification().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mNotification = builder.build();
        } else {
            mNotification = builder.getNotification();
        }

        //发送通知
        mNotificationManager.notify(0, mNotification);
    }

    /**
     * Stores the first one or two command arguments in the matching fields, but only when the
     * result code is 0.
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        Logger.d("收到onCommandResult响应");
        String command = message.getCommand();
        Logger.d("command:" + command);
        List<String> arguments = message.getCommandArguments();
        // A null or empty argument list gives two nulls, and a one-element list leaves cmdArg2
        // null, so accept-time with a single argument stores a start but a null end.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            if (message.getResultCode() == 0) {
                mRegId = cmdArg1;
                Logger.d("mRegId==" + mRegId);
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0) {
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0) {
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }
    }

    /**
     * Acts only on the register command: code 0 stores the registration id from the first
     * argument, four known failure codes each log their own message, and any other code logs a
     * generic one.
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Logger.d("收到响应");
        String command = message.getCommand();
        Logger.d("注册命令" + command);
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            if (message.getResultCode() == 0) {
                mRegId = cmdArg1;
                Logger.d("mRegId==" + mRegId);
            } else if (message.getResultCode() == 70000004L) {//push内部状态错误，遇到此类错误请联系开发人员。
                Logger.d("push内部状态错误，遇到此类错误请联系开发人员。");
            } else if (message.getResultCode() == 70000001L) {//表示由于网络原因导致的push连接失败。
                Logger.d("表示由于网络原因导致的push连接失败。");
            } else if (message.getResultCode() == 70000002L) {//push连接的认证失败。
                Logger.d("push连接的认证失败。");
            } else if (message.getResultCode() == 70000003L) {//客户端的发给PUSH通道的消息格式不合法。
                Logger.d("客户端的发给PUSH通道的消息格式不合法。");
            } else {
                Logger.d("不知道啥错误");
            }
        }

    }
}
