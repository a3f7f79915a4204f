/*
 * Supplies settings data: each transform call ignores its argument and returns a new LiveData from
 * liveDataFire that wraps the getData request.
 */
package com.melvitec.metis.ui.viewmodel;

import androidx.lifecycle.LiveData;

import com.melvitec.metis.http.LiveDataUtilsKt;

import unnamed.SourceFunction;

public final class SettingViewModel extends SourceFunction {
    @Override
    public final LiveData transform(Object obj) {
        return LiveDataUtilsKt.liveDataFire(new SettingViewModel$getData$1(this, null));
    }
}
