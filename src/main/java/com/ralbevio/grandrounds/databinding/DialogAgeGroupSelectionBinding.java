/*
 * Binds the dialog_age_group_selection layout to typed fields for two design-system buttons, an
 * image, a title and a description. inflate creates the layout and passes its root to bind, and
 * bind can also wrap a root inflated elsewhere. Every child is required: bind checks them in a
 * fixed order and throws on the first one missing, naming its resource id. The root must be a
 * ConstraintLayout.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;

public final class DialogAgeGroupSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdult;

  @NonNull
  public final Button btnMinor;

  @NonNull
  public final AppCompatTextView dialogDescription;

  @NonNull
  public final AppCompatImageView dialogImg;

  @NonNull
  public final TextView dialogTitle;

  private DialogAgeGroupSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAdult, @NonNull Button btnMinor,
      @NonNull AppCompatTextView dialogDescription, @NonNull AppCompatImageView dialogImg,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.btnAdult = btnAdult;
    this.btnMinor = btnMinor;
    this.dialogDescription = dialogDescription;
    this.dialogImg = dialogImg;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgeGroupSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no parent-derived layout params and is returned
    // detached; the caller must add getRoot to a container or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgeGroupSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params, while the addView below does the attaching. This keeps bind's input the layout's own
    // root.
    View root = inflater.inflate(R.layout.dialog_age_group_selection, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgeGroupSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id on the missing child; the order
    // is adult button, minor button, description, image, title.
    missingId: {
      id = R.id.btnAdult;
      // findChildViewById searches the descendants of rootView, so these views may sit at any
      // depth below the root, but the root itself never matches.
      Button btnAdult = ViewBindings.findChildViewById(rootView, id);
      if (btnAdult == null) {
        break missingId;
      }

      id = R.id.btnMinor;
      Button btnMinor = ViewBindings.findChildViewById(rootView, id);
      if (btnMinor == null) {
        break missingId;
      }

      id = R.id.dialogDescription;
      AppCompatTextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      id = R.id.dialogImg;
      AppCompatImageView dialogImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogImg == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Casting assumes a ConstraintLayout root; another root type throws a ClassCastException
      // rather than the missing-view error below.
      return new DialogAgeGroupSelectionBinding((ConstraintLayout) rootView, btnAdult, btnMinor,
          dialogDescription, dialogImg, dialogTitle);
    }
    // Turns the failing numeric id into its package:type/entry name, so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
