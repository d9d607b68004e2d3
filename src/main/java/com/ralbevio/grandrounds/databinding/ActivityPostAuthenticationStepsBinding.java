/*
 * Binds the post-authentication steps layout, which holds a toolbar with title, cancel and help
 * text views, a progress view, a fragment host container and two included layouts for loading and
 * inline messages. bind looks up each child by ID in a fixed order, wraps the two included views
 * in their own bindings, and throws on the first one it cannot find. Every field is required, so a
 * built binding has no null fields.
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
import com.ralbevio.grandrounds.presentation.unifiedIntake.assessment.AssessmentProgress;

import loading.LoadingLayoutBinding;

public final class ActivityPostAuthenticationStepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView hostFragmentContainerView;

  /**
   * Holds the binding of the included loading layout, not the raw view, which is seen only inside
   * bind.
   */
  @NonNull
  public final LoadingLayoutBinding loadingIndicator;

  @NonNull
  public final AssessmentProgress progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarCancel;

  @NonNull
  public final TextView toolbarHelp;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Follows the same pattern as loadingIndicator: the included inline-message view is wrapped in
   * its own binding.
   */
  @NonNull
  public final ViewGenericInlineMessageBinding viewInlineMessage;

  /**
   * Private, so instances exist only after bind has found every view passed here.
   */
  private ActivityPostAuthenticationStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView hostFragmentContainerView,
      @NonNull LoadingLayoutBinding loadingIndicator, @NonNull AssessmentProgress progressBar,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarCancel, @NonNull TextView toolbarHelp,
      @NonNull TextView toolbarTitle, @NonNull ViewGenericInlineMessageBinding viewInlineMessage) {
    this.rootView = rootView;
    this.hostFragmentContainerView = hostFragmentContainerView;
    this.loadingIndicator = loadingIndicator;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarCancel = toolbarCancel;
    this.toolbarHelp = toolbarHelp;
    this.toolbarTitle = toolbarTitle;
    this.viewInlineMessage = viewInlineMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostAuthenticationStepsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostAuthenticationStepsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    int layoutId = R.layout.activity_post_authentication_steps;
    // Inflating with attachToRoot false still lets parent supply layout params; when asked,
    // attaching is done by addView below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(layoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that has already been added to parent stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityPostAuthenticationStepsBinding bind(@NonNull View rootView) {
    // id is set before each lookup and read only after a break, so it always names the view whose
    // check failed.
    int id;
    missingId: {
      id = R.id.hostFragmentContainerView;
      FragmentContainerView hostFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (hostFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      // Wrapped only after the null check, so LoadingLayoutBinding.bind never receives null.
      LoadingLayoutBinding binding_loadingIndicator = LoadingLayoutBinding.bind(loadingIndicator);

      id = R.id.progressBar;
      AssessmentProgress progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarCancel;
      TextView toolbarCancel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCancel == null) {
        break missingId;
      }

      id = R.id.toolbarHelp;
      TextView toolbarHelp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHelp == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child lookup has passed.
      return new ActivityPostAuthenticationStepsBinding((ConstraintLayout) rootView,
          hostFragmentContainerView, binding_loadingIndicator, progressBar, toolbar, toolbarCancel,
          toolbarHelp, toolbarTitle, binding_viewInlineMessage);
    }
    // Example: if the layout has toolbarHelp but no toolbarTitle, the break leaves id at
    // R.id.toolbarTitle, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
