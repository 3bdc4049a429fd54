/*
 * Shows toasts from any thread. showToast cancels the toast stored by the previous ToastRunnable,
 * then posts a new ToastRunnable to a main-looper Handler created on first use. That runnable
 * builds the toast with the application context and saves it back into the shared field.
 */
package com.mibebex.main.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.mibebex.main.base.MyApplication;

public class ToastUtil {

    static Toast toast ;

    private ToastUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    private static Handler mainHandler ;


    /**
     * Checks twice, so only the first calls take the class lock.
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (ToastUtil.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    public static void showToast(Context context, String text, int duration) {
        if(toast!=null){
            toast.cancel();
        }

        getMainHandler().post(new ToastRunnable(MyApplication.getContext(), text, duration));
    }

    /**
     * A null context shows nothing.
     */
    public static void showText(Context context, String text) {
        if (context != null) {
            showToast(context, text, Toast.LENGTH_SHORT);
        }
    }

    public static void showResId(Context context, int resId) {
        if (context != null) {
            showToast(context, context.getResources().getString(resId),
                    Toast.LENGTH_SHORT);
        }
    }

}
