/*
 * Binds the estimate_cost_loading layout, a LinearLayout root holding a header TextView and a
 * ProgressBar, to typed fields. The inflate overloads inflate the layout and delegate to bind,
 * which looks up both children by id and either builds the binding or throws an exception naming
 * the first one absent.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

/**
 * A view binding class for the estimate_cost_loading.xml layout resource file.
 */
public final class EstimateCostLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView costEstimateHeader;

  @NonNull
  public final ProgressBar estimatedCostProgress;

  private EstimateCostLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView costEstimateHeader, @NonNull ProgressBar estimatedCostProgress) {
    this.rootView = rootView;
    this.costEstimateHeader = costEstimateHeader;
    this.estimatedCostProgress = estimatedCostProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EstimateCostLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstimateCostLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a parent only supplies layout params. Attaching
    // happens through addView when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.estimate_cost_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EstimateCostLoadingBinding bind(@NonNull View rootView) {
    // The header is checked before the progress bar, so when both are missing the exception names
    // costEstimateHeader.
    int id;
    missingId: {
      id = R.id.costEstimateHeader;
      TextView costEstimateHeader = ViewBindings.findChildViewById(rootView, id);
      if (costEstimateHeader == null) {
        break missingId;
      }

      id = R.id.estimatedCostProgress;
      ProgressBar estimatedCostProgress = ViewBindings.findChildViewById(rootView, id);
      if (estimatedCostProgress == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new EstimateCostLoadingBinding((LinearLayout) rootView, costEstimateHeader,
          estimatedCostProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
