/*
 * Binds the view_preventive_care_detail layout, whose root is a NestedScrollView, to typed fields.
 * The inflate overloads build the tree and pass it to bind. bind finds the required children by ID
 * and throws with the first one missing. The scroll container field is the root itself, so bind
 * fills it without a lookup.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.NeedHelpView;

public final class ViewPreventiveCareDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llPlanDescription;

  /**
   * Refers to the same object as the private root returned by getRoot, so scrolling or changing
   * either one affects the same view.
   */
  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final AppCompatTextView tvCoverageSummary;

  @NonNull
  public final AppCompatTextView tvInNetworkTitleOne;

  @NonNull
  public final NeedHelpView viewNeedHelp;

  private ViewPreventiveCareDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llPlanDescription, @NonNull NestedScrollView nsvContainer,
      @NonNull AppCompatTextView tvCoverageSummary, @NonNull AppCompatTextView tvInNetworkTitleOne,
      @NonNull NeedHelpView viewNeedHelp) {
    this.rootView = rootView;
    this.llPlanDescription = llPlanDescription;
    this.nsvContainer = nsvContainer;
    this.tvCoverageSummary = tvCoverageSummary;
    this.tvInNetworkTitleOne = tvInNetworkTitleOne;
    this.viewNeedHelp = viewNeedHelp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreventiveCareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreventiveCareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching by hand below keeps the layout root,
    // not the parent, as the argument to bind.
    View root = inflater.inflate(R.layout.view_preventive_care_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreventiveCareDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A null lookup breaks out of this block, leaving id at the ID that failed.
    missingId: {
      id = R.id.ll_plan_description;
      LinearLayout llPlanDescription = ViewBindings.findChildViewById(rootView, id);
      if (llPlanDescription == null) {
        break missingId;
      }

      // No lookup here, and id is not updated: a root of another type fails with a
      // ClassCastException instead of the missing-view message, while a missing
      // ll_plan_description is still reported first because its lookup runs earlier.
      NestedScrollView nsvContainer = (NestedScrollView) rootView;

      id = R.id.tv_coverage_summary;
      AppCompatTextView tvCoverageSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageSummary == null) {
        break missingId;
      }

      id = R.id.tv_in_network_title_one;
      AppCompatTextView tvInNetworkTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvInNetworkTitleOne == null) {
        break missingId;
      }

      id = R.id.view_need_help;
      NeedHelpView viewNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (viewNeedHelp == null) {
        break missingId;
      }

      // The root is cast again and stored as both rootView and nsvContainer, so the two fields
      // refer to one object.
      return new ViewPreventiveCareDetailBinding((NestedScrollView) rootView, llPlanDescription,
          nsvContainer, tvCoverageSummary, tvInNetworkTitleOne, viewNeedHelp);
    }
    // Gives the package:id/name form of the failed ID, such as package:id/tv_coverage_summary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
