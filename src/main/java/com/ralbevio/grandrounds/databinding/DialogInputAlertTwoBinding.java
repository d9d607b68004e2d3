/*
 * Gives typed access to the dialog_input_alert_two layout, which carries the same five child ids
 * as the dialog_input_alert binding in this package but sits under a ConstraintLayout root.
 * inflate turns the layout resource into a view tree, optionally adds it to a parent, then always
 * calls bind. bind fetches each child by id in turn and builds the binding only if all five exist.
 * Otherwise it throws for the first absent id.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class DialogInputAlertTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final AppCompatButton goBackButton;

  @NonNull
  public final AppCompatTextView inputAlertBodyTextView;

  @NonNull
  public final AppCompatTextView inputAlertTitleView;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field is ever null
   * afterwards.
   */
  private DialogInputAlertTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatButton continueButton,
      @NonNull AppCompatButton goBackButton, @NonNull AppCompatTextView inputAlertBodyTextView,
      @NonNull AppCompatTextView inputAlertTitleView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.goBackButton = goBackButton;
    this.inputAlertBodyTextView = inputAlertBodyTextView;
    this.inputAlertTitleView = inputAlertTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputAlertTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without LayoutParams from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputAlertTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_input_alert_two, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputAlertTwoBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      AppCompatButton goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.inputAlertBodyTextView;
      AppCompatTextView inputAlertBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputAlertBodyTextView == null) {
        break missingId;
      }

      id = R.id.inputAlertTitleView;
      AppCompatTextView inputAlertTitleView = ViewBindings.findChildViewById(rootView, id);
      if (inputAlertTitleView == null) {
        break missingId;
      }

      // Fails with ClassCastException if bind was given a root that is not a ConstraintLayout.
      return new DialogInputAlertTwoBinding((ConstraintLayout) rootView, closeButton, continueButton,
          goBackButton, inputAlertBodyTextView, inputAlertTitleView);
    }
    // Example: with closeButton, continueButton and goBackButton present but
    // inputAlertBodyTextView absent, the message names R.id.inputAlertBodyTextView and the title
    // lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
