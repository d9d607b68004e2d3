/*
 * Wraps the card layout include_provider_details_experience and exposes six child views: a
 * divider, an info icon and four text views. inflate builds the view tree and hands it to bind.
 * bind looks up each id in order and constructs the binding only when all six are present, so no
 * field is null. The first absent id ends bind with a NullPointerException that names it.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralbevio.grandrounds.R;

public final class IncludeProviderDetailsExperienceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView experienceInformation;

  @NonNull
  public final TextView experienceInformationLabel;

  @NonNull
  public final TextView experienceValue;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView providerExperienceLabel;

  /**
   * Reachable only through bind, which supplies references it has already checked.
   */
  private IncludeProviderDetailsExperienceBinding(@NonNull MaterialCardView rootView,
      @NonNull View divider, @NonNull TextView experienceInformation,
      @NonNull TextView experienceInformationLabel, @NonNull TextView experienceValue,
      @NonNull ImageView infoIcon, @NonNull TextView providerExperienceLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.experienceInformation = experienceInformation;
    this.experienceInformationLabel = experienceInformationLabel;
    this.experienceValue = experienceValue;
    this.infoIcon = infoIcon;
    this.providerExperienceLabel = providerExperienceLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProviderDetailsExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static IncludeProviderDetailsExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so the inflater can create layout params for
    // parent while the return value stays the card root that bind expects.
    View root = inflater.inflate(R.layout.include_provider_details_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProviderDetailsExperienceBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that after a break it names the view that was not found.
    int id;
    // For example, if divider, experienceInformation and experienceInformationLabel resolve but
    // experienceValue does not, the break leaves id at R.id.experienceValue, and infoIcon and
    // providerExperienceLabel are never looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.experienceInformation;
      TextView experienceInformation = ViewBindings.findChildViewById(rootView, id);
      if (experienceInformation == null) {
        break missingId;
      }

      id = R.id.experienceInformationLabel;
      TextView experienceInformationLabel = ViewBindings.findChildViewById(rootView, id);
      if (experienceInformationLabel == null) {
        break missingId;
      }

      id = R.id.experienceValue;
      TextView experienceValue = ViewBindings.findChildViewById(rootView, id);
      if (experienceValue == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.providerExperienceLabel;
      TextView providerExperienceLabel = ViewBindings.findChildViewById(rootView, id);
      if (providerExperienceLabel == null) {
        break missingId;
      }

      // The MaterialCardView cast is reached only when all children exist; a root of another type
      // throws ClassCastException here.
      return new IncludeProviderDetailsExperienceBinding((MaterialCardView) rootView, divider,
          experienceInformation, experienceInformationLabel, experienceValue, infoIcon,
          providerExperienceLabel);
    }
    // Turns the id into its resource name for the message, and throws Resources.NotFoundException
    // if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
