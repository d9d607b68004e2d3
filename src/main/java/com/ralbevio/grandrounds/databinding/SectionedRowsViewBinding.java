/*
 * Binds a layout pairing a header text view with a LinearLayout container under a ConstraintLayout
 * root. inflate creates the tree and optionally attaches it, then hands the root to bind. bind
 * resolves the two children by id and either returns a binding or throws naming the absent view.
 * The binding keeps no state apart from these final references.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class SectionedRowsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView headerTitle;

  /**
   * Held as LinearLayout, so code using it gets LinearLayout methods without casting.
   */
  @NonNull
  public final LinearLayout llCardContainer;

  private SectionedRowsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView headerTitle, @NonNull LinearLayout llCardContainer) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.llCardContainer = llCardContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionedRowsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionedRowsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params, since attachToRoot is always false here.
    View root = inflater.inflate(R.layout.sectioned_rows_view, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionedRowsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // headerTitle is looked up first, so it is the one reported when both children are missing.
      id = R.id.headerTitle;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.llCardContainer;
      LinearLayout llCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCardContainer == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed; a non-ConstraintLayout root with both
      // children present throws ClassCastException.
      return new SectionedRowsViewBinding((ConstraintLayout) rootView, headerTitle,
          llCardContainer);
    }
    // For example, a layout without llCardContainer yields a message ending in id/llCardContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
