/*
 * Stand-in for Umeng's UMUtils (not served by any registry): getUMId gives an id that stays the
 * same for this device and app: derived from Settings.Secure.ANDROID_ID, or, on a device without
 * one, a random id made once and kept in the app's preferences.
 */
package com.umeng.commonsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class UMUtils {
    private static final String PREFS = "umeng_stand_in";
    private static final String KEY_ID = "umid";

    private UMUtils() {
    }

    public static String getUMId(Context context) {
        if (context == null) {
            return null;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId != null && !androidId.isEmpty()) {
            // A name-based UUID keeps the raw ANDROID_ID out of request headers.
            return UUID.nameUUIDFromBytes(("um:" + androidId).getBytes(StandardCharsets.UTF_8)).toString();
        }
        synchronized (UMUtils.class) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String id = prefs.getString(KEY_ID, null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString(KEY_ID, id).commit();
            }
            return id;
        }
    }
}
