/*
 * Wraps the patient reviews card layout, whose root is a MaterialCardView, and exposes only that
 * root. inflate creates the view, optionally adds it to a parent, then passes it to bind, which
 * checks no child ids and only casts the root.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralbevio.grandrounds.R;

/**
 * The provider details' patient reviews card (written: the class was lost and no code reads its views, so it binds its
 * root only).
 */
public final class IncludePatientReviewsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private IncludePatientReviewsBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePatientReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePatientReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching happens
    // through addView, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.include_patient_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePatientReviewsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a MaterialCardView throws ClassCastException here; a null root never
    // gets this far.
    return new IncludePatientReviewsBinding((MaterialCardView) rootView);
  }
}
