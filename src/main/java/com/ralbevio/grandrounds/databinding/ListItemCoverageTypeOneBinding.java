/*
 * Resolves list_item_coverage_type_one, a ConstraintLayout holding a chevron image, title,
 * description and pay-percentage text views, and a divider. inflate creates the tree and passes
 * its root to bind. bind finds the five children by id in field order and returns a binding that
 * keeps them with the root, or throws naming the first id it could not find.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ListItemCoverageTypeOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChevronNext;

  @NonNull
  public final AppCompatTextView tvItemDesc;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  @NonNull
  public final AppCompatTextView tvPayPercentage;

  /**
   * Kept as a plain View. Its lookup below has no cast, so any widget type with that id satisfies
   * bind.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public static ListItemCoverageTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCoverageTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root that bind expects. The parent, if
    // non-null, only provides layout params.
    View root = inflater.inflate(R.layout.list_item_coverage_type_one, parent, false);
    // A true flag with a null parent throws at addView.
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

  private ListItemCoverageTypeOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChevronNext, @NonNull AppCompatTextView tvItemDesc,
      @NonNull AppCompatTextView tvItemTitle, @NonNull AppCompatTextView tvPayPercentage,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivChevronNext = ivChevronNext;
    this.tvItemDesc = tvItemDesc;
    this.tvItemTitle = tvItemTitle;
    this.tvPayPercentage = tvPayPercentage;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ListItemCoverageTypeOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if tv_item_title is missing, id equals R.id.tv_item_title when the block is left.
    // tv_pay_percentage and view_divider are not looked up, so a second missing view goes
    // unreported until the first is restored.
    missingId: {
      id = R.id.iv_chevron_next;
      ImageView ivChevronNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChevronNext == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      AppCompatTextView tvItemDesc =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      AppCompatTextView tvItemTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_percentage;
      AppCompatTextView tvPayPercentage =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayPercentage == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound root is a ConstraintLayout.
      return new ListItemCoverageTypeOneBinding((ConstraintLayout) rootView, ivChevronNext,
          tvItemDesc, tvItemTitle, tvPayPercentage, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
