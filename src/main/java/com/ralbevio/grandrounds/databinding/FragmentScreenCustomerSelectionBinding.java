/*
 * Holds typed references to the fifteen child views of the fragment_screen_customer_selection
 * layout, plus its ConstraintLayout root. The inflate overloads inflate the layout and pass the
 * result to bind, which callers can also use on a view tree they inflated themselves. bind
 * resolves each required view by id in declaration order and stops at the first one that is
 * absent, throwing with that view's resource name. Only when all lookups succeed does it call the
 * private constructor, which stores each view in a final field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.core.designsystem.component.Card;
import com.ralbevio.grandrounds.R;

public final class FragmentScreenCustomerSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Card comes from the shared design system, not from the platform or AppCompat widget sets.
   */
  @NonNull
  public final Card addHealthInsuranceCard;

  /**
   * Button here is the design system's component class, not android.widget.Button. The same holds
   * for tryHealthInsuranceButton.
   */
  @NonNull
  public final Button ctaSkipEnrollment;

  @NonNull
  public final ImageView customerSelectionScreenImageView;

  @NonNull
  public final NestedScrollView customerSelectionScreenScrollView;

  /**
   * An editable AppCompat text field. The binding only exposes it; reading its text or attaching
   * listeners is left to the caller.
   */
  @NonNull
  public final AppCompatEditText employerSearch;

  /**
   * A ConstraintLayout Guideline is a positioning helper that draws nothing. It is still a
   * required view, so bind fails if the layout drops it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelOr;

  @NonNull
  public final TextView notCoveredQuestion;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView screenDescription;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final Button tryHealthInsuranceButton;

  @NonNull
  public final AppCompatTextView tvMemberAge;

  @NonNull
  public final AppCompatTextView tvMemberName;

  private FragmentScreenCustomerSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Card addHealthInsuranceCard, @NonNull Button ctaSkipEnrollment,
      @NonNull ImageView customerSelectionScreenImageView,
      @NonNull NestedScrollView customerSelectionScreenScrollView,
      @NonNull AppCompatEditText employerSearch, @NonNull Guideline guideline,
      @NonNull ImageView icon, @NonNull TextView labelOr, @NonNull TextView notCoveredQuestion,
      @NonNull ImageView rightIcon, @NonNull TextView screenDescription,
      @NonNull TextView screenTitle, @NonNull Button tryHealthInsuranceButton,
      @NonNull AppCompatTextView tvMemberAge, @NonNull AppCompatTextView tvMemberName) {
    this.rootView = rootView;
    this.addHealthInsuranceCard = addHealthInsuranceCard;
    this.ctaSkipEnrollment = ctaSkipEnrollment;
    this.customerSelectionScreenImageView = customerSelectionScreenImageView;
    this.customerSelectionScreenScrollView = customerSelectionScreenScrollView;
    this.employerSearch = employerSearch;
    this.guideline = guideline;
    this.icon = icon;
    this.labelOr = labelOr;
    this.notCoveredQuestion = notCoveredQuestion;
    this.rightIcon = rightIcon;
    this.screenDescription = screenDescription;
    this.screenTitle = screenTitle;
    this.tryHealthInsuranceButton = tryHealthInsuranceButton;
    this.tvMemberAge = tvMemberAge;
    this.tvMemberName = tvMemberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenCustomerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the root keeps whatever layout params the
    // layout itself declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenCustomerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that parent only provides layout params. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_screen_customer_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenCustomerSelectionBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. Each missing view breaks out with id still set to it,
    // which the code after the block uses for the message.
    missingId: {
      id = R.id.addHealthInsuranceCard;
      // findChildViewById is generic, so the view's type comes from this assignment. A view of an
      // unrelated type under this id would throw ClassCastException here instead of breaking out.
      Card addHealthInsuranceCard = ViewBindings.findChildViewById(rootView, id);
      if (addHealthInsuranceCard == null) {
        break missingId;
      }

      id = R.id.ctaSkipEnrollment;
      Button ctaSkipEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (ctaSkipEnrollment == null) {
        break missingId;
      }

      id = R.id.customerSelectionScreenImageView;
      ImageView customerSelectionScreenImageView = ViewBindings.findChildViewById(rootView, id);
      if (customerSelectionScreenImageView == null) {
        break missingId;
      }

      // Snake-case ids such as this one and not_covered_question map to camel-case field names.
      // The field name and the resource id must not be assumed to match literally.
      id = R.id.customer_selection_screen_scroll_view;
      NestedScrollView customerSelectionScreenScrollView = ViewBindings.findChildViewById(rootView, id);
      if (customerSelectionScreenScrollView == null) {
        break missingId;
      }

      id = R.id.employerSearch;
      AppCompatEditText employerSearch = ViewBindings.findChildViewById(rootView, id);
      if (employerSearch == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.labelOr;
      TextView labelOr = ViewBindings.findChildViewById(rootView, id);
      if (labelOr == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If both labelOr and screenTitle were absent, the break
      // happens here with id set to labelOr, and only labelOr appears in the message.
      id = R.id.not_covered_question;
      TextView notCoveredQuestion = ViewBindings.findChildViewById(rootView, id);
      if (notCoveredQuestion == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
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

      id = R.id.tryHealthInsuranceButton;
      Button tryHealthInsuranceButton = ViewBindings.findChildViewById(rootView, id);
      if (tryHealthInsuranceButton == null) {
        break missingId;
      }

      id = R.id.tvMemberAge;
      AppCompatTextView tvMemberAge = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberAge == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      AppCompatTextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout fails
      // with ClassCastException only at this point, after all child lookups have passed.
      return new FragmentScreenCustomerSelectionBinding((ConstraintLayout) rootView,
          addHealthInsuranceCard, ctaSkipEnrollment, customerSelectionScreenImageView,
          customerSelectionScreenScrollView, employerSearch, guideline, icon, labelOr,
          notCoveredQuestion, rightIcon, screenDescription, screenTitle, tryHealthInsuranceButton,
          tvMemberAge, tvMemberName);
    }
    // Resolves the saved id to its resource name so the NullPointerException names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
