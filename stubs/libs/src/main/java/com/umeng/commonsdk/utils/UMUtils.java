/*
 * Stand-in for Umeng's UMUtils (not served by any registry): getUMId gives a device id that stays
 * the same for one device and app signing key, derived from Settings.Secure.ANDROID_ID, or null
 * when the device has none.
 */
package com.umeng.commonsdk.utils;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class UMUtils {
    private UMUtils() {
    }

    public static String getUMId(Context context) {
        if (context == null) {
            return null;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null || androidId.isEmpty()) {
            return null;
        }
        // A name-based UUID keeps the raw ANDROID_ID out of request headers.
        return UUID.nameUUIDFromBytes(("um:" + androidId).getBytes(StandardCharsets.UTF_8)).toString();
    }
}
