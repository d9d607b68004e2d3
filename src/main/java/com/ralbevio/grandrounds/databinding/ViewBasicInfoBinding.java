/*
 * Binds the basic info layout, a FrameLayout holding thirteen required child views: an editable
 * chosen-name input with its label, five NonEditableFieldView entries, a guideline, a checkbox, a
 * save button, a label with a ProfileCustomFieldView selection, and an InfoWarningBannerView. The
 * layout is created through one of the inflate methods, or an existing view is passed to bind
 * directly, and every path ends in bind. bind looks each view up in a fixed order and stops at the
 * first one absent, so a single call reports at most one missing view.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.InfoWarningBannerView;
import com.ralbevio.grandrounds.views.NonEditableFieldView;
import com.ralbevio.grandrounds.views.ProfileCustomFieldView;

public final class ViewBasicInfoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as a FrameLayout so callers
   * need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText chosenNameInput;

  @NonNull
  public final AppCompatTextView chosenNameLabel;

  @NonNull
  public final NonEditableFieldView dateOfBirthFV;

  @NonNull
  public final NonEditableFieldView emailFV;

  @NonNull
  public final Guideline guidelineOffset;

  @NonNull
  public final NonEditableFieldView lastFourDigitsFV;

  @NonNull
  public final NonEditableFieldView legalFirstNameFV;

  @NonNull
  public final NonEditableFieldView legalLastNameFV;

  @NonNull
  public final AppCompatCheckBox relevantMarketingEmailCheckBox;

  @NonNull
  public final AppCompatButton saveButtonBasicInfo;

  @NonNull
  public final AppCompatTextView sexAssignedAtBirthLabel;

  @NonNull
  public final ProfileCustomFieldView sexAssignedAtBirthSelection;

  @NonNull
  public final InfoWarningBannerView warningBanner;

  /**
   * Private, so instances come only from bind, which passes in only views it has found.
   */
  private ViewBasicInfoBinding(@NonNull FrameLayout rootView, @NonNull AppCompatEditText chosenNameInput,
      @NonNull AppCompatTextView chosenNameLabel, @NonNull NonEditableFieldView dateOfBirthFV,
      @NonNull NonEditableFieldView emailFV, @NonNull Guideline guidelineOffset,
      @NonNull NonEditableFieldView lastFourDigitsFV, @NonNull NonEditableFieldView legalFirstNameFV,
      @NonNull NonEditableFieldView legalLastNameFV,
      @NonNull AppCompatCheckBox relevantMarketingEmailCheckBox,
      @NonNull AppCompatButton saveButtonBasicInfo,
      @NonNull AppCompatTextView sexAssignedAtBirthLabel,
      @NonNull ProfileCustomFieldView sexAssignedAtBirthSelection,
      @NonNull InfoWarningBannerView warningBanner) {
    this.rootView = rootView;
    this.chosenNameInput = chosenNameInput;
    this.chosenNameLabel = chosenNameLabel;
    this.dateOfBirthFV = dateOfBirthFV;
    this.emailFV = emailFV;
    this.guidelineOffset = guidelineOffset;
    this.lastFourDigitsFV = lastFourDigitsFV;
    this.legalFirstNameFV = legalFirstNameFV;
    this.legalLastNameFV = legalLastNameFV;
    this.relevantMarketingEmailCheckBox = relevantMarketingEmailCheckBox;
    this.saveButtonBasicInfo = saveButtonBasicInfo;
    this.sexAssignedAtBirthLabel = sexAssignedAtBirthLabel;
    this.sexAssignedAtBirthSelection = sexAssignedAtBirthSelection;
    this.warningBanner = warningBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the caller adds getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the add below is explicit, while parent is still passed
    // so the inflater can create layout parameters for it. A true attachToParent with a null
    // parent makes parent.addView fail.
    View root = inflater.inflate(R.layout.view_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, not on parent, so the binding's root is the layout's own
    // FrameLayout even when it is attached.
    return bind(root);
  }

  @NonNull
  public static ViewBasicInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Thirteen lookups in the order of the fields; the first null breaks out with id pointing at
    // that view.
    missingId: {
      id = R.id.chosenNameInput;
      AppCompatEditText chosenNameInput = ViewBindings.findChildViewById(rootView, id);
      if (chosenNameInput == null) {
        break missingId;
      }

      id = R.id.chosenNameLabel;
      AppCompatTextView chosenNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (chosenNameLabel == null) {
        break missingId;
      }

      id = R.id.dateOfBirthFV;
      NonEditableFieldView dateOfBirthFV = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthFV == null) {
        break missingId;
      }

      id = R.id.emailFV;
      NonEditableFieldView emailFV = ViewBindings.findChildViewById(rootView, id);
      if (emailFV == null) {
        break missingId;
      }

      // A guideline is looked up by id like any other view, so removing it or its id from the
      // layout makes bind throw.
      id = R.id.guidelineOffset;
      Guideline guidelineOffset = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOffset == null) {
        break missingId;
      }

      id = R.id.lastFourDigitsFV;
      NonEditableFieldView lastFourDigitsFV = ViewBindings.findChildViewById(rootView, id);
      if (lastFourDigitsFV == null) {
        break missingId;
      }

      id = R.id.legalFirstNameFV;
      NonEditableFieldView legalFirstNameFV = ViewBindings.findChildViewById(rootView, id);
      if (legalFirstNameFV == null) {
        break missingId;
      }

      id = R.id.legalLastNameFV;
      NonEditableFieldView legalLastNameFV = ViewBindings.findChildViewById(rootView, id);
      if (legalLastNameFV == null) {
        break missingId;
      }

      id = R.id.relevantMarketingEmailCheckBox;
      AppCompatCheckBox relevantMarketingEmailCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (relevantMarketingEmailCheckBox == null) {
        break missingId;
      }

      id = R.id.saveButtonBasicInfo;
      AppCompatButton saveButtonBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonBasicInfo == null) {
        break missingId;
      }

      id = R.id.sexAssignedAtBirthLabel;
      AppCompatTextView sexAssignedAtBirthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sexAssignedAtBirthLabel == null) {
        break missingId;
      }

      id = R.id.sexAssignedAtBirthSelection;
      ProfileCustomFieldView sexAssignedAtBirthSelection = ViewBindings.findChildViewById(rootView, id);
      if (sexAssignedAtBirthSelection == null) {
        break missingId;
      }

      id = R.id.warningBanner;
      InfoWarningBannerView warningBanner = ViewBindings.findChildViewById(rootView, id);
      if (warningBanner == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ViewBasicInfoBinding((FrameLayout) rootView, chosenNameInput, chosenNameLabel,
          dateOfBirthFV, emailFV, guidelineOffset, lastFourDigitsFV, legalFirstNameFV,
          legalLastNameFV, relevantMarketingEmailCheckBox, saveButtonBasicInfo,
          sexAssignedAtBirthLabel, sexAssignedAtBirthSelection, warningBanner);
    }
    // Example: if the first nine views are found but saveButtonBasicInfo is not, id holds
    // R.id.saveButtonBasicInfo, the message names that resource, and the last three views are
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
