/*
 * Binds a radio option row: a LinearLayoutCompat root with two cards, a radio button and an
 * editable text field among its descendants. bind resolves the four children in order
 * (cardViewRadioButton, enterOptionalEditText, optionalEditText, radioButton) and throws naming
 * the first missing one. Otherwise it returns a holder whose fields give direct access to those
 * views.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralbevio.grandrounds.R;

public final class ItemCommunitiesIntakeRadioRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cardViewRadioButton;

  @NonNull
  public final AppCompatEditText enterOptionalEditText;

  /**
   * Typed as a MaterialCardView, not an edit text; text entry goes through enterOptionalEditText.
   */
  @NonNull
  public final MaterialCardView optionalEditText;

  @NonNull
  public final RadioButton radioButton;

  private ItemCommunitiesIntakeRadioRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cardViewRadioButton,
      @NonNull AppCompatEditText enterOptionalEditText,
      @NonNull MaterialCardView optionalEditText, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.cardViewRadioButton = cardViewRadioButton;
    this.enterOptionalEditText = enterOptionalEditText;
    this.optionalEditText = optionalEditText;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunitiesIntakeRadioRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunitiesIntakeRadioRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params. The
    // explicit addView below attaches it only when asked, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_communities_intake_radio_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunitiesIntakeRadioRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardViewRadioButton;
      MaterialCardView cardViewRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRadioButton == null) {
        break missingId;
      }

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

      // Looked up last, so a row missing both a card and the radio button reports the first
      // missing card's id.
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs only after all four lookups succeed. A root of another
      // class throws ClassCastException rather than the missing-view error.
      return new ItemCommunitiesIntakeRadioRowBinding((LinearLayoutCompat) rootView,
          cardViewRadioButton, enterOptionalEditText, optionalEditText, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
