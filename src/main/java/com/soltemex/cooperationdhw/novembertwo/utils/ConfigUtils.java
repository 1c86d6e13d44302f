package com.soltemex.cooperationdhw.novembertwo.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Manifest meta-data, login state and installed-client checks.
 */
public class ConfigUtils {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    /**
     * The application's meta-data value for name, as a string; null when absent.
     */
    public static String get(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            // A missing bundle and a missing key both give null, never the text "null".
            if (meta == null || meta.get(name) == null) {
                return null;
            }
            // Meta-data that is not a string is turned into text, e.g. an integer 5 gives "5".
            return String.valueOf(meta.get(name));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * True when the stored login state is "true".
     */
    public static boolean isLogin() {
        // A missing state reads as "", so not logged in; only lowercase "true" counts.
        return "true".equals(PrefsManager.getInstance().get(PrefsManager.PrefKey.LOGINSTATE, ""));
    }

    /**
     * Whether the QQ client is installed (needs a queries entry for its package on Android 11+).
     */
    public static boolean isQQClientAvailable(Context context) {
        try {
            // Flags 0: only the package's presence is checked.
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
