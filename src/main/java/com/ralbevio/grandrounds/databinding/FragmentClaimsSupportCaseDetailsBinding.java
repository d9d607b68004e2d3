/*
 * Holds typed references to the views of the fragment_claims_support_case_details layout. inflate
 * builds the tree and hands it to bind. bind looks up four ids in order and builds the binding
 * only when all are present, otherwise it throws with the name of the first missing one. The
 * references are fixed at construction, and getRoot returns the root ConstraintLayout.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ralbevio.grandrounds.R;

public final class FragmentClaimsSupportCaseDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvClaimsDetails;

  /**
   * The AndroidX AppCompat Toolbar, not android.widget.Toolbar; the view under this id must be
   * that class or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private FragmentClaimsSupportCaseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvClaimsDetails, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.progressBar = progressBar;
    this.rvClaimsDetails = rvClaimsDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimsSupportCaseDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimsSupportCaseDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back. The parent only lends layout params
    // unless attachToParent triggers addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_claims_support_case_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimsSupportCaseDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvClaimsDetails;
      // Only the view is found here; no adapter or layout manager is set, so the list is empty
      // until the caller configures it.
      RecyclerView rvClaimsDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvClaimsDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentClaimsSupportCaseDetailsBinding((ConstraintLayout) rootView, appBarLayout,
          progressBar, rvClaimsDetails, toolbar);
    }
    // Reports the first missing id by its full "<package>:id/<name>" resource name, for example
    // ending in id/toolbar when only the toolbar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
