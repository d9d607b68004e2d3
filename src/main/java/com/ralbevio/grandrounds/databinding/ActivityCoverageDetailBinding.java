/*
 * Binds the coverage-detail screen: a TabLayout and a ViewPager2 next to four included layouts,
 * each wrapped in its own child binding (error, toolbar, loader and preventive-care detail).
 * inflate builds the view tree and hands it to bind. bind looks up six children by ID, turning
 * each included view into its binding right after it is found. It returns an immutable holder or
 * throws, naming the first missing ID.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralbevio.grandrounds.R;

public final class ActivityCoverageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewSpendingErrorBinding clError;

  /**
   * The toolbar here is an included layout wrapped in ViewToolbarTypeTwoBinding, not a Toolbar
   * widget, so toolbar views are reached through that binding.
   */
  @NonNull
  public final ViewToolbarTypeTwoBinding coverageDetailToolbar;

  @NonNull
  public final GreyoutLoaderBinding customLoader;

  @NonNull
  public final TabLayout tlCoverageDetail;

  @NonNull
  public final ViewPreventiveCareDetailBinding viewPreventiveDetail;

  @NonNull
  public final ViewPager2 vpCoverageDetail;

  /**
   * Reachable only from bind, so every instance holds six resolved, non-null references.
   */
  private ActivityCoverageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewSpendingErrorBinding clError,
      @NonNull ViewToolbarTypeTwoBinding coverageDetailToolbar,
      @NonNull GreyoutLoaderBinding customLoader, @NonNull TabLayout tlCoverageDetail,
      @NonNull ViewPreventiveCareDetailBinding viewPreventiveDetail,
      @NonNull ViewPager2 vpCoverageDetail) {
    this.rootView = rootView;
    this.clError = clError;
    this.coverageDetailToolbar = coverageDetailToolbar;
    this.customLoader = customLoader;
    this.tlCoverageDetail = tlCoverageDetail;
    this.viewPreventiveDetail = viewPreventiveDetail;
    this.vpCoverageDetail = vpCoverageDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_coverage_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverageDetailBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its resource name.
    int id;
    // Order decides which ID is reported: with cl_error and vp_coverage_detail both missing, the
    // block is left at the first lookup and cl_error is named.
    missingId: {
      id = R.id.cl_error;
      View clError = ViewBindings.findChildViewById(rootView, id);
      if (clError == null) {
        break missingId;
      }
      ViewSpendingErrorBinding binding_clError = ViewSpendingErrorBinding.bind(clError);

      id = R.id.coverage_detail_toolbar;
      View coverageDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (coverageDetailToolbar == null) {
        break missingId;
      }
      // Each child bind runs before the next sibling is looked up; an exception it throws leaves
      // this method uncaught.
      ViewToolbarTypeTwoBinding binding_coverageDetailToolbar = ViewToolbarTypeTwoBinding.bind(coverageDetailToolbar);

      id = R.id.custom_loader;
      View customLoader = ViewBindings.findChildViewById(rootView, id);
      if (customLoader == null) {
        break missingId;
      }
      GreyoutLoaderBinding binding_customLoader = GreyoutLoaderBinding.bind(customLoader);

      id = R.id.tl_coverage_detail;
      TabLayout tlCoverageDetail = ViewBindings.findChildViewById(rootView, id);
      if (tlCoverageDetail == null) {
        break missingId;
      }

      id = R.id.view_preventive_detail;
      View viewPreventiveDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewPreventiveDetail == null) {
        break missingId;
      }
      ViewPreventiveCareDetailBinding binding_viewPreventiveDetail = ViewPreventiveCareDetailBinding.bind(viewPreventiveDetail);

      id = R.id.vp_coverage_detail;
      ViewPager2 vpCoverageDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpCoverageDetail == null) {
        break missingId;
      }

      // The root cast runs only after every lookup and child bind succeeds; a non-ConstraintLayout
      // root throws ClassCastException.
      return new ActivityCoverageDetailBinding((ConstraintLayout) rootView, binding_clError,
          binding_coverageDetailToolbar, binding_customLoader, tlCoverageDetail,
          binding_viewPreventiveDetail, vpCoverageDetail);
    }
    // id still holds the ID from the failed lookup, which is resolved to its package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
