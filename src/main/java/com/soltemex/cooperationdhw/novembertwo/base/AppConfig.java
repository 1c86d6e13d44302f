/*
 * Static holder for the running Application, set in MyApplication.onCreate, plus app key and code
 * strings.
 */
package com.soltemex.cooperationdhw.novembertwo.base;

import android.app.Application;

public class AppConfig {
    public static Application application;
    public static String appKey = "YOUR_APP_KEY";
    public static String appCode = "YOUR_APP_CODE";

}
