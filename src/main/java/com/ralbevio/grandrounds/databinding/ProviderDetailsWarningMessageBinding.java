/*
 * Binds the provider-details warning layout: two text views and an icon image under a
 * ConstraintLayout root. Views come either from inflating that layout through inflate, which then
 * calls bind, or from calling bind on an existing tree. bind searches the tree for each id in turn
 * and throws naming the first one it cannot find. The returned object only holds the found
 * references and adds no behaviour beyond getRoot.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ProviderDetailsWarningMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot; not public, so callers cannot reach it as a field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView ivWarningIcon;

  @NonNull
  public final TextView subtitle;

  private ProviderDetailsWarningMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull ImageView ivWarningIcon, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.body = body;
    this.ivWarningIcon = ivWarningIcon;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderDetailsWarningMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderDetailsWarningMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed so the result is always the layout root. When parent is given it still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.provider_details_warning_message, parent, false);
    // Adding happens after inflation, and bind runs on the root whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderDetailsWarningMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: body is checked before ivWarningIcon and subtitle, so
      // when several are missing the message names body.
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.ivWarningIcon;
      // The generic lookup is assigned to ImageView, so a view with this id of an unrelated type
      // throws ClassCastException here rather than returning null.
      ImageView ivWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Narrowing to ConstraintLayout makes a differently typed layout root fail with
      // ClassCastException after all three lookups succeed.
      return new ProviderDetailsWarningMessageBinding((ConstraintLayout) rootView, body,
          ivWarningIcon, subtitle);
    }
    // Builds a readable "package:id/name" string from the id that broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
