/*
 * Binds the views of the legal-guardian layout to typed fields, so callers reach them without
 * repeated lookups. Callers either use inflate, which builds the view tree from the layout
 * resource and then binds it, or call bind on a tree that already exists. bind finds each required
 * child by id in a fixed order and wraps the included caregiver item in its own binding. It throws
 * with the resource name of the first child it cannot find.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;

public final class FragmentScreenMustBeLegalGuardianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final AppCompatTextView noExplanationDescription;

  @NonNull
  public final AppCompatTextView noExplanationTitle;

  /**
   * Holds a nested binding rather than a raw view, so the included item's children are reached
   * through viewRecipient's own fields.
   */
  @NonNull
  public final ListItemCaregiverDependentBinding viewRecipient;

  private FragmentScreenMustBeLegalGuardianBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPositive, @NonNull AppCompatTextView noExplanationDescription,
      @NonNull AppCompatTextView noExplanationTitle,
      @NonNull ListItemCaregiverDependentBinding viewRecipient) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.noExplanationDescription = noExplanationDescription;
    this.noExplanationTitle = noExplanationTitle;
    this.viewRecipient = viewRecipient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenMustBeLegalGuardianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenMustBeLegalGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters; attaching
    // happens below, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_screen_must_be_legal_guardian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenMustBeLegalGuardianBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.noExplanationDescription;
      AppCompatTextView noExplanationDescription = ViewBindings.findChildViewById(rootView, id);
      if (noExplanationDescription == null) {
        break missingId;
      }

      id = R.id.noExplanationTitle;
      AppCompatTextView noExplanationTitle = ViewBindings.findChildViewById(rootView, id);
      if (noExplanationTitle == null) {
        break missingId;
      }

      id = R.id.viewRecipient;
      View viewRecipient = ViewBindings.findChildViewById(rootView, id);
      if (viewRecipient == null) {
        break missingId;
      }
      // The included item is found as a plain View and then passed to that class's bind, which
      // wires up the item's own children.
      ListItemCaregiverDependentBinding binding_viewRecipient =
          ListItemCaregiverDependentBinding.bind(viewRecipient);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentScreenMustBeLegalGuardianBinding((ConstraintLayout) rootView, btnPositive,
          noExplanationDescription, noExplanationTitle, binding_viewRecipient);
    }
    // Reached only through a break, so id still holds the lookup that failed; for example,
    // R.id.viewRecipient becomes a string of the form package:id/viewRecipient through
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
