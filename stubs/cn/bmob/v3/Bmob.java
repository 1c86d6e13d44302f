/*
 * Stand-in for Bmob (cn.bmob.v3 cloud backend): keeps the application key that cloud calls send.
 */
package cn.bmob.v3;

import android.content.Context;

public class Bmob {

    static String appKey;

    public static void initialize(Context context, String applicationKey) {
        appKey = applicationKey;
    }
}
