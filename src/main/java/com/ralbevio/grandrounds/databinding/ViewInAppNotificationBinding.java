/*
 * Binds an in-app notification banner made of a close button, a logo image and two text views, a
 * title and a message. Callers inflate through one of the two inflate methods, or pass an existing
 * view to bind, and then get typed access to the banner's parts. If any of the four children is
 * absent, bind throws, naming the first one it looked for and did not find.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ViewInAppNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ivCloseBtn;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvGrandRounds;

  @NonNull
  public final AppCompatTextView tvMessage;

  private ViewInAppNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ivCloseBtn, @NonNull ImageView ivLogo,
      @NonNull AppCompatTextView tvGrandRounds, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.ivCloseBtn = ivCloseBtn;
    this.ivLogo = ivLogo;
    this.tvGrandRounds = tvGrandRounds;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached banner; the caller must add getRoot() to a container before it can be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params that suit the parent without
    // being attached; addView then attaches it, and it needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_in_app_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInAppNotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports its resource name below.
    int id;
    // findChildViewById is generic, so each result is cast to its variable's type on assignment; a
    // view with the right id but another class throws ClassCastException here and is not reported
    // as absent.
    missingId: {
      // The close button is an AppCompatImageButton, so a plain ImageButton with this id fails the
      // cast.
      id = R.id.iv_close_btn;
      AppCompatImageButton ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_grand_rounds;
      AppCompatTextView tvGrandRounds = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandRounds == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout.
      return new ViewInAppNotificationBinding((ConstraintLayout) rootView, ivCloseBtn, ivLogo,
          tvGrandRounds, tvMessage);
    }
    // id still holds the lookup that broke out, for example iv_logo if the close button was found
    // but the logo was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
