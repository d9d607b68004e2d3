/*
 * Binds the activity_native_home layout: it holds the root ConstraintLayout, two FrameLayouts, a
 * nested ConstraintLayout, five TabView tabs, a plain View and bindings for two included layouts.
 * inflate builds the tree and hands it to bind, which resolves each child by ID in a fixed order.
 * For the two includes, bind finds the include's root view and passes it to that layout's own
 * bind, storing the resulting binding object instead of the view. Binding stops at the first
 * missing view with a NullPointerException naming its ID, so any constructed instance has every
 * field set.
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

public final class ActivityNativeHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout activityNativeHomeFragmentContainer;

  /**
   * Refers to the same object as rootView, not a separate child; bind fills it by casting the root
   * instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * A binding for an included layout rather than a View; its own fields give access to that
   * layout's children.
   */
  @NonNull
  public final GreyoutLoaderBinding customLoader;

  @NonNull
  public final FrameLayout flInAppNotification;

  /**
   * Also the binding of an included layout, found through the in_app_notification ID, and separate
   * from the flInAppNotification FrameLayout.
   */
  @NonNull
  public final ViewInAppNotificationBinding inAppNotification;

  @NonNull
  public final ConstraintLayout llNavBar;

  @NonNull
  public final TabView tabViewActivity;

  @NonNull
  public final TabView tabViewFindCare;

  @NonNull
  public final TabView tabViewHome;

  @NonNull
  public final TabView tabViewMe;

  @NonNull
  public final TabView tabViewTalk;

  @NonNull
  public final View viewBlank;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityNativeHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activityNativeHomeFragmentContainer,
      @NonNull ConstraintLayout clContainer, @NonNull GreyoutLoaderBinding customLoader,
      @NonNull FrameLayout flInAppNotification,
      @NonNull ViewInAppNotificationBinding inAppNotification,
      @NonNull ConstraintLayout llNavBar, @NonNull TabView tabViewActivity,
      @NonNull TabView tabViewFindCare, @NonNull TabView tabViewHome, @NonNull TabView tabViewMe,
      @NonNull TabView tabViewTalk, @NonNull View viewBlank) {
    this.rootView = rootView;
    this.activityNativeHomeFragmentContainer = activityNativeHomeFragmentContainer;
    this.clContainer = clContainer;
    this.customLoader = customLoader;
    this.flInAppNotification = flInAppNotification;
    this.inAppNotification = inAppNotification;
    this.llNavBar = llNavBar;
    this.tabViewActivity = tabViewActivity;
    this.tabViewFindCare = tabViewFindCare;
    this.tabViewHome = tabViewHome;
    this.tabViewMe = tabViewMe;
    this.tabViewTalk = tabViewTalk;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always sees the layout root; parent only supplies layout
    // params, and addView attaches afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_native_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeHomeBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its ID left in id.
    int id;
    missingId: {
      id = R.id.activity_native_home_fragment_container;
      FrameLayout activityNativeHomeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityNativeHomeFragmentContainer == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a ConstraintLayout throws
      // ClassCastException at this point, before any later child is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.custom_loader;
      // Found as a plain View because it is the root of an included layout, whose own children are
      // resolved by the next call.
      View customLoader = ViewBindings.findChildViewById(rootView, id);
      if (customLoader == null) {
        break missingId;
      }
      // The included layout is bound before the remaining lookups, so any failure it raises comes
      // ahead of checks for the views listed after it.
      GreyoutLoaderBinding binding_customLoader = GreyoutLoaderBinding.bind(customLoader);

      id = R.id.fl_in_app_notification;
      FrameLayout flInAppNotification = ViewBindings.findChildViewById(rootView, id);
      if (flInAppNotification == null) {
        break missingId;
      }

      id = R.id.in_app_notification;
      View inAppNotification = ViewBindings.findChildViewById(rootView, id);
      if (inAppNotification == null) {
        break missingId;
      }
      // Same pattern as the loader: the found view goes to the included layout's own bind, and
      // only that binding is stored.
      ViewInAppNotificationBinding binding_inAppNotification = ViewInAppNotificationBinding.bind(inAppNotification);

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

      id = R.id.tab_view_find_care;
      TabView tabViewFindCare = ViewBindings.findChildViewById(rootView, id);
      if (tabViewFindCare == null) {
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

      id = R.id.tab_view_talk;
      TabView tabViewTalk = ViewBindings.findChildViewById(rootView, id);
      if (tabViewTalk == null) {
        break missingId;
      }

      id = R.id.view_blank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as clContainer, so both fields
      // point at one view.
      return new ActivityNativeHomeBinding((ConstraintLayout) rootView,
          activityNativeHomeFragmentContainer, clContainer, binding_customLoader,
          flInAppNotification, binding_inAppNotification, llNavBar, tabViewActivity, tabViewFindCare,
          tabViewHome, tabViewMe, tabViewTalk, viewBlank);
    }
    // Reached only by a break, with id still holding the first missing ID; for example,
    // R.id.tab_view_me if every earlier lookup succeeded but that one did not. getResourceName
    // makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
