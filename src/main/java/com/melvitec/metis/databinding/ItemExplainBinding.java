/*
 * Inflates item_explain and binds two text children under a ConstraintLayout root: a plain
 * TextView for tv_answer and a SuperTextView for tv_question. Both inflate overloads delegate to
 * bind, which finds the children in that order and returns null after reporting the first missing
 * id.
 */
package com.melvitec.metis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melvitec.metis.R;

import unnamed.ViewBindingRoot;
import unnamed.MissingViewReporter;
import unnamed.ViewFinder;

public final class ItemExplainBinding implements ViewBindingRoot {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final SuperTextView tvQuestion;

  private ItemExplainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAnswer,
      @NonNull SuperTextView tvQuestion) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the view gets the parent's layout params. It is added by hand
    // below only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemExplainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_answer;
      TextView tvAnswer = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question;
      // The cast needs the tv_question view to be a SuperTextView; a plain TextView with this id
      // would throw ClassCastException.
      SuperTextView tvQuestion = (SuperTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the getRoot override returns
      // it with that type.
      return new ItemExplainBinding((ConstraintLayout) rootView, tvAnswer, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    MissingViewReporter.reportMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
