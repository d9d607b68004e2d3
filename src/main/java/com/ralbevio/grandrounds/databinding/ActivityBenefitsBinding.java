/*
 * Binds the benefits screen's layout views to typed fields. inflate builds the view tree and hands
 * it to bind, which finds each required child by id and wraps the two included layouts in their
 * own bindings. If any required view is absent, bind fails with that id's resource name.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

/**
 * Binding for R.layout.activity_benefits: the benefits list with its filters, loader and error view.
 */
public final class ActivityBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView benefitsRecycler;

  @NonNull
  public final GreyoutLoaderBinding benefitsProgress;

  @NonNull
  public final ViewSomethingWentWrongBinding errorView;

  @NonNull
  public final RadioGroup filtersRadioGroup;

  @NonNull
  public final Toolbar toolbarTop;

  private ActivityBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView benefitsRecycler, @NonNull GreyoutLoaderBinding benefitsProgress,
      @NonNull ViewSomethingWentWrongBinding errorView, @NonNull RadioGroup filtersRadioGroup,
      @NonNull Toolbar toolbarTop) {
    this.rootView = rootView;
    this.benefitsRecycler = benefitsRecycler;
    this.benefitsProgress = benefitsProgress;
    this.errorView = errorView;
    this.filtersRadioGroup = filtersRadioGroup;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind receives the layout's own root. When
    // attachToParent is true the root is then added by hand, and parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still holds the id that
    // failed; for example, a missing toolbar leaves R.id.toolbarTop for the message below.
    missingId: {
      id = R.id.benefitsRecycler;
      RecyclerView benefitsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (benefitsRecycler == null) {
        break missingId;
      }

      id = R.id.benefitsProgress;
      View benefitsProgress = ViewBindings.findChildViewById(rootView, id);
      if (benefitsProgress == null) {
        break missingId;
      }
      // The included loader is found as a plain View and wrapped by its own binding, which then
      // looks up that layout's children itself.
      GreyoutLoaderBinding binding_benefitsProgress = GreyoutLoaderBinding.bind(benefitsProgress);

      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      ViewSomethingWentWrongBinding binding_errorView = ViewSomethingWentWrongBinding.bind(errorView);

      id = R.id.filtersRadioGroup;
      RadioGroup filtersRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (filtersRadioGroup == null) {
        break missingId;
      }

      id = R.id.toolbarTop;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityBenefitsBinding((LinearLayout) rootView, benefitsRecycler,
          binding_benefitsProgress, binding_errorView, filtersRadioGroup, toolbarTop);
    }
    // Reached only through a break; getResourceName turns the numeric id into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
