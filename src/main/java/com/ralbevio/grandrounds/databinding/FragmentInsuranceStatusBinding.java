/*
 * Binds the insurance status layout, whose root is a ScrollView, to typed references. Both inflate
 * overloads inflate R.layout.fragment_insurance_status and pass the root to bind. bind resolves
 * each required child by id and wraps the included missing-data banner in
 * IncludeInsuranceInfoMissingBannerBinding. Only then does it call the private constructor, so
 * every field of an instance is non-null, and a layout lacking any required view makes bind throw
 * NullPointerException naming the first absent id.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.core.designsystem.component.Card;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.FeedbackView;

public final class FragmentInsuranceStatusBinding implements ViewBinding {
  /**
   * Root ScrollView returned by getRoot; unlike the other fields it is not found by id but is the
   * view passed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnContactUs;

  @NonNull
  public final TextView cardDescription;

  @NonNull
  public final TextView cardTitle;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Card expansionBanner;

  @NonNull
  public final FeedbackView feedback;

  @NonNull
  public final TextView locationSelectorLabel;

  @NonNull
  public final Spinner menu;

  /**
   * Nested binding for the included banner; its own views are reached through this object.
   */
  @NonNull
  public final IncludeInsuranceInfoMissingBannerBinding missingDataWarning;

  @NonNull
  public final TextView name;

  @NonNull
  public final Card outOfNetworkProviderBanner;

  @NonNull
  public final LinearLayout planList;

  @NonNull
  public final MaterialCardView topCardWrapper;

  @NonNull
  public final TextView tvExpansion;

  @NonNull
  public final TextView tvProviderOutOfNetwork;

  private FragmentInsuranceStatusBinding(@NonNull ScrollView rootView,
      @NonNull Button btnContactUs, @NonNull TextView cardDescription, @NonNull TextView cardTitle,
      @NonNull View divider, @NonNull Card expansionBanner, @NonNull FeedbackView feedback,
      @NonNull TextView locationSelectorLabel, @NonNull Spinner menu,
      @NonNull IncludeInsuranceInfoMissingBannerBinding missingDataWarning, @NonNull TextView name,
      @NonNull Card outOfNetworkProviderBanner, @NonNull LinearLayout planList,
      @NonNull MaterialCardView topCardWrapper, @NonNull TextView tvExpansion,
      @NonNull TextView tvProviderOutOfNetwork) {
    this.rootView = rootView;
    this.btnContactUs = btnContactUs;
    this.cardDescription = cardDescription;
    this.cardTitle = cardTitle;
    this.divider = divider;
    this.expansionBanner = expansionBanner;
    this.feedback = feedback;
    this.locationSelectorLabel = locationSelectorLabel;
    this.menu = menu;
    this.missingDataWarning = missingDataWarning;
    this.name = name;
    this.outOfNetworkProviderBanner = outOfNetworkProviderBanner;
    this.planList = planList;
    this.topCardWrapper = topCardWrapper;
    this.tvExpansion = tvExpansion;
    this.tvProviderOutOfNetwork = tvProviderOutOfNetwork;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller attaches getRoot itself.
   */
  @NonNull
  public static FragmentInsuranceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and addView runs only when asked, so bind always
    // receives the ScrollView root rather than the parent. attachToParent true requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_insurance_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order and each sets id first, so a null result breaks out of the
    // labeled block with id still naming that view. Example: a layout without tvExpansion passes
    // the first thirteen lookups, breaks with id equal to R.id.tvExpansion, and the message names
    // tvExpansion.
    missingId: {
      id = R.id.btnContactUs;
      Button btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.cardDescription;
      TextView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expansionBanner;
      // findChildViewById returns the type of the assignment, so a view with this id but of
      // another class causes ClassCastException here rather than a break.
      Card expansionBanner = ViewBindings.findChildViewById(rootView, id);
      if (expansionBanner == null) {
        break missingId;
      }

      id = R.id.feedback;
      FeedbackView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.locationSelectorLabel;
      TextView locationSelectorLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationSelectorLabel == null) {
        break missingId;
      }

      id = R.id.menu;
      Spinner menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.missingDataWarning;
      View missingDataWarning = ViewBindings.findChildViewById(rootView, id);
      if (missingDataWarning == null) {
        break missingId;
      }
      // Delegates to the include's binding, which runs its own checks and can throw before the
      // remaining lookups below are reached.
      IncludeInsuranceInfoMissingBannerBinding binding_missingDataWarning = IncludeInsuranceInfoMissingBannerBinding.bind(missingDataWarning);

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.outOfNetworkProviderBanner;
      Card outOfNetworkProviderBanner = ViewBindings.findChildViewById(rootView, id);
      if (outOfNetworkProviderBanner == null) {
        break missingId;
      }

      id = R.id.planList;
      LinearLayout planList = ViewBindings.findChildViewById(rootView, id);
      if (planList == null) {
        break missingId;
      }

      id = R.id.topCardWrapper;
      MaterialCardView topCardWrapper = ViewBindings.findChildViewById(rootView, id);
      if (topCardWrapper == null) {
        break missingId;
      }

      id = R.id.tvExpansion;
      TextView tvExpansion = ViewBindings.findChildViewById(rootView, id);
      if (tvExpansion == null) {
        break missingId;
      }

      id = R.id.tvProviderOutOfNetwork;
      TextView tvProviderOutOfNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderOutOfNetwork == null) {
        break missingId;
      }

      // The cast of the root happens only here, so a layout with a different root type fails with
      // ClassCastException only after all child lookups succeed.
      return new FragmentInsuranceStatusBinding((ScrollView) rootView, btnContactUs, cardDescription,
          cardTitle, divider, expansionBanner, feedback, locationSelectorLabel, menu,
          binding_missingDataWarning, name, outOfNetworkProviderBanner, planList, topCardWrapper,
          tvExpansion, tvProviderOutOfNetwork);
    }
    // Reached only through a break, so id always holds a value that was searched for and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
