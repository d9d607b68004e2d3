/*
 * Binds the item_insurance_plan_status layout, a ConstraintLayout root with a Guideline and three
 * TextViews, to public final fields. inflate builds the view tree and delegates to bind. bind
 * looks up guideline, plan, planName and status in that order and constructs the binding only
 * after all four are found, so no instance holds a partial set of views.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ItemInsurancePlanStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView plan;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView status;

  @NonNull
  public static ItemInsurancePlanStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsurancePlanStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params; the explicit addView
    // does the attaching, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_insurance_plan_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemInsurancePlanStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView plan, @NonNull TextView planName,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.plan = plan;
    this.planName = planName;
    this.status = status;
  }

  @NonNull
  public static ItemInsurancePlanStatusBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.guideline;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself, and returns null when nothing has the id.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.plan;
      TextView plan = ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      // If guideline, plan and planName are found but status is absent, id is R.id.status when the
      // block breaks, so the error names status.
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed; a root of another type
      // fails with ClassCastException.
      return new ItemInsurancePlanStatusBinding((ConstraintLayout) rootView, guideline, plan,
          planName, status);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
