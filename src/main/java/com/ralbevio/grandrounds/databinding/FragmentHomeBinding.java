/*
 * Gives the home screen typed access to its views. inflate builds R.layout.fragment_home and
 * passes the root to bind, which searches rootView's descendants for each required id in field
 * order. Plain views are stored directly, while the virtual appointments, coming-soon card,
 * communities header, communities and not-covered sections are each found as a View and wrapped by
 * that section's own bind. The first id that finds nothing breaks out of the labelled block and
 * becomes a NullPointerException naming the resource, so a partly bound object is never returned.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.CareTeamListView;
import com.ralbevio.grandrounds.views.ServiceTilesView;
import com.ralbevio.grandrounds.views.openEnrollment.OpenEnrollmentHomeView;
import com.ralbevio.grandrounds.views.recommendations.YourRecommendationsView;

/** Holds typed references to the views of fragment_home.xml that its screen reads, looked up once when bound. */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot(). bind casts the root it receives to FrameLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout homeSrl;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final AppCompatTextView tvLoading;

  @NonNull
  public final LinearLayout clViewContainerHomeFragment;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSideText;

  @NonNull
  public final OpenEnrollmentHomeView viewOpenEnrollmentHome;

  @NonNull
  public final LinearLayout clCovered;

  @NonNull
  public final LinearLayout topTiles;

  /**
   * topTilesView and innerTilesView share the type ServiceTilesView, so only the constructor's
   * argument order keeps each tied to its own id. Swapping them would compile but mix up the two
   * tile views.
   */
  @NonNull
  public final ServiceTilesView topTilesView;

  @NonNull
  public final CareTeamListView careTeamList;

  @NonNull
  public final ServiceTilesView innerTilesView;

  /**
   * Holds a nested binding, not a view, built from the view found under
   * virtual_appointments_container. The four other included sections further down are held the
   * same way.
   */
  @NonNull
  public final IncludeVirtualAppointmentsBinding virtualAppointmentsContainer;

  @NonNull
  public final RelativeLayout rvActiveCareContainer;

  @NonNull
  public final AppCompatTextView tvLastActionsTitle;

  @NonNull
  public final LinearLayout llLastActionsContainer;

  /**
   * Typed as AppCompatButton, and the lookup in bind assigns to the same type, so the view under
   * tv_view_all_last_action_btn must be that class or a subclass.
   */
  @NonNull
  public final AppCompatButton tvViewAllLastActionBtn;

  @NonNull
  public final FrameLayout flActiveCareProgressBar;

  @NonNull
  public final YourRecommendationsView viewYourRecommendations;

  @NonNull
  public final AppCompatTextView tvSuggestedServicesTitle;

  @NonNull
  public final LinearLayout llSuggestedServicesContainer;

  @NonNull
  public final AppCompatTextView tvMoreSuggestionBtn;

  @NonNull
  public final ViewHomeComingSoonCardBinding viewComingSoonCard;

  @NonNull
  public final ViewHomeCommunitiesHeaderBinding standaloneCommunitiesHeader;

  @NonNull
  public final ViewHomeCommunitiesBinding communitiesWrapper;

  @NonNull
  public final ViewNotCoveredBinding clNotCovered;

  /**
   * Private; only bind calls it, with arguments in field order, after every lookup and nested bind
   * has succeeded.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout homeSrl, @NonNull NestedScrollView nsvContainer, @NonNull AppCompatTextView tvLoading, @NonNull LinearLayout clViewContainerHomeFragment, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvSideText, @NonNull OpenEnrollmentHomeView viewOpenEnrollmentHome, @NonNull LinearLayout clCovered, @NonNull LinearLayout topTiles, @NonNull ServiceTilesView topTilesView, @NonNull CareTeamListView careTeamList, @NonNull ServiceTilesView innerTilesView, @NonNull IncludeVirtualAppointmentsBinding virtualAppointmentsContainer, @NonNull RelativeLayout rvActiveCareContainer, @NonNull AppCompatTextView tvLastActionsTitle, @NonNull LinearLayout llLastActionsContainer, @NonNull AppCompatButton tvViewAllLastActionBtn, @NonNull FrameLayout flActiveCareProgressBar, @NonNull YourRecommendationsView viewYourRecommendations, @NonNull AppCompatTextView tvSuggestedServicesTitle, @NonNull LinearLayout llSuggestedServicesContainer, @NonNull AppCompatTextView tvMoreSuggestionBtn, @NonNull ViewHomeComingSoonCardBinding viewComingSoonCard, @NonNull ViewHomeCommunitiesHeaderBinding standaloneCommunitiesHeader, @NonNull ViewHomeCommunitiesBinding communitiesWrapper, @NonNull ViewNotCoveredBinding clNotCovered) {
    this.rootView = rootView;
    this.homeSrl = homeSrl;
    this.nsvContainer = nsvContainer;
    this.tvLoading = tvLoading;
    this.clViewContainerHomeFragment = clViewContainerHomeFragment;
    this.tvTitle = tvTitle;
    this.tvSideText = tvSideText;
    this.viewOpenEnrollmentHome = viewOpenEnrollmentHome;
    this.clCovered = clCovered;
    this.topTiles = topTiles;
    this.topTilesView = topTilesView;
    this.careTeamList = careTeamList;
    this.innerTilesView = innerTilesView;
    this.virtualAppointmentsContainer = virtualAppointmentsContainer;
    this.rvActiveCareContainer = rvActiveCareContainer;
    this.tvLastActionsTitle = tvLastActionsTitle;
    this.llLastActionsContainer = llLastActionsContainer;
    this.tvViewAllLastActionBtn = tvViewAllLastActionBtn;
    this.flActiveCareProgressBar = flActiveCareProgressBar;
    this.viewYourRecommendations = viewYourRecommendations;
    this.tvSuggestedServicesTitle = tvSuggestedServicesTitle;
    this.llSuggestedServicesContainer = llSuggestedServicesContainer;
    this.tvMoreSuggestionBtn = tvMoreSuggestionBtn;
    this.viewComingSoonCard = viewComingSoonCard;
    this.standaloneCommunitiesHeader = standaloneCommunitiesHeader;
    this.communitiesWrapper = communitiesWrapper;
    this.clNotCovered = clNotCovered;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout object bind was given, so changes through it act on the bound
    // tree.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build layout parameters. Attaching happens through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only once the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Each lookup is assigned to a typed local through findChildViewById's generic return. A view of
   * an unrelated class under a required id therefore throws ClassCastException here, rather than
   * being reported as missing.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // First lookup. Once one fails, none of the later ids are searched for, so only the first
      // missing view is reported.
      id = R.id.home_srl;
      SwipeRefreshLayout homeSrl = ViewBindings.findChildViewById(rootView, id);
      if (homeSrl == null) {
        break missingId;
      }

      id = R.id.nsv_container;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.cl_view_container_home_fragment;
      LinearLayout clViewContainerHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (clViewContainerHomeFragment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_side_text;
      AppCompatTextView tvSideText = ViewBindings.findChildViewById(rootView, id);
      if (tvSideText == null) {
        break missingId;
      }

      id = R.id.view_open_enrollment_home;
      OpenEnrollmentHomeView viewOpenEnrollmentHome = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenEnrollmentHome == null) {
        break missingId;
      }

      id = R.id.cl_covered;
      LinearLayout clCovered = ViewBindings.findChildViewById(rootView, id);
      if (clCovered == null) {
        break missingId;
      }

      id = R.id.top_tiles;
      LinearLayout topTiles = ViewBindings.findChildViewById(rootView, id);
      if (topTiles == null) {
        break missingId;
      }

      id = R.id.top_tiles_view;
      ServiceTilesView topTilesView = ViewBindings.findChildViewById(rootView, id);
      if (topTilesView == null) {
        break missingId;
      }

      id = R.id.care_team_list;
      CareTeamListView careTeamList = ViewBindings.findChildViewById(rootView, id);
      if (careTeamList == null) {
        break missingId;
      }

      id = R.id.inner_tiles_view;
      ServiceTilesView innerTilesView = ViewBindings.findChildViewById(rootView, id);
      if (innerTilesView == null) {
        break missingId;
      }

      id = R.id.virtual_appointments_container;
      // Found as a plain View because only its presence is checked here; the typed handling
      // belongs to the nested binding.
      View virtualAppointmentsContainer_ = ViewBindings.findChildViewById(rootView, id);
      if (virtualAppointmentsContainer_ == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always receives the view found under
      // virtual_appointments_container. The next id is set only after this call returns.
      IncludeVirtualAppointmentsBinding virtualAppointmentsContainer = IncludeVirtualAppointmentsBinding.bind(virtualAppointmentsContainer_);

      id = R.id.rv_active_care_container;
      RelativeLayout rvActiveCareContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveCareContainer == null) {
        break missingId;
      }

      id = R.id.tv_last_actions_title;
      AppCompatTextView tvLastActionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastActionsTitle == null) {
        break missingId;
      }

      id = R.id.ll_last_actions_container;
      LinearLayout llLastActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLastActionsContainer == null) {
        break missingId;
      }

      id = R.id.tv_view_all_last_action_btn;
      AppCompatButton tvViewAllLastActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllLastActionBtn == null) {
        break missingId;
      }

      id = R.id.fl_active_care_progress_bar;
      FrameLayout flActiveCareProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flActiveCareProgressBar == null) {
        break missingId;
      }

      id = R.id.view_your_recommendations;
      YourRecommendationsView viewYourRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (viewYourRecommendations == null) {
        break missingId;
      }

      id = R.id.tv_suggested_services_title;
      AppCompatTextView tvSuggestedServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestedServicesTitle == null) {
        break missingId;
      }

      id = R.id.ll_suggested_services_container;
      LinearLayout llSuggestedServicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestedServicesContainer == null) {
        break missingId;
      }

      id = R.id.tv_more_suggestion_btn;
      AppCompatTextView tvMoreSuggestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSuggestionBtn == null) {
        break missingId;
      }

      id = R.id.view_coming_soon_card;
      // Same two steps as the virtual appointments section: check that the id exists here, then
      // hand the view to ViewHomeComingSoonCardBinding.bind.
      View viewComingSoonCard_ = ViewBindings.findChildViewById(rootView, id);
      if (viewComingSoonCard_ == null) {
        break missingId;
      }
      ViewHomeComingSoonCardBinding viewComingSoonCard = ViewHomeComingSoonCardBinding.bind(viewComingSoonCard_);

      id = R.id.standalone_communities_header;
      // The communities header and communities wrapper are separate ids, each wrapped by its own
      // binding class, so one can be present in the layout without the other satisfying its check.
      View standaloneCommunitiesHeader_ = ViewBindings.findChildViewById(rootView, id);
      if (standaloneCommunitiesHeader_ == null) {
        break missingId;
      }
      ViewHomeCommunitiesHeaderBinding standaloneCommunitiesHeader = ViewHomeCommunitiesHeaderBinding.bind(standaloneCommunitiesHeader_);

      id = R.id.communities_wrapper;
      View communitiesWrapper_ = ViewBindings.findChildViewById(rootView, id);
      if (communitiesWrapper_ == null) {
        break missingId;
      }
      ViewHomeCommunitiesBinding communitiesWrapper = ViewHomeCommunitiesBinding.bind(communitiesWrapper_);

      id = R.id.cl_not_covered;
      View clNotCovered_ = ViewBindings.findChildViewById(rootView, id);
      if (clNotCovered_ == null) {
        break missingId;
      }
      // Last nested bind; from here every constructor argument is non-null.
      ViewNotCoveredBinding clNotCovered = ViewNotCoveredBinding.bind(clNotCovered_);

      // The cast assumes the layout root is a FrameLayout; a different root throws
      // ClassCastException here, after all lookups have already run.
      return new FragmentHomeBinding((FrameLayout) rootView, homeSrl, nsvContainer, tvLoading, clViewContainerHomeFragment, tvTitle, tvSideText, viewOpenEnrollmentHome, clCovered, topTiles, topTilesView, careTeamList, innerTilesView, virtualAppointmentsContainer, rvActiveCareContainer, tvLastActionsTitle, llLastActionsContainer, tvViewAllLastActionBtn, flActiveCareProgressBar, viewYourRecommendations, tvSuggestedServicesTitle, llSuggestedServicesContainer, tvMoreSuggestionBtn, viewComingSoonCard, standaloneCommunitiesHeader, communitiesWrapper, clNotCovered);
    }
    // Reached only through a break, so id is the first lookup that returned null. An exception
    // thrown inside a nested bind propagates past this line unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
