/*
 * Binds the dialog_notification_type_management layout to five typed child views plus its
 * ConstraintLayout root. inflate creates the tree and always finishes in bind. bind checks each id
 * in field order and either returns a fully populated binding or throws an exception naming the
 * first id it could not find.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;

public final class DialogNotificationTypeManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the design-system Button from com.ralbevio.core, not android.widget.Button. The view
   * with id buttonSave must be that class or a subclass, or assigning the lookup result in bind
   * throws ClassCastException.
   */
  @NonNull
  public final Button buttonSave;

  /**
   * bind only confirms that this RecyclerView exists; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvTypeConfiguration;

  /**
   * Plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View topNotchIndicator;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private DialogNotificationTypeManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSave, @NonNull RecyclerView rvTypeConfiguration,
      @NonNull View topNotchIndicator, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.rvTypeConfiguration = rvTypeConfiguration;
    this.topNotchIndicator = topNotchIndicator;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationTypeManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationTypeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still yields LayoutParams from parent, while the returned view
    // stays the layout's own root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_notification_type_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationTypeManagementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonSave;
      // Checked first, so when several views are missing the message names buttonSave.
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.rvTypeConfiguration;
      RecyclerView rvTypeConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeConfiguration == null) {
        break missingId;
      }

      id = R.id.topNotchIndicator;
      View topNotchIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topNotchIndicator == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes after all five lookups. A root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view NullPointerException.
      return new DialogNotificationTypeManagementBinding((ConstraintLayout) rootView, buttonSave,
          rvTypeConfiguration, topNotchIndicator, tvDescription, tvTitle);
    }
    // Reached only via break. getResourceName renders the failed id as package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
