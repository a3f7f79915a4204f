package com.melvitec.metis;

/**
 * Build constants the code reads (Gradle would generate this class; the Maven build has it
 * written). WX_APP_ID is the WeChat app id App registers the WeChat API with.
 */
public final class BuildConfig {
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private BuildConfig() {
    }
}
