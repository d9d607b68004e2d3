/*
 * Binds the home screen layout to typed view references. Both inflate overloads build the tree
 * from R.layout.fragment_home_redesign and hand its root to bind. bind looks up each required
 * child by id, wraps the two included sub-layouts in their own binding objects and passes
 * everything to the private constructor. Because construction only goes through bind, an instance
 * never exists with a null field; a missing view ends in a NullPointerException instead.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.feature.presentation.ContactCareCardRedesignView;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.openEnrollment.OpenEnrollmentHomeRedesignView;
import com.ralbevio.grandrounds.views.recommendations.YourRecommendationsRedesignView;

public final class FragmentHomeRedesignBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot; it is the same object as
   * srlHome.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FragmentContainerView actionCenterContainer;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final ContactCareCardRedesignView cardContactCareHome;

  @NonNull
  public final OpenEnrollmentHomeRedesignView cardOpenEnrollmentHome;

  @NonNull
  public final ComposeView cardWalmartWellnessPromo;

  /**
   * Nested binding for the included care services layout, built by IncludeCareServicesBinding.bind
   * on the include's root view, so that layout's children are reached through this field.
   */
  @NonNull
  public final IncludeCareServicesBinding careServicesInclude;

  @NonNull
  public final IncludeCareTeamListBinding careTeamInclude;

  @NonNull
  public final Barrier footerBarrier;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final NestedScrollView nsvContainer;

  /**
   * Not looked up by id: bind casts the root itself into this field, so this and getRoot return
   * one object.
   */
  @NonNull
  public final SwipeRefreshLayout srlHome;

  @NonNull
  public final ProgressBar tvLoading;

  @NonNull
  public final YourRecommendationsRedesignView viewYourRecommendations;

  /**
   * Private so the only way to get an instance is bind, which has already checked every argument
   * for null before calling it.
   */
  private FragmentHomeRedesignBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FragmentContainerView actionCenterContainer,
      @NonNull AppCompatTextView appCompatTextView,
      @NonNull ContactCareCardRedesignView cardContactCareHome,
      @NonNull OpenEnrollmentHomeRedesignView cardOpenEnrollmentHome,
      @NonNull ComposeView cardWalmartWellnessPromo,
      @NonNull IncludeCareServicesBinding careServicesInclude,
      @NonNull IncludeCareTeamListBinding careTeamInclude, @NonNull Barrier footerBarrier,
      @NonNull ImageView ivCompanyLogo, @NonNull NestedScrollView nsvContainer,
      @NonNull SwipeRefreshLayout srlHome, @NonNull ProgressBar tvLoading,
      @NonNull YourRecommendationsRedesignView viewYourRecommendations) {
    this.rootView = rootView;
    this.actionCenterContainer = actionCenterContainer;
    this.appCompatTextView = appCompatTextView;
    this.cardContactCareHome = cardContactCareHome;
    this.cardOpenEnrollmentHome = cardOpenEnrollmentHome;
    this.cardWalmartWellnessPromo = cardWalmartWellnessPromo;
    this.careServicesInclude = careServicesInclude;
    this.careTeamInclude = careTeamInclude;
    this.footerBarrier = footerBarrier;
    this.ivCompanyLogo = ivCompanyLogo;
    this.nsvContainer = nsvContainer;
    this.srlHome = srlHome;
    this.tvLoading = tvLoading;
    this.viewYourRecommendations = viewYourRecommendations;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no layout params from a container; use the
   * three-argument form when a parent is available.
   */
  @NonNull
  public static FragmentHomeRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so bind receives the
    // layout's own root rather than the parent, while parent still shapes the root's layout
    // params. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRedesignBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so when a search returns null the break
    // leaves id naming the first missing view in this order. Example: if ivCompanyLogo is absent
    // while every earlier view exists, id holds R.id.ivCompanyLogo at the break.
    missingId: {
      id = R.id.action_center_container;
      FragmentContainerView actionCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionCenterContainer == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.cardContactCareHome;
      ContactCareCardRedesignView cardContactCareHome = ViewBindings.findChildViewById(rootView, id);
      if (cardContactCareHome == null) {
        break missingId;
      }

      id = R.id.cardOpenEnrollmentHome;
      OpenEnrollmentHomeRedesignView cardOpenEnrollmentHome = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenEnrollmentHome == null) {
        break missingId;
      }

      id = R.id.cardWalmartWellnessPromo;
      ComposeView cardWalmartWellnessPromo = ViewBindings.findChildViewById(rootView, id);
      if (cardWalmartWellnessPromo == null) {
        break missingId;
      }

      id = R.id.careServicesInclude;
      // The include is found as a plain View and then handed to the include's own bind, which may
      // throw on its own missing children before this method finishes.
      View careServicesInclude = ViewBindings.findChildViewById(rootView, id);
      if (careServicesInclude == null) {
        break missingId;
      }
      IncludeCareServicesBinding binding_careServicesInclude = IncludeCareServicesBinding.bind(careServicesInclude);

      id = R.id.careTeamInclude;
      View careTeamInclude = ViewBindings.findChildViewById(rootView, id);
      if (careTeamInclude == null) {
        break missingId;
      }
      IncludeCareTeamListBinding binding_careTeamInclude = IncludeCareTeamListBinding.bind(careTeamInclude);

      id = R.id.footerBarrier;
      Barrier footerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (footerBarrier == null) {
        break missingId;
      }

      id = R.id.ivCompanyLogo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.nsvContainer;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      // No id is assigned because no search happens; the cast throws ClassCastException if the
      // layout root is not a SwipeRefreshLayout.
      SwipeRefreshLayout srlHome = (SwipeRefreshLayout) rootView;

      id = R.id.tvLoading;
      ProgressBar tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.viewYourRecommendations;
      YourRecommendationsRedesignView viewYourRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (viewYourRecommendations == null) {
        break missingId;
      }

      return new FragmentHomeRedesignBinding((SwipeRefreshLayout) rootView, actionCenterContainer,
          appCompatTextView, cardContactCareHome, cardOpenEnrollmentHome, cardWalmartWellnessPromo,
          binding_careServicesInclude, binding_careTeamInclude, footerBarrier, ivCompanyLogo,
          nsvContainer, srlHome, tvLoading, viewYourRecommendations);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/tvLoading for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
