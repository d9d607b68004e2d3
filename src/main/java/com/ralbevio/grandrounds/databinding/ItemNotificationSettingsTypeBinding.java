/*
 * Gives typed access to a notification settings type row: a divider, a description text and a name
 * text, all under a LinearLayout root. inflate creates the layout, optionally attaches it to a
 * parent, then calls bind. bind resolves the three ids once, in order, and throws naming the first
 * one it cannot find.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ItemNotificationSettingsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is typed as a plain View, so any widget carrying this id satisfies the lookup. Only its
   * presence is checked.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView tvTypeDescription;

  @NonNull
  public final TextView tvTypeName;

  private ItemNotificationSettingsTypeBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull TextView tvTypeDescription, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.tvTypeDescription = tvTypeDescription;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSettingsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSettingsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a parent only supplies layout params; the addView below attaches
    // and throws with a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notification_settings_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSettingsTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is dividerView, tvTypeDescription, tvTypeName. Each id is stored before its
      // lookup, so a break leaves id naming the first view not found, and the rest go unchecked.
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.tvTypeDescription;
      // A view with this id that is not a TextView throws ClassCastException here rather than
      // reaching the missing-id path.
      TextView tvTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDescription == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three children are found, so a wrong root type
      // surfaces as ClassCastException.
      return new ItemNotificationSettingsTypeBinding((LinearLayout) rootView, dividerView,
          tvTypeDescription, tvTypeName);
    }
    // Example: divider present but tvTypeDescription absent leaves id at R.id.tvTypeDescription,
    // and the message ends with its full package:id/tvTypeDescription name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
