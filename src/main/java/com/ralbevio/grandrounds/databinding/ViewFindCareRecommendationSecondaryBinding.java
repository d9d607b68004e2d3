/*
 * Gives typed access to the secondary recommendation section: a ConstraintLayout root with an
 * action text, an or-label, description and title texts, and two plain views for left and right
 * lines. inflate builds the view from its layout and hands it to bind, which requires all six
 * children and throws naming the first one not found.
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

public final class ViewFindCareRecommendationSecondaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as an AppCompatTextView, not a button type, so code using this field gets only TextView
   * methods.
   */
  @NonNull
  public final AppCompatTextView btnSecondaryAction;

  @NonNull
  public final AppCompatTextView tvOr;

  @NonNull
  public final AppCompatTextView tvSecondaryDesc;

  @NonNull
  public final AppCompatTextView tvSecondaryTitle;

  /**
   * The two line views are kept as plain View, so bind accepts any view class under these IDs.
   */
  @NonNull
  public final View viewLeftLine;

  @NonNull
  public final View viewRightLine;

  private ViewFindCareRecommendationSecondaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSecondaryAction, @NonNull AppCompatTextView tvOr,
      @NonNull AppCompatTextView tvSecondaryDesc, @NonNull AppCompatTextView tvSecondaryTitle,
      @NonNull View viewLeftLine, @NonNull View viewRightLine) {
    this.rootView = rootView;
    this.btnSecondaryAction = btnSecondaryAction;
    this.tvOr = tvOr;
    this.tvSecondaryDesc = tvSecondaryDesc;
    this.tvSecondaryTitle = tvSecondaryTitle;
    this.viewLeftLine = viewLeftLine;
    this.viewRightLine = viewRightLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching; root layout params from the layout are
   * not applied.
   */
  @NonNull
  public static ViewFindCareRecommendationSecondaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFindCareRecommendationSecondaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the layout's own root, which bind
    // casts; addView attaches it only on request, and a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.view_find_care_recommendation_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindCareRecommendationSecondaryBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so a break from the labeled block leaves it holding
    // the ID that was not found.
    int id;
    missingId: {
      id = R.id.btn_secondary_action;
      AppCompatTextView btnSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondaryAction == null) {
        break missingId;
      }

      id = R.id.tv_or;
      AppCompatTextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_secondary_desc;
      AppCompatTextView tvSecondaryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryDesc == null) {
        break missingId;
      }

      id = R.id.tv_secondary_title;
      AppCompatTextView tvSecondaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryTitle == null) {
        break missingId;
      }

      // The ID is assigned inside the call so id stays current for the error message; the same
      // holds for the right line below.
      View viewLeftLine = ViewBindings.findChildViewById(rootView, id = R.id.view_left_line);
      if (viewLeftLine == null) {
        break missingId;
      }

      View viewRightLine = ViewBindings.findChildViewById(rootView, id = R.id.view_right_line);
      if (viewRightLine == null) {
        break missingId;
      }

      // The cast runs only after all six children are found, so a differently rooted layout throws
      // ClassCastException rather than the missing-view error.
      return new ViewFindCareRecommendationSecondaryBinding((ConstraintLayout) rootView,
          btnSecondaryAction, tvOr, tvSecondaryDesc, tvSecondaryTitle, viewLeftLine, viewRightLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
