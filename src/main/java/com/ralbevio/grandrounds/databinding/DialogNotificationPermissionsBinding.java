/*
 * Binds the dialog_notification_permissions layout: inflate builds the tree, then bind looks up
 * six views by id and stores them with the NestedScrollView root. Fields are set once and are
 * non-null after bind. A missing id, or a root of another type, makes bind throw instead of
 * returning.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class DialogNotificationPermissionsBinding implements ViewBinding {
  /**
   * Kept as NestedScrollView, the type getRoot returns. The cast in bind requires the layout's
   * root element to be that class or a subclass.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as AppCompatTextView rather than Button, so the view with this id must be an
   * AppCompatTextView or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnEnableNotifications;

  @NonNull
  public final AppCompatTextView btnMaybeLater;

  @NonNull
  public final ImageView ivCloseModal;

  @NonNull
  public final ImageView ivNotificationIcon;

  @NonNull
  public final TextView tvNotificationsDescription;

  @NonNull
  public final TextView tvNotificationsTitle;

  private DialogNotificationPermissionsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btnEnableNotifications,
      @NonNull AppCompatTextView btnMaybeLater, @NonNull ImageView ivCloseModal,
      @NonNull ImageView ivNotificationIcon, @NonNull TextView tvNotificationsDescription,
      @NonNull TextView tvNotificationsTitle) {
    this.rootView = rootView;
    this.btnEnableNotifications = btnEnableNotifications;
    this.btnMaybeLater = btnMaybeLater;
    this.ivCloseModal = ivCloseModal;
    this.ivNotificationIcon = ivNotificationIcon;
    this.tvNotificationsDescription = tvNotificationsDescription;
    this.tvNotificationsTitle = tvNotificationsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand so that the returned root is the layout's own root,
    // not parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_notification_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationPermissionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The final return means the block ends only through break, which leaves id at the failed
    // lookup for the message below.
    missingId: {
      id = R.id.btnEnableNotifications;
      // The lookup searches below rootView at any depth, and null means no view with this id
      // exists there.
      AppCompatTextView btnEnableNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableNotifications == null) {
        break missingId;
      }

      id = R.id.btnMaybeLater;
      AppCompatTextView btnMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (btnMaybeLater == null) {
        break missingId;
      }

      id = R.id.ivCloseModal;
      ImageView ivCloseModal = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseModal == null) {
        break missingId;
      }

      id = R.id.ivNotificationIcon;
      ImageView ivNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationIcon == null) {
        break missingId;
      }

      id = R.id.tvNotificationsDescription;
      TextView tvNotificationsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsDescription == null) {
        break missingId;
      }

      id = R.id.tvNotificationsTitle;
      TextView tvNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast to NestedScrollView can still
      // throw ClassCastException for a root of another class.
      return new DialogNotificationPermissionsBinding((NestedScrollView) rootView,
          btnEnableNotifications, btnMaybeLater, ivCloseModal, ivNotificationIcon,
          tvNotificationsDescription, tvNotificationsTitle);
    }
    // getResourceName gives the id's package:type/entry name for the message, for example
    // package:id/btnMaybeLater if that second check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
