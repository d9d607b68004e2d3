/*
 * Binds the view_otp_editor layout, rooted at a ConstraintLayout, to six OneTimeCodeDigit fields,
 * a ConstraintLayout Group and an error text view. Both inflate overloads inflate the layout and
 * hand it to bind. bind looks up every child by ID and throws with the first one missing.
 * Otherwise callers get one instance and reach the digit views and the error message through its
 * fields.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.OneTimeCodeDigit;

public final class ViewOtpEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OneTimeCodeDigit digitFive;

  @NonNull
  public final OneTimeCodeDigit digitFour;

  @NonNull
  public final OneTimeCodeDigit digitOne;

  @NonNull
  public final OneTimeCodeDigit digitSix;

  @NonNull
  public final OneTimeCodeDigit digitThree;

  @NonNull
  public final OneTimeCodeDigit digitTwo;

  /**
   * A ConstraintLayout Group applies visibility changes to the views it references, so changing
   * this one field can show or hide several views at once; which views it covers comes from its
   * referenced IDs, not from this class.
   */
  @NonNull
  public final Group digits;

  @NonNull
  public final AppCompatTextView tvErrorMessage;

  /**
   * Private, so only bind creates instances, and only once all eight lookups returned non-null.
   */
  private ViewOtpEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull OneTimeCodeDigit digitFive, @NonNull OneTimeCodeDigit digitFour,
      @NonNull OneTimeCodeDigit digitOne, @NonNull OneTimeCodeDigit digitSix,
      @NonNull OneTimeCodeDigit digitThree, @NonNull OneTimeCodeDigit digitTwo,
      @NonNull Group digits, @NonNull AppCompatTextView tvErrorMessage) {
    this.rootView = rootView;
    this.digitFive = digitFive;
    this.digitFour = digitFour;
    this.digitOne = digitOne;
    this.digitSix = digitSix;
    this.digitThree = digitThree;
    this.digitTwo = digitTwo;
    this.digits = digits;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtpEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOtpEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here and done by hand below, so bind receives the layout root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_otp_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOtpEditorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A null lookup breaks out of this block; id then still holds the ID that failed, which is
    // used for the error.
    missingId: {
      // Lookups follow name order, not digit order: if every digit is missing the error names
      // digitFive, and digitOne is reported only once digitFive and digitFour are present.
      id = R.id.digitFive;
      OneTimeCodeDigit digitFive = ViewBindings.findChildViewById(rootView, id);
      if (digitFive == null) {
        break missingId;
      }

      id = R.id.digitFour;
      OneTimeCodeDigit digitFour = ViewBindings.findChildViewById(rootView, id);
      if (digitFour == null) {
        break missingId;
      }

      id = R.id.digitOne;
      OneTimeCodeDigit digitOne = ViewBindings.findChildViewById(rootView, id);
      if (digitOne == null) {
        break missingId;
      }

      id = R.id.digitSix;
      OneTimeCodeDigit digitSix = ViewBindings.findChildViewById(rootView, id);
      if (digitSix == null) {
        break missingId;
      }

      id = R.id.digitThree;
      OneTimeCodeDigit digitThree = ViewBindings.findChildViewById(rootView, id);
      if (digitThree == null) {
        break missingId;
      }

      id = R.id.digitTwo;
      OneTimeCodeDigit digitTwo = ViewBindings.findChildViewById(rootView, id);
      if (digitTwo == null) {
        break missingId;
      }

      id = R.id.digits;
      Group digits = ViewBindings.findChildViewById(rootView, id);
      if (digits == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      AppCompatTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and happens only after every child was found.
      return new ViewOtpEditorBinding((ConstraintLayout) rootView, digitFive, digitFour, digitOne,
          digitSix, digitThree, digitTwo, digits, tvErrorMessage);
    }
    // Produces the package:id/name form, such as package:id/digitFive, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
