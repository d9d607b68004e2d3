/*
 * Binds the views of the estimate_cost_layout resource to typed, final fields so that callers
 * reach each child without their own id lookups. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up thirteen children by id, stops at the first one that is
 * absent, and otherwise passes them all with the root to the private constructor. The resulting
 * object never changes after construction, and getRoot exposes the ConstraintLayout root that the
 * caller places on screen.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.legacy.component.ExpandableViewGroup;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.StaticSlider;

/**
 * A view binding class for the estimate_cost_layout.xml layout resource file.
 */
public final class EstimateCostLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose covariant return type lets callers use it
   * as a ConstraintLayout rather than the plain View the interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView costBreakdownTitle;

  @NonNull
  public final TextView costInformationLabel;

  /**
   * This field and totalCostSlider are typed as StaticSlider, so the layout must declare that
   * class or a subclass under these ids, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final StaticSlider customerPaysSlider;

  @NonNull
  public final ExpandableViewGroup expandableView;

  @NonNull
  public final TextView expandedBodyText;

  @NonNull
  public final LinearLayout infoLabelLayout;

  @NonNull
  public final TextView insurancePaysText;

  @NonNull
  public final TextView insurancePaysTitle;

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

  private EstimateCostLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView costBreakdownTitle, @NonNull TextView costInformationLabel,
      @NonNull StaticSlider customerPaysSlider, @NonNull ExpandableViewGroup expandableView,
      @NonNull TextView expandedBodyText, @NonNull LinearLayout infoLabelLayout,
      @NonNull TextView insurancePaysText, @NonNull TextView insurancePaysTitle,
      @NonNull StaticSlider totalCostSlider, @NonNull TextView totalCostText,
      @NonNull TextView totalCostTitle, @NonNull TextView youPayText,
      @NonNull TextView youPayTitle) {
    this.rootView = rootView;
    this.costBreakdownTitle = costBreakdownTitle;
    this.costInformationLabel = costInformationLabel;
    this.customerPaysSlider = customerPaysSlider;
    this.expandableView = expandableView;
    this.expandedBodyText = expandedBodyText;
    this.infoLabelLayout = infoLabelLayout;
    this.insurancePaysText = insurancePaysText;
    this.insurancePaysTitle = insurancePaysTitle;
    this.totalCostSlider = totalCostSlider;
    this.totalCostText = totalCostText;
    this.totalCostTitle = totalCostTitle;
    this.youPayText = youPayText;
    this.youPayTitle = youPayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static EstimateCostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstimateCostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can build layout params that match it.
    // Attaching is always left to the explicit addView below, so a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.estimate_cost_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EstimateCostLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a break leaves the labelled block, it still holds
    // the view that was not found. For example, if youPayText is absent, id equals R.id.youPayText
    // and the error names that resource.
    int id;
    // Lookups run in declaration order and stop at the first miss, so only one absent view is
    // reported even when several are missing.
    missingId: {
      id = R.id.costBreakdownTitle;
      TextView costBreakdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (costBreakdownTitle == null) {
        break missingId;
      }

      id = R.id.costInformationLabel;
      TextView costInformationLabel = ViewBindings.findChildViewById(rootView, id);
      if (costInformationLabel == null) {
        break missingId;
      }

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

      // Reached only when all thirteen lookups succeeded. The cast assumes the layout's root
      // element is a ConstraintLayout and throws a ClassCastException for any other root.
      return new EstimateCostLayoutBinding((ConstraintLayout) rootView, costBreakdownTitle,
          costInformationLabel, customerPaysSlider, expandableView, expandedBodyText,
          infoLabelLayout, insurancePaysText, insurancePaysTitle, totalCostSlider, totalCostText,
          totalCostTitle, youPayText, youPayTitle);
    }
    // getResourceName turns the numeric id into its qualified resource name, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
