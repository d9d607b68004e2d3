/*
 * Wraps the views of the family settings layout in one holder, so callers reach them through typed
 * fields instead of repeated ID lookups. Callers either call inflate, which builds the layout from
 * R.layout.activity_family_settings and passes its root to bind, or call bind directly on a root
 * they already have. bind resolves each required child by ID and wraps the included loader and
 * inline message views in their own bindings. It constructs the holder only if every child is
 * present, and each field is final and set once.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ActivityFamilySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView: bind casts the root itself rather than looking up a
   * child, so no ID check applies to it.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Holds a nested binding built from the view found under R.id.progressBar, not the raw view, so
   * that included layout's own children are reached through it.
   */
  @NonNull
  public final GreyoutLoaderBinding progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarSave;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewGenericInlineMessageBinding viewInlineMessage;

  private ActivityFamilySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainContainer, @NonNull FragmentContainerView navHostFragment,
      @NonNull GreyoutLoaderBinding progressBar, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarSave, @NonNull TextView toolbarTitle,
      @NonNull ViewGenericInlineMessageBinding viewInlineMessage) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.navHostFragment = navHostFragment;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarSave = toolbarSave;
    this.toolbarTitle = toolbarTitle;
    this.viewInlineMessage = viewInlineMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_family_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilySettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // The root must be a ConstraintLayout, since any other type throws ClassCastException here
      // before any child lookup runs.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      GreyoutLoaderBinding binding_progressBar = GreyoutLoaderBinding.bind(progressBar);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarSave;
      TextView toolbarSave = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSave == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewInlineMessage;
      View viewInlineMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewInlineMessage == null) {
        break missingId;
      }
      ViewGenericInlineMessageBinding binding_viewInlineMessage = ViewGenericInlineMessageBinding.bind(viewInlineMessage);

      return new ActivityFamilySettingsBinding((ConstraintLayout) rootView, mainContainer,
          navHostFragment, binding_progressBar, toolbar, toolbarSave, toolbarTitle,
          binding_viewInlineMessage);
    }
    // id still holds the last ID tried, so the message names the first missing child. For example,
    // a layout without toolbarSave, where the earlier lookups succeeded, yields the resource name
    // of R.id.toolbarSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
