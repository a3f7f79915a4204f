/*
 * Stand-in for Matisse's MimeType (not served by any registry): the image types the app lets the
 * user pick, plus isVideo/isGif checks on a MIME string (obfuscated names e and c, as the app
 * calls them).
 */
package com.zhihu.matisse;

public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    public static boolean isGif(String mimeType) {
        return GIF.mimeTypeName.equals(mimeType);
    }

    /** Obfuscated name of {@link #isVideo(String)}. */
    public static boolean e(String mimeType) {
        return isVideo(mimeType);
    }

    /** Obfuscated name of {@link #isGif(String)}. */
    public static boolean c(String mimeType) {
        return isGif(mimeType);
    }
}
