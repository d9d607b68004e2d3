/*
 * Wraps the FrameLayout root of view_styled_progress_bar and exposes no children. inflate builds
 * the view and hands it to bind, which checks for null and casts.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ralbevio.grandrounds.R;

/** Typed references for R.layout.view_styled_progress_bar. */
public final class ViewStyledProgressBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewStyledProgressBarBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStyledProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStyledProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done only through addView when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_styled_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStyledProgressBarBinding bind(@NonNull View rootView) {
    // Without child lookups nothing else would catch a null root, since the cast passes null; a
    // root that is not a FrameLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewStyledProgressBarBinding((FrameLayout) rootView);
  }
}
