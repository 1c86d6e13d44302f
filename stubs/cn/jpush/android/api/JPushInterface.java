/*
 * Stand-in for JPushInterface (cn.jpush push service): there is no push service on this host, so
 * starting it and reporting the screens' resume/pause do nothing.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void init(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
