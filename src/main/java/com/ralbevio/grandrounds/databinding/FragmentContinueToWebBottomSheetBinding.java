/*
 * Wraps the continue-to-web bottom sheet layout so callers get typed references to its five child
 * views instead of looking each one up. Either inflate overload creates the layout and hands the
 * new root to bind. bind can also be called directly on a view inflated elsewhere. It resolves
 * each child by ID in a fixed order and only then builds the holder through the private
 * constructor. If any child is absent, no holder is created and a NullPointerException naming the
 * first missing ID is thrown instead.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class FragmentContinueToWebBottomSheetBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, kept private and reached only through getRoot, unlike the child
   * views, which are public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelContinueToWeb;

  @NonNull
  public final ImageView btnCloseContinueToWeb;

  @NonNull
  public final AppCompatButton btnContinueToWeb;

  @NonNull
  public final TextView continueToWebMsgTV;

  @NonNull
  public final TextView continueToWebTitleTV;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private FragmentContinueToWebBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelContinueToWeb, @NonNull ImageView btnCloseContinueToWeb,
      @NonNull AppCompatButton btnContinueToWeb, @NonNull TextView continueToWebMsgTV,
      @NonNull TextView continueToWebTitleTV) {
    this.rootView = rootView;
    this.btnCancelContinueToWeb = btnCancelContinueToWeb;
    this.btnCloseContinueToWeb = btnCloseContinueToWeb;
    this.btnContinueToWeb = btnContinueToWeb;
    this.continueToWebMsgTV = continueToWebMsgTV;
    this.continueToWebTitleTV = continueToWebTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContinueToWebBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the layout parameters declared on the
    // XML root are not applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContinueToWebBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from parent, while leaving attachment to the explicit addView below, so the view is added at
    // most once.
    View root = inflater.inflate(R.layout.fragment_continue_to_web_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContinueToWebBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all lookup failures a single exit. A null result breaks past the
    // return, and id still holds the ID that failed, so the message below names the first missing
    // view in lookup order.
    missingId: {
      id = R.id.btnCancelContinueToWeb;
      Button btnCancelContinueToWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelContinueToWeb == null) {
        break missingId;
      }

      id = R.id.btnCloseContinueToWeb;
      ImageView btnCloseContinueToWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseContinueToWeb == null) {
        break missingId;
      }

      id = R.id.btnContinueToWeb;
      AppCompatButton btnContinueToWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueToWeb == null) {
        break missingId;
      }

      id = R.id.continueToWebMsgTV;
      TextView continueToWebMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (continueToWebMsgTV == null) {
        break missingId;
      }

      id = R.id.continueToWebTitleTV;
      TextView continueToWebTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (continueToWebTitleTV == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; a root of any other
      // type throws ClassCastException here.
      return new FragmentContinueToWebBottomSheetBinding((ConstraintLayout) rootView,
          btnCancelContinueToWeb, btnCloseContinueToWeb, btnContinueToWeb, continueToWebMsgTV,
          continueToWebTitleTV);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
