/*
 * Binds the views of the fragment_active_care layout to typed fields so callers avoid repeated ID
 * lookups. Either inflate overload builds the hierarchy and passes it to bind. bind resolves every
 * required child in a fixed order, wraps each included sub-layout in its own binding object, and
 * builds the instance through the private constructor. The binding keeps no state beyond the final
 * view references, so it is valid only while the hierarchy it was built from is in use. A missing
 * required child stops construction with a NullPointerException that names that ID.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralbevio.core.designsystem.legacy.component.ExpandableViewGroup;
import com.ralbevio.grandrounds.R;

public final class FragmentActiveCareBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to SwipeRefreshLayout, so this same object is also exposed
   * publicly as activitySrl.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Holds a nested binding rather than the raw included view, so callers reach the toolbar's
   * children through that binding's fields.
   */
  @NonNull
  public final ViewToolbarTypeTwoBinding activeCareToolbar;

  @NonNull
  public final LinearLayout activeItems;

  /**
   * Not a separate child: bind fills it with the root view itself.
   */
  @NonNull
  public final SwipeRefreshLayout activitySrl;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialCardView cardViewInactive;

  @NonNull
  public final LinearLayout claimsLL;

  @NonNull
  public final GreyoutLoaderBinding customLoader;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final ExpandableViewGroup expandableView;

  @NonNull
  public final RelativeLayout inactiveHeader;

  @NonNull
  public final LinearLayout inactiveItems;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final StubHaveQuestionsBinding stubHaveQuestions;

  @NonNull
  public final StubNoActiveCareBinding stubNoActiveCare;

  private FragmentActiveCareBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ViewToolbarTypeTwoBinding activeCareToolbar, @NonNull LinearLayout activeItems,
      @NonNull SwipeRefreshLayout activitySrl, @NonNull MaterialCardView cardView,
      @NonNull MaterialCardView cardViewInactive, @NonNull LinearLayout claimsLL,
      @NonNull GreyoutLoaderBinding customLoader, @NonNull ImageView downArrow,
      @NonNull ExpandableViewGroup expandableView, @NonNull RelativeLayout inactiveHeader,
      @NonNull LinearLayout inactiveItems, @NonNull NestedScrollView nestedScrollView,
      @NonNull StubHaveQuestionsBinding stubHaveQuestions,
      @NonNull StubNoActiveCareBinding stubNoActiveCare) {
    this.rootView = rootView;
    this.activeCareToolbar = activeCareToolbar;
    this.activeItems = activeItems;
    this.activitySrl = activitySrl;
    this.cardView = cardView;
    this.cardViewInactive = cardViewInactive;
    this.claimsLL = claimsLL;
    this.customLoader = customLoader;
    this.downArrow = downArrow;
    this.expandableView = expandableView;
    this.inactiveHeader = inactiveHeader;
    this.inactiveItems = inactiveItems;
    this.nestedScrollView = nestedScrollView;
    this.stubHaveQuestions = stubHaveQuestions;
    this.stubNoActiveCare = stubNoActiveCare;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveCareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and gets no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing the parent still makes the root's layout
    // params match the parent's type, and addView below does the attaching. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_active_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws while the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentActiveCareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported after the block.
    int id;
    missingId: {
      // id is reassigned before every lookup, so on a break it still holds the ID that failed. If
      // both active_items and downArrow are absent, active_items is reported because it is checked
      // first.
      id = R.id.active_care_toolbar;
      View activeCareToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activeCareToolbar == null) {
        break missingId;
      }
      // Binding the included layout can itself throw if that layout lacks one of its own required
      // children.
      ViewToolbarTypeTwoBinding binding_activeCareToolbar = ViewToolbarTypeTwoBinding.bind(activeCareToolbar);

      id = R.id.active_items;
      LinearLayout activeItems = ViewBindings.findChildViewById(rootView, id);
      if (activeItems == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is taken directly
      // instead of looked up. This cast throws ClassCastException if the root is not a
      // SwipeRefreshLayout, before any later child is checked.
      SwipeRefreshLayout activitySrl = (SwipeRefreshLayout) rootView;

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_inactive;
      MaterialCardView cardViewInactive = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInactive == null) {
        break missingId;
      }

      id = R.id.claimsLL;
      LinearLayout claimsLL = ViewBindings.findChildViewById(rootView, id);
      if (claimsLL == null) {
        break missingId;
      }

      id = R.id.custom_loader;
      View customLoader = ViewBindings.findChildViewById(rootView, id);
      if (customLoader == null) {
        break missingId;
      }
      GreyoutLoaderBinding binding_customLoader = GreyoutLoaderBinding.bind(customLoader);

      id = R.id.downArrow;
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.expandable_view;
      ExpandableViewGroup expandableView = ViewBindings.findChildViewById(rootView, id);
      if (expandableView == null) {
        break missingId;
      }

      id = R.id.inactive_header;
      RelativeLayout inactiveHeader = ViewBindings.findChildViewById(rootView, id);
      if (inactiveHeader == null) {
        break missingId;
      }

      id = R.id.inactive_items;
      LinearLayout inactiveItems = ViewBindings.findChildViewById(rootView, id);
      if (inactiveItems == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.stub_have_questions;
      View stubHaveQuestions = ViewBindings.findChildViewById(rootView, id);
      if (stubHaveQuestions == null) {
        break missingId;
      }
      StubHaveQuestionsBinding binding_stubHaveQuestions = StubHaveQuestionsBinding.bind(stubHaveQuestions);

      id = R.id.stub_no_active_care;
      View stubNoActiveCare = ViewBindings.findChildViewById(rootView, id);
      if (stubNoActiveCare == null) {
        break missingId;
      }
      StubNoActiveCareBinding binding_stubNoActiveCare = StubNoActiveCareBinding.bind(stubNoActiveCare);

      // Reached only when all thirteen lookups succeed. The root is cast again here, so getRoot()
      // and activitySrl return the same object.
      return new FragmentActiveCareBinding((SwipeRefreshLayout) rootView, binding_activeCareToolbar,
          activeItems, activitySrl, cardView, cardViewInactive, claimsLL, binding_customLoader,
          downArrow, expandableView, inactiveHeader, inactiveItems, nestedScrollView,
          binding_stubHaveQuestions, binding_stubNoActiveCare);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
