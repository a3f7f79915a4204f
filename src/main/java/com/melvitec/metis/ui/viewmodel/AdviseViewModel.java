/*
 * Holds the feedback form's state and sends it. The view model keeps a fixed list of feedback
 * types for the selector, the chosen type's name and the images picked in order. submitFeedback
 * starts a coroutine on the shared dispatcher that passes the given type, content, contact,
 * attachments and two callbacks to the feedback request.
 */
package com.melvitec.metis.ui.viewmodel;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.melvitec.metis.http.beans.ArtworkTag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CompletionCallback;
import unnamed.SimpleCallback;

public final class AdviseViewModel extends BaseViewModel {
    /**
     * There are six fixed types, each built from two equal strings. Arrays.asList returns a
     * fixed-size list, so adding to or removing from it throws.
     */
    public final List feedbackTypes = Arrays.asList(new ArtworkTag[]{new ArtworkTag("课程学习相关", "课程学习相关"), new ArtworkTag("账号与权限", "账号与权限"), new ArtworkTag("界面与交互", "界面与交互"), new ArtworkTag("崩溃与卡顿", "崩溃与卡顿"), new ArtworkTag("功能建议", "功能建议"), new ArtworkTag("其他", "其他")});
    /**
     * Holds the tag name that setType picked; it stays empty until a type is chosen.
     */
    public String feedbackContent = "";
    /** The images picked for the feedback, in order. */
    public final ArrayList<Uri> media = new ArrayList<>();

    /** The feedback types, as AdviseFragment lists them. */
    public final List getFeedbackType() {
        return feedbackTypes;
    }

    /** The type picked in the selector becomes the feedback's type. */
    public final void setType(ArtworkTag tag) {
        feedbackContent = tag.getTagName();
    }

    public final void addMedium(Uri uri) {
        media.add(uri);
    }

    public final void submitFeedback(Context context, String feedbackType, String content, String contact, ArrayList attachments, SimpleCallback simpleCallback, CompletionCallback completionCallback) {
        // These getClass calls reject a null type, content or contact with a NullPointerException
        // before any request starts; attachments is not checked.
        feedbackType.getClass();
        content.getClass();
        contact.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), getDispatcher(), CoroutineStart.DEFAULT, (scope, cont) -> FeedbackRequestKt.feedback(this, attachments, context, simpleCallback, content, feedbackType, contact, completionCallback, cont));
    }
}
