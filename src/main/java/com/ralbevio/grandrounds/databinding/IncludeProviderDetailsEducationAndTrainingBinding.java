/*
 * Wraps the card layout include_provider_details_education_and_training and exposes its thirteen
 * child views as final fields. Both inflate overloads inflate that layout and pass the result to
 * bind. bind resolves every child id in a fixed order and calls the private constructor only after
 * all of them are found, so no field of a built instance is null. The first absent id ends bind
 * with a NullPointerException that names it.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralbevio.grandrounds.R;

public final class IncludeProviderDetailsEducationAndTrainingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View divider;

  /**
   * education and training are constraint Groups, which pass the visibility set on them to the
   * views they reference, so hiding one Group hides its whole block at once.
   */
  @NonNull
  public final Group education;

  @NonNull
  public final TextView educationAndTrainingInformation;

  @NonNull
  public final TextView educationAndTrainingInformationLabel;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView providerEducationLabel;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView studiedAtLabel;

  @NonNull
  public final TextView studiedAtValue;

  @NonNull
  public final TextView tenPercentBanner;

  @NonNull
  public final TextView trainedAtLabel;

  @NonNull
  public final TextView trainedAtValue;

  @NonNull
  public final Group training;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself only stores the references.
   */
  private IncludeProviderDetailsEducationAndTrainingBinding(@NonNull MaterialCardView rootView,
      @NonNull View divider, @NonNull Group education,
      @NonNull TextView educationAndTrainingInformation,
      @NonNull TextView educationAndTrainingInformationLabel, @NonNull ImageView infoIcon,
      @NonNull TextView providerEducationLabel, @NonNull Space space,
      @NonNull TextView studiedAtLabel, @NonNull TextView studiedAtValue,
      @NonNull TextView tenPercentBanner, @NonNull TextView trainedAtLabel,
      @NonNull TextView trainedAtValue, @NonNull Group training) {
    this.rootView = rootView;
    this.divider = divider;
    this.education = education;
    this.educationAndTrainingInformation = educationAndTrainingInformation;
    this.educationAndTrainingInformationLabel = educationAndTrainingInformationLabel;
    this.infoIcon = infoIcon;
    this.providerEducationLabel = providerEducationLabel;
    this.space = space;
    this.studiedAtLabel = studiedAtLabel;
    this.studiedAtValue = studiedAtValue;
    this.tenPercentBanner = tenPercentBanner;
    this.trainedAtLabel = trainedAtLabel;
    this.trainedAtValue = trainedAtValue;
    this.training = training;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form called with a null parent and false, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static IncludeProviderDetailsEducationAndTrainingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true addView is called on
   * it.
   */
  @NonNull
  public static IncludeProviderDetailsEducationAndTrainingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without attaching. It also keeps the return value the inflated card rather than parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.include_provider_details_education_and_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProviderDetailsEducationAndTrainingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it still holds the id that was not found,
    // and the error path reports exactly that view.
    int id;
    // Each break jumps straight to the error path, and the successful return is the block's last
    // statement. For example, if divider and education resolve but educationAndTrainingInformation
    // does not, id is R.id.educationAndTrainingInformation at the break, and the later ids are
    // never looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // findChildViewById is generic, and its type comes from the variable it is assigned to. A
      // view under this id that is not a Group throws ClassCastException here, not the
      // missing-view error.
      id = R.id.education;
      Group education = ViewBindings.findChildViewById(rootView, id);
      if (education == null) {
        break missingId;
      }

      id = R.id.educationAndTrainingInformation;
      TextView educationAndTrainingInformation = ViewBindings.findChildViewById(rootView, id);
      if (educationAndTrainingInformation == null) {
        break missingId;
      }

      id = R.id.educationAndTrainingInformationLabel;
      TextView educationAndTrainingInformationLabel = ViewBindings.findChildViewById(rootView, id);
      if (educationAndTrainingInformationLabel == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.providerEducationLabel;
      TextView providerEducationLabel = ViewBindings.findChildViewById(rootView, id);
      if (providerEducationLabel == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.studiedAtLabel;
      TextView studiedAtLabel = ViewBindings.findChildViewById(rootView, id);
      if (studiedAtLabel == null) {
        break missingId;
      }

      id = R.id.studiedAtValue;
      TextView studiedAtValue = ViewBindings.findChildViewById(rootView, id);
      if (studiedAtValue == null) {
        break missingId;
      }

      id = R.id.tenPercentBanner;
      TextView tenPercentBanner = ViewBindings.findChildViewById(rootView, id);
      if (tenPercentBanner == null) {
        break missingId;
      }

      id = R.id.trainedAtLabel;
      TextView trainedAtLabel = ViewBindings.findChildViewById(rootView, id);
      if (trainedAtLabel == null) {
        break missingId;
      }

      id = R.id.trainedAtValue;
      TextView trainedAtValue = ViewBindings.findChildViewById(rootView, id);
      if (trainedAtValue == null) {
        break missingId;
      }

      id = R.id.training;
      Group training = ViewBindings.findChildViewById(rootView, id);
      if (training == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type. A root that is not a MaterialCardView throws ClassCastException.
      return new IncludeProviderDetailsEducationAndTrainingBinding((MaterialCardView) rootView,
          divider, education, educationAndTrainingInformation, educationAndTrainingInformationLabel,
          infoIcon, providerEducationLabel, space, studiedAtLabel, studiedAtValue, tenPercentBanner,
          trainedAtLabel, trainedAtValue, training);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
