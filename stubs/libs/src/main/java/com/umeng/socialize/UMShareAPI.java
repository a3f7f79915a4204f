/*
 * Stand-in for Umeng share's UMShareAPI (not served by any registry). The app forwards every
 * activity result to it so a pending share or sign-in could finish; the stand-in starts no share
 * and no sign-in, so there is never a pending request and a forwarded result is simply dropped.
 * A sign-in request (getPlatformInfo) is answered at once with onError: no QQ or WeChat client
 * can be reached from here.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public final class UMShareAPI {
    private static volatile UMShareAPI instance;

    private UMShareAPI() {
    }

    /** One instance for the whole process, whatever context is passed. */
    public static UMShareAPI get(Context context) {
        UMShareAPI api = instance;
        if (api == null) {
            synchronized (UMShareAPI.class) {
                api = instance;
                if (api == null) {
                    api = new UMShareAPI();
                    instance = api;
                }
            }
        }
        return api;
    }

    /** Asks platform for the user's sign-in data; the stand-in answers with onError at once. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onError(platform, 0, new IllegalStateException(platform + " client not available"));
    }

    /** Nothing is waiting for a result (no share or sign-in is ever started), so nothing happens. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
