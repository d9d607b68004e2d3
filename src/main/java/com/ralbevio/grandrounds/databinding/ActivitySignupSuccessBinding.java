/*
 * Binds the sign-up success layout: two badge images, three text views, a next button, two nested
 * ConstraintLayout holders, and an included loader held as a GreyoutLoaderBinding. inflate hands
 * the layout root to bind. bind resolves all nine children in declaration order and builds the
 * object through the private constructor. The first lookup that returns null skips the constructor
 * and throws with that view's resource name, so an instance always has every field set.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

/**
 * A ViewBinding for {@code R.layout.activity_signup_success}.
 */
public final class ActivitySignupSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activitySignupSuccessBadge;

  @NonNull
  public final AppCompatTextView activitySignupSuccessDescText;

  @NonNull
  public final AppCompatTextView activitySignupSuccessLabelText;

  @NonNull
  public final Button activitySignupSuccessNextButton;

  /**
   * Holds a binding for the included loader layout, created by GreyoutLoaderBinding.bind from the
   * view under R.id.custom_loader.
   */
  @NonNull
  public final GreyoutLoaderBinding customLoader;

  @NonNull
  public final ImageView signupSuccessBadge;

  /**
   * This holder and successHolder are children found by id, distinct from rootView, which is the
   * layout's own root and is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout signupSuccessHolder;

  @NonNull
  public final AppCompatTextView signupSuccessLabelText;

  @NonNull
  public final ConstraintLayout successHolder;

  private ActivitySignupSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activitySignupSuccessBadge,
      @NonNull AppCompatTextView activitySignupSuccessDescText,
      @NonNull AppCompatTextView activitySignupSuccessLabelText,
      @NonNull Button activitySignupSuccessNextButton, @NonNull GreyoutLoaderBinding customLoader,
      @NonNull ImageView signupSuccessBadge, @NonNull ConstraintLayout signupSuccessHolder,
      @NonNull AppCompatTextView signupSuccessLabelText,
      @NonNull ConstraintLayout successHolder) {
    this.rootView = rootView;
    this.activitySignupSuccessBadge = activitySignupSuccessBadge;
    this.activitySignupSuccessDescText = activitySignupSuccessDescText;
    this.activitySignupSuccessLabelText = activitySignupSuccessLabelText;
    this.activitySignupSuccessNextButton = activitySignupSuccessNextButton;
    this.customLoader = customLoader;
    this.signupSuccessBadge = signupSuccessBadge;
    this.signupSuccessHolder = signupSuccessHolder;
    this.signupSuccessLabelText = signupSuccessLabelText;
    this.successHolder = successHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent, so bind can cast it. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_signup_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupSuccessBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // If only custom_loader is missing, the four lookups before it succeed, id is
    // R.id.custom_loader at the break, and the remaining four lookups never run.
    missingId: {
      id = R.id.activity_signup_success_badge;
      ImageView activitySignupSuccessBadge = ViewBindings.findChildViewById(rootView, id);
      if (activitySignupSuccessBadge == null) {
        break missingId;
      }

      id = R.id.activity_signup_success_desc_text;
      AppCompatTextView activitySignupSuccessDescText = ViewBindings.findChildViewById(rootView, id);
      if (activitySignupSuccessDescText == null) {
        break missingId;
      }

      id = R.id.activity_signup_success_label_text;
      AppCompatTextView activitySignupSuccessLabelText = ViewBindings.findChildViewById(rootView, id);
      if (activitySignupSuccessLabelText == null) {
        break missingId;
      }

      id = R.id.activity_signup_success_next_button;
      Button activitySignupSuccessNextButton = ViewBindings.findChildViewById(rootView, id);
      if (activitySignupSuccessNextButton == null) {
        break missingId;
      }

      id = R.id.custom_loader;
      // Fetched as a plain View because the included layout's own children are resolved by
      // GreyoutLoaderBinding.bind on the next line.
      View customLoader = ViewBindings.findChildViewById(rootView, id);
      if (customLoader == null) {
        break missingId;
      }
      GreyoutLoaderBinding binding_customLoader = GreyoutLoaderBinding.bind(customLoader);

      id = R.id.signup_success_badge;
      ImageView signupSuccessBadge = ViewBindings.findChildViewById(rootView, id);
      if (signupSuccessBadge == null) {
        break missingId;
      }

      id = R.id.signup_success_holder;
      ConstraintLayout signupSuccessHolder = ViewBindings.findChildViewById(rootView, id);
      if (signupSuccessHolder == null) {
        break missingId;
      }

      id = R.id.signup_success_label_text;
      AppCompatTextView signupSuccessLabelText = ViewBindings.findChildViewById(rootView, id);
      if (signupSuccessLabelText == null) {
        break missingId;
      }

      id = R.id.success_holder;
      ConstraintLayout successHolder = ViewBindings.findChildViewById(rootView, id);
      if (successHolder == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivitySignupSuccessBinding((ConstraintLayout) rootView,
          activitySignupSuccessBadge, activitySignupSuccessDescText,
          activitySignupSuccessLabelText, activitySignupSuccessNextButton, binding_customLoader,
          signupSuccessBadge, signupSuccessHolder, signupSuccessLabelText, successHolder);
    }
    // getResourceName converts the last id tried into its "package:type/entry" name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
