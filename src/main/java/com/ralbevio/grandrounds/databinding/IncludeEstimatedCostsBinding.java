/*
 * Binds the include_estimated_costs card, which holds fifteen direct view references plus one
 * nested binding for an included estimate-cost layout. inflate creates the layout and passes its
 * root to bind. bind runs sixteen id lookups in field order, stops at the first one that returns
 * null and reports that id in a NullPointerException. For the providerEstimateCosts id, the found
 * view is handed to EstimateCostLayoutBinding.bind, and the resulting binding, not the raw view,
 * is stored. The private constructor then takes the root, cast to MaterialCardView, along with all
 * sixteen results.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralbevio.grandrounds.R;

public final class IncludeEstimatedCostsBinding implements ViewBinding {
  /**
   * Private; getRoot is the only accessor and returns it already typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final TextView costEstimateEmptyText;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout emptyContentView;

  @NonNull
  public final TextView estimateCostLabel;

  @NonNull
  public final ConstraintLayout estimateCostLayout;

  @NonNull
  public final TextView estimateCostText;

  @NonNull
  public final LinearLayout estimatedCostContent;

  @NonNull
  public final ProgressBar estimatedCostProgress;

  @NonNull
  public final ImageView ivHospital;

  @NonNull
  public final TextView learnCostVideoLabel;

  @NonNull
  public final TextView needHelpText;

  /**
   * Holds a binding object rather than a view, so callers reach the included layout's children
   * through it.
   */
  @NonNull
  public final EstimateCostLayoutBinding providerEstimateCosts;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView topicsLabel;

  @NonNull
  public final TextView topicsLabelEmpty;

  /**
   * Private, so instances come only from bind, after all sixteen lookups and the nested bind have
   * succeeded.
   */
  private IncludeEstimatedCostsBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView arrowRight, @NonNull TextView costEstimateEmptyText, @NonNull View divider,
      @NonNull ConstraintLayout emptyContentView, @NonNull TextView estimateCostLabel,
      @NonNull ConstraintLayout estimateCostLayout, @NonNull TextView estimateCostText,
      @NonNull LinearLayout estimatedCostContent, @NonNull ProgressBar estimatedCostProgress,
      @NonNull ImageView ivHospital, @NonNull TextView learnCostVideoLabel,
      @NonNull TextView needHelpText, @NonNull EstimateCostLayoutBinding providerEstimateCosts,
      @NonNull TextView subtitle, @NonNull TextView topicsLabel,
      @NonNull TextView topicsLabelEmpty) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.costEstimateEmptyText = costEstimateEmptyText;
    this.divider = divider;
    this.emptyContentView = emptyContentView;
    this.estimateCostLabel = estimateCostLabel;
    this.estimateCostLayout = estimateCostLayout;
    this.estimateCostText = estimateCostText;
    this.estimatedCostContent = estimatedCostContent;
    this.estimatedCostProgress = estimatedCostProgress;
    this.ivHospital = ivHospital;
    this.learnCostVideoLabel = learnCostVideoLabel;
    this.needHelpText = needHelpText;
    this.providerEstimateCosts = providerEstimateCosts;
    this.subtitle = subtitle;
    this.topicsLabel = topicsLabel;
    this.topicsLabelEmpty = topicsLabelEmpty;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEstimatedCostsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no parent layout params are generated, and the view stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEstimatedCostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_estimated_costs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEstimatedCostsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      // The order here decides which id is reported: if divider and subtitle are both missing, the
      // message names divider.
      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.costEstimateEmptyText;
      TextView costEstimateEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (costEstimateEmptyText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyContentView;
      // For typed lookups like this one, a view of the wrong class under the id throws
      // ClassCastException at the assignment instead of being reported as missing.
      ConstraintLayout emptyContentView = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentView == null) {
        break missingId;
      }

      id = R.id.estimateCostLabel;
      TextView estimateCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimateCostLabel == null) {
        break missingId;
      }

      id = R.id.estimateCostLayout;
      ConstraintLayout estimateCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimateCostLayout == null) {
        break missingId;
      }

      id = R.id.estimateCostText;
      TextView estimateCostText = ViewBindings.findChildViewById(rootView, id);
      if (estimateCostText == null) {
        break missingId;
      }

      id = R.id.estimatedCostContent;
      LinearLayout estimatedCostContent = ViewBindings.findChildViewById(rootView, id);
      if (estimatedCostContent == null) {
        break missingId;
      }

      id = R.id.estimatedCostProgress;
      ProgressBar estimatedCostProgress = ViewBindings.findChildViewById(rootView, id);
      if (estimatedCostProgress == null) {
        break missingId;
      }

      id = R.id.ivHospital;
      ImageView ivHospital = ViewBindings.findChildViewById(rootView, id);
      if (ivHospital == null) {
        break missingId;
      }

      id = R.id.learnCostVideoLabel;
      TextView learnCostVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (learnCostVideoLabel == null) {
        break missingId;
      }

      id = R.id.needHelpText;
      TextView needHelpText = ViewBindings.findChildViewById(rootView, id);
      if (needHelpText == null) {
        break missingId;
      }

      id = R.id.providerEstimateCosts;
      // Looked up as a plain View, since its children are resolved by the nested binding on the
      // next step.
      View providerEstimateCosts = ViewBindings.findChildViewById(rootView, id);
      if (providerEstimateCosts == null) {
        break missingId;
      }
      // This nested bind runs before subtitle, topicsLabel and topicsLabelEmpty are checked, so
      // any exception it throws propagates from here and those three lookups never run.
      EstimateCostLayoutBinding binding_providerEstimateCosts = EstimateCostLayoutBinding.bind(providerEstimateCosts);

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.topicsLabel;
      TextView topicsLabel = ViewBindings.findChildViewById(rootView, id);
      if (topicsLabel == null) {
        break missingId;
      }

      // Last of the sixteen lookups; falling through to the return means every one matched.
      id = R.id.topicsLabelEmpty;
      TextView topicsLabelEmpty = ViewBindings.findChildViewById(rootView, id);
      if (topicsLabelEmpty == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, after all lookups
      // have already passed.
      return new IncludeEstimatedCostsBinding((MaterialCardView) rootView, arrowRight,
          costEstimateEmptyText, divider, emptyContentView, estimateCostLabel, estimateCostLayout,
          estimateCostText, estimatedCostContent, estimatedCostProgress, ivHospital,
          learnCostVideoLabel, needHelpText, binding_providerEstimateCosts, subtitle, topicsLabel,
          topicsLabelEmpty);
    }
    // getResourceName converts the int id of the first failing lookup into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
