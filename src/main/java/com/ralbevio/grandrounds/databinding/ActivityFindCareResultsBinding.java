/*
 * Binds the activity_find_care_results layout: both inflate overloads build the tree and pass it
 * to bind, which fetches each child by id, checks the required ones and hands them to the private
 * constructor. containerMap and mapBtn are looked up with no null check, so binding still succeeds
 * when the tree lacks them and those two fields are then null. The progress indicator include is
 * wrapped in its own binding. The first required id found missing is reported in a
 * NullPointerException.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.presentation.findCareRecommendation.FindCareCustomLoader;

public final class ActivityFindCareResultsBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final FrameLayout container;

  /**
   * May be null, because bind stores whatever the lookup returned, so callers must check it before
   * use.
   */
  @Nullable
  public final FrameLayout containerMap;

  /**
   * An app-specific view type. If a different view type sits under this id, the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final FindCareCustomLoader customLoadingScreen;

  /**
   * May be null for the same reason as containerMap.
   */
  @Nullable
  public final FloatingActionButton mapBtn;

  @NonNull
  public final ViewStyledProgressBarBinding progressIndicator;

  @NonNull
  public final LinearLayout resultToolbarInfoGroup;

  @NonNull
  public final TextView searchTerm;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static ActivityFindCareResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindCareResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_find_care_results, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityFindCareResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull FrameLayout container, @Nullable FrameLayout containerMap,
      @NonNull FindCareCustomLoader customLoadingScreen, @Nullable FloatingActionButton mapBtn,
      @NonNull ViewStyledProgressBarBinding progressIndicator,
      @NonNull LinearLayout resultToolbarInfoGroup, @NonNull TextView searchTerm,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.address = address;
    this.container = container;
    this.containerMap = containerMap;
    this.customLoadingScreen = customLoadingScreen;
    this.mapBtn = mapBtn;
    this.progressIndicator = progressIndicator;
    this.resultToolbarInfoGroup = resultToolbarInfoGroup;
    this.searchTerm = searchTerm;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFindCareResultsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the missing view for the
    // message below.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerMap;
      // With no null check here, a missing containerMap does not stop binding, and the next step
      // overwrites id, so this id can never be the one reported.
      FrameLayout containerMap = ViewBindings.findChildViewById(rootView, id);

      id = R.id.customLoadingScreen;
      FindCareCustomLoader customLoadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (customLoadingScreen == null) {
        break missingId;
      }

      id = R.id.mapBtn;
      // Optional like containerMap: id is reassigned straight after, so a missing mapBtn is never
      // reported.
      FloatingActionButton mapBtn = ViewBindings.findChildViewById(rootView, id);

      id = R.id.progressIndicator;
      View progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }
      // The nested binding looks up the include's own children and may throw for them.
      ViewStyledProgressBarBinding binding_progressIndicator = ViewStyledProgressBarBinding.bind(progressIndicator);

      id = R.id.result_toolbar_info_group;
      LinearLayout resultToolbarInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (resultToolbarInfoGroup == null) {
        break missingId;
      }

      id = R.id.searchTerm;
      TextView searchTerm = ViewBindings.findChildViewById(rootView, id);
      if (searchTerm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every required view was found. The cast requires a ConstraintLayout
      // root.
      return new ActivityFindCareResultsBinding((ConstraintLayout) rootView, address, container,
          containerMap, customLoadingScreen, mapBtn, binding_progressIndicator, resultToolbarInfoGroup,
          searchTerm, toolbar);
    }
    // Example: if only toolbar is missing, every earlier check passes, id is R.id.toolbar, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
