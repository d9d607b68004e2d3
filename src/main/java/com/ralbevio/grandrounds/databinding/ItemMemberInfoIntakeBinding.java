/*
 * Binds the item_member_info_intake layout to typed fields. A LinearLayout root holds a logo
 * image, a MaterialCardView and six AppCompat text views. inflate builds the view tree and passes
 * its root to bind. bind checks the eight ids in a fixed order, stops at the first one that is
 * absent, and builds the binding only when all eight are found. The fields are final and set once
 * in the private constructor, so a binding always refers to the same views it was built with.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralbevio.grandrounds.R;

public final class ItemMemberInfoIntakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ihLogoImageView;

  @NonNull
  public final MaterialCardView memberInfoIntakeCardView;

  @NonNull
  public final AppCompatTextView memberInformationIntakeDescText;

  @NonNull
  public final AppCompatTextView memberInformationIntakeHeaderText;

  @NonNull
  public final AppCompatTextView memberInformationIntakeSubHeader;

  @NonNull
  public final AppCompatTextView memberListTitle;

  @NonNull
  public final AppCompatTextView notFamiliarTextView;

  @NonNull
  public final AppCompatTextView viewGlossaryTextView;

  @NonNull
  public static ItemMemberInfoIntakeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root gets default layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberInfoIntakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params for the root, but attachToRoot
    // is false; the addView below does the attaching and requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_member_info_intake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is LinearLayout rather than View, so callers can use LinearLayout methods
    // without a cast.
    return rootView;
  }

  /**
   * The constructor is private, so instances come only from bind, and only after all eight lookups
   * have succeeded.
   */
  private ItemMemberInfoIntakeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ihLogoImageView,
      @NonNull MaterialCardView memberInfoIntakeCardView,
      @NonNull AppCompatTextView memberInformationIntakeDescText,
      @NonNull AppCompatTextView memberInformationIntakeHeaderText,
      @NonNull AppCompatTextView memberInformationIntakeSubHeader,
      @NonNull AppCompatTextView memberListTitle, @NonNull AppCompatTextView notFamiliarTextView,
      @NonNull AppCompatTextView viewGlossaryTextView) {
    this.rootView = rootView;
    this.ihLogoImageView = ihLogoImageView;
    this.memberInfoIntakeCardView = memberInfoIntakeCardView;
    this.memberInformationIntakeDescText = memberInformationIntakeDescText;
    this.memberInformationIntakeHeaderText = memberInformationIntakeHeaderText;
    this.memberInformationIntakeSubHeader = memberInformationIntakeSubHeader;
    this.memberListTitle = memberListTitle;
    this.notFamiliarTextView = notFamiliarTextView;
    this.viewGlossaryTextView = viewGlossaryTextView;
  }

  @NonNull
  public static ItemMemberInfoIntakeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself, and returns null when no view has the id.
      id = R.id.ihLogoImageView;
      AppCompatImageView ihLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (ihLogoImageView == null) {
        break missingId;
      }

      id = R.id.memberInfoIntakeCardView;
      // The result is cast to MaterialCardView on assignment, so a view with this id of another
      // type throws ClassCastException here, not the missing-view error.
      MaterialCardView memberInfoIntakeCardView = ViewBindings.findChildViewById(rootView, id);
      if (memberInfoIntakeCardView == null) {
        break missingId;
      }

      id = R.id.memberInformationIntakeDescText;
      AppCompatTextView memberInformationIntakeDescText = ViewBindings.findChildViewById(rootView, id);
      if (memberInformationIntakeDescText == null) {
        break missingId;
      }

      id = R.id.memberInformationIntakeHeaderText;
      AppCompatTextView memberInformationIntakeHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (memberInformationIntakeHeaderText == null) {
        break missingId;
      }

      id = R.id.memberInformationIntakeSubHeader;
      AppCompatTextView memberInformationIntakeSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (memberInformationIntakeSubHeader == null) {
        break missingId;
      }

      id = R.id.memberListTitle;
      AppCompatTextView memberListTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberListTitle == null) {
        break missingId;
      }

      id = R.id.notFamiliarTextView;
      AppCompatTextView notFamiliarTextView = ViewBindings.findChildViewById(rootView, id);
      if (notFamiliarTextView == null) {
        break missingId;
      }

      // This is the last of the eight checks; for example, if only this view is absent, the break
      // leaves id at R.id.viewGlossaryTextView and the error names it.
      id = R.id.viewGlossaryTextView;
      AppCompatTextView viewGlossaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewGlossaryTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ItemMemberInfoIntakeBinding((LinearLayout) rootView, ihLogoImageView,
          memberInfoIntakeCardView, memberInformationIntakeDescText,
          memberInformationIntakeHeaderText, memberInformationIntakeSubHeader, memberListTitle,
          notFamiliarTextView, viewGlossaryTextView);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in NullPointerException rather than a null return, so callers never
    // receive a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
