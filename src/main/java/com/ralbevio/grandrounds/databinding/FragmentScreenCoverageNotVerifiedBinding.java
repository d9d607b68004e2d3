/*
 * Holds typed references to the views of the fragment_screen_coverage_not_verified layout, whose
 * root is a ConstraintLayout. Both inflate overloads end in bind, and callers with an already
 * inflated view tree can call bind directly. bind looks up six required views by id in a fixed
 * order and builds the binding only when every one is found. Otherwise it throws, naming the first
 * id it could not find. Every field is final and set once in the private constructor, so a binding
 * always points at the same views.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class FragmentScreenCoverageNotVerifiedBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is the view a host would install as the
   * screen's content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton contactUsButton;

  @NonNull
  public final AppCompatButton continueWithoutCoverageButton;

  @NonNull
  public final NestedScrollView customerSelectionScreenScrollView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView screenDescription;

  @NonNull
  public final TextView screenHeader;

  private FragmentScreenCoverageNotVerifiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton contactUsButton,
      @NonNull AppCompatButton continueWithoutCoverageButton,
      @NonNull NestedScrollView customerSelectionScreenScrollView, @NonNull View divider,
      @NonNull TextView screenDescription, @NonNull TextView screenHeader) {
    this.rootView = rootView;
    this.contactUsButton = contactUsButton;
    this.continueWithoutCoverageButton = continueWithoutCoverageButton;
    this.customerSelectionScreenScrollView = customerSelectionScreenScrollView;
    this.divider = divider;
    this.screenDescription = screenDescription;
    this.screenHeader = screenHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenCoverageNotVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenCoverageNotVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false even when attaching, so parent only supplies layout params and
    // attaching is done by the separate addView call. When attachToParent is true, parent must not
    // be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_screen_coverage_not_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenCoverageNotVerifiedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the same error path. id is reassigned
    // before each lookup, so after a break it holds the id of the first missing view.
    missingId: {
      id = R.id.contactUsButton;
      AppCompatButton contactUsButton = ViewBindings.findChildViewById(rootView, id);
      if (contactUsButton == null) {
        break missingId;
      }

      id = R.id.continueWithoutCoverageButton;
      AppCompatButton continueWithoutCoverageButton = ViewBindings.findChildViewById(rootView, id);
      if (continueWithoutCoverageButton == null) {
        break missingId;
      }

      id = R.id.customer_selection_screen_scroll_view;
      NestedScrollView customerSelectionScreenScrollView = ViewBindings.findChildViewById(rootView, id);
      if (customerSelectionScreenScrollView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.screenDescription;
      TextView screenDescription = ViewBindings.findChildViewById(rootView, id);
      if (screenDescription == null) {
        break missingId;
      }

      id = R.id.screenHeader;
      TextView screenHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type throws
      // ClassCastException here rather than in a later lookup.
      return new FragmentScreenCoverageNotVerifiedBinding((ConstraintLayout) rootView,
          contactUsButton, continueWithoutCoverageButton, customerSelectionScreenScrollView,
          divider, screenDescription, screenHeader);
    }
    // Reached only by a break. getResourceName turns the numeric id into its readable resource
    // name so the exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
