/*
 * Collects typed references to one view_coverage_content page: a loader, a scroll container, a
 * list container, a title, the app's in-network PCP card view and three included layouts wrapped
 * in their own bindings. inflate builds the page and calls bind, and bind finds each view by id in
 * a set order, wrapping each included root through its binding's bind as soon as it is found. Any
 * missing id stops the search and throws, so callers get either every field or an exception.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.presentation.coverage.ViewSeeAnInNetworkPCP;

/** Binding for view_coverage_content: one page of the coverage summary. */
public final class ViewCoverageContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included banner layout rather than a plain view, so its children are reached through
   * this binding.
   */
  @NonNull
  public final ViewSpendingYouPayMoreBinding banner;

  @NonNull
  public final ProgressBar circularLoader;

  @NonNull
  public final ViewSpendingErrorBinding clCoverageError;

  @NonNull
  public final LinearLayout llCoverageList;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final AppCompatTextView tvInNetworkTitleOne;

  @NonNull
  public final ViewCoverageYouPayPartBinding viewPartPayCard;

  @NonNull
  public final ViewSeeAnInNetworkPCP viewSeeInNetworkPcpCard;

  private ViewCoverageContentBinding(@NonNull LinearLayout rootView, @NonNull ViewSpendingYouPayMoreBinding banner, @NonNull ProgressBar circularLoader, @NonNull ViewSpendingErrorBinding clCoverageError, @NonNull LinearLayout llCoverageList, @NonNull NestedScrollView nsvContainer, @NonNull AppCompatTextView tvInNetworkTitleOne, @NonNull ViewCoverageYouPayPartBinding viewPartPayCard, @NonNull ViewSeeAnInNetworkPCP viewSeeInNetworkPcpCard) {
    this.rootView = rootView;
    this.banner = banner;
    this.circularLoader = circularLoader;
    this.clCoverageError = clCoverageError;
    this.llCoverageList = llCoverageList;
    this.nsvContainer = nsvContainer;
    this.tvInNetworkTitleOne = tvInNetworkTitleOne;
    this.viewPartPayCard = viewPartPayCard;
    this.viewSeeInNetworkPcpCard = viewSeeInNetworkPcpCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoverageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoverageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attachment is left to the addView call below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_coverage_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoverageContentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view for
    // the exception.
    int id;
    missingId: {
      id = R.id.banner;
      View bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }
      // The banner's own binding is built before the remaining lookups, so this runs even if a
      // later id turns out to be missing.
      ViewSpendingYouPayMoreBinding banner = ViewSpendingYouPayMoreBinding.bind(bannerView);

      id = R.id.circular_loader;
      // The explicit cast throws ClassCastException if the view with this id is not a ProgressBar;
      // a null result passes the cast and is caught by the check below.
      ProgressBar circularLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (circularLoader == null) {
        break missingId;
      }

      id = R.id.cl_coverage_error;
      View clCoverageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (clCoverageErrorView == null) {
        break missingId;
      }
      ViewSpendingErrorBinding clCoverageError = ViewSpendingErrorBinding.bind(clCoverageErrorView);

      id = R.id.ll_coverage_list;
      LinearLayout llCoverageList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCoverageList == null) {
        break missingId;
      }

      id = R.id.nsvContainer;
      NestedScrollView nsvContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.tv_in_network_title_one;
      AppCompatTextView tvInNetworkTitleOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInNetworkTitleOne == null) {
        break missingId;
      }

      id = R.id.view_part_pay_card;
      View viewPartPayCardView = ViewBindings.findChildViewById(rootView, id);
      if (viewPartPayCardView == null) {
        break missingId;
      }
      ViewCoverageYouPayPartBinding viewPartPayCard = ViewCoverageYouPayPartBinding.bind(viewPartPayCardView);

      id = R.id.view_see_in_network_pcp_card;
      // The found view must be the app's ViewSeeAnInNetworkPCP class; if it is missing, id still
      // equals view_see_in_network_pcp_card and the exception names it even though all seven
      // earlier lookups succeeded.
      ViewSeeAnInNetworkPCP viewSeeInNetworkPcpCard = (ViewSeeAnInNetworkPCP) ViewBindings.findChildViewById(rootView, id);
      if (viewSeeInNetworkPcpCard == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type getRoot returns.
      return new ViewCoverageContentBinding((LinearLayout) rootView, banner, circularLoader, clCoverageError, llCoverageList, nsvContainer, tvInNetworkTitleOne, viewPartPayCard, viewSeeInNetworkPcpCard);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
