/*
 * Gives the find-care screen typed access to its views. inflate builds the tree from
 * R.layout.fragment_find_care and hands the root to bind, which resolves each required child by id
 * before the private constructor stores them in final fields. Lookups run in a fixed order inside
 * a labelled block, and the first id that finds no view breaks out and becomes a
 * NullPointerException naming that resource. Callers take the tree from getRoot() and reach
 * children through the public fields, and nothing here changes a view after binding.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.BenefitListItemView;
import com.ralbevio.grandrounds.views.NeedHelpView;
import com.ralbevio.grandrounds.views.contactCareTeamCard.ContactCareCardView;
import com.ralbevio.grandrounds.views.findcare.FilterPillBoxesView;

/** Holds typed references to the views of fragment_find_care.xml that its screen reads, looked up once when bound. */
public final class FragmentFindCareBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), whose return type is narrowed to FrameLayout.
   * bind casts the root it receives to that type, so a layout whose top element is not a
   * FrameLayout fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnGetCareBack;

  @NonNull
  public final AppCompatTextView commonSearchesLabel;

  @NonNull
  public final RecyclerView commonSearchesList;

  @NonNull
  public final ContactCareCardView contactCareTeamCard;

  /**
   * The five featured-service fields share the type BenefitListItemView, so the constructor's
   * argument order is the only thing tying each one to its id. Swapping two of those arguments
   * would still compile but would bind each field to the other view.
   */
  @NonNull
  public final BenefitListItemView featuredServiceBehavioralHealth;

  @NonNull
  public final BenefitListItemView featuredServiceCoaching;

  @NonNull
  public final BenefitListItemView featuredServicePrimaryCare;

  @NonNull
  public final BenefitListItemView featuredServiceUnifiedCoreBh;

  @NonNull
  public final BenefitListItemView featuredServiceUrgentCare;

  @NonNull
  public final AppCompatTextView featuredServicesCaption;

  @NonNull
  public final AppCompatTextView featuredServicesLabel;

  @NonNull
  public final LinearLayout featuredServicesWrapper;

  @NonNull
  public final AppCompatTextView finProvidersBody;

  /**
   * A ConstraintLayout Group, so changing its visibility also changes the visibility of every view
   * it references. One call can show or hide that whole set together.
   */
  @NonNull
  public final Group findCareGroup;

  @NonNull
  public final AppCompatTextView findProviderHeader;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final FilterPillBoxesView pillBoxes;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView searchInput;

  @NonNull
  public final MaterialCardView searchWrapper;

  @NonNull
  public final NeedHelpView viewNeedHelp;

  /**
   * Calling inflate() on a ViewStub replaces the stub in its parent with the inflated layout.
   * Because this field is final, it keeps pointing at the now-detached stub afterwards.
   */
  @NonNull
  public final ViewStub viewStub;

  /**
   * Private, so bind is the one way to get an instance. The arguments follow the same order as the
   * lookups in bind, and every one has already been checked non-null there.
   */
  private FragmentFindCareBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView btnGetCareBack, @NonNull AppCompatTextView commonSearchesLabel, @NonNull RecyclerView commonSearchesList, @NonNull ContactCareCardView contactCareTeamCard, @NonNull BenefitListItemView featuredServiceBehavioralHealth, @NonNull BenefitListItemView featuredServiceCoaching, @NonNull BenefitListItemView featuredServicePrimaryCare, @NonNull BenefitListItemView featuredServiceUnifiedCoreBh, @NonNull BenefitListItemView featuredServiceUrgentCare, @NonNull AppCompatTextView featuredServicesCaption, @NonNull AppCompatTextView featuredServicesLabel, @NonNull LinearLayout featuredServicesWrapper, @NonNull AppCompatTextView finProvidersBody, @NonNull Group findCareGroup, @NonNull AppCompatTextView findProviderHeader, @NonNull ProgressBar pbLoader, @NonNull FilterPillBoxesView pillBoxes, @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView searchInput, @NonNull MaterialCardView searchWrapper, @NonNull NeedHelpView viewNeedHelp, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.btnGetCareBack = btnGetCareBack;
    this.commonSearchesLabel = commonSearchesLabel;
    this.commonSearchesList = commonSearchesList;
    this.contactCareTeamCard = contactCareTeamCard;
    this.featuredServiceBehavioralHealth = featuredServiceBehavioralHealth;
    this.featuredServiceCoaching = featuredServiceCoaching;
    this.featuredServicePrimaryCare = featuredServicePrimaryCare;
    this.featuredServiceUnifiedCoreBh = featuredServiceUnifiedCoreBh;
    this.featuredServiceUrgentCare = featuredServiceUrgentCare;
    this.featuredServicesCaption = featuredServicesCaption;
    this.featuredServicesLabel = featuredServicesLabel;
    this.featuredServicesWrapper = featuredServicesWrapper;
    this.finProvidersBody = finProvidersBody;
    this.findCareGroup = findCareGroup;
    this.findProviderHeader = findProviderHeader;
    this.pbLoader = pbLoader;
    this.pillBoxes = pillBoxes;
    this.scrollView = scrollView;
    this.searchInput = searchInput;
    this.searchWrapper = searchWrapper;
    this.viewNeedHelp = viewNeedHelp;
    this.viewStub = viewStub;
  }

  /**
   * Returns the exact root object that was passed to bind, so adding it to a parent or changing it
   * acts on the bound tree itself.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container, and the result is left detached.
   */
  @NonNull
  public static FragmentFindCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done by the explicit addView below instead, which throws NullPointerException
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_find_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only once the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as every required id sits beneath rootView.
   * findChildViewById looks only among rootView's descendants, never at rootView itself.
   */
  @NonNull
  public static FragmentFindCareBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      // First lookup; the rest follow in field order, and each stops the block on null. Views
      // after a missing one are never searched for, so only the first gap is reported.
      id = R.id.btn_get_care_back;
      AppCompatImageView btnGetCareBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCareBack == null) {
        break missingId;
      }

      id = R.id.common_searches_label;
      AppCompatTextView commonSearchesLabel = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchesLabel == null) {
        break missingId;
      }

      id = R.id.common_searches_list;
      RecyclerView commonSearchesList = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchesList == null) {
        break missingId;
      }

      id = R.id.contact_care_team_card;
      ContactCareCardView contactCareTeamCard = ViewBindings.findChildViewById(rootView, id);
      if (contactCareTeamCard == null) {
        break missingId;
      }

      id = R.id.featured_service_behavioral_health;
      BenefitListItemView featuredServiceBehavioralHealth = ViewBindings.findChildViewById(rootView, id);
      if (featuredServiceBehavioralHealth == null) {
        break missingId;
      }

      id = R.id.featured_service_coaching;
      BenefitListItemView featuredServiceCoaching = ViewBindings.findChildViewById(rootView, id);
      if (featuredServiceCoaching == null) {
        break missingId;
      }

      id = R.id.featured_service_primary_care;
      BenefitListItemView featuredServicePrimaryCare = ViewBindings.findChildViewById(rootView, id);
      if (featuredServicePrimaryCare == null) {
        break missingId;
      }

      id = R.id.featured_service_unified_core_bh;
      BenefitListItemView featuredServiceUnifiedCoreBh = ViewBindings.findChildViewById(rootView, id);
      if (featuredServiceUnifiedCoreBh == null) {
        break missingId;
      }

      id = R.id.featured_service_urgent_care;
      BenefitListItemView featuredServiceUrgentCare = ViewBindings.findChildViewById(rootView, id);
      if (featuredServiceUrgentCare == null) {
        break missingId;
      }

      id = R.id.featured_services_caption;
      AppCompatTextView featuredServicesCaption = ViewBindings.findChildViewById(rootView, id);
      if (featuredServicesCaption == null) {
        break missingId;
      }

      id = R.id.featured_services_label;
      AppCompatTextView featuredServicesLabel = ViewBindings.findChildViewById(rootView, id);
      if (featuredServicesLabel == null) {
        break missingId;
      }

      id = R.id.featured_services_wrapper;
      LinearLayout featuredServicesWrapper = ViewBindings.findChildViewById(rootView, id);
      if (featuredServicesWrapper == null) {
        break missingId;
      }

      id = R.id.fin_providers_body;
      AppCompatTextView finProvidersBody = ViewBindings.findChildViewById(rootView, id);
      if (finProvidersBody == null) {
        break missingId;
      }

      id = R.id.find_care_group;
      Group findCareGroup = ViewBindings.findChildViewById(rootView, id);
      if (findCareGroup == null) {
        break missingId;
      }

      id = R.id.find_provider_header;
      AppCompatTextView findProviderHeader = ViewBindings.findChildViewById(rootView, id);
      if (findProviderHeader == null) {
        break missingId;
      }

      id = R.id.pb_loader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.pill_boxes;
      FilterPillBoxesView pillBoxes = ViewBindings.findChildViewById(rootView, id);
      if (pillBoxes == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_input;
      AppCompatTextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_wrapper;
      MaterialCardView searchWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchWrapper == null) {
        break missingId;
      }

      id = R.id.view_need_help;
      NeedHelpView viewNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (viewNeedHelp == null) {
        break missingId;
      }

      // A ViewStub removes itself from its parent when inflated, so this lookup finds it only if
      // bind runs before that happens.
      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast assumes the layout root is a
      // FrameLayout.
      return new FragmentFindCareBinding((FrameLayout) rootView, btnGetCareBack, commonSearchesLabel, commonSearchesList, contactCareTeamCard, featuredServiceBehavioralHealth, featuredServiceCoaching, featuredServicePrimaryCare, featuredServiceUnifiedCoreBh, featuredServiceUrgentCare, featuredServicesCaption, featuredServicesLabel, featuredServicesWrapper, finProvidersBody, findCareGroup, findProviderHeader, pbLoader, pillBoxes, scrollView, searchInput, searchWrapper, viewNeedHelp, viewStub);
    }
    // getResourceName turns the integer id into its full name, such as package:id/pb_loader, so
    // the message points at the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
