/*
 * Gives typed, final access to the views of the activity_insurance_card layout so callers need no
 * findViewById calls of their own. Callers start at inflate, which inflates the layout and can add
 * it to a parent, and inflate then hands the root to bind. bind looks up 21 children by ID and
 * passes them to the private constructor. A binding exists only when every lookup succeeded,
 * because bind throws on the first child it cannot find. The root serves as both getRoot and
 * clViewContainer, and the custom_loader child is held as a nested GreyoutLoaderBinding instead of
 * a plain view.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.views.MemberHeaderView;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.contactCareTeamCard.ContactCareCardView;

/**
 * Instances are immutable: every field is final and is assigned once in the constructor, so one
 * binding stays tied to one inflated view tree for its whole life.
 */
public final class ActivityInsuranceCardBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast by bind from the view it was given, so the layout's root element
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout carveOutsWrapper;

  /**
   * This is the same object as rootView, because bind assigns the root here instead of looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout clViewContainer;

  @NonNull
  public final ContactCareCardView contactCareTeamCard;

  @NonNull
  public final ContactCareCardView contactCareTeamCard2;

  /**
   * A binding for an included layout, not a view. Its own fields reach the loader's children, and
   * its getRoot is the custom_loader view itself.
   */
  @NonNull
  public final GreyoutLoaderBinding customLoader;

  @NonNull
  public final MemberHeaderView dependentsView;

  @NonNull
  public final ConstraintLayout errorState;

  @NonNull
  public final LinearLayout llMedicalInfoContainer;

  @NonNull
  public final LinearLayout llOtherServicesContainer;

  @NonNull
  public final LinearLayout llOtherServicesOuterContainer;

  @NonNull
  public final LinearLayout llPharmacyInfoContainer;

  @NonNull
  public final LinearLayout llPharmacyOuterContainer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ImageView supportIcon;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvInsuranceLoadError;

  @NonNull
  public final AppCompatTextView tvInsuranceLoadErrorTitle;

  @NonNull
  public final AppCompatTextView tvInsuranceSubHeaderMedical;

  @NonNull
  public final AppCompatTextView tvInsuranceSubHeaderOtherServices;

  @NonNull
  public final AppCompatTextView tvInsuranceSubHeaderPharmacy;

  @NonNull
  public final AppCompatButton tvNeedPhysicalCard;

  private ActivityInsuranceCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout carveOutsWrapper, @NonNull ConstraintLayout clViewContainer,
      @NonNull ContactCareCardView contactCareTeamCard,
      @NonNull ContactCareCardView contactCareTeamCard2,
      @NonNull GreyoutLoaderBinding customLoader, @NonNull MemberHeaderView dependentsView,
      @NonNull ConstraintLayout errorState, @NonNull LinearLayout llMedicalInfoContainer,
      @NonNull LinearLayout llOtherServicesContainer,
      @NonNull LinearLayout llOtherServicesOuterContainer,
      @NonNull LinearLayout llPharmacyInfoContainer,
      @NonNull LinearLayout llPharmacyOuterContainer, @NonNull ProgressBar pbLoading,
      @NonNull ImageView supportIcon, @NonNull NestedScrollView svContainer,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvInsuranceLoadError,
      @NonNull AppCompatTextView tvInsuranceLoadErrorTitle,
      @NonNull AppCompatTextView tvInsuranceSubHeaderMedical,
      @NonNull AppCompatTextView tvInsuranceSubHeaderOtherServices,
      @NonNull AppCompatTextView tvInsuranceSubHeaderPharmacy,
      @NonNull AppCompatButton tvNeedPhysicalCard) {
    this.rootView = rootView;
    this.carveOutsWrapper = carveOutsWrapper;
    this.clViewContainer = clViewContainer;
    this.contactCareTeamCard = contactCareTeamCard;
    this.contactCareTeamCard2 = contactCareTeamCard2;
    this.customLoader = customLoader;
    this.dependentsView = dependentsView;
    this.errorState = errorState;
    this.llMedicalInfoContainer = llMedicalInfoContainer;
    this.llOtherServicesContainer = llOtherServicesContainer;
    this.llOtherServicesOuterContainer = llOtherServicesOuterContainer;
    this.llPharmacyInfoContainer = llPharmacyInfoContainer;
    this.llPharmacyOuterContainer = llPharmacyOuterContainer;
    this.pbLoading = pbLoading;
    this.supportIcon = supportIcon;
    this.svContainer = svContainer;
    this.toolbar = toolbar;
    this.tvInsuranceLoadError = tvInsuranceLoadError;
    this.tvInsuranceLoadErrorTitle = tvInsuranceLoadErrorTitle;
    this.tvInsuranceSubHeaderMedical = tvInsuranceSubHeaderMedical;
    this.tvInsuranceSubHeaderOtherServices = tvInsuranceSubHeaderOtherServices;
    this.tvInsuranceSubHeaderPharmacy = tvInsuranceSubHeaderPharmacy;
    this.tvNeedPhysicalCard = tvNeedPhysicalCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view to pass to setContentView or to add to a hierarchy; the child fields all
    // live beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent, so any
    // layout_ attributes on the root element have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching. The parent is passed only so the root's
    // layout params are built for that parent type, and attaching is done by hand on the next
    // line.
    View root = inflater.inflate(R.layout.activity_insurance_card, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    // The root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even though the root may
    // already be in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A labeled block acts as a forward jump. Any break skips to the code after the block, and id
    // still holds the ID that failed at that moment.
    missingId: {
      // id is set before each lookup so that the error path can name it. If this order changes,
      // the message would name the previously checked ID.
      id = R.id.carve_outs_wrapper;
      // findChildViewById searches the root's descendants, not only direct children, and returns
      // null when no view has that ID. The generic return is cast to the declared field type.
      LinearLayout carveOutsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (carveOutsWrapper == null) {
        break missingId;
      }

      // No lookup is needed here, and nothing here can fail for a missing view: the root is cast
      // directly to fill this field.
      ConstraintLayout clViewContainer = (ConstraintLayout) rootView;

      id = R.id.contactCareTeamCard;
      ContactCareCardView contactCareTeamCard = ViewBindings.findChildViewById(rootView, id);
      if (contactCareTeamCard == null) {
        break missingId;
      }

      id = R.id.contactCareTeamCard2;
      ContactCareCardView contactCareTeamCard2 = ViewBindings.findChildViewById(rootView, id);
      if (contactCareTeamCard2 == null) {
        break missingId;
      }

      id = R.id.custom_loader;
      // Fetched as a plain View, because only its presence is checked here before it is wrapped.
      View customLoader = ViewBindings.findChildViewById(rootView, id);
      if (customLoader == null) {
        break missingId;
      }
      // The nested bind looks up the loader's own children inside this included view, so any
      // failure there surfaces from this call and not from the missingId path.
      GreyoutLoaderBinding binding_customLoader = GreyoutLoaderBinding.bind(customLoader);

      id = R.id.dependentsView;
      MemberHeaderView dependentsView = ViewBindings.findChildViewById(rootView, id);
      if (dependentsView == null) {
        break missingId;
      }

      id = R.id.errorState;
      ConstraintLayout errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.ll_medical_info_container;
      LinearLayout llMedicalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMedicalInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_other_services_container;
      LinearLayout llOtherServicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOtherServicesContainer == null) {
        break missingId;
      }

      id = R.id.ll_other_services_outer_container;
      LinearLayout llOtherServicesOuterContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOtherServicesOuterContainer == null) {
        break missingId;
      }

      id = R.id.ll_pharmacy_info_container;
      LinearLayout llPharmacyInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPharmacyInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_pharmacy_outer_container;
      LinearLayout llPharmacyOuterContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPharmacyOuterContainer == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.support_icon;
      ImageView supportIcon = ViewBindings.findChildViewById(rootView, id);
      if (supportIcon == null) {
        break missingId;
      }

      id = R.id.sv_container;
      NestedScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_insurance_load_error;
      AppCompatTextView tvInsuranceLoadError = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceLoadError == null) {
        break missingId;
      }

      id = R.id.tv_insurance_load_error_title;
      AppCompatTextView tvInsuranceLoadErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceLoadErrorTitle == null) {
        break missingId;
      }

      id = R.id.tv_insurance_sub_header_medical;
      AppCompatTextView tvInsuranceSubHeaderMedical = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceSubHeaderMedical == null) {
        break missingId;
      }

      id = R.id.tv_insurance_sub_header_other_services;
      AppCompatTextView tvInsuranceSubHeaderOtherServices = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceSubHeaderOtherServices == null) {
        break missingId;
      }

      id = R.id.tv_insurance_sub_header_pharmacy;
      AppCompatTextView tvInsuranceSubHeaderPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceSubHeaderPharmacy == null) {
        break missingId;
      }

      id = R.id.tv_need_physical_card;
      AppCompatButton tvNeedPhysicalCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPhysicalCard == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null. The root is cast a second time for the
      // rootView field, so rootView and clViewContainer end up as the same reference.
      return new ActivityInsuranceCardBinding((ConstraintLayout) rootView, carveOutsWrapper,
          clViewContainer, contactCareTeamCard, contactCareTeamCard2, binding_customLoader,
          dependentsView, errorState, llMedicalInfoContainer, llOtherServicesContainer,
          llOtherServicesOuterContainer, llPharmacyInfoContainer, llPharmacyOuterContainer,
          pbLoading, supportIcon, svContainer, toolbar, tvInsuranceLoadError,
          tvInsuranceLoadErrorTitle, tvInsuranceSubHeaderMedical, tvInsuranceSubHeaderOtherServices,
          tvInsuranceSubHeaderPharmacy, tvNeedPhysicalCard);
    }
    // getResourceName turns the numeric ID into its full name. For example, a missing toolbar
    // yields a string of the form <package>:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a null return, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
