/*
 * Binds an insurance plan status card made of a plan group name, a container for plan rows, a
 * divider, a disclaimer and an included warning block. The card's own children are checked one by
 * one in bind; the warning block is found as a plain view and then handed to
 * ProviderDetailsWarningMessageBinding.bind, so the card's binding holds a nested binding instead
 * of a raw view. Inflation follows the same detach-then-optionally-attach path as the other
 * bindings.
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

import com.ralbevio.grandrounds.R;

public final class ViewInsurancePlanStatusCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final View divider;

  /**
   * A nested binding for the included warning layout; its getRoot() is the view that carries the
   * missingDataWarning id.
   */
  @NonNull
  public final ProviderDetailsWarningMessageBinding missingDataWarning;

  @NonNull
  public final TextView planGroupName;

  /**
   * A container for plan rows, which callers presumably fill at run time, so the layout itself
   * gives it no fixed children to check.
   */
  @NonNull
  public final LinearLayout planList;

  private ViewInsurancePlanStatusCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView disclaimer, @NonNull View divider,
      @NonNull ProviderDetailsWarningMessageBinding missingDataWarning,
      @NonNull TextView planGroupName, @NonNull LinearLayout planList) {
    this.rootView = rootView;
    this.disclaimer = disclaimer;
    this.divider = divider;
    this.missingDataWarning = missingDataWarning;
    this.planGroupName = planGroupName;
    this.planList = planList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsurancePlanStatusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInsurancePlanStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and the optional addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_insurance_plan_status_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInsurancePlanStatusCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports its resource name below.
    int id;
    missingId: {
      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The included layout is first found by its id in this card, so a card without it reports
      // missingDataWarning in the usual message.
      id = R.id.missingDataWarning;
      View missingDataWarning = ViewBindings.findChildViewById(rootView, id);
      if (missingDataWarning == null) {
        break missingId;
      }
      // The included view is bound before planGroupName and planList are looked up, so any
      // exception from this nested bind is thrown before those later checks run, and it does not
      // use this method's message.
      ProviderDetailsWarningMessageBinding binding_missingDataWarning = ProviderDetailsWarningMessageBinding.bind(missingDataWarning);

      id = R.id.planGroupName;
      TextView planGroupName = ViewBindings.findChildViewById(rootView, id);
      if (planGroupName == null) {
        break missingId;
      }

      id = R.id.planList;
      LinearLayout planList = ViewBindings.findChildViewById(rootView, id);
      if (planList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the nested binding is stored, not the raw included
      // view.
      return new ViewInsurancePlanStatusCardBinding((ConstraintLayout) rootView, disclaimer,
          divider, binding_missingDataWarning, planGroupName, planList);
    }
    // id names whichever of disclaimer, divider, missingDataWarning, planGroupName or planList was
    // absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
