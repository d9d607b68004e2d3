/*
 * Holds only the LinearLayout root of the stub_no_active_care layout, with no child lookups.
 * inflate creates the view and hands it to bind, which wraps it.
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
 * Binding for R.layout.stub_no_active_care: the active care screen's empty state, read by its root only.
 */
public final class StubNoActiveCareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private StubNoActiveCareBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubNoActiveCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubNoActiveCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.stub_no_active_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubNoActiveCareBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this check is what turns a null root into a
    // NullPointerException; the cast below would let null through into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new StubNoActiveCareBinding((LinearLayout) rootView);
  }
}
