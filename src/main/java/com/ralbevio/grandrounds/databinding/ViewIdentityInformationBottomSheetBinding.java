/*
 * Binds the view_identity_information_bottom_sheet layout. bind resolves a back image button,
 * header and subheader texts, a RecyclerView and a save button under a ConstraintLayout root into
 * final fields, and both inflate overloads build the layout and delegate to bind, while getRoot
 * returns that root. Views are found once, and a missing child stops binding with an exception
 * naming its id, so callers never get a partly bound instance.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ViewIdentityInformationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backIdentityDialogBtn;

  @NonNull
  public final TextView identityInformationDialogHeader;

  /**
   * Only the RecyclerView widget is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView identityInformationDialogRV;

  @NonNull
  public final AppCompatButton identityInformationDialogSaveBtn;

  @NonNull
  public final TextView identityInformationDialogSubHeader;

  private ViewIdentityInformationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backIdentityDialogBtn,
      @NonNull TextView identityInformationDialogHeader,
      @NonNull RecyclerView identityInformationDialogRV,
      @NonNull AppCompatButton identityInformationDialogSaveBtn,
      @NonNull TextView identityInformationDialogSubHeader) {
    this.rootView = rootView;
    this.backIdentityDialogBtn = backIdentityDialogBtn;
    this.identityInformationDialogHeader = identityInformationDialogHeader;
    this.identityInformationDialogRV = identityInformationDialogRV;
    this.identityInformationDialogSaveBtn = identityInformationDialogSaveBtn;
    this.identityInformationDialogSubHeader = identityInformationDialogSubHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIdentityInformationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's layout attributes are not resolved into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIdentityInformationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches, so it returns the ConstraintLayout root that bind expects.
    // addView then attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_identity_information_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIdentityInformationBottomSheetBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Five lookups run in this order and stop at the first null. With only the save button and
      // the subheader absent, id holds R.id.identityInformationDialogSaveBtn and the message names
      // it.
      id = R.id.backIdentityDialogBtn;
      AppCompatImageButton backIdentityDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (backIdentityDialogBtn == null) {
        break missingId;
      }

      id = R.id.identityInformationDialogHeader;
      TextView identityInformationDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (identityInformationDialogHeader == null) {
        break missingId;
      }

      id = R.id.identityInformationDialogRV;
      // The variable type fixes the generic result, so a child with this id that is not a
      // RecyclerView throws ClassCastException instead of producing the missing-view error.
      RecyclerView identityInformationDialogRV = ViewBindings.findChildViewById(rootView, id);
      if (identityInformationDialogRV == null) {
        break missingId;
      }

      id = R.id.identityInformationDialogSaveBtn;
      AppCompatButton identityInformationDialogSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (identityInformationDialogSaveBtn == null) {
        break missingId;
      }

      id = R.id.identityInformationDialogSubHeader;
      TextView identityInformationDialogSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (identityInformationDialogSubHeader == null) {
        break missingId;
      }

      return new ViewIdentityInformationBottomSheetBinding((ConstraintLayout) rootView,
          backIdentityDialogBtn, identityInformationDialogHeader, identityInformationDialogRV,
          identityInformationDialogSaveBtn, identityInformationDialogSubHeader);
    }
    // getResourceName maps the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
