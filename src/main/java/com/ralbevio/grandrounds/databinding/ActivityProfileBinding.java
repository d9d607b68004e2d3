/*
 * Wraps the profile screen layout in an object that holds typed, non-null references to nine child
 * views, with the loader held as a nested GreyoutLoaderBinding. Both inflate overloads end in
 * bind. bind looks up every child by id in a fixed order, then either builds the object through
 * the private constructor or throws naming the id it could not find. Because the constructor is
 * private, an instance exists only after every lookup has succeeded, so callers can read any field
 * without a null check.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.legacy.component.Accordion;
import com.ralbevio.core.designsystem.views.AvatarImageView;
import com.ralbevio.grandrounds.R;

/**
 * A ViewBinding for {@code R.layout.activity_profile}.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Accordion accountSettingsCard;

  @NonNull
  public final Accordion basicInformationCard;

  @NonNull
  public final Accordion contactInformationCard;

  @NonNull
  public final AppCompatButton logoutBtn;

  @NonNull
  public final Accordion personalIdentityCard;

  @NonNull
  public final AvatarImageView profileAvatarImage;

  /**
   * Holds a binding for an included layout rather than a raw view: bind wraps the child found
   * under R.id.progressBar with GreyoutLoaderBinding.bind.
   */
  @NonNull
  public final GreyoutLoaderBinding progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtProfileTitle;

  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Accordion accountSettingsCard, @NonNull Accordion basicInformationCard,
      @NonNull Accordion contactInformationCard, @NonNull AppCompatButton logoutBtn,
      @NonNull Accordion personalIdentityCard, @NonNull AvatarImageView profileAvatarImage,
      @NonNull GreyoutLoaderBinding progressBar, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView txtProfileTitle) {
    this.rootView = rootView;
    this.accountSettingsCard = accountSettingsCard;
    this.basicInformationCard = basicInformationCard;
    this.contactInformationCard = contactInformationCard;
    this.logoutBtn = logoutBtn;
    this.personalIdentityCard = personalIdentityCard;
    this.profileAvatarImage = profileAvatarImage;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.txtProfileTitle = txtProfileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root instead of
    // parent, which bind needs for its ConstraintLayout cast. The parent is still passed so it can
    // supply layout params. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the id whose
    // lookup came back null. For example, if only logoutBtn is absent, the first three lookups
    // pass, id is R.id.logoutBtn at the break, and the message ends in "id/logoutBtn".
    missingId: {
      id = R.id.accountSettingsCard;
      Accordion accountSettingsCard = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsCard == null) {
        break missingId;
      }

      id = R.id.basicInformationCard;
      Accordion basicInformationCard = ViewBindings.findChildViewById(rootView, id);
      if (basicInformationCard == null) {
        break missingId;
      }

      id = R.id.contactInformationCard;
      Accordion contactInformationCard = ViewBindings.findChildViewById(rootView, id);
      if (contactInformationCard == null) {
        break missingId;
      }

      id = R.id.logoutBtn;
      AppCompatButton logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.personalIdentityCard;
      Accordion personalIdentityCard = ViewBindings.findChildViewById(rootView, id);
      if (personalIdentityCard == null) {
        break missingId;
      }

      id = R.id.profileAvatarImage;
      AvatarImageView profileAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Fetched as a plain View because GreyoutLoaderBinding.bind, not this method, resolves that
      // view's own children.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      GreyoutLoaderBinding binding_progressBar = GreyoutLoaderBinding.bind(progressBar);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtProfileTitle;
      AppCompatTextView txtProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActivityProfileBinding((ConstraintLayout) rootView, accountSettingsCard,
          basicInformationCard, contactInformationCard, logoutBtn, personalIdentityCard,
          profileAvatarImage, binding_progressBar, toolbar, txtProfileTitle);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
