/*
 * Binds the fragment_native_activity layout: inflate builds the view tree, bind checks the
 * toolbar, health section and scroll view in that order, and the private constructor stores them.
 * The toolbar is kept as a nested binding rather than a view. The first missing child ends binding
 * with a NullPointerException naming its id.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.SectionedRowsView;

public final class FragmentNativeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built in bind from the view under R.id.activityToolbar, so toolbar children are
   * read through its fields.
   */
  @NonNull
  public final ViewToolbarTypeTwoBinding activityToolbar;

  @NonNull
  public final SectionedRowsView healthSection;

  @NonNull
  public final NestedScrollView nsvContainer;

  private FragmentNativeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewToolbarTypeTwoBinding activityToolbar,
      @NonNull SectionedRowsView healthSection, @NonNull NestedScrollView nsvContainer) {
    this.rootView = rootView;
    this.activityToolbar = activityToolbar;
    this.healthSection = healthSection;
    this.nsvContainer = nsvContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNativeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_native_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.activityToolbar;
      View activityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityToolbar == null) {
        break missingId;
      }
      // Built immediately after its lookup, ahead of the healthSection and nsvContainer checks.
      ViewToolbarTypeTwoBinding binding_activityToolbar = ViewToolbarTypeTwoBinding.bind(activityToolbar);

      id = R.id.healthSection;
      SectionedRowsView healthSection = ViewBindings.findChildViewById(rootView, id);
      if (healthSection == null) {
        break missingId;
      }

      id = R.id.nsvContainer;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new FragmentNativeActivityBinding((ConstraintLayout) rootView, binding_activityToolbar,
          healthSection, nsvContainer);
    }
    // If nsvContainer is missing, id still holds R.id.nsvContainer at the break, and its resource
    // name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
