/*
 * Binds the dialog_input_alert layout, whose root must be a LinearLayout, to typed fields for its
 * close image, two buttons, and title and body text views. inflate creates the tree from the
 * layout resource and always passes it to bind. bind resolves the five children by id, one after
 * another, and returns a filled binding only when all are present. A missing child stops the
 * lookups at once and raises a NullPointerException naming that id.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class DialogInputAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private DialogInputAlertBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent-derived
    // LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the inflated root; attaching happens
    // below only on request, still after the parent has shaped the LayoutParams.
    View root = inflater.inflate(R.layout.dialog_input_alert, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputAlertBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run in the order below, so if several views are missing, only the first in this
    // order is reported (closeButton, then continueButton, goBackButton, body, title).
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

      // The root handed to bind must be a LinearLayout; a different root class makes this cast
      // throw ClassCastException.
      return new DialogInputAlertBinding((LinearLayout) rootView, closeButton, continueButton,
          goBackButton, inputAlertBodyTextView, inputAlertTitleView);
    }
    // Example: if closeButton and continueButton resolve but goBackButton does not, id is
    // R.id.goBackButton when control lands here, and getResourceName turns it into the full
    // package:id/goBackButton name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
