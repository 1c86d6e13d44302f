package com.soltemex.cooperationdhw.novembertwo.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.soltemex.cooperationdhw.novembertwo.base.AppConfig;

/**
 * Short toasts. Calls from a background thread are posted to the main thread.
 */
public class ToastUtils {

    /**
     * Shows msg with the application context; does nothing before the application exists.
     */
    public static void show(String msg) {
        // Null until the application sets it, so early calls show nothing and raise nothing.
        Context app = AppConfig.application;
        if (app != null) {
            show(app, msg);
        }
    }

    public static void show(final Context context, final String msg) {
        if (context == null) {
            return;
        }
        // Toast needs a thread with a looper; other threads post to the main one, so there the
        // toast shows a little later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
