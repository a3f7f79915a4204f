package com.melvitec.metis.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import com.melvitec.metis.http.beans.ArtworkTag;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.CompletionCallback;
import unnamed.SimpleCallback;

public final class AdviseViewModel extends BaseViewModel {
    /**
     * Each tag passes the same label for both of its fields.
     */
    public final List feedbackTypes = CollectionUtils.asList(new ArtworkTag[]{new ArtworkTag("课程学习相关", "课程学习相关"), new ArtworkTag("账号与权限", "账号与权限"), new ArtworkTag("界面与交互", "界面与交互"), new ArtworkTag("崩溃与卡顿", "崩溃与卡顿  "), new ArtworkTag("功能建议", "功能建议"), new ArtworkTag("其他", "其他")});
    public String feedbackContent = "";

    public final void submitFeedback(Context context, String feedbackType, String content, String contact, ArrayList attachments, SimpleCallback simpleCallback, CompletionCallback completionCallback) {
        // Only these three strings are null-checked, each failing fast with NullPointerException.
        // Attachments, context and callbacks are passed on unchecked.
        feedbackType.getClass();
        content.getClass();
        contact.getClass();
        kotlinx.coroutines.a.g(ViewModelKt.getViewModelScope(this), this.dispatcher, new AdviseViewModel$feedback$1(attachments, this, context, simpleCallback, content, feedbackType, contact, completionCallback, null), 2);
    }
}
