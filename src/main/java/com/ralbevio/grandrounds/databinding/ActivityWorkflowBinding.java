/*
 * Holds typed references to the views of the activity_workflow layout, so callers reach the
 * toolbar, progress indicator, fragment host and message views without repeated lookups. Callers
 * either inflate, which creates the layout and then hands its root to bind, or call bind directly
 * on a root that was already inflated. bind resolves each required child by id in a fixed order
 * and stops at the first one that is absent, reporting its resource name. The loading indicator
 * and the inline message are wrapped in their own binding types, so their inner views are reached
 * through those nested objects.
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

public final class ActivityWorkflowBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it, and it is the view to
   * set as content or add to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView hostFragmentContainerView;

  /**
   * Holds the nested binding built from the view found under the loadingIndicator id, not the bare
   * view.
   */
  @NonNull
  public final GreyoutLoaderWithTwoLinesAtTheTopBinding loadingIndicator;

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

  @NonNull
  public final ViewGenericInlineMessageBinding viewInlineMessage;

  private ActivityWorkflowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView hostFragmentContainerView,
      @NonNull GreyoutLoaderWithTwoLinesAtTheTopBinding loadingIndicator,
      @NonNull AssessmentProgress progressBar, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarCancel, @NonNull TextView toolbarHelp, @NonNull TextView toolbarTitle,
      @NonNull ViewGenericInlineMessageBinding viewInlineMessage) {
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
  public static ActivityWorkflowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout gets no parent-derived layout params and stays detached; the
    // caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Passing parent still lets the inflater build layout params from
    // it, and the addView below does the attaching, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_workflow, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here, before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkflowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so when a break leaves this block, id names the
    // child that was not found. Only the first missing child in this order is reported.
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
      // Only reached once the view exists; the nested bind then resolves the indicator's own
      // children.
      GreyoutLoaderWithTwoLinesAtTheTopBinding binding_loadingIndicator = GreyoutLoaderWithTwoLinesAtTheTopBinding.bind(loadingIndicator);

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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws a
      // ClassCastException instead of the missing-view error.
      return new ActivityWorkflowBinding((ConstraintLayout) rootView, hostFragmentContainerView,
          binding_loadingIndicator, progressBar, toolbar, toolbarCancel, toolbarHelp, toolbarTitle,
          binding_viewInlineMessage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
