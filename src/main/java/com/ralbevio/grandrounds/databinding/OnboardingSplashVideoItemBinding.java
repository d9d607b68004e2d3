/*
 * Wraps an inflated onboarding_splash_video_item view with typed handles to its icon image and
 * title text. inflate builds the view and passes it to bind, and bind also serves views made
 * elsewhere; it looks up the icon, then the title, and either returns a full binding or throws.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.grandrounds.R;

/** Typed references for R.layout.onboarding_splash_video_item. */
public final class OnboardingSplashVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final TextView tvVideoTitle;

  private OnboardingSplashVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideoIcon, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivVideoIcon = ivVideoIcon;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingSplashVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingSplashVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done by the check below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_splash_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingSplashVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break, it still holds the missing id; if only
    // tv_video_title is absent, the exception names it after the icon lookup succeeded.
    missingId: {
      id = R.id.iv_video_icon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new OnboardingSplashVideoItemBinding((LinearLayout) rootView, ivVideoIcon, tvVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
