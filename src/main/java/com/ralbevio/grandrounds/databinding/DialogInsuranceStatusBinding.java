/*
 * Exposes the dialog_insurance_status layout as nine typed views under a ConstraintLayout root.
 * The views are an app bar with toolbar and tab layout, a ViewPager, an inner empty-state
 * container, header and body text, and two action buttons. inflate creates the tree and passes it
 * to bind. bind checks the nine ids one at a time and returns a binding only when every one
 * resolves. The first missing id ends the search with a NullPointerException whose message carries
 * that id's resource name.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralbevio.grandrounds.R;

public final class DialogInsuranceStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button btnActionOne;

  @NonNull
  public final Button btnActionTwo;

  /**
   * A ConstraintLayout nested below the root and separate from rootView; it is found by id like
   * the other children.
   */
  @NonNull
  public final ConstraintLayout emptyStateView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as an androidx.viewpager ViewPager, so the view with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind after all nine lookups succeed, which is what backs the NonNull
   * annotations on the fields.
   */
  private DialogInsuranceStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView body, @NonNull Button btnActionOne,
      @NonNull Button btnActionTwo, @NonNull ConstraintLayout emptyStateView,
      @NonNull TextView header, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.body = body;
    this.btnActionOne = btnActionOne;
    this.btnActionTwo = btnActionTwo;
    this.emptyStateView = emptyStateView;
    this.header = header;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsuranceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes do not become LayoutParams until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsuranceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams here; passing false keeps the inflated root as the
    // return value, and attaching is handled separately.
    View root = inflater.inflate(R.layout.dialog_insurance_status, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsuranceStatusBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups follow the order below; with several views missing, the error names only the first
    // of them, for example body before header.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btnActionOne;
      Button btnActionOne = ViewBindings.findChildViewById(rootView, id);
      if (btnActionOne == null) {
        break missingId;
      }

      id = R.id.btnActionTwo;
      Button btnActionTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnActionTwo == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      ConstraintLayout emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogInsuranceStatusBinding((ConstraintLayout) rootView, appBarLayout, body,
          btnActionOne, btnActionTwo, emptyStateView, header, tabLayout, toolbar, viewPager);
    }
    // Example: if appBarLayout, body, both buttons, emptyStateView, header and tabLayout resolve
    // but toolbar does not, id is R.id.toolbar here, and viewPager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
