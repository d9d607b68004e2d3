/*
 * Binds the retry-verification layout: a ConstraintLayout root containing a NestedScrollView, a
 * LinearLayout of verification fields, three text input fields, header, description, error and
 * disclaimer text, an error icon, two dividers and two buttons. inflate loads the layout resource
 * and passes it to bind, or callers may bind a tree that already exists. bind resolves fourteen
 * child ids one after another, and only when all are present does it build the binding; otherwise
 * it throws with the name of the first id missing. The instance stores references only and does no
 * further work on the views.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.designSystem.TextInputField;

public final class FragmentScreenRetryVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup; the same holds for
   * divider.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final View divider;

  /**
   * dobField, firstNameField and lastNameField share the TextInputField type, so each of these ids
   * must refer to that class or a subclass.
   */
  @NonNull
  public final TextInputField dobField;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final TextInputField firstNameField;

  @NonNull
  public final TextInputField lastNameField;

  @NonNull
  public final Button nextButton;

  /**
   * Held separately from the root: the root is the ConstraintLayout, and this scroll view is one
   * of its descendants found by id.
   */
  @NonNull
  public final NestedScrollView retryVerificationScrollView;

  @NonNull
  public final TextView screenDescription;

  @NonNull
  public final TextView screenErrorMessage;

  @NonNull
  public final TextView screenHeader;

  @NonNull
  public final Button skipButton;

  /**
   * Looked up on its own, like the three input fields, so the binding does not record which of
   * them sit inside this container.
   */
  @NonNull
  public final LinearLayout verificationFieldsContainer;

  /**
   * Takes all fourteen children in the same alphabetical order that bind finds them, which is also
   * the order of the fields.
   */
  private FragmentScreenRetryVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull TextView disclaimerText, @NonNull View divider,
      @NonNull TextInputField dobField, @NonNull AppCompatImageView errorIcon,
      @NonNull TextInputField firstNameField, @NonNull TextInputField lastNameField,
      @NonNull Button nextButton, @NonNull NestedScrollView retryVerificationScrollView,
      @NonNull TextView screenDescription, @NonNull TextView screenErrorMessage,
      @NonNull TextView screenHeader, @NonNull Button skipButton,
      @NonNull LinearLayout verificationFieldsContainer) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.disclaimerText = disclaimerText;
    this.divider = divider;
    this.dobField = dobField;
    this.errorIcon = errorIcon;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
    this.nextButton = nextButton;
    this.retryVerificationScrollView = retryVerificationScrollView;
    this.screenDescription = screenDescription;
    this.screenErrorMessage = screenErrorMessage;
    this.screenHeader = screenHeader;
    this.skipButton = skipButton;
    this.verificationFieldsContainer = verificationFieldsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenRetryVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenRetryVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so the parent only supplies layout parameters;
    // attaching happens below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_screen_retry_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenRetryVerificationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the first missing view.
    int id;
    missingId: {
      // With fourteen ids the checks stop at the first null: if both errorIcon and skipButton were
      // missing, only errorIcon, the fifth lookup, would appear in the exception.
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.disclaimerText;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dobField;
      TextInputField dobField = ViewBindings.findChildViewById(rootView, id);
      if (dobField == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.firstNameField;
      TextInputField firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.lastNameField;
      TextInputField lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.retryVerificationScrollView;
      NestedScrollView retryVerificationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (retryVerificationScrollView == null) {
        break missingId;
      }

      id = R.id.screenDescription;
      TextView screenDescription = ViewBindings.findChildViewById(rootView, id);
      if (screenDescription == null) {
        break missingId;
      }

      id = R.id.screenErrorMessage;
      TextView screenErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (screenErrorMessage == null) {
        break missingId;
      }

      id = R.id.screenHeader;
      TextView screenHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenHeader == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.verificationFieldsContainer;
      LinearLayout verificationFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (verificationFieldsContainer == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast requires the root to be a
      // ConstraintLayout, otherwise a ClassCastException is raised instead of the missing-view
      // error.
      return new FragmentScreenRetryVerificationBinding((ConstraintLayout) rootView, bottomDivider,
          disclaimerText, divider, dobField, errorIcon, firstNameField, lastNameField, nextButton,
          retryVerificationScrollView, screenDescription, screenErrorMessage, screenHeader,
          skipButton, verificationFieldsContainer);
    }
    // The error path runs only through a break; getResourceName maps the failing id, for example
    // R.id.dobField, to a name of the form package:id/dobField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
