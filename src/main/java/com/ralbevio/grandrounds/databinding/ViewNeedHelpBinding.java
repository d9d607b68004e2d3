/*
 * Binds a help section with a contact card, call and message buttons, a care-team header, an
 * availability line, a person image and a help label. Unlike the other bindings, its layout is
 * inflated straight into a caller-given parent, and that parent becomes the binding's root.
 * Callers must supply the container first; bind then checks all seven children under it.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralbevio.grandrounds.R;

public final class ViewNeedHelpBinding implements ViewBinding {
  /**
   * A plain View, not a layout class, because the root is whatever parent the caller passed, or
   * any view given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton btnCall;

  @NonNull
  public final AppCompatButton btnMsg;

  @NonNull
  public final TextView careTeamAvailability;

  @NonNull
  public final MaterialCardView contactCareCard;

  @NonNull
  public final ImageView contactCarePerson;

  @NonNull
  public final TextView contactCareTeamHeader;

  @NonNull
  public final TextView needHelpLabel;

  private ViewNeedHelpBinding(@NonNull View rootView, @NonNull AppCompatButton btnCall,
      @NonNull AppCompatButton btnMsg, @NonNull TextView careTeamAvailability,
      @NonNull MaterialCardView contactCareCard, @NonNull ImageView contactCarePerson,
      @NonNull TextView contactCareTeamHeader, @NonNull TextView needHelpLabel) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMsg = btnMsg;
    this.careTeamAvailability = careTeamAvailability;
    this.contactCareCard = contactCareCard;
    this.contactCarePerson = contactCarePerson;
    this.contactCareTeamHeader = contactCareTeamHeader;
    this.needHelpLabel = needHelpLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload takes a required parent and has no attachToParent flag, because the
   * content is always added to the parent.
   */
  @NonNull
  public static ViewNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check fails fast with the message parent, before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent when parent is non-null, so the
    // children go straight into the caller's container.
    inflater.inflate(R.layout.view_need_help, parent);
    // Binds the parent, not the inflated result, so getRoot() returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ViewNeedHelpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports its resource name below.
    int id;
    // Lookups run in field order from btnCall to needHelpLabel; the first that finds nothing
    // breaks out with id left at it.
    missingId: {
      id = R.id.btnCall;
      AppCompatButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnMsg;
      AppCompatButton btnMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.careTeamAvailability;
      TextView careTeamAvailability = ViewBindings.findChildViewById(rootView, id);
      if (careTeamAvailability == null) {
        break missingId;
      }

      id = R.id.contactCareCard;
      MaterialCardView contactCareCard = ViewBindings.findChildViewById(rootView, id);
      if (contactCareCard == null) {
        break missingId;
      }

      id = R.id.contactCarePerson;
      ImageView contactCarePerson = ViewBindings.findChildViewById(rootView, id);
      if (contactCarePerson == null) {
        break missingId;
      }

      id = R.id.contactCareTeamHeader;
      TextView contactCareTeamHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactCareTeamHeader == null) {
        break missingId;
      }

      id = R.id.needHelpLabel;
      TextView needHelpLabel = ViewBindings.findChildViewById(rootView, id);
      if (needHelpLabel == null) {
        break missingId;
      }

      // No cast is made here, so any view type can serve as the root.
      return new ViewNeedHelpBinding(rootView, btnCall, btnMsg, careTeamAvailability,
          contactCareCard, contactCarePerson, contactCareTeamHeader, needHelpLabel);
    }
    // The message names one id, the first absent in lookup order, even if later ones are absent
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
