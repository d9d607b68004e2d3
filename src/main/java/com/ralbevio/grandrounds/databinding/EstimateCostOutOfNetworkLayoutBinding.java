/*
 * Binds the estimate_cost_out_of_network_layout resource, rooted in a NestedScrollView, to typed
 * fields. The fields cover its headers, its coverage-limitation section, a feedback view, a slider
 * and an included warning block. The inflate overloads inflate the layout and hand the root to
 * bind, which looks up ten children in a fixed order and throws on the first one absent. Unlike
 * the other children, the warning child is wrapped in its own ViewDeductibleResetWarningBinding,
 * so callers reach that block's views through the nested binding rather than through fields here.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.legacy.component.ExpandableViewGroup;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.FeedbackView;
import com.ralbevio.grandrounds.views.StaticSlider;

/**
 * A view binding class for the estimate_cost_out_of_network_layout.xml layout resource file.
 */
public final class EstimateCostOutOfNetworkLayoutBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so that getRoot returns the scroll container directly; bind casts
   * the supplied root to this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView costEstimateHeader;

  @NonNull
  public final TextView costEstimateTopicsLabel;

  @NonNull
  public final ExpandableViewGroup coverageLimitationExpandableView;

  @NonNull
  public final TextView coverageLimitationExpandedBodyText;

  @NonNull
  public final TextView coverageLimitationsLabel;

  @NonNull
  public final LinearLayout coverageLimitationsLayout;

  @NonNull
  public final FeedbackView feedbackLabel;

  @NonNull
  public final TextView learnCostEstimationVideoLabel;

  @NonNull
  public final StaticSlider totalCostSlider;

  /**
   * Holds the binding built from the view found under R.id.warning, not that view itself.
   */
  @NonNull
  public final ViewDeductibleResetWarningBinding warning;

  /**
   * Private so that only bind creates instances, and only after every lookup has passed its null
   * check.
   */
  private EstimateCostOutOfNetworkLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView costEstimateHeader, @NonNull TextView costEstimateTopicsLabel,
      @NonNull ExpandableViewGroup coverageLimitationExpandableView,
      @NonNull TextView coverageLimitationExpandedBodyText,
      @NonNull TextView coverageLimitationsLabel, @NonNull LinearLayout coverageLimitationsLayout,
      @NonNull FeedbackView feedbackLabel, @NonNull TextView learnCostEstimationVideoLabel,
      @NonNull StaticSlider totalCostSlider, @NonNull ViewDeductibleResetWarningBinding warning) {
    this.rootView = rootView;
    this.costEstimateHeader = costEstimateHeader;
    this.costEstimateTopicsLabel = costEstimateTopicsLabel;
    this.coverageLimitationExpandableView = coverageLimitationExpandableView;
    this.coverageLimitationExpandedBodyText = coverageLimitationExpandedBodyText;
    this.coverageLimitationsLabel = coverageLimitationsLabel;
    this.coverageLimitationsLayout = coverageLimitationsLayout;
    this.feedbackLabel = feedbackLabel;
    this.learnCostEstimationVideoLabel = learnCostEstimationVideoLabel;
    this.totalCostSlider = totalCostSlider;
    this.warning = warning;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EstimateCostOutOfNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstimateCostOutOfNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is always done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.estimate_cost_out_of_network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EstimateCostOutOfNetworkLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that a break leaves it naming the missing view. For
    // example, if feedbackLabel is absent, id is R.id.feedbackLabel when control leaves the block.
    int id;
    missingId: {
      id = R.id.costEstimateHeader;
      TextView costEstimateHeader = ViewBindings.findChildViewById(rootView, id);
      if (costEstimateHeader == null) {
        break missingId;
      }

      id = R.id.costEstimateTopicsLabel;
      TextView costEstimateTopicsLabel = ViewBindings.findChildViewById(rootView, id);
      if (costEstimateTopicsLabel == null) {
        break missingId;
      }

      id = R.id.coverageLimitationExpandableView;
      ExpandableViewGroup coverageLimitationExpandableView = ViewBindings.findChildViewById(rootView, id);
      if (coverageLimitationExpandableView == null) {
        break missingId;
      }

      id = R.id.coverageLimitationExpandedBodyText;
      TextView coverageLimitationExpandedBodyText = ViewBindings.findChildViewById(rootView, id);
      if (coverageLimitationExpandedBodyText == null) {
        break missingId;
      }

      id = R.id.coverageLimitationsLabel;
      TextView coverageLimitationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (coverageLimitationsLabel == null) {
        break missingId;
      }

      id = R.id.coverageLimitationsLayout;
      LinearLayout coverageLimitationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverageLimitationsLayout == null) {
        break missingId;
      }

      id = R.id.feedbackLabel;
      FeedbackView feedbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLabel == null) {
        break missingId;
      }

      id = R.id.learnCostEstimationVideoLabel;
      TextView learnCostEstimationVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (learnCostEstimationVideoLabel == null) {
        break missingId;
      }

      id = R.id.totalCostSlider;
      StaticSlider totalCostSlider = ViewBindings.findChildViewById(rootView, id);
      if (totalCostSlider == null) {
        break missingId;
      }

      id = R.id.warning;
      // Looked up as a plain View and checked for null here, so a missing include is reported
      // under R.id.warning before the nested bind runs.
      View warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }
      // The nested bind runs only after every other lookup in this method has succeeded, and it is
      // given the included view as its root.
      ViewDeductibleResetWarningBinding warningBinding = ViewDeductibleResetWarningBinding.bind(warning);

      // The cast requires the layout's root element to be a NestedScrollView; any other root type
      // throws a ClassCastException.
      return new EstimateCostOutOfNetworkLayoutBinding((NestedScrollView) rootView,
          costEstimateHeader, costEstimateTopicsLabel, coverageLimitationExpandableView,
          coverageLimitationExpandedBodyText, coverageLimitationsLabel, coverageLimitationsLayout,
          feedbackLabel, learnCostEstimationVideoLabel, totalCostSlider, warningBinding);
    }
    // The qualified resource name of the first missing id is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
