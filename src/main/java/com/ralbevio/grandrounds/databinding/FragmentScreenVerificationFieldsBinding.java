/*
 * Binds the views of the verification-fields screen layout to typed final fields, so callers reach
 * each view without looking it up again. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up the seven required child views by ID and builds an instance
 * through the private constructor only when every lookup succeeds. If any view is absent, bind
 * throws an exception that names the missing ID, and getRoot hands back the stored root.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class FragmentScreenVerificationFieldsBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout, because bind casts whatever root it receives to that type
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorMsgIcon;

  @NonNull
  public final TextView errorMsgView;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final TextView screenDescription;

  @NonNull
  public final TextView screenHeader;

  @NonNull
  public final LinearLayout verificationFieldsContainer;

  @NonNull
  public final NestedScrollView verificationFieldsScrollView;

  private FragmentScreenVerificationFieldsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorMsgIcon, @NonNull TextView errorMsgView,
      @NonNull AppCompatButton nextButton, @NonNull TextView screenDescription,
      @NonNull TextView screenHeader, @NonNull LinearLayout verificationFieldsContainer,
      @NonNull NestedScrollView verificationFieldsScrollView) {
    this.rootView = rootView;
    this.errorMsgIcon = errorMsgIcon;
    this.errorMsgView = errorMsgView;
    this.nextButton = nextButton;
    this.screenDescription = screenDescription;
    this.screenHeader = screenHeader;
    this.verificationFieldsContainer = verificationFieldsContainer;
    this.verificationFieldsScrollView = verificationFieldsScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenVerificationFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from any parent and is
    // attached nowhere; the caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenVerificationFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout parameters for
    // the root, and attaching is done by hand below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_screen_verification_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenVerificationFieldsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, and a break leaves the labelled block with
    // id still set, so the exception reports the first missing view. For example, if errorMsgIcon
    // and errorMsgView are found but nextButton is not, id is R.id.nextButton when control reaches
    // the throw.
    int id;
    missingId: {
      id = R.id.errorMsgIcon;
      ImageView errorMsgIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorMsgIcon == null) {
        break missingId;
      }

      id = R.id.errorMsgView;
      TextView errorMsgView = ViewBindings.findChildViewById(rootView, id);
      if (errorMsgView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.screenDescription;
      TextView screenDescription = ViewBindings.findChildViewById(rootView, id);
      if (screenDescription == null) {
        break missingId;
      }

      id = R.id.screenHeader;
      TextView screenHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenHeader == null) {
        break missingId;
      }

      id = R.id.verificationFieldsContainer;
      LinearLayout verificationFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (verificationFieldsContainer == null) {
        break missingId;
      }

      id = R.id.verificationFieldsScrollView;
      NestedScrollView verificationFieldsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (verificationFieldsScrollView == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views; the cast throws ClassCastException if
      // the root given to bind is not a ConstraintLayout.
      return new FragmentScreenVerificationFieldsBinding((ConstraintLayout) rootView, errorMsgIcon,
          errorMsgView, nextButton, screenDescription, screenHeader, verificationFieldsContainer,
          verificationFieldsScrollView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. The
    // layout error surfaces as a NullPointerException, so a caller catching that type also catches
    // a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
