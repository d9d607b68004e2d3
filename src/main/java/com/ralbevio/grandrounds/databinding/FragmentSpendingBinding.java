/*
 * Collects typed references to the views of the fragment_spending layout so code can reach them as
 * fields instead of searching by ID. Both inflate overloads inflate that layout and pass its root
 * to bind. bind finds each required child, wraps included sub-layouts in their own binding
 * classes, and hands everything to the private constructor. Every lookup is required: the first
 * one that returns null stops binding with a NullPointerException naming that ID's resource, so a
 * layout change that drops or renames an ID fails as soon as the screen is bound. The spending
 * error-state view gets an extra check of two of its own children before it is wrapped.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.core.designsystem.component.Card;
import com.ralbevio.core.designsystem.component.Dropdown;
import com.ralbevio.core.feature.presentation.ContactCareCardRedesignView;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.features.insurance.presentation.spending.AccumulatorView;

import errorstate.SafeClickListener;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the one
 * view tree it was built from. A new tree needs a new binding from bind or inflate.
 */
public final class FragmentSpendingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is ScrollView because bind casts
   * the root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout deductibleContainer;

  @NonNull
  public final Card medicalCard;

  @NonNull
  public final Card prescriptionCard;

  @NonNull
  public final LinearLayout prescriptionDeductibleContainer;

  @NonNull
  public final TextView prescriptionsDeductible;

  @NonNull
  public final AccumulatorView prescriptionsDeductibleFamily;

  @NonNull
  public final AccumulatorView prescriptionsDeductibleIndividual;

  @NonNull
  public final TextView prescriptionsDeductibleInfo;

  @NonNull
  public final TextView prescriptionsOutOfPocket;

  @NonNull
  public final AccumulatorView prescriptionsOutOfPocketFamily;

  @NonNull
  public final AccumulatorView prescriptionsOutOfPocketIndividual;

  @NonNull
  public final TextView prescriptionsOutOfPocketInfo;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding rather than a view, because spending_account is an included layout; the
   * included layout's child views are reached through this object.
   */
  @NonNull
  public final IncludeSpendingAccountBinding spendingAccount;

  @NonNull
  public final ContactCareCardRedesignView spendingContactCareCard;

  @NonNull
  public final TextView spendingDeductible;

  @NonNull
  public final AccumulatorView spendingDeductibleFamily;

  @NonNull
  public final AccumulatorView spendingDeductibleIndividual;

  @NonNull
  public final TextView spendingDeductibleInfo;

  /**
   * Built from the spending_error_state container and the button found inside it, not looked up
   * directly; bind assembles it after checking both children of the container.
   */
  @NonNull
  public final SafeClickListener spendingErrorState;

  /**
   * Same binding type as spendingAccount but bound to a second include with ID spending_fsa, so
   * the two fields are separate instances over separate view trees.
   */
  @NonNull
  public final IncludeSpendingAccountBinding spendingFsa;

  @NonNull
  public final TextView spendingLastUpdated;

  @NonNull
  public final TextView spendingMedical;

  @NonNull
  public final Dropdown spendingNetworkSelector;

  @NonNull
  public final ViewSpendingYouPayMoreBinding spendingOutOfNetworkBanner;

  @NonNull
  public final TextView spendingOutOfPocket;

  @NonNull
  public final AccumulatorView spendingOutOfPocketFamily;

  @NonNull
  public final AccumulatorView spendingOutOfPocketIndividual;

  @NonNull
  public final TextView spendingOutOfPocketInfo;

  @NonNull
  public final TextView spendingPrescription;

  @NonNull
  public final TextView spendingPrescriptionDescription;

  /**
   * Like the other banner fields, a nested binding for an included layout, created in bind right
   * after its container view is found.
   */
  @NonNull
  public final ViewSpendingStopGapBannerBinding spendingSsoBanner;

  @NonNull
  public final ViewSpendingTieredNetworkEducationBinding spendingTieredBanner;

  @NonNull
  public final Button spendingViewSpendingDetailsButton;

  /**
   * Private so that instances come only from bind, which has already found every argument; the
   * constructor only stores the references.
   */
  private FragmentSpendingBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout deductibleContainer, @NonNull Card medicalCard,
      @NonNull Card prescriptionCard, @NonNull LinearLayout prescriptionDeductibleContainer,
      @NonNull TextView prescriptionsDeductible,
      @NonNull AccumulatorView prescriptionsDeductibleFamily,
      @NonNull AccumulatorView prescriptionsDeductibleIndividual,
      @NonNull TextView prescriptionsDeductibleInfo, @NonNull TextView prescriptionsOutOfPocket,
      @NonNull AccumulatorView prescriptionsOutOfPocketFamily,
      @NonNull AccumulatorView prescriptionsOutOfPocketIndividual,
      @NonNull TextView prescriptionsOutOfPocketInfo, @NonNull ProgressBar progressBar,
      @NonNull IncludeSpendingAccountBinding spendingAccount,
      @NonNull ContactCareCardRedesignView spendingContactCareCard,
      @NonNull TextView spendingDeductible,
      @NonNull AccumulatorView spendingDeductibleFamily,
      @NonNull AccumulatorView spendingDeductibleIndividual,
      @NonNull TextView spendingDeductibleInfo, @NonNull SafeClickListener spendingErrorState,
      @NonNull IncludeSpendingAccountBinding spendingFsa, @NonNull TextView spendingLastUpdated,
      @NonNull TextView spendingMedical, @NonNull Dropdown spendingNetworkSelector,
      @NonNull ViewSpendingYouPayMoreBinding spendingOutOfNetworkBanner,
      @NonNull TextView spendingOutOfPocket,
      @NonNull AccumulatorView spendingOutOfPocketFamily,
      @NonNull AccumulatorView spendingOutOfPocketIndividual,
      @NonNull TextView spendingOutOfPocketInfo, @NonNull TextView spendingPrescription,
      @NonNull TextView spendingPrescriptionDescription,
      @NonNull ViewSpendingStopGapBannerBinding spendingSsoBanner,
      @NonNull ViewSpendingTieredNetworkEducationBinding spendingTieredBanner,
      @NonNull Button spendingViewSpendingDetailsButton) {
    this.rootView = rootView;
    this.deductibleContainer = deductibleContainer;
    this.medicalCard = medicalCard;
    this.prescriptionCard = prescriptionCard;
    this.prescriptionDeductibleContainer = prescriptionDeductibleContainer;
    this.prescriptionsDeductible = prescriptionsDeductible;
    this.prescriptionsDeductibleFamily = prescriptionsDeductibleFamily;
    this.prescriptionsDeductibleIndividual = prescriptionsDeductibleIndividual;
    this.prescriptionsDeductibleInfo = prescriptionsDeductibleInfo;
    this.prescriptionsOutOfPocket = prescriptionsOutOfPocket;
    this.prescriptionsOutOfPocketFamily = prescriptionsOutOfPocketFamily;
    this.prescriptionsOutOfPocketIndividual = prescriptionsOutOfPocketIndividual;
    this.prescriptionsOutOfPocketInfo = prescriptionsOutOfPocketInfo;
    this.progressBar = progressBar;
    this.spendingAccount = spendingAccount;
    this.spendingContactCareCard = spendingContactCareCard;
    this.spendingDeductible = spendingDeductible;
    this.spendingDeductibleFamily = spendingDeductibleFamily;
    this.spendingDeductibleIndividual = spendingDeductibleIndividual;
    this.spendingDeductibleInfo = spendingDeductibleInfo;
    this.spendingErrorState = spendingErrorState;
    this.spendingFsa = spendingFsa;
    this.spendingLastUpdated = spendingLastUpdated;
    this.spendingMedical = spendingMedical;
    this.spendingNetworkSelector = spendingNetworkSelector;
    this.spendingOutOfNetworkBanner = spendingOutOfNetworkBanner;
    this.spendingOutOfPocket = spendingOutOfPocket;
    this.spendingOutOfPocketFamily = spendingOutOfPocketFamily;
    this.spendingOutOfPocketIndividual = spendingOutOfPocketIndividual;
    this.spendingOutOfPocketInfo = spendingOutOfPocketInfo;
    this.spendingPrescription = spendingPrescription;
    this.spendingPrescriptionDescription = spendingPrescriptionDescription;
    this.spendingSsoBanner = spendingSsoBanner;
    this.spendingTieredBanner = spendingTieredBanner;
    this.spendingViewSpendingDetailsButton = spendingViewSpendingDetailsButton;
  }

  /**
   * Satisfies ViewBinding with the narrower ScrollView type, returning the root that was passed to
   * bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static FragmentSpendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the view is attached with
   * parent.addView.
   */
  @NonNull
  public static FragmentSpendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when the caller wants attachment, so the inflater
    // only uses parent to build layout parameters and returns the layout's own root rather than
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_spending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the inflated layout root, never parent itself, whatever attachToParent
    // was.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the spending layout's IDs, but the root itself must be a
   * ScrollView, since it is cast at the end. Lookups run in this fixed order, so when several IDs
   * are missing only the first one in order is reported; for example, with medical_card and
   * progress_bar both absent, the message names medical_card.
   */
  @NonNull
  public static FragmentSpendingBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id still set, so the exception below can name it.
    int id;
    // A normal pass returns from inside this labeled block, so control reaches the code after it
    // only through a break.
    missingId: {
      id = R.id.deductible_container;
      // findChildViewById returns null when no descendant has the ID; the result type is inferred
      // from the variable, so a view of another class under this ID fails with ClassCastException
      // at this assignment rather than producing null.
      LinearLayout deductibleContainer = ViewBindings.findChildViewById(rootView, id);
      if (deductibleContainer == null) {
        break missingId;
      }

      id = R.id.medical_card;
      Card medicalCard = ViewBindings.findChildViewById(rootView, id);
      if (medicalCard == null) {
        break missingId;
      }

      id = R.id.prescription_card;
      Card prescriptionCard = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionCard == null) {
        break missingId;
      }

      id = R.id.prescription_deductible_container;
      LinearLayout prescriptionDeductibleContainer = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionDeductibleContainer == null) {
        break missingId;
      }

      id = R.id.prescriptions_deductible;
      TextView prescriptionsDeductible = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsDeductible == null) {
        break missingId;
      }

      id = R.id.prescriptions_deductible_family;
      AccumulatorView prescriptionsDeductibleFamily = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsDeductibleFamily == null) {
        break missingId;
      }

      id = R.id.prescriptions_deductible_individual;
      AccumulatorView prescriptionsDeductibleIndividual = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsDeductibleIndividual == null) {
        break missingId;
      }

      id = R.id.prescriptions_deductible_info;
      TextView prescriptionsDeductibleInfo = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsDeductibleInfo == null) {
        break missingId;
      }

      id = R.id.prescriptions_out_of_pocket;
      TextView prescriptionsOutOfPocket = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsOutOfPocket == null) {
        break missingId;
      }

      id = R.id.prescriptions_out_of_pocket_family;
      AccumulatorView prescriptionsOutOfPocketFamily = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsOutOfPocketFamily == null) {
        break missingId;
      }

      id = R.id.prescriptions_out_of_pocket_individual;
      AccumulatorView prescriptionsOutOfPocketIndividual = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsOutOfPocketIndividual == null) {
        break missingId;
      }

      id = R.id.prescriptions_out_of_pocket_info;
      TextView prescriptionsOutOfPocketInfo = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsOutOfPocketInfo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spending_account;
      // Included layouts are fetched as plain View because the field keeps the binding built from
      // the view, not the view itself.
      View spendingAccount = ViewBindings.findChildViewById(rootView, id);
      if (spendingAccount == null) {
        break missingId;
      }
      // No exception is caught here, so any failure inside this nested bind propagates directly
      // instead of going through the missingId exit.
      IncludeSpendingAccountBinding binding_spendingAccount = IncludeSpendingAccountBinding.bind(spendingAccount);

      id = R.id.spending_contact_care_card;
      ContactCareCardRedesignView spendingContactCareCard = ViewBindings.findChildViewById(rootView, id);
      if (spendingContactCareCard == null) {
        break missingId;
      }

      id = R.id.spending_deductible;
      TextView spendingDeductible = ViewBindings.findChildViewById(rootView, id);
      if (spendingDeductible == null) {
        break missingId;
      }

      id = R.id.spending_deductible_family;
      AccumulatorView spendingDeductibleFamily = ViewBindings.findChildViewById(rootView, id);
      if (spendingDeductibleFamily == null) {
        break missingId;
      }

      id = R.id.spending_deductible_individual;
      AccumulatorView spendingDeductibleIndividual = ViewBindings.findChildViewById(rootView, id);
      if (spendingDeductibleIndividual == null) {
        break missingId;
      }

      id = R.id.spending_deductible_info;
      TextView spendingDeductibleInfo = ViewBindings.findChildViewById(rootView, id);
      if (spendingDeductibleInfo == null) {
        break missingId;
      }

      id = R.id.spending_error_state;
      // The container is fetched as a plain View and cast to LinearLayout only when the listener
      // is built below.
      View spendingErrorState = ViewBindings.findChildViewById(rootView, id);
      if (spendingErrorState == null) {
        break missingId;
      }
      // The error state's children are looked up in its own view; a missing one is reported there.
      Button errorStateButton = ViewBindings.findChildViewById(spendingErrorState,
          com.solrador.android.patient.R.id.error_state_button);
      // id still holds spending_error_state at this point, so breaking out would name the
      // container; the child's own resource name is looked up on the container's resources and
      // thrown instead.
      if (errorStateButton == null) {
        String missingErrorStateId = spendingErrorState.getResources()
            .getResourceName(com.solrador.android.patient.R.id.error_state_button);
        throw new NullPointerException("Missing required view with ID: ".concat(missingErrorStateId));
      }
      // error_state_image is only checked for presence; its reference is not kept or passed on.
      if (ViewBindings.findChildViewById(spendingErrorState,
          com.solrador.android.patient.R.id.error_state_image) == null) {
        String missingErrorStateId = spendingErrorState.getResources()
            .getResourceName(com.solrador.android.patient.R.id.error_state_image);
        throw new NullPointerException("Missing required view with ID: ".concat(missingErrorStateId));
      }
      // The wrapper takes the container as a LinearLayout together with the button just found; a
      // container of another class fails here with ClassCastException.
      SafeClickListener binding_spendingErrorState =
          new SafeClickListener((LinearLayout) spendingErrorState, errorStateButton);

      id = R.id.spending_fsa;
      View spendingFsa = ViewBindings.findChildViewById(rootView, id);
      if (spendingFsa == null) {
        break missingId;
      }
      IncludeSpendingAccountBinding binding_spendingFsa = IncludeSpendingAccountBinding.bind(spendingFsa);

      id = R.id.spending_last_updated;
      TextView spendingLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (spendingLastUpdated == null) {
        break missingId;
      }

      id = R.id.spending_medical;
      TextView spendingMedical = ViewBindings.findChildViewById(rootView, id);
      if (spendingMedical == null) {
        break missingId;
      }

      id = R.id.spending_network_selector;
      Dropdown spendingNetworkSelector = ViewBindings.findChildViewById(rootView, id);
      if (spendingNetworkSelector == null) {
        break missingId;
      }

      id = R.id.spending_out_of_network_banner;
      View spendingOutOfNetworkBanner = ViewBindings.findChildViewById(rootView, id);
      if (spendingOutOfNetworkBanner == null) {
        break missingId;
      }
      // The out-of-network banner's own children are reachable only through this nested binding,
      // not through fields of this class.
      ViewSpendingYouPayMoreBinding binding_spendingOutOfNetworkBanner = ViewSpendingYouPayMoreBinding.bind(spendingOutOfNetworkBanner);

      id = R.id.spending_out_of_pocket;
      TextView spendingOutOfPocket = ViewBindings.findChildViewById(rootView, id);
      if (spendingOutOfPocket == null) {
        break missingId;
      }

      id = R.id.spending_out_of_pocket_family;
      AccumulatorView spendingOutOfPocketFamily = ViewBindings.findChildViewById(rootView, id);
      if (spendingOutOfPocketFamily == null) {
        break missingId;
      }

      id = R.id.spending_out_of_pocket_individual;
      AccumulatorView spendingOutOfPocketIndividual = ViewBindings.findChildViewById(rootView, id);
      if (spendingOutOfPocketIndividual == null) {
        break missingId;
      }

      id = R.id.spending_out_of_pocket_info;
      TextView spendingOutOfPocketInfo = ViewBindings.findChildViewById(rootView, id);
      if (spendingOutOfPocketInfo == null) {
        break missingId;
      }

      id = R.id.spending_prescription;
      TextView spendingPrescription = ViewBindings.findChildViewById(rootView, id);
      if (spendingPrescription == null) {
        break missingId;
      }

      id = R.id.spending_prescription_description;
      TextView spendingPrescriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (spendingPrescriptionDescription == null) {
        break missingId;
      }

      id = R.id.spending_sso_banner;
      View spendingSsoBanner = ViewBindings.findChildViewById(rootView, id);
      if (spendingSsoBanner == null) {
        break missingId;
      }
      ViewSpendingStopGapBannerBinding binding_spendingSsoBanner = ViewSpendingStopGapBannerBinding.bind(spendingSsoBanner);

      id = R.id.spending_tiered_banner;
      View spendingTieredBanner = ViewBindings.findChildViewById(rootView, id);
      if (spendingTieredBanner == null) {
        break missingId;
      }
      ViewSpendingTieredNetworkEducationBinding binding_spendingTieredBanner = ViewSpendingTieredNetworkEducationBinding.bind(spendingTieredBanner);

      id = R.id.spending_view_spending_details_button;
      Button spendingViewSpendingDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (spendingViewSpendingDetailsButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast means a layout whose top view is
      // not a ScrollView fails here even after all children were found.
      return new FragmentSpendingBinding((ScrollView) rootView, deductibleContainer, medicalCard,
          prescriptionCard, prescriptionDeductibleContainer, prescriptionsDeductible,
          prescriptionsDeductibleFamily, prescriptionsDeductibleIndividual,
          prescriptionsDeductibleInfo, prescriptionsOutOfPocket, prescriptionsOutOfPocketFamily,
          prescriptionsOutOfPocketIndividual, prescriptionsOutOfPocketInfo, progressBar,
          binding_spendingAccount, spendingContactCareCard, spendingDeductible,
          spendingDeductibleFamily, spendingDeductibleIndividual, spendingDeductibleInfo,
          binding_spendingErrorState, binding_spendingFsa, spendingLastUpdated, spendingMedical,
          spendingNetworkSelector, binding_spendingOutOfNetworkBanner, spendingOutOfPocket,
          spendingOutOfPocketFamily, spendingOutOfPocketIndividual, spendingOutOfPocketInfo,
          spendingPrescription, spendingPrescriptionDescription, binding_spendingSsoBanner,
          binding_spendingTieredBanner, spendingViewSpendingDetailsButton);
    }
    // Reached only through a break, so id is the ID whose lookup returned null; getResourceName
    // supplies its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
