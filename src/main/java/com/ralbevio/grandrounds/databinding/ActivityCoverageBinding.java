/*
 * Binds the coverage screen: a toolbar, a TabLayout and a ViewPager2, plus two included layouts
 * wrapped as GreyoutLoaderBinding and SpendingEmptyStateBinding. inflate builds the tree and
 * passes it to bind. bind resolves five children in order, builds each child binding as soon as
 * its view is found, and then either returns them together or throws, naming the first missing ID.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralbevio.grandrounds.R;

public final class ActivityCoverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a child binding over the included loader layout, so its inner views are reached
   * through this object rather than looked up again by ID.
   */
  @NonNull
  public final GreyoutLoaderBinding customLoader;

  @NonNull
  public final SpendingEmptyStateBinding emptyState;

  @NonNull
  public final TabLayout tlCoverage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 vpCoverage;

  private ActivityCoverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull GreyoutLoaderBinding customLoader, @NonNull SpendingEmptyStateBinding emptyState,
      @NonNull TabLayout tlCoverage, @NonNull Toolbar toolbar, @NonNull ViewPager2 vpCoverage) {
    this.rootView = rootView;
    this.customLoader = customLoader;
    this.emptyState = emptyState;
    this.tlCoverage = tlCoverage;
    this.toolbar = toolbar;
    this.vpCoverage = vpCoverage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root; attachToParent true requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_coverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverageBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its resource name.
    int id;
    // custom_loader is checked first; if it is missing, no other lookup runs and its name is
    // reported even when later IDs are absent too.
    missingId: {
      id = R.id.custom_loader;
      View customLoader = ViewBindings.findChildViewById(rootView, id);
      if (customLoader == null) {
        break missingId;
      }
      // This child bind runs before emptyState is looked up, and any exception it throws leaves
      // this method uncaught.
      GreyoutLoaderBinding binding_customLoader = GreyoutLoaderBinding.bind(customLoader);

      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      SpendingEmptyStateBinding binding_emptyState = SpendingEmptyStateBinding.bind(emptyState);

      id = R.id.tl_coverage;
      TabLayout tlCoverage = ViewBindings.findChildViewById(rootView, id);
      if (tlCoverage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_coverage;
      ViewPager2 vpCoverage = ViewBindings.findChildViewById(rootView, id);
      if (vpCoverage == null) {
        break missingId;
      }

      // The root cast happens only after all five children resolve; a root other than
      // ConstraintLayout throws ClassCastException.
      return new ActivityCoverageBinding((ConstraintLayout) rootView, binding_customLoader,
          binding_emptyState, tlCoverage, toolbar, vpCoverage);
    }
    // Reports the ID of the lookup that failed, resolved to its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
