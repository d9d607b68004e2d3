/*
 * Wraps the views of the fragment_screen_caregiver_self_attest layout: two Buttons, three text
 * views, and a nested ListItemCaregiverDependentBinding for the viewRecipient subtree. The inflate
 * overloads build the tree and pass it to bind. bind finds five views directly, then finds the
 * viewRecipient container and binds it through ListItemCaregiverDependentBinding.bind. Every
 * lookup must succeed before the holder is built, and the first missing ID aborts the call with an
 * exception naming it.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;

public final class FragmentScreenCaregiverSelfAttestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final TextView titleView;

  /**
   * Holds a binding for the viewRecipient subtree rather than a View, so its children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ListItemCaregiverDependentBinding viewRecipient;

  private FragmentScreenCaregiverSelfAttestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive,
      @NonNull AppCompatTextView description, @NonNull AppCompatTextView subTitle,
      @NonNull TextView titleView, @NonNull ListItemCaregiverDependentBinding viewRecipient) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.description = description;
    this.subTitle = subTitle;
    this.titleView = titleView;
    this.viewRecipient = viewRecipient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenCaregiverSelfAttestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenCaregiverSelfAttestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives the layout's own root; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_screen_caregiver_self_attest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenCaregiverSelfAttestBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the ID that was not found.
    missingId: {
      id = R.id.btnNegative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewRecipient;
      // Looked up as a plain View because only the binding built from it is stored, not the widget
      // itself.
      View viewRecipient = ViewBindings.findChildViewById(rootView, id);
      if (viewRecipient == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a non-null view. Any
      // exception it throws propagates from here unchanged rather than through the missing-ID path
      // below.
      ListItemCaregiverDependentBinding binding_viewRecipient = ListItemCaregiverDependentBinding.bind(viewRecipient);

      // btnNegative and btnPositive share a type, so swapping them here would compile but wire
      // each field to the other button.
      return new FragmentScreenCaregiverSelfAttestBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, description, subTitle, titleView, binding_viewRecipient);
    }
    // Example: if every view up to titleView is found but viewRecipient is missing, id equals
    // R.id.viewRecipient and the nested bind is never called.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
