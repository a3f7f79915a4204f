package com.melvitec.metis.ui.extension;

import android.view.View;

import java.io.File;

import okhttp3.ResponseBody;

import unnamed.CoroutineDispatchers;
import unnamed.DelegatingClickListener;
import unnamed.Operator;
import unnamed.SuspendBlockFlow;

public abstract class ExtensionHelpers {
    public static void setClickListener(View view, final View.OnClickListener onClickListener) {
        // The given listener is wrapped rather than set directly.
        view.setOnClickListener(new DelegatingClickListener(onClickListener));
    }
    public static final Operator downloadToFile(ResponseBody body, File target) {
        // The download block is wrapped in SuspendBlockFlow and passed on with
        // CoroutineDispatchers.IO.
        return kotlinx.coroutines.flow.d.e(new SuspendBlockFlow(new ExKt$downloadToFile$1(body, target, null)), CoroutineDispatchers.IO);
    }
}
