/*
 * Binds the cost-estimate screen's toolbar, TabLayout and ViewPager2 under a ConstraintLayout
 * root. Either inflate overload builds the view tree and passes it to bind. bind looks up each
 * child by ID and either returns an immutable holder of all three references or throws, naming the
 * first ID it could not find.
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

public final class ActivityCostEstimateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar costEstimateToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPagerCostEstimate;

  private ActivityCostEstimateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar costEstimateToolbar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPagerCostEstimate) {
    this.rootView = rootView;
    this.costEstimateToolbar = costEstimateToolbar;
    this.tabLayout = tabLayout;
    this.viewPagerCostEstimate = viewPagerCostEstimate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCostEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root. With true it would
    // return parent, and bind would search the wrong tree. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_cost_estimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostEstimateBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its resource name.
    int id;
    // Lookups run in field order, so if tabLayout and viewPagerCostEstimate are both absent, id
    // still holds R.id.tabLayout at the break and that name is reported.
    missingId: {
      id = R.id.costEstimateToolbar;
      Toolbar costEstimateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (costEstimateToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerCostEstimate;
      ViewPager2 viewPagerCostEstimate = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCostEstimate == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here, after all three children were found.
      return new ActivityCostEstimateBinding((ConstraintLayout) rootView, costEstimateToolbar,
          tabLayout, viewPagerCostEstimate);
    }
    // id holds the ID whose lookup failed; getResourceName turns it into a readable
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
