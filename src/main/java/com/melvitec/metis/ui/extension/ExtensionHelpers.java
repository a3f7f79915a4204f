/*
 * Static wrappers that forward click-listener, download and toast helpers to ExKt so they can be
 * called without Kotlin extension syntax. Only downloadToFile adds behaviour, by moving the flow's
 * upstream work to the IO dispatcher.
 */
package com.melvitec.metis.ui.extension;

import android.view.View;

import java.io.File;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.ResponseBody;

public abstract class ExtensionHelpers {
    public static void setClickListener(View view, final View.OnClickListener onClickListener) {
        ExKt.setClickListener(view, onClickListener);
    }
    /**
     * flowOn shifts only the upstream download work; collection still runs in the collector's own
     * context.
     */
    public static final Flow downloadToFile(ResponseBody body, File target) {
        // The download flow runs on Dispatchers.IO.
        return FlowKt.flowOn(ExKt.downloadToFile(body, target), Dispatchers.getIO());
    }

    /** Click listener that drops repeated taps. */
    public static void setSingleClickListener(View view, View.OnClickListener onClickListener) {
        ExKt.setSingleClickListener(view, onClickListener);
    }

    /** Same as {@link #setSingleClickListener}. */
    public static void setOnClick(View view, View.OnClickListener onClickListener) {
        ExKt.setSingleClickListener(view, onClickListener);
    }

    public static void showNormalToast(CharSequence msg) {
        // With no duration given, the toast uses 2000 as the duration.
        ExKt.showNormalToast(msg, 2000);
    }

    public static void showNormalToast(CharSequence msg, int duration) {
        ExKt.showNormalToast(msg, duration);
    }

    /**
     * Takes a string resource id in place of the text; the resolved text is shown by ExKt.
     */
    public static void showNormalToast(int resId, int duration) {
        ExKt.showNormalToast(resId, duration);
    }
}
