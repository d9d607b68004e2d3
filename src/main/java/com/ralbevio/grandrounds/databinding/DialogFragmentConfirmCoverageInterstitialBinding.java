/*
 * Binds the ConstraintLayout root and five required views of the
 * dialog_fragment_confirm_coverage_interstitial layout to typed final fields. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each id in order and
 * either builds the binding or throws naming the first view it could not find.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;

public final class DialogFragmentConfirmCoverageInterstitialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the design-system Button, not android.widget.Button, so the layout entry with this id
   * must be that class or the lookup assignment fails with ClassCastException.
   */
  @NonNull
  public final Button continueButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView screenDescription;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final ImageView titleImage;

  private DialogFragmentConfirmCoverageInterstitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull View divider, @NonNull TextView screenDescription,
      @NonNull TextView screenTitle, @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.divider = divider;
    this.screenDescription = screenDescription;
    this.screenTitle = screenTitle;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentConfirmCoverageInterstitialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentConfirmCoverageInterstitialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater still returns the layout root for bind while using the
    // parent only for layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_confirm_coverage_interstitial, parent,
        false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentConfirmCoverageInterstitialBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any null lookup leaves id at the missing view's id and jumps past the return to the throw.
    missingId: {
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.screenDescription;
      TextView screenDescription = ViewBindings.findChildViewById(rootView, id);
      if (screenDescription == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's ConstraintLayout root. Otherwise it throws
      // ClassCastException even though all five lookups found their views.
      return new DialogFragmentConfirmCoverageInterstitialBinding((ConstraintLayout) rootView,
          continueButton, divider, screenDescription, screenTitle, titleImage);
    }
    // If titleImage were the only absent view, the four earlier lookups would pass and the message
    // would carry titleImage's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
