/*
 * Resolves the list_item_claims_support_date_picker layout into a DateEditText, an error text view
 * and a question text view under a ConstraintLayout root. inflate creates the tree and hands the
 * root to bind, which returns an object exposing those views as final fields. Each of the three
 * must exist when bind runs; if one is absent, construction stops with a NullPointerException that
 * names its id.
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
import com.ralbevio.grandrounds.views.DateEditText;

public final class ListItemClaimsSupportDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DateEditText dateEditor;

  @NonNull
  public final AppCompatTextView errorTextView;

  @NonNull
  public final AppCompatTextView questionText;

  @NonNull
  public static ListItemClaimsSupportDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemClaimsSupportDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root rather than the
    // parent. Attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.list_item_claims_support_date_picker, parent, false);
    // A true flag needs a non-null parent, or addView throws.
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

  private ListItemClaimsSupportDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateEditText dateEditor, @NonNull AppCompatTextView errorTextView,
      @NonNull AppCompatTextView questionText) {
    this.rootView = rootView;
    this.dateEditor = dateEditor;
    this.errorTextView = errorTextView;
    this.questionText = questionText;
  }

  @NonNull
  public static ListItemClaimsSupportDatePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if dateEditor and errorTextView are found but questionText is not, id still holds
    // R.id.questionText when the block is left. The message then ends in that view's resource
    // name, such as "<package>:id/questionText".
    missingId: {
      id = R.id.dateEditor;
      DateEditText dateEditor = (DateEditText) ViewBindings.findChildViewById(rootView, id);
      if (dateEditor == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      AppCompatTextView errorTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.questionText;
      AppCompatTextView questionText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemClaimsSupportDatePickerBinding((ConstraintLayout) rootView, dateEditor,
          errorTextView, questionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
