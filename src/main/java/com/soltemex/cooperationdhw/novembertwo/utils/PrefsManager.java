package com.soltemex.cooperationdhw.novembertwo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.soltemex.cooperationdhw.novembertwo.base.AppConfig;

/**
 * Account and config values in the application's SharedPreferences, one entry per PrefKey
 * (stored under the key's name).
 */
public class PrefsManager {

    /**
     * Values are stored under name(), so renaming a constant loses what was saved under the old
     * name.
     */
    public enum PrefKey {
        USERNAME, LOGINSTATE, USERTOKEN, USERTEL, USERID, USERSEX, LOGINTIME, SCNUM, FBNUM, ALTERNATEURL
    }

    private static final String FILE = "app_prefs";
    private static final PrefsManager INSTANCE = new PrefsManager();

    private PrefsManager() {
    }

    public static PrefsManager getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on every call, so a new application instance gets its own preferences.
     */
    private SharedPreferences prefs() {
        // Null until the application sets it; every call here would then throw.
        Context app = AppConfig.application;
        return app.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public void put(PrefKey key, String value) {
        // apply writes to disk later, but a get right after already sees the new value.
        prefs().edit().putString(key.name(), value).apply();
    }

    public String get(PrefKey key, String defValue) {
        return prefs().getString(key.name(), defValue);
    }

    public void remove(PrefKey key) {
        prefs().edit().remove(key.name()).apply();
    }
}
