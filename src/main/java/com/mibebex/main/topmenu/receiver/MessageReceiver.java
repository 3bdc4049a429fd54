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
     * Starts at -1 and nothing in this class writes it, so it stays -1.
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
        // Only the first non-empty of topic, alias and user account is kept. A message carrying
        // both a topic and an alias leaves mAlias unchanged.
        mMessage = message.c();
        if (!TextUtils.isEmpty(message.f())) {
            mTopic = message.f();
        } else if (!TextUtils.isEmpty(message.d())) {
            mAlias = message.d();
        } else if (!TextUtils.isEmpty(message.e())) {
            mUserAccount = message.e();
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        mMessage = message.c();
        Logger.d("mMessage :" + mMessage);
        if (!TextUtils.isEmpty(message.f())) {
            mTopic = message.f();
            Logger.d("mTopic :" + mTopic);
        } else if (!TextUtils.isEmpty(message.d())) {
            mAlias = message.d();
            Logger.d("mAlias :" + mAlias);
        } else if (!TextUtils.isEmpty(message.e())) {
            mUserAccount = message.e();
            Logger.d("mUserAccount :" + mUserAccount);
        }
        Logger.d("mExtra :" + message.l());
        Logger.d("Description :" + message.h());
        // Assumes the extras map is non-null and holds a "uri" entry. A missing entry passes null
        // to openLink.
        AppUtil.openLink((String) message.l().get("uri"));
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {

        mMessage = message.c();
        String uri;
        Logger.d("mMessage :" + mMessage);
        if (!TextUtils.isEmpty(message.f())) {
            mTopic = message.f();
            Logger.d("mTopic :" + mTopic);
        } else if (!TextUtils.isEmpty(message.d())) {
            mAlias = message.d();
            Logger.d("mAlias :" + mAlias);
        } else if (!TextUtils.isEmpty(message.e())) {
            mUserAccount = message.e();
            Logger.d("mUserAccount :" + mUserAccount);
        }
        // A push without a "uri" extra makes uri null, and the contains call then throws before
        // any notification is shown.
        uri = (String) message.l().get("uri");
        // Only URIs containing "mibebex" broadcast the "notice_come" event. The notification
        // below is posted for every message either way.
        if(uri.contains("mibebex")){
            //站内通知到达，通知其他页面
            EventBus.getDefault().post(new NoticeEvent(),"notice_come");
        }

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .a(message.i())
                .setLargeIcon(BitmapFactory.decodeResource(MyApplication.getContext().getResources(), R.mipmap.applunch))
                .b(message.h())
                .a(true);

        Notification mNotification;

        // Two build paths are chosen by SDK level. Keep this branch if the builder calls change,
        // because older platforms take the other path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mNotification = builder.b();
        } else {
            mNotification = builder.a();
        }

        //发送通知
        mNotificationManager.notify(0, mNotification);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        Logger.d("收到onCommandResult响应");
        String command = message.a();
        Logger.d("command:" + command);
        List<String> arguments = message.b();
        // Arguments may be null or short. Missing positions become null rather than throwing.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // A result code of 0 is success. Every failure is ignored silently, so cached values
            // keep their old contents.
            if (message.c() == 0) {
                mRegId = cmdArg1;
                Logger.d("mRegId==" + mRegId);
            }
        } else if ("set-alias".equals(command)) {
            if (message.c() == 0) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.c() == 0) {
                // On unset the removed alias is still stored, so mAlias keeps the old value after
                // a successful unset.
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.c() == 0) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.c() == 0) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.c() == 0) {
                // Accept-time carries two arguments, a start and an end, taken in that order.
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Logger.d("收到响应");
        String command = message.a();
        Logger.d("注册命令" + command);
        List<String> arguments = message.b();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            if (message.c() == 0) {
                mRegId = cmdArg1;
                Logger.d("mRegId==" + mRegId);
            } else if (message.c() == 70000004L) {//push内部状态错误，遇到此类错误请联系开发人员。
                Logger.d("push内部状态错误，遇到此类错误请联系开发人员。");
            } else if (message.c() == 70000001L) {//表示由于网络原因导致的push连接失败。
                Logger.d("表示由于网络原因导致的push连接失败。");
            } else if (message.c() == 70000002L) {//push连接的认证失败。
                Logger.d("push连接的认证失败。");
            } else if (message.c() == 70000003L) {//客户端的发给PUSH通道的消息格式不合法。
                Logger.d("客户端的发给PUSH通道的消息格式不合法。");
            } else {
                Logger.d("不知道啥错误");
            }
        }

    }
}
