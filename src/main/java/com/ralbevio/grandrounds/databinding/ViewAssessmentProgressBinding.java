/*
 * Binds the assessment progress layout, whose top view must be a ConstraintLayout, to typed
 * references for a guideline, a question-number text and two image views. Callers either inflate
 * the layout through one of the inflate methods or pass an already inflated view to bind. Both
 * routes end in bind, which finds every child and throws if one is absent.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ViewAssessmentProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline percentileCompleted;

  @NonNull
  public final AppCompatTextView tvQuestionNo;

  @NonNull
  public final ImageView viewBackground;

  @NonNull
  public final ImageView viewProgress;

  private ViewAssessmentProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline percentileCompleted, @NonNull AppCompatTextView tvQuestionNo,
      @NonNull ImageView viewBackground, @NonNull ImageView viewProgress) {
    this.rootView = rootView;
    this.percentileCompleted = percentileCompleted;
    this.tvQuestionNo = tvQuestionNo;
    this.viewBackground = viewBackground;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssessmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view stays detached, and the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAssessmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here, yet parent is still passed so the inflater can build layout
    // parameters suited to it; the view is added by hand below. When attachToParent is true,
    // parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.view_assessment_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAssessmentProgressBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The first lookup that returns null breaks out of this block, and id keeps that view's id for
    // the message below.
    missingId: {
      id = R.id.percentileCompleted;
      Guideline percentileCompleted = ViewBindings.findChildViewById(rootView, id);
      if (percentileCompleted == null) {
        break missingId;
      }

      id = R.id.tvQuestionNo;
      AppCompatTextView tvQuestionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNo == null) {
        break missingId;
      }

      id = R.id.view_background;
      ImageView viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ImageView viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // This cast runs only after every lookup has succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new ViewAssessmentProgressBinding((ConstraintLayout) rootView, percentileCompleted,
          tvQuestionNo, viewBackground, viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
