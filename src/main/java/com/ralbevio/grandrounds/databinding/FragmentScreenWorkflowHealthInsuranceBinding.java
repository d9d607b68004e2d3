/*
 * Gives typed access to the health-insurance workflow screen's views: a search field, a button, an
 * image, a scroll view and three text labels, all children of a ConstraintLayout root. Callers
 * either inflate the layout through one of the two inflate overloads or hand an existing root to
 * bind. bind checks that every required child exists before the private constructor stores them in
 * final fields. A layout lacking any of them fails fast with an exception naming the first absent
 * ID, so the fields of a returned binding are never null.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;

public final class FragmentScreenWorkflowHealthInsuranceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same ConstraintLayout for the
   * life of the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the design-system Button type imported above, not the platform widget; the layout must
   * declare a view of that class or a subtype under this ID.
   */
  @NonNull
  public final Button continueWithoutCoverageButton;

  @NonNull
  public final ImageView customerSelectionScreenImageView;

  @NonNull
  public final NestedScrollView customerSelectionScreenScrollView;

  @NonNull
  public final AppCompatEditText insuranceSearch;

  @NonNull
  public final TextView labelOr;

  @NonNull
  public final TextView screenDescription;

  @NonNull
  public final TextView screenTitle;

  private FragmentScreenWorkflowHealthInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueWithoutCoverageButton,
      @NonNull ImageView customerSelectionScreenImageView,
      @NonNull NestedScrollView customerSelectionScreenScrollView,
      @NonNull AppCompatEditText insuranceSearch, @NonNull TextView labelOr,
      @NonNull TextView screenDescription, @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.continueWithoutCoverageButton = continueWithoutCoverageButton;
    this.customerSelectionScreenImageView = customerSelectionScreenImageView;
    this.customerSelectionScreenScrollView = customerSelectionScreenScrollView;
    this.insuranceSearch = insuranceSearch;
    this.labelOr = labelOr;
    this.screenDescription = screenDescription;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenWorkflowHealthInsuranceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which suits callers that add the root to a
    // hierarchy themselves, such as a fragment returning it as its view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenWorkflowHealthInsuranceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, so that addView below does
    // the attaching. The parent still shapes the root's layout parameters when it is non-null. A
    // true flag with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_screen_workflow_health_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenWorkflowHealthInsuranceBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a failed lookup it names the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.continueWithoutCoverageButton;
      Button continueWithoutCoverageButton = ViewBindings.findChildViewById(rootView, id);
      if (continueWithoutCoverageButton == null) {
        break missingId;
      }

      id = R.id.customerSelectionScreenImageView;
      ImageView customerSelectionScreenImageView = ViewBindings.findChildViewById(rootView, id);
      if (customerSelectionScreenImageView == null) {
        break missingId;
      }

      // The resource ID here is spelled differently from the field name, so a failure at this step
      // reports customer_selection_screen_scroll_view, not the field's name.
      id = R.id.customer_selection_screen_scroll_view;
      NestedScrollView customerSelectionScreenScrollView = ViewBindings.findChildViewById(rootView, id);
      if (customerSelectionScreenScrollView == null) {
        break missingId;
      }

      id = R.id.insuranceSearch;
      AppCompatEditText insuranceSearch = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSearch == null) {
        break missingId;
      }

      id = R.id.labelOr;
      TextView labelOr = ViewBindings.findChildViewById(rootView, id);
      if (labelOr == null) {
        break missingId;
      }

      id = R.id.screenDescription;
      TextView screenDescription = ViewBindings.findChildViewById(rootView, id);
      if (screenDescription == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded. The root is cast to ConstraintLayout, which
      // throws ClassCastException for a layout whose root has another type.
      return new FragmentScreenWorkflowHealthInsuranceBinding((ConstraintLayout) rootView,
          continueWithoutCoverageButton, customerSelectionScreenImageView,
          customerSelectionScreenScrollView, insuranceSearch, labelOr, screenDescription,
          screenTitle);
    }
    // The message carries the full resource name of the ID stored when the block was left, for
    // example the one for labelOr if only that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
