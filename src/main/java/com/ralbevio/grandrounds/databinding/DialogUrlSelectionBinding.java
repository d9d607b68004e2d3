/*
 * Holds typed references to the views of the dialog_url_selection layout: a ConstraintLayout root
 * with an edit text, a radio group with two radio buttons, a header, cancel and update text views,
 * device id title and value, a separator and a warning. Callers get an instance from one of the
 * inflate overloads, which inflate the layout and pass its root to bind, or by calling bind on a
 * root they already inflated. bind resolves every child by id before it constructs the object, so
 * a finished binding never holds a null view, and its final fields stay fixed for its whole life.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class DialogUrlSelectionBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogUrlSelectionCancelButton;

  @NonNull
  public final EditText dialogUrlSelectionEditText;

  @NonNull
  public final TextView dialogUrlSelectionHeader;

  @NonNull
  public final RadioButton dialogUrlSelectionProdRadio;

  @NonNull
  public final RadioGroup dialogUrlSelectionRadioGroup;

  @NonNull
  public final RadioButton dialogUrlSelectionUatRadio;

  @NonNull
  public final TextView dialogUrlSelectionUpdateButton;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvDeviceIdTitle;

  @NonNull
  public final TextView tvDeviceIdValue;

  @NonNull
  public final TextView warning;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It only stores the
   * references it is given.
   */
  private DialogUrlSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogUrlSelectionCancelButton, @NonNull EditText dialogUrlSelectionEditText,
      @NonNull TextView dialogUrlSelectionHeader, @NonNull RadioButton dialogUrlSelectionProdRadio,
      @NonNull RadioGroup dialogUrlSelectionRadioGroup,
      @NonNull RadioButton dialogUrlSelectionUatRadio,
      @NonNull TextView dialogUrlSelectionUpdateButton, @NonNull View separator,
      @NonNull TextView tvDeviceIdTitle, @NonNull TextView tvDeviceIdValue,
      @NonNull TextView warning) {
    this.rootView = rootView;
    this.dialogUrlSelectionCancelButton = dialogUrlSelectionCancelButton;
    this.dialogUrlSelectionEditText = dialogUrlSelectionEditText;
    this.dialogUrlSelectionHeader = dialogUrlSelectionHeader;
    this.dialogUrlSelectionProdRadio = dialogUrlSelectionProdRadio;
    this.dialogUrlSelectionRadioGroup = dialogUrlSelectionRadioGroup;
    this.dialogUrlSelectionUatRadio = dialogUrlSelectionUatRadio;
    this.dialogUrlSelectionUpdateButton = dialogUrlSelectionUpdateButton;
    this.separator = separator;
    this.tvDeviceIdTitle = tvDeviceIdTitle;
    this.tvDeviceIdValue = tvDeviceIdValue;
    this.warning = warning;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
   * not attached anywhere, so the caller must add it.
   */
  @NonNull
  public static DialogUrlSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because that branch calls addView
   * on it.
   */
  @NonNull
  public static DialogUrlSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false so the parent only supplies layout params. With true,
    // inflate would return the parent instead of the layout's own root, and bind needs the
    // layout's own root. Attaching, when asked for, is done separately by addView.
    View root = inflater.inflate(R.layout.dialog_url_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent child. If every child exists but the root
   * is not a ConstraintLayout, it throws ClassCastException instead.
   */
  @NonNull
  public static DialogUrlSelectionBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Views are checked in field order, so when several are absent the message names only the
      // earliest; for example, a missing header is reported ahead of a missing warning.
      id = R.id.dialog_url_selection_cancel_button;
      TextView dialogUrlSelectionCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogUrlSelectionCancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_url_selection_edit_text;
      EditText dialogUrlSelectionEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogUrlSelectionEditText == null) {
        break missingId;
      }

      id = R.id.dialog_url_selection_header;
      TextView dialogUrlSelectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogUrlSelectionHeader == null) {
        break missingId;
      }

      id = R.id.dialog_url_selection_prod_radio;
      RadioButton dialogUrlSelectionProdRadio = ViewBindings.findChildViewById(rootView, id);
      if (dialogUrlSelectionProdRadio == null) {
        break missingId;
      }

      id = R.id.dialog_url_selection_radio_group;
      RadioGroup dialogUrlSelectionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogUrlSelectionRadioGroup == null) {
        break missingId;
      }

      id = R.id.dialog_url_selection_uat_radio;
      RadioButton dialogUrlSelectionUatRadio = ViewBindings.findChildViewById(rootView, id);
      if (dialogUrlSelectionUatRadio == null) {
        break missingId;
      }

      id = R.id.dialog_url_selection_update_button;
      TextView dialogUrlSelectionUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogUrlSelectionUpdateButton == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvDeviceIdTitle;
      TextView tvDeviceIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceIdTitle == null) {
        break missingId;
      }

      id = R.id.tvDeviceIdValue;
      TextView tvDeviceIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceIdValue == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root cast comes after the lookups, so
      // a wrong root type shows up only once every child has been found.
      return new DialogUrlSelectionBinding((ConstraintLayout) rootView,
          dialogUrlSelectionCancelButton, dialogUrlSelectionEditText, dialogUrlSelectionHeader,
          dialogUrlSelectionProdRadio, dialogUrlSelectionRadioGroup, dialogUrlSelectionUatRadio,
          dialogUrlSelectionUpdateButton, separator, tvDeviceIdTitle, tvDeviceIdValue, warning);
    }
    // id still holds the value from the lookup that failed. getResourceName turns it into the
    // package:type/entry form, so the message ends in id/ followed by that view's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
