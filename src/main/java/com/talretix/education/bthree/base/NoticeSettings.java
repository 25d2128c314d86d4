/*
 * Reads and writes one boolean in the private "settings" preferences of the App instance; a
 * missing value reads as true, and a write is stored asynchronously with apply.
 */
package com.talretix.education.bthree.base;

import android.content.Context;

import com.talretix.education.bthree.App;

/**
 * The stored personalised-recommendation switch, on until the user turns it off.
 */
public final class NoticeSettings {

    private static final String PREFS = "settings";
    private static final String KEY = "notice_enabled";

    private NoticeSettings() {
    }

    public static boolean isNoticeEnabled() {
        return App.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY, true);
    }

    public static void setNoticeEnabled(boolean enabled) {
        App.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY, enabled).apply();
    }
}
