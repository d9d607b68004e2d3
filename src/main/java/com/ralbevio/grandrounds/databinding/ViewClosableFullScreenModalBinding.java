/*
 * Inflates a full-screen modal layout and binds its single close-button image, exposing the
 * ConstraintLayout root through getRoot. With only one view to resolve, bind uses a plain null
 * check instead of a labeled block.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ViewClosableFullScreenModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fullScreenModalCloseButton;

  @NonNull
  public static ViewClosableFullScreenModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClosableFullScreenModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the modal root is what gets bound. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_closable_full_screen_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewClosableFullScreenModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fullScreenModalCloseButton) {
    this.rootView = rootView;
    this.fullScreenModalCloseButton = fullScreenModalCloseButton;
  }

  @NonNull
  public static ViewClosableFullScreenModalBinding bind(@NonNull View rootView) {
    // The id is kept in a variable so the same value drives both the lookup and, when the button
    // is absent, the resource name in the exception message.
    int id = R.id.full_screen_modal_close_button;
    ImageView fullScreenModalCloseButton = ViewBindings.findChildViewById(rootView, id);
    if (fullScreenModalCloseButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Requires the root to be a ConstraintLayout; otherwise the cast throws a ClassCastException.
    return new ViewClosableFullScreenModalBinding((ConstraintLayout) rootView,
        fullScreenModalCloseButton);
  }
}
