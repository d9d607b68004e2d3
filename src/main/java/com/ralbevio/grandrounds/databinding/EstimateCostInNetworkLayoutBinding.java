/*
 * Binds the estimate_cost_in_network_layout, whose root is a NestedScrollView. It holds the cost
 * text views, two StaticSlider views, two ExpandableViewGroup sections with their body texts, a
 * DeductibleResetWarningView, a FeedbackView and two LinearLayout containers. inflate inflates the
 * layout without attaching it, adds it to the parent when asked, then calls bind, which resolves
 * all twenty-three child views by id. The object is built only after every lookup succeeds, so a
 * binding never holds a null reference and its fields never change afterwards.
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
import com.ralbevio.grandrounds.views.DeductibleResetWarningView;
import com.ralbevio.grandrounds.views.FeedbackView;
import com.ralbevio.grandrounds.views.StaticSlider;

public final class EstimateCostInNetworkLayoutBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView to match the cast in bind. getRoot returns it with that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bundledEstimateText;

  @NonNull
  public final TextView costBreakdownTitle;

  @NonNull
  public final TextView costEstimateHeader;

  @NonNull
  public final DeductibleResetWarningView costEstimateInNetworkDeductibleResetWarning;

  @NonNull
  public final TextView costEstimateTopicsLabel;

  @NonNull
  public final TextView costInformationLabel;

  @NonNull
  public final ExpandableViewGroup coverageLimitationExpandableView;

  @NonNull
  public final TextView coverageLimitationExpandedBodyText;

  @NonNull
  public final TextView coverageLimitationsLabel;

  @NonNull
  public final LinearLayout coverageLimitationsLayout;

  @NonNull
  public final StaticSlider customerPaysSlider;

  @NonNull
  public final ExpandableViewGroup expandableView;

  @NonNull
  public final TextView expandedBodyText;

  @NonNull
  public final FeedbackView feedbackLabel;

  @NonNull
  public final LinearLayout infoLabelLayout;

  @NonNull
  public final TextView insurancePaysText;

  @NonNull
  public final TextView insurancePaysTitle;

  @NonNull
  public final TextView learnCostEstimationVideoLabel;

  @NonNull
  public final StaticSlider totalCostSlider;

  @NonNull
  public final TextView totalCostText;

  @NonNull
  public final TextView totalCostTitle;

  @NonNull
  public final TextView youPayText;

  @NonNull
  public final TextView youPayTitle;

  /**
   * Takes the root and the twenty-three views in field order, and bind passes them in that same
   * order. Many arguments share the type TextView, so swapping two of them would still compile but
   * would bind the wrong views.
   */
  private EstimateCostInNetworkLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView bundledEstimateText, @NonNull TextView costBreakdownTitle,
      @NonNull TextView costEstimateHeader,
      @NonNull DeductibleResetWarningView costEstimateInNetworkDeductibleResetWarning,
      @NonNull TextView costEstimateTopicsLabel, @NonNull TextView costInformationLabel,
      @NonNull ExpandableViewGroup coverageLimitationExpandableView,
      @NonNull TextView coverageLimitationExpandedBodyText,
      @NonNull TextView coverageLimitationsLabel, @NonNull LinearLayout coverageLimitationsLayout,
      @NonNull StaticSlider customerPaysSlider, @NonNull ExpandableViewGroup expandableView,
      @NonNull TextView expandedBodyText, @NonNull FeedbackView feedbackLabel,
      @NonNull LinearLayout infoLabelLayout, @NonNull TextView insurancePaysText,
      @NonNull TextView insurancePaysTitle, @NonNull TextView learnCostEstimationVideoLabel,
      @NonNull StaticSlider totalCostSlider, @NonNull TextView totalCostText,
      @NonNull TextView totalCostTitle, @NonNull TextView youPayText,
      @NonNull TextView youPayTitle) {
    this.rootView = rootView;
    this.bundledEstimateText = bundledEstimateText;
    this.costBreakdownTitle = costBreakdownTitle;
    this.costEstimateHeader = costEstimateHeader;
    this.costEstimateInNetworkDeductibleResetWarning = costEstimateInNetworkDeductibleResetWarning;
    this.costEstimateTopicsLabel = costEstimateTopicsLabel;
    this.costInformationLabel = costInformationLabel;
    this.coverageLimitationExpandableView = coverageLimitationExpandableView;
    this.coverageLimitationExpandedBodyText = coverageLimitationExpandedBodyText;
    this.coverageLimitationsLabel = coverageLimitationsLabel;
    this.coverageLimitationsLayout = coverageLimitationsLayout;
    this.customerPaysSlider = customerPaysSlider;
    this.expandableView = expandableView;
    this.expandedBodyText = expandedBodyText;
    this.feedbackLabel = feedbackLabel;
    this.infoLabelLayout = infoLabelLayout;
    this.insurancePaysText = insurancePaysText;
    this.insurancePaysTitle = insurancePaysTitle;
    this.learnCostEstimationVideoLabel = learnCostEstimationVideoLabel;
    this.totalCostSlider = totalCostSlider;
    this.totalCostText = totalCostText;
    this.totalCostTitle = totalCostTitle;
    this.youPayText = youPayText;
    this.youPayTitle = youPayTitle;
  }

  /**
   * Returns the scroll view itself, so callers can attach or scroll it without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the returned root has no parent and no parent-derived
   * layout params.
   */
  @NonNull
  public static EstimateCostInNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it with
   * addView.
   */
  @NonNull
  public static EstimateCostInNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which is the view bind expects to search and cast.
    View root = inflater.inflate(R.layout.estimate_cost_in_network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent child id, or ClassCastException if a found
   * view or the root is not of the declared type.
   */
  @NonNull
  public static EstimateCostInNetworkLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order. If both bundledEstimateText and youPayTitle were absent, only
      // bundledEstimateText would be named, because the block exits at the first miss.
      id = R.id.bundledEstimateText;
      TextView bundledEstimateText = ViewBindings.findChildViewById(rootView, id);
      if (bundledEstimateText == null) {
        break missingId;
      }

      id = R.id.costBreakdownTitle;
      TextView costBreakdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (costBreakdownTitle == null) {
        break missingId;
      }

      id = R.id.costEstimateHeader;
      TextView costEstimateHeader = ViewBindings.findChildViewById(rootView, id);
      if (costEstimateHeader == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the assignment asks for, so a view with this id
      // that is not a DeductibleResetWarningView fails with ClassCastException at this assignment
      // rather than with the missing-view message.
      id = R.id.costEstimateInNetworkDeductibleResetWarning;
      DeductibleResetWarningView costEstimateInNetworkDeductibleResetWarning = ViewBindings.findChildViewById(rootView, id);
      if (costEstimateInNetworkDeductibleResetWarning == null) {
        break missingId;
      }

      id = R.id.costEstimateTopicsLabel;
      TextView costEstimateTopicsLabel = ViewBindings.findChildViewById(rootView, id);
      if (costEstimateTopicsLabel == null) {
        break missingId;
      }

      id = R.id.costInformationLabel;
      TextView costInformationLabel = ViewBindings.findChildViewById(rootView, id);
      if (costInformationLabel == null) {
        break missingId;
      }

      // The first of two ExpandableViewGroup lookups. Each uses its own id, so the layout must
      // contain both coverageLimitationExpandableView and expandableView.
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

      // Resolved as StaticSlider, like totalCostSlider below, so the view with this id must be
      // that class or a subclass.
      id = R.id.customerPaysSlider;
      StaticSlider customerPaysSlider = ViewBindings.findChildViewById(rootView, id);
      if (customerPaysSlider == null) {
        break missingId;
      }

      id = R.id.expandableView;
      ExpandableViewGroup expandableView = ViewBindings.findChildViewById(rootView, id);
      if (expandableView == null) {
        break missingId;
      }

      id = R.id.expandedBodyText;
      TextView expandedBodyText = ViewBindings.findChildViewById(rootView, id);
      if (expandedBodyText == null) {
        break missingId;
      }

      // Although its name ends in Label, this is resolved as a FeedbackView, so the view with this
      // id must be that class and not a plain TextView.
      id = R.id.feedbackLabel;
      FeedbackView feedbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLabel == null) {
        break missingId;
      }

      // infoLabelLayout and coverageLimitationsLayout are the two LinearLayout lookups. Either one
      // having a different type fails here with ClassCastException.
      id = R.id.infoLabelLayout;
      LinearLayout infoLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLabelLayout == null) {
        break missingId;
      }

      id = R.id.insurancePaysText;
      TextView insurancePaysText = ViewBindings.findChildViewById(rootView, id);
      if (insurancePaysText == null) {
        break missingId;
      }

      id = R.id.insurancePaysTitle;
      TextView insurancePaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (insurancePaysTitle == null) {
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

      id = R.id.totalCostText;
      TextView totalCostText = ViewBindings.findChildViewById(rootView, id);
      if (totalCostText == null) {
        break missingId;
      }

      id = R.id.totalCostTitle;
      TextView totalCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalCostTitle == null) {
        break missingId;
      }

      id = R.id.youPayText;
      TextView youPayText = ViewBindings.findChildViewById(rootView, id);
      if (youPayText == null) {
        break missingId;
      }

      id = R.id.youPayTitle;
      TextView youPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (youPayTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view. The root is cast to
      // NestedScrollView only now, so a wrong root type is reported after the children are known
      // to exist.
      return new EstimateCostInNetworkLayoutBinding((NestedScrollView) rootView,
          bundledEstimateText, costBreakdownTitle, costEstimateHeader,
          costEstimateInNetworkDeductibleResetWarning, costEstimateTopicsLabel,
          costInformationLabel, coverageLimitationExpandableView,
          coverageLimitationExpandedBodyText, coverageLimitationsLabel,
          coverageLimitationsLayout, customerPaysSlider, expandableView, expandedBodyText,
          feedbackLabel, infoLabelLayout, insurancePaysText, insurancePaysTitle,
          learnCostEstimationVideoLabel, totalCostSlider, totalCostText, totalCostTitle,
          youPayText, youPayTitle);
    }
    // id still holds the failed lookup's value. getResourceName renders it in package:type/entry
    // form, so the message ends in id/ and that view's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
