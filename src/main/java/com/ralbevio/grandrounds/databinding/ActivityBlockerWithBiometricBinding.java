/*
 * Binds the lock screen's layout views to typed fields the same way. bind looks up each child by
 * id, wraps the included loader in GreyoutLoaderBinding, and throws with the failing id's resource
 * name when a required view is missing. The two optional views only leave their fields null when
 * absent and never cause a failure.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralbevio.grandrounds.R;

/**
 * A ViewBinding for {@code R.layout.activity_blocker_with_biometric} (the lock screen). The splash image and
 * its divider exist only in some layout variants, so they may be null.
 */
public final class ActivityBlockerWithBiometricBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnUnlock;

  @NonNull
  public final MaterialButton btnUseAnotherAccount;

  @NonNull
  public final GreyoutLoaderBinding customLoader;

  @NonNull
  public final MaterialButton insuranceCardBtn;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout orWrapper;

  @Nullable
  public final View splashIconDivider;

  @Nullable
  public final ImageView topSplashImage;

  @NonNull
  public final TextView tvSubTitle;

  private ActivityBlockerWithBiometricBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnUnlock, @NonNull MaterialButton btnUseAnotherAccount,
      @NonNull GreyoutLoaderBinding customLoader, @NonNull MaterialButton insuranceCardBtn,
      @NonNull ImageView ivLogo, @NonNull LinearLayout orWrapper, @Nullable View splashIconDivider,
      @Nullable ImageView topSplashImage, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btnUnlock = btnUnlock;
    this.btnUseAnotherAccount = btnUseAnotherAccount;
    this.customLoader = customLoader;
    this.insuranceCardBtn = insuranceCardBtn;
    this.ivLogo = ivLogo;
    this.orWrapper = orWrapper;
    this.splashIconDivider = splashIconDivider;
    this.topSplashImage = topSplashImage;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockerWithBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockerWithBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout's own root. With attachToParent true
    // the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_blocker_with_biometric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockerWithBiometricBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup stores its id first, so a break leaves the failing id for the message
    // after the block.
    missingId: {
      id = R.id.btn_unlock;
      MaterialButton btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }
      id = R.id.btn_use_another_account;
      MaterialButton btnUseAnotherAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnUseAnotherAccount == null) {
        break missingId;
      }
      id = R.id.custom_loader;
      View customLoader = ViewBindings.findChildViewById(rootView, id);
      if (customLoader == null) {
        break missingId;
      }
      // The included loader is wrapped in its own binding, which runs its own lookups and may
      // throw for its own children.
      GreyoutLoaderBinding binding_customLoader = GreyoutLoaderBinding.bind(customLoader);
      id = R.id.insurance_card_btn;
      MaterialButton insuranceCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCardBtn == null) {
        break missingId;
      }
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }
      id = R.id.or_wrapper;
      LinearLayout orWrapper = ViewBindings.findChildViewById(rootView, id);
      if (orWrapper == null) {
        break missingId;
      }
      // These two lookups skip both the id assignment and the null check. A missing divider or
      // splash image stays null, and id keeps R.id.or_wrapper, which has already matched.
      View splashIconDivider = ViewBindings.findChildViewById(rootView, R.id.splash_icon_divider);
      ImageView topSplashImage = ViewBindings.findChildViewById(rootView, R.id.top_splash_image);
      // The subtitle is still required even though it is looked up after the optional views.
      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }
      // Casts the root to FrameLayout; a different root type throws ClassCastException here.
      return new ActivityBlockerWithBiometricBinding((FrameLayout) rootView, btnUnlock,
          btnUseAnotherAccount, binding_customLoader, insuranceCardBtn, ivLogo, orWrapper,
          splashIconDivider, topSplashImage, tvSubTitle);
    }
    // Reached only by a break, so the message names the first required view that was missing; when
    // only the subtitle is absent, it names tv_sub_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
