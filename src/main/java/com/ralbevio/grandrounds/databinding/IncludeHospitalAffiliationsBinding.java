/*
 * Binds the include_hospital_affiliations card: an affiliations list, a divider, an info icon and
 * three label or information text views. Both inflate overloads create the layout and pass the
 * root to bind. bind resolves the six children by id in field order and stops at the first one
 * absent. It then casts the root to MaterialCardView for the private constructor, so every field
 * on a returned instance is non-null.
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

public final class IncludeHospitalAffiliationsBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it as a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView affiliationsList;

  @NonNull
  public final View divider;

  /**
   * hospitalAffiliationLabel and hospitalAffiliationsLabel differ by one letter and are separate
   * ids bound to separate fields; swapping the ids in the layout would bind each field to the
   * other view with no error.
   */
  @NonNull
  public final TextView hospitalAffiliationLabel;

  @NonNull
  public final TextView hospitalAffiliationsInformation;

  @NonNull
  public final TextView hospitalAffiliationsLabel;

  @NonNull
  public final ImageView infoIcon;

  private IncludeHospitalAffiliationsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView affiliationsList, @NonNull View divider,
      @NonNull TextView hospitalAffiliationLabel,
      @NonNull TextView hospitalAffiliationsInformation,
      @NonNull TextView hospitalAffiliationsLabel, @NonNull ImageView infoIcon) {
    this.rootView = rootView;
    this.affiliationsList = affiliationsList;
    this.divider = divider;
    this.hospitalAffiliationLabel = hospitalAffiliationLabel;
    this.hospitalAffiliationsInformation = hospitalAffiliationsInformation;
    this.hospitalAffiliationsLabel = hospitalAffiliationsLabel;
    this.infoIcon = infoIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHospitalAffiliationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHospitalAffiliationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view when asked, so the parent still sets
    // layout params; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_hospital_affiliations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHospitalAffiliationsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      // The six lookups run in field order, so the first absent id in that order is the one
      // reported.
      id = R.id.affiliationsList;
      TextView affiliationsList = ViewBindings.findChildViewById(rootView, id);
      if (affiliationsList == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as View, so any view class under this id passes; only its presence is checked.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hospitalAffiliationLabel;
      TextView hospitalAffiliationLabel = ViewBindings.findChildViewById(rootView, id);
      if (hospitalAffiliationLabel == null) {
        break missingId;
      }

      id = R.id.hospitalAffiliationsInformation;
      TextView hospitalAffiliationsInformation = ViewBindings.findChildViewById(rootView, id);
      if (hospitalAffiliationsInformation == null) {
        break missingId;
      }

      id = R.id.hospitalAffiliationsLabel;
      TextView hospitalAffiliationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (hospitalAffiliationsLabel == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      // A view under this id that is not an ImageView throws ClassCastException at the assignment
      // rather than being reported as missing.
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      // Reaching this line means all six children were found; a root that is not a
      // MaterialCardView throws ClassCastException here.
      return new IncludeHospitalAffiliationsBinding((MaterialCardView) rootView, affiliationsList,
          divider, hospitalAffiliationLabel, hospitalAffiliationsInformation,
          hospitalAffiliationsLabel, infoIcon);
    }
    // Only one id is named even when several are absent; for example, with affiliationsList and
    // infoIcon both missing, the message names affiliationsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
