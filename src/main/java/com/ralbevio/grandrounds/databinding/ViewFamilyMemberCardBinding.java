/*
 * Binds the view_family_member_card layout to typed fields: a LinearLayout root holding a Card
 * from the design system module, a right icon, and the member age and name text views. inflate
 * creates the view tree and hands it to bind, which finds the four children and either returns the
 * binding or throws with the first missing id.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Card;
import com.ralbevio.grandrounds.R;

public final class ViewFamilyMemberCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Card familyMemberCard;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final AppCompatTextView tvMemberAge;

  @NonNull
  public final AppCompatTextView tvMemberName;

  private ViewFamilyMemberCardBinding(@NonNull LinearLayout rootView,
      @NonNull Card familyMemberCard, @NonNull ImageView rightIcon,
      @NonNull AppCompatTextView tvMemberAge, @NonNull AppCompatTextView tvMemberName) {
    this.rootView = rootView;
    this.familyMemberCard = familyMemberCard;
    this.rightIcon = rightIcon;
    this.tvMemberAge = tvMemberAge;
    this.tvMemberName = tvMemberName;
  }

  /**
   * Returns the LinearLayout root with its narrower type, which the ViewBinding interface allows
   * as a covariant return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFamilyMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFamilyMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root layout params for that container, and attachment is done
    // separately through addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_family_member_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFamilyMemberCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // familyMemberCard is searched first, so a layout lacking every child reports
    // familyMemberCard; findChildViewById searches the root's descendants, so the ids must belong
    // to views inside the root.
    missingId: {
      id = R.id.familyMemberCard;
      Card familyMemberCard = ViewBindings.findChildViewById(rootView, id);
      if (familyMemberCard == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.tvMemberAge;
      AppCompatTextView tvMemberAge = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberAge == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      AppCompatTextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new ViewFamilyMemberCardBinding((LinearLayout) rootView, familyMemberCard, rightIcon,
          tvMemberAge, tvMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
