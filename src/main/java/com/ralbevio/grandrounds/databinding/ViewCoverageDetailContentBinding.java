/*
 * Gives typed handles into one view_coverage_detail_content page: an included banner layout
 * wrapped in its own binding, a loader, a plan description container, two text views and the app's
 * NeedHelpView. inflate builds the view and passes it to bind, which finds the six children in a
 * fixed order and throws on the first one missing, naming its id. The banner's binding is built as
 * soon as its view is found, before the other five lookups.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.NeedHelpView;

/** Binding for view_coverage_detail_content: one page of a service's coverage details. */
public final class ViewCoverageDetailContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewSpendingYouPayMoreBinding banner;

  @NonNull
  public final ProgressBar circularLoader;

  @NonNull
  public final LinearLayout llPlanDescription;

  @NonNull
  public final AppCompatTextView tvCoverageDesc;

  @NonNull
  public final AppCompatTextView tvCoverageSummary;

  @NonNull
  public final NeedHelpView viewNeedHelp;

  private ViewCoverageDetailContentBinding(@NonNull LinearLayout rootView, @NonNull ViewSpendingYouPayMoreBinding banner, @NonNull ProgressBar circularLoader, @NonNull LinearLayout llPlanDescription, @NonNull AppCompatTextView tvCoverageDesc, @NonNull AppCompatTextView tvCoverageSummary, @NonNull NeedHelpView viewNeedHelp) {
    this.rootView = rootView;
    this.banner = banner;
    this.circularLoader = circularLoader;
    this.llPlanDescription = llPlanDescription;
    this.tvCoverageDesc = tvCoverageDesc;
    this.tvCoverageSummary = tvCoverageSummary;
    this.viewNeedHelp = viewNeedHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoverageDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoverageDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent as a source of layout params only; the
    // check below attaches when asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_coverage_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoverageDetailContentBinding bind(@NonNull View rootView) {
    // Each step writes its id here before searching, so the exception after the block can name the
    // missing view; if tv_coverage_desc is absent, banner, loader and plan description were found
    // but the message names tv_coverage_desc.
    int id;
    missingId: {
      id = R.id.banner;
      View bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }
      ViewSpendingYouPayMoreBinding banner = ViewSpendingYouPayMoreBinding.bind(bannerView);

      id = R.id.circular_loader;
      ProgressBar circularLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (circularLoader == null) {
        break missingId;
      }

      id = R.id.ll_plan_description;
      // The cast throws ClassCastException when a view with this id exists but is not a
      // LinearLayout; a missing view yields null, which the cast passes on to the null check.
      LinearLayout llPlanDescription = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlanDescription == null) {
        break missingId;
      }

      id = R.id.tv_coverage_desc;
      AppCompatTextView tvCoverageDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageDesc == null) {
        break missingId;
      }

      id = R.id.tv_coverage_summary;
      AppCompatTextView tvCoverageSummary = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageSummary == null) {
        break missingId;
      }

      id = R.id.view_need_help;
      // The cast ties this layout to the app's NeedHelpView class; a view of another type under
      // this id fails here.
      NeedHelpView viewNeedHelp = (NeedHelpView) ViewBindings.findChildViewById(rootView, id);
      if (viewNeedHelp == null) {
        break missingId;
      }

      return new ViewCoverageDetailContentBinding((LinearLayout) rootView, banner, circularLoader, llPlanDescription, tvCoverageDesc, tvCoverageSummary, viewNeedHelp);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
