/*
 * Binds the item_intake_bottom_sheet_person layout: a ConstraintLayout root holding an
 * AvatarImageView, a checkmark ImageView and two TextViews. inflate creates the view tree and
 * hands its root to bind. bind looks up the four children in the order avatar, checkmark_icon,
 * name, subtext and builds the binding through the private constructor only when all four are
 * present.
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

import com.ralbevio.core.designsystem.views.AvatarImageView;
import com.ralbevio.grandrounds.R;

public final class ItemIntakeBottomSheetPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final ImageView checkmarkIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subtext;

  @NonNull
  public static ItemIntakeBottomSheetPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntakeBottomSheetPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attachToRoot is false; attaching happens in
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_intake_bottom_sheet_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemIntakeBottomSheetPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView avatar, @NonNull ImageView checkmarkIcon, @NonNull TextView name,
      @NonNull TextView subtext) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkmarkIcon = checkmarkIcon;
    this.name = name;
    this.subtext = subtext;
  }

  @NonNull
  public static ItemIntakeBottomSheetPersonBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.avatar;
      // The generic lookup's result is cast to AvatarImageView on assignment, so a view with this
      // id but an incompatible type fails here with ClassCastException.
      AvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.checkmark_icon;
      ImageView checkmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // If the first three views are found and subtext is absent, the break leaves id at
      // R.id.subtext, so the message names that view.
      id = R.id.subtext;
      TextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemIntakeBottomSheetPersonBinding((ConstraintLayout) rootView, avatar,
          checkmarkIcon, name, subtext);
    }
    // A missing view ends in NullPointerException rather than a null return, so callers never
    // receive a binding with an absent field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
