/*
 * Stand-in for the QQ SDK's Tencent entry point (not served by any registry). The app only tells
 * it, at start, that the user has agreed to the privacy policy; the stand-in keeps that flag. It
 * signs no one in.
 */
package com.tencent.tauth;

public final class Tencent {
    private static volatile boolean permissionGranted;

    private Tencent() {
    }

    /** Records whether the user has agreed that the QQ SDK may collect device data. */
    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
