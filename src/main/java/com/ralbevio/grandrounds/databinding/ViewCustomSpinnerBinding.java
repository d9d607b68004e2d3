/*
 * Binds the view_custom_spinner layout to typed references for its required marker, spinner and
 * title. inflate creates the view tree and passes its root to bind, which resolves the three
 * children and keeps them alongside the ConstraintLayout root.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ViewCustomSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemRequired;

  @NonNull
  public final AppCompatSpinner itemSpinner;

  @NonNull
  public final AppCompatTextView itemTitle;

  /**
   * Reached only from bind after all three lookups succeed, so no field is ever null.
   */
  private ViewCustomSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemRequired, @NonNull AppCompatSpinner itemSpinner,
      @NonNull AppCompatTextView itemTitle) {
    this.rootView = rootView;
    this.itemRequired = itemRequired;
    this.itemSpinner = itemSpinner;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root joins parent solely
    // through addView when attachToParent is true, which makes a non-null parent necessary in that
    // case.
    View root = inflater.inflate(R.layout.view_custom_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing child: if item_spinner is absent, item_title is never
    // searched and id stays at item_spinner for the message below.
    missingId: {
      id = R.id.item_required;
      AppCompatTextView itemRequired = ViewBindings.findChildViewById(rootView, id);
      if (itemRequired == null) {
        break missingId;
      }

      id = R.id.item_spinner;
      AppCompatSpinner itemSpinner = ViewBindings.findChildViewById(rootView, id);
      if (itemSpinner == null) {
        break missingId;
      }

      id = R.id.item_title;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ViewCustomSpinnerBinding((ConstraintLayout) rootView, itemRequired, itemSpinner,
          itemTitle);
    }
    // The id is converted to its resource name so the exception text shows a readable identifier
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
