/*
 * Maps list_item_coverage, a MaterialCardView, to eleven typed children: one ConstraintLayout, two
 * ImageViews, two LinearLayouts, five AppCompatTextViews and one plain View. inflate builds the
 * views and hands the root to bind, which resolves the children by id in a fixed order and creates
 * the binding only when all of them are found. Every field is final and non-null, so code holding
 * a binding can use any of them without checks. A layout edit that drops or renames one of these
 * ids makes bind throw instead.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralbevio.grandrounds.R;

public final class ListItemCoverageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clCategoryDetailContainer;

  @NonNull
  public final ImageView ivChevronNext;

  @NonNull
  public final ImageView ivCoverageInfo;

  @NonNull
  public final LinearLayout llCoverageInfoHeader;

  @NonNull
  public final LinearLayout llCoverageItemList;

  @NonNull
  public final AppCompatTextView tvAllowanceDetailDesc;

  @NonNull
  public final AppCompatTextView tvAllowanceDetailTitle;

  @NonNull
  public final AppCompatTextView tvCoverageCategoryTitle;

  @NonNull
  public final AppCompatTextView tvCoverageExtraInfo;

  @NonNull
  public final AppCompatTextView tvPercentageExplanation;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSeparator;

  @NonNull
  public static ListItemCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not the parent, comes back for bind. The parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.list_item_coverage, parent, false);
    // Needs a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  private ListItemCoverageBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clCategoryDetailContainer, @NonNull ImageView ivChevronNext,
      @NonNull ImageView ivCoverageInfo, @NonNull LinearLayout llCoverageInfoHeader,
      @NonNull LinearLayout llCoverageItemList, @NonNull AppCompatTextView tvAllowanceDetailDesc,
      @NonNull AppCompatTextView tvAllowanceDetailTitle,
      @NonNull AppCompatTextView tvCoverageCategoryTitle,
      @NonNull AppCompatTextView tvCoverageExtraInfo,
      @NonNull AppCompatTextView tvPercentageExplanation, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.clCategoryDetailContainer = clCategoryDetailContainer;
    this.ivChevronNext = ivChevronNext;
    this.ivCoverageInfo = ivCoverageInfo;
    this.llCoverageInfoHeader = llCoverageInfoHeader;
    this.llCoverageItemList = llCoverageItemList;
    this.tvAllowanceDetailDesc = tvAllowanceDetailDesc;
    this.tvAllowanceDetailTitle = tvAllowanceDetailTitle;
    this.tvCoverageCategoryTitle = tvCoverageCategoryTitle;
    this.tvCoverageExtraInfo = tvCoverageExtraInfo;
    this.tvPercentageExplanation = tvPercentageExplanation;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static ListItemCoverageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids here mix snake_case and camelCase, for example cl_category_detail_container and
    // llCoverageInfoHeader. A layout edit must keep each id spelled exactly as referenced here,
    // whatever the field name.
    missingId: {
      // Example: with the first three views present and llCoverageInfoHeader absent, id is
      // R.id.llCoverageInfoHeader when the block is left. The lookups of the seven views after it
      // never run.
      id = R.id.cl_category_detail_container;
      ConstraintLayout clCategoryDetailContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCategoryDetailContainer == null) {
        break missingId;
      }

      id = R.id.iv_chevron_next;
      ImageView ivChevronNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChevronNext == null) {
        break missingId;
      }

      id = R.id.iv_coverage_info;
      ImageView ivCoverageInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoverageInfo == null) {
        break missingId;
      }

      id = R.id.llCoverageInfoHeader;
      LinearLayout llCoverageInfoHeader =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCoverageInfoHeader == null) {
        break missingId;
      }

      id = R.id.ll_coverage_item_list;
      LinearLayout llCoverageItemList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCoverageItemList == null) {
        break missingId;
      }

      id = R.id.tv_allowance_detail_desc;
      AppCompatTextView tvAllowanceDetailDesc =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllowanceDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_allowance_detail_title;
      AppCompatTextView tvAllowanceDetailTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllowanceDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_coverage_category_title;
      AppCompatTextView tvCoverageCategoryTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_coverage_extra_info;
      AppCompatTextView tvCoverageExtraInfo =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageExtraInfo == null) {
        break missingId;
      }

      id = R.id.tv_percentage_explanation;
      AppCompatTextView tvPercentageExplanation =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageExplanation == null) {
        break missingId;
      }

      id = R.id.view_separator;
      // This lookup has no cast, so a view of any type with this id is accepted. The other lookups
      // cast and would throw ClassCastException if their id pointed to a different widget type.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root must be a MaterialCardView for this cast. The arguments follow the constructor's
      // parameter order, which is alphabetical by field name here, so a new view must be inserted
      // at the matching position in both places.
      return new ListItemCoverageBinding((MaterialCardView) rootView, clCategoryDetailContainer,
          ivChevronNext, ivCoverageInfo, llCoverageInfoHeader, llCoverageItemList,
          tvAllowanceDetailDesc, tvAllowanceDetailTitle, tvCoverageCategoryTitle,
          tvCoverageExtraInfo, tvPercentageExplanation, viewSeparator);
    }
    // getResourceName gives the full "<package>:id/<name>" form, so the message names the exact id
    // rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
