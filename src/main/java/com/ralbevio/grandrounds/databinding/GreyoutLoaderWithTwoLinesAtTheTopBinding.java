/*
 * Binds the greyout_loader_with_two_lines_at_the_top layout to a progress bar and two text views
 * inside a ConstraintLayout root. It reuses the ids pb_loader and tv_message that the
 * greyout_loader layout also uses, and adds tv_description. Each lookup searches only under the
 * root passed to bind. inflate hands its new root to bind, which checks all three children before
 * the private constructor runs.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class GreyoutLoaderWithTwoLinesAtTheTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvMessage;

  private GreyoutLoaderWithTwoLinesAtTheTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoader, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.pbLoader = pbLoader;
    this.tvDescription = tvDescription;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreyoutLoaderWithTwoLinesAtTheTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreyoutLoaderWithTwoLinesAtTheTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the layout root is returned and then optionally added to
    // parent below.
    View root = inflater.inflate(R.layout.greyout_loader_with_two_lines_at_the_top, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreyoutLoaderWithTwoLinesAtTheTopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // With tv_description absent, pb_loader is found, id is left at R.id.tv_description, and
    // tv_message is never searched.
    missingId: {
      id = R.id.pb_loader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all three children are found.
      return new GreyoutLoaderWithTwoLinesAtTheTopBinding((ConstraintLayout) rootView, pbLoader,
          tvDescription, tvMessage);
    }
    // The message carries the full resource name in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
