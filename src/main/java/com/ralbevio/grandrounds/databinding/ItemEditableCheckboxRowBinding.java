/*
 * Binds a checkbox row that also carries an editable text field, under a ConstraintLayout root.
 * bind looks up the checkbox and then the edit text, throws naming the first one missing, and
 * exposes the root both through getRoot and through a public field. Callers inflate through either
 * inflate overload or bind an existing row view.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ItemEditableCheckboxRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatEditText editText;

  /**
   * The same object as rootView, so setting properties here changes the returned root.
   */
  @NonNull
  public final ConstraintLayout editableCheckboxRowRootView;

  private ItemEditableCheckboxRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull AppCompatEditText editText,
      @NonNull ConstraintLayout editableCheckboxRowRootView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.editText = editText;
    this.editableCheckboxRowRootView = editableCheckboxRowRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditableCheckboxRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditableCheckboxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_editable_checkbox_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditableCheckboxRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.checkbox is the same constant used by the plain checkbox row binding, so both layouts
      // share this child id.
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root is itself this view, so it is cast rather than looked up; this line is reached
      // only after both child lookups succeed.
      ConstraintLayout editableCheckboxRowRootView = (ConstraintLayout) rootView;

      return new ItemEditableCheckboxRowBinding((ConstraintLayout) rootView, checkbox, editText,
          editableCheckboxRowRootView);
    }
    // Reached only through break. id then holds the failed lookup, e.g. R.id.editText when the
    // checkbox was found but the edit text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
