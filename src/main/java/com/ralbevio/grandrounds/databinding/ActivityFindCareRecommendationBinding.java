/*
 * Binds the activity_find_care_recommendation layout to typed fields so callers need no
 * findViewById calls. Both inflate overloads build the view tree and then pass it to bind, which
 * does all the lookups. bind fetches each required child by id and wraps the toolbar, error and
 * primary-action includes in their own binding objects. The private constructor only stores those
 * results. If a child is missing, bind stops and throws a NullPointerException naming the first
 * absent id, and getRoot hands back the ConstraintLayout at the top of the tree.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ActivityFindCareRecommendationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for the included toolbar layout rather than a raw View, so that layout's own
   * children are reachable through it.
   */
  @NonNull
  public final ViewToolbarTypeOneBinding findCareRecommendationToolbar;

  @NonNull
  public final FrameLayout flFragmentBrowserContainer;

  @NonNull
  public final LinearLayout llSecondaryActionContainer;

  @NonNull
  public final NestedScrollView nsvRecommendationContainer;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewFindCareRecommendationErrorBinding viewError;

  @NonNull
  public final ViewFindCareRecommendationPrimaryBinding viewPrimaryAction;

  @NonNull
  public static ActivityFindCareRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindCareRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned View is the layout's own root, which bind
    // needs to cast. The parent is still passed so the root's layout params are resolved against
    // it.
    View root = inflater.inflate(R.layout.activity_find_care_recommendation, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so parent must be non-null whenever
      // attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityFindCareRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewToolbarTypeOneBinding findCareRecommendationToolbar,
      @NonNull FrameLayout flFragmentBrowserContainer,
      @NonNull LinearLayout llSecondaryActionContainer,
      @NonNull NestedScrollView nsvRecommendationContainer, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewFindCareRecommendationErrorBinding viewError,
      @NonNull ViewFindCareRecommendationPrimaryBinding viewPrimaryAction) {
    this.rootView = rootView;
    this.findCareRecommendationToolbar = findCareRecommendationToolbar;
    this.flFragmentBrowserContainer = flFragmentBrowserContainer;
    this.llSecondaryActionContainer = llSecondaryActionContainer;
    this.nsvRecommendationContainer = nsvRecommendationContainer;
    this.tvTitle = tvTitle;
    this.viewError = viewError;
    this.viewPrimaryAction = viewPrimaryAction;
  }

  @NonNull
  public static ActivityFindCareRecommendationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id before its lookup, so after any break id still holds the id that was not
    // found, and the code below the block reports it.
    missingId: {
      id = R.id.find_care_recommendation_toolbar;
      View findCareRecommendationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (findCareRecommendationToolbar == null) {
        break missingId;
      }
      // The found include root goes to the nested binding, which runs its own required-child
      // checks and can throw in turn.
      ViewToolbarTypeOneBinding binding_findCareRecommendationToolbar = ViewToolbarTypeOneBinding.bind(findCareRecommendationToolbar);

      id = R.id.fl_fragment_browser_container;
      FrameLayout flFragmentBrowserContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentBrowserContainer == null) {
        break missingId;
      }

      id = R.id.ll_secondary_action_container;
      LinearLayout llSecondaryActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSecondaryActionContainer == null) {
        break missingId;
      }

      id = R.id.nsv_recommendation_container;
      NestedScrollView nsvRecommendationContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvRecommendationContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_error;
      View viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }
      ViewFindCareRecommendationErrorBinding binding_viewError = ViewFindCareRecommendationErrorBinding.bind(viewError);

      id = R.id.view_primary_action;
      View viewPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (viewPrimaryAction == null) {
        break missingId;
      }
      ViewFindCareRecommendationPrimaryBinding binding_viewPrimaryAction = ViewFindCareRecommendationPrimaryBinding.bind(viewPrimaryAction);

      // Reached only when all seven lookups succeeded. The cast needs the layout root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new ActivityFindCareRecommendationBinding((ConstraintLayout) rootView,
          binding_findCareRecommendationToolbar, flFragmentBrowserContainer,
          llSecondaryActionContainer, nsvRecommendationContainer, tvTitle, binding_viewError,
          binding_viewPrimaryAction);
    }
    // Example: if tv_title is absent while the four views checked before it exist, id equals
    // R.id.tv_title here. The message then ends with that id's full resource name, in the
    // package:id/tv_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
