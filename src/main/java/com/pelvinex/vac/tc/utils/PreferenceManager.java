/*
 * Keeps one lazily created instance that wraps a single app-private SharedPreferences file. init
 * must run with a Context before any get or put, because those use the preferences field. Writes
 * go through apply, so they are saved in the background. Reads of missing keys return "", false or
 * 0.
 */
package com.pelvinex.vac.tc.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {
    private static PreferenceManager instance = null;
    private SharedPreferences preferences;

    private PreferenceManager() {
    }

    public static PreferenceManager INSTANCE() {
        if (instance == null) {
            instance = new PreferenceManager();
        }
        return instance;
    }

    public void init(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        this.preferences = context.getSharedPreferences("com.pelvinex.vac.tc.sharedPref", 0);
    }

    public void putString(String key, String value) {
        this.preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return this.preferences.getString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        this.preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return this.preferences.getBoolean(key, false);
    }

    public void putInt(String key, int value) {
        this.preferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return this.preferences.getInt(key, 0);
    }
}
