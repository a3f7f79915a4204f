/*
 * Stand-in for XPopup's ImageViewerPopupView (not served by any registry): a popup that pages
 * through images; the app's pager adapter writes the shown page into the obfuscated field u.
 */
package com.lxj.xpopup.core;

import android.content.Context;

public class ImageViewerPopupView extends BasePopupView {
    /** Index of the image now shown. */
    public int u;

    public ImageViewerPopupView(Context context) {
        super(context);
    }
}
