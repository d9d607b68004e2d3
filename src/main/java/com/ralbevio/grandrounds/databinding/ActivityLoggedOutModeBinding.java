/*
 * Gives typed, final access to the activity_logged_out_mode layout: a fragment container, a
 * navigation bar holding four TabView tabs, and a blank view. inflate creates the tree and calls
 * bind, and bind resolves each child by ID before it builds the instance. Any missing child stops
 * bind with a NullPointerException that names the ID. The root ConstraintLayout is returned by
 * getRoot and is also the clContainer field.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.TabView;

/**
 * Each instance wraps one inflated tree, and its fields never change after construction.
 */
public final class ActivityLoggedOutModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout activityLoggedOutModeFragmentContainer;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout llNavBar;

  @NonNull
  public final TabView tabViewActivity;

  @NonNull
  public final TabView tabViewHome;

  @NonNull
  public final TabView tabViewMe;

  @NonNull
  public final TabView tabViewMessages;

  @NonNull
  public final View viewBlank;

  /**
   * Only bind calls this, and only after every child has been found, so no field is ever null.
   */
  private ActivityLoggedOutModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activityLoggedOutModeFragmentContainer,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout llNavBar,
      @NonNull TabView tabViewActivity, @NonNull TabView tabViewHome, @NonNull TabView tabViewMe,
      @NonNull TabView tabViewMessages, @NonNull View viewBlank) {
    this.rootView = rootView;
    this.activityLoggedOutModeFragmentContainer = activityLoggedOutModeFragmentContainer;
    this.clContainer = clContainer;
    this.llNavBar = llNavBar;
    this.tabViewActivity = tabViewActivity;
    this.tabViewHome = tabViewHome;
    this.tabViewMe = tabViewMe;
    this.tabViewMessages = tabViewMessages;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoggedOutModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoggedOutModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater never attaches the view itself. The parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_logged_out_mode, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoggedOutModeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A break from any check below leaves the block with id still holding the ID that was just
    // looked up. That is how the message after the block knows which child was missing.
    missingId: {
      id = R.id.activity_logged_out_mode_fragment_container;
      FrameLayout activityLoggedOutModeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityLoggedOutModeFragmentContainer == null) {
        break missingId;
      }

      // The root itself fills clContainer; no lookup takes place, so this step cannot send control
      // to the error path.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.ll_nav_bar;
      ConstraintLayout llNavBar = ViewBindings.findChildViewById(rootView, id);
      if (llNavBar == null) {
        break missingId;
      }

      id = R.id.tab_view_activity;
      TabView tabViewActivity = ViewBindings.findChildViewById(rootView, id);
      if (tabViewActivity == null) {
        break missingId;
      }

      id = R.id.tab_view_home;
      TabView tabViewHome = ViewBindings.findChildViewById(rootView, id);
      if (tabViewHome == null) {
        break missingId;
      }

      id = R.id.tab_view_me;
      TabView tabViewMe = ViewBindings.findChildViewById(rootView, id);
      if (tabViewMe == null) {
        break missingId;
      }

      id = R.id.tab_view_messages;
      TabView tabViewMessages = ViewBindings.findChildViewById(rootView, id);
      if (tabViewMessages == null) {
        break missingId;
      }

      // Held as a plain View, so only the base View API is available through this field.
      id = R.id.view_blank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and clContainer are the same object.
      return new ActivityLoggedOutModeBinding((ConstraintLayout) rootView,
          activityLoggedOutModeFragmentContainer, clContainer, llNavBar, tabViewActivity, tabViewHome,
          tabViewMe, tabViewMessages, viewBlank);
    }
    // The numeric ID is turned into its resource name. For example, a missing tab_view_me gives a
    // message ending in <package>:id/tab_view_me.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
