/*
 * Binds a checkbox option row: a LinearLayoutCompat root holding a checkbox, two cards and an
 * editable text field. Its shape matches the radio row binding, with the checkbox and its card in
 * place of the radio button. bind resolves appCompatCheckBox, cardViewCheckbox,
 * enterOptionalEditText and optionalEditText in that order and throws naming the first absent one.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralbevio.grandrounds.R;

public final class ItemCommunitiesIntakeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox appCompatCheckBox;

  @NonNull
  public final MaterialCardView cardViewCheckbox;

  @NonNull
  public final AppCompatEditText enterOptionalEditText;

  /**
   * A MaterialCardView, not an edit text; read and write the text through enterOptionalEditText.
   */
  @NonNull
  public final MaterialCardView optionalEditText;

  private ItemCommunitiesIntakeRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox appCompatCheckBox, @NonNull MaterialCardView cardViewCheckbox,
      @NonNull AppCompatEditText enterOptionalEditText,
      @NonNull MaterialCardView optionalEditText) {
    this.rootView = rootView;
    this.appCompatCheckBox = appCompatCheckBox;
    this.cardViewCheckbox = cardViewCheckbox;
    this.enterOptionalEditText = enterOptionalEditText;
    this.optionalEditText = optionalEditText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunitiesIntakeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach; the caller supplies layout params by adding
    // the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunitiesIntakeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_communities_intake_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunitiesIntakeRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id changes before every lookup, so when several children are missing the exception reports
      // the earliest in this order, e.g. appCompatCheckBox before cardViewCheckbox.
      id = R.id.appCompatCheckBox;
      AppCompatCheckBox appCompatCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (appCompatCheckBox == null) {
        break missingId;
      }

      id = R.id.cardViewCheckbox;
      MaterialCardView cardViewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCheckbox == null) {
        break missingId;
      }

      // Uses the same R.id constants as the radio row binding, so one id name serves both row
      // layouts.
      id = R.id.enterOptionalEditText;
      AppCompatEditText enterOptionalEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterOptionalEditText == null) {
        break missingId;
      }

      id = R.id.optionalEditText;
      MaterialCardView optionalEditText = ViewBindings.findChildViewById(rootView, id);
      if (optionalEditText == null) {
        break missingId;
      }

      return new ItemCommunitiesIntakeRowBinding((LinearLayoutCompat) rootView, appCompatCheckBox,
          cardViewCheckbox, enterOptionalEditText, optionalEditText);
    }
    // getResourceName turns the stored int into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
