/*
 * Wraps the LinearLayout root of view_crisis_or_emergency_card with no child lookups. inflate
 * produces the view and passes it to bind, which only checks for null and casts.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralbevio.grandrounds.R;

/**
 * Binding for R.layout.view_crisis_or_emergency_card: the coaching focus areas' crisis or emergency card, read by its root only.
 */
public final class ViewCrisisOrEmergencyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewCrisisOrEmergencyCardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCrisisOrEmergencyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCrisisOrEmergencyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the card is attached just when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_crisis_or_emergency_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCrisisOrEmergencyCardBinding bind(@NonNull View rootView) {
    // A null root has no child lookup to fail on and would pass the cast, so this check stops a
    // binding from holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewCrisisOrEmergencyCardBinding((LinearLayout) rootView);
  }
}
