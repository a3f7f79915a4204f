/*
 * Stand-in for Umeng share's PlatformConfig (not served by any registry): keeps the app keys and
 * the FileProvider authority the app registers at start. Nothing is sent anywhere.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public final class PlatformConfig {
    /** App id and secret (or key) for each platform, as registered. */
    private static final Map<SHARE_MEDIA, String[]> KEYS = new EnumMap<>(SHARE_MEDIA.class);
    private static volatile String fileProvider;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        synchronized (KEYS) {
            KEYS.put(SHARE_MEDIA.WEIXIN, new String[] {appId, appSecret});
        }
    }

    public static void setQQZone(String appId, String appKey) {
        synchronized (KEYS) {
            KEYS.put(SHARE_MEDIA.QQ, new String[] {appId, appKey});
        }
    }

    public static void setFileProvider(String authority) {
        fileProvider = authority;
    }
}
