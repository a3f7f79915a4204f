/*
 * Stand-in for Umeng share's UMShareAPI (not served by any registry). The app forwards every
 * activity result to it so a pending share or sign-in could finish; the stand-in starts no share
 * and no sign-in, so there is never a pending request and a forwarded result is simply dropped.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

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

    /** Nothing is waiting for a result (no share or sign-in is ever started), so nothing happens. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
