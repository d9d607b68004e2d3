/*
 * Holds typed references to the views of the fragment_coaching_focus_areas layout, whose root is a
 * CoordinatorLayout. Callers either use inflate, which inflates the layout and passes its root to
 * bind, or call bind on a root view they already have. bind looks up each required child by id in
 * a fixed order and builds the object only when every lookup succeeds, so all public fields are
 * non-null on any instance. The crisis card is wrapped in its own ViewCrisisOrEmergencyCardBinding
 * rather than exposed as a raw view.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.BackButtonView;
import com.ralbevio.grandrounds.views.StyledProgressBar;

public final class FragmentCoachingFocusAreasBinding implements ViewBinding {
  /**
   * The same object as container, because bind passes the root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final StyledProgressBar coachingFocusAreasProgress;

  @NonNull
  public final Button coachingStartChatting;

  /**
   * Never looked up by id: bind assigns the root view itself, so this equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout container;

  /**
   * Nested binding built from the child view found under the crisisOrEmergency id.
   */
  @NonNull
  public final ViewCrisisOrEmergencyCardBinding crisisOrEmergency;

  @NonNull
  public final View divider;

  @NonNull
  public final ChipGroup focusAreasContainer;

  @NonNull
  public final Space space;

  @NonNull
  public final BackButtonView viewBackButton;

  @NonNull
  public final AppCompatButton viewFocusAreasButton;

  private FragmentCoachingFocusAreasBinding(@NonNull CoordinatorLayout rootView,
      @NonNull StyledProgressBar coachingFocusAreasProgress,
      @NonNull Button coachingStartChatting, @NonNull CoordinatorLayout container,
      @NonNull ViewCrisisOrEmergencyCardBinding crisisOrEmergency, @NonNull View divider,
      @NonNull ChipGroup focusAreasContainer, @NonNull Space space,
      @NonNull BackButtonView viewBackButton, @NonNull AppCompatButton viewFocusAreasButton) {
    this.rootView = rootView;
    this.coachingFocusAreasProgress = coachingFocusAreasProgress;
    this.coachingStartChatting = coachingStartChatting;
    this.container = container;
    this.crisisOrEmergency = crisisOrEmergency;
    this.divider = divider;
    this.focusAreasContainer = focusAreasContainer;
    this.space = space;
    this.viewBackButton = viewBackButton;
    this.viewFocusAreasButton = viewFocusAreasButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentCoachingFocusAreasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachingFocusAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root rather than the parent, which bind needs; the
    // parent only supplies layout params. With attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_coaching_focus_areas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachingFocusAreasBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the first missing view;
    // this order decides which view is reported when several are absent.
    missingId: {
      id = R.id.coachingFocusAreasProgress;
      // findChildViewById searches the root's descendants, not the root itself, and the result is
      // cast on assignment, so a view of another class under this id throws ClassCastException
      // instead of yielding null.
      StyledProgressBar coachingFocusAreasProgress = ViewBindings.findChildViewById(rootView, id);
      if (coachingFocusAreasProgress == null) {
        break missingId;
      }

      id = R.id.coachingStartChatting;
      Button coachingStartChatting = ViewBindings.findChildViewById(rootView, id);
      if (coachingStartChatting == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.crisisOrEmergency;
      View crisisOrEmergency = ViewBindings.findChildViewById(rootView, id);
      if (crisisOrEmergency == null) {
        break missingId;
      }
      ViewCrisisOrEmergencyCardBinding binding_crisisOrEmergency = ViewCrisisOrEmergencyCardBinding.bind(crisisOrEmergency);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.focusAreasContainer;
      ChipGroup focusAreasContainer = ViewBindings.findChildViewById(rootView, id);
      if (focusAreasContainer == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.viewBackButton;
      BackButtonView viewBackButton = ViewBindings.findChildViewById(rootView, id);
      if (viewBackButton == null) {
        break missingId;
      }

      id = R.id.viewFocusAreasButton;
      AppCompatButton viewFocusAreasButton = ViewBindings.findChildViewById(rootView, id);
      if (viewFocusAreasButton == null) {
        break missingId;
      }

      return new FragmentCoachingFocusAreasBinding((CoordinatorLayout) rootView,
          coachingFocusAreasProgress, coachingStartChatting, container,
          binding_crisisOrEmergency, divider, focusAreasContainer, space, viewBackButton,
          viewFocusAreasButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
