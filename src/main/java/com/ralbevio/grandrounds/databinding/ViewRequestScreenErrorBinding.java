/*
 * Binds the view_request_screen_error layout, a ConstraintLayout root with one error-title text
 * view, to a typed field. Both inflate overloads end in bind, which finds that single child by id
 * or throws.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ViewRequestScreenErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvErrorTitle;

  private ViewRequestScreenErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvErrorTitle) {
    this.rootView = rootView;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRequestScreenErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRequestScreenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the call returns the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_request_screen_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRequestScreenErrorBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block; a missing tv_error_title throws at once,
    // with its package:id/tv_error_title name in the message.
    int id = R.id.tv_error_title;
    AppCompatTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvErrorTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ViewRequestScreenErrorBinding((ConstraintLayout) rootView, tvErrorTitle);
  }
}
