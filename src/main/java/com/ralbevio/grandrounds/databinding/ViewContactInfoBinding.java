/*
 * Gives typed access to the views of the view_contact_info layout, whose FrameLayout root holds
 * eight ProfileCustomFieldView fields, eight text labels and a design-system Button. Both inflate
 * overloads build the tree from that layout and hand its root to bind. bind looks up all seventeen
 * children by id in field order and throws on the first missing one. A binding is therefore only
 * ever created with every field set, and callers reach the views through its public final fields
 * or getRoot.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.ProfileCustomFieldView;

public final class ViewContactInfoBinding implements ViewBinding {
  /**
   * Root of the layout; unlike the other fields it is not looked up but is the view passed to
   * bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address2Label;

  @NonNull
  public final ProfileCustomFieldView addressInput;

  /**
   * Declared as AppCompatTextView while the other labels are plain TextView, so the view under
   * this id must be an AppCompatTextView or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView addressLabel;

  @NonNull
  public final ProfileCustomFieldView aptSuitInput;

  @NonNull
  public final ProfileCustomFieldView cityInput;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final ProfileCustomFieldView countrySelection;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final ProfileCustomFieldView phoneNumberLabelInput;

  @NonNull
  public final ProfileCustomFieldView phoneNumberSelection;

  @NonNull
  public final TextView phoneTypeLabel;

  @NonNull
  public final ProfileCustomFieldView postalCodeInput;

  @NonNull
  public final TextView postalCodeLabel;

  /**
   * This Button is the component imported from com.ralbevio.core.designsystem.component, not
   * android.widget.Button; bind casts the found view to it.
   */
  @NonNull
  public final Button saveButtonContactInfo;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final ProfileCustomFieldView stateSelection;

  /**
   * Private: instances come only from bind, once all seventeen lookups have returned views.
   */
  private ViewContactInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView address2Label,
      @NonNull ProfileCustomFieldView addressInput, @NonNull AppCompatTextView addressLabel,
      @NonNull ProfileCustomFieldView aptSuitInput, @NonNull ProfileCustomFieldView cityInput,
      @NonNull TextView cityLabel, @NonNull TextView countryLabel,
      @NonNull ProfileCustomFieldView countrySelection, @NonNull TextView phoneLabel,
      @NonNull ProfileCustomFieldView phoneNumberLabelInput,
      @NonNull ProfileCustomFieldView phoneNumberSelection, @NonNull TextView phoneTypeLabel,
      @NonNull ProfileCustomFieldView postalCodeInput, @NonNull TextView postalCodeLabel,
      @NonNull Button saveButtonContactInfo, @NonNull TextView stateLabel,
      @NonNull ProfileCustomFieldView stateSelection) {
    this.rootView = rootView;
    this.address2Label = address2Label;
    this.addressInput = addressInput;
    this.addressLabel = addressLabel;
    this.aptSuitInput = aptSuitInput;
    this.cityInput = cityInput;
    this.cityLabel = cityLabel;
    this.countryLabel = countryLabel;
    this.countrySelection = countrySelection;
    this.phoneLabel = phoneLabel;
    this.phoneNumberLabelInput = phoneNumberLabelInput;
    this.phoneNumberSelection = phoneNumberSelection;
    this.phoneTypeLabel = phoneTypeLabel;
    this.postalCodeInput = postalCodeInput;
    this.postalCodeLabel = postalCodeLabel;
    this.saveButtonContactInfo = saveButtonContactInfo;
    this.stateLabel = stateLabel;
    this.stateSelection = stateSelection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no parent layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so parent serves only for layout params. When asked, the
    // addView below attaches the root, and it throws if parent is null.
    View root = inflater.inflate(R.layout.view_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips every later lookup with id still set to the failing one,
    // so only the first missing view is named. With lookups in field order, a layout lacking both
    // cityLabel and stateSelection reports cityLabel.
    missingId: {
      id = R.id.address2Label;
      TextView address2Label = ViewBindings.findChildViewById(rootView, id);
      if (address2Label == null) {
        break missingId;
      }

      id = R.id.addressInput;
      ProfileCustomFieldView addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.addressLabel;
      AppCompatTextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.aptSuitInput;
      ProfileCustomFieldView aptSuitInput = ViewBindings.findChildViewById(rootView, id);
      if (aptSuitInput == null) {
        break missingId;
      }

      id = R.id.cityInput;
      ProfileCustomFieldView cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.cityLabel;
      TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.countryLabel;
      TextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.countrySelection;
      ProfileCustomFieldView countrySelection = ViewBindings.findChildViewById(rootView, id);
      if (countrySelection == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phoneNumberLabelInput;
      ProfileCustomFieldView phoneNumberLabelInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabelInput == null) {
        break missingId;
      }

      id = R.id.phoneNumberSelection;
      ProfileCustomFieldView phoneNumberSelection = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberSelection == null) {
        break missingId;
      }

      id = R.id.phoneTypeLabel;
      TextView phoneTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneTypeLabel == null) {
        break missingId;
      }

      id = R.id.postalCodeInput;
      ProfileCustomFieldView postalCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeInput == null) {
        break missingId;
      }

      id = R.id.postalCodeLabel;
      TextView postalCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeLabel == null) {
        break missingId;
      }

      id = R.id.saveButtonContactInfo;
      // Cast to the design-system Button on assignment; a view of another class under this id
      // throws ClassCastException rather than being reported as missing.
      Button saveButtonContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonContactInfo == null) {
        break missingId;
      }

      id = R.id.stateLabel;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.stateSelection;
      ProfileCustomFieldView stateSelection = ViewBindings.findChildViewById(rootView, id);
      if (stateSelection == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a FrameLayout.
      return new ViewContactInfoBinding((FrameLayout) rootView, address2Label, addressInput,
          addressLabel, aptSuitInput, cityInput, cityLabel, countryLabel, countrySelection,
          phoneLabel, phoneNumberLabelInput, phoneNumberSelection, phoneTypeLabel, postalCodeInput,
          postalCodeLabel, saveButtonContactInfo, stateLabel, stateSelection);
    }
    // getResourceName turns the numeric id into package:id/entry form, so the message ends with
    // the entry of the missing view, such as id/stateSelection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
