/*
 * Gives typed access to the views of the dialog_terms_overlay layout: an image, a close button, an
 * agree button, three text views and a nested loader binding. inflate inflates the layout,
 * optionally adds it to a parent, and hands the root to bind. bind resolves each id in order and
 * throws at the first one that is missing. The instance then holds only final references.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class DialogTermsOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTerms;

  @NonNull
  public final AppCompatImageButton ivTermsOverlayCross;

  /**
   * Holds a nested GreyoutLoaderBinding built from the view found under
   * terms_overlay_custom_loader, not the raw view.
   */
  @NonNull
  public final GreyoutLoaderBinding termsOverlayCustomLoader;

  @NonNull
  public final AppCompatButton tvIAgreeBtn;

  @NonNull
  public final AppCompatTextView tvTermsOverlayMsgOne;

  @NonNull
  public final AppCompatTextView tvTermsOverlayMsgTwo;

  @NonNull
  public final AppCompatTextView tvTermsOverlayTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogTermsOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTerms,
      @NonNull AppCompatImageButton ivTermsOverlayCross,
      @NonNull GreyoutLoaderBinding termsOverlayCustomLoader, @NonNull AppCompatButton tvIAgreeBtn,
      @NonNull AppCompatTextView tvTermsOverlayMsgOne,
      @NonNull AppCompatTextView tvTermsOverlayMsgTwo,
      @NonNull AppCompatTextView tvTermsOverlayTitle) {
    this.rootView = rootView;
    this.ivTerms = ivTerms;
    this.ivTermsOverlayCross = ivTermsOverlayCross;
    this.termsOverlayCustomLoader = termsOverlayCustomLoader;
    this.tvIAgreeBtn = tvIAgreeBtn;
    this.tvTermsOverlayMsgOne = tvTermsOverlayMsgOne;
    this.tvTermsOverlayMsgTwo = tvTermsOverlayMsgTwo;
    this.tvTermsOverlayTitle = tvTermsOverlayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so it returns the layout's root for bind;
    // parent only supplies LayoutParams until the addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_terms_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsOverlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block with id set to the failing id, which skips the
    // return and reaches the throw below.
    missingId: {
      // Ids in R.id here are snake_case (iv_terms) while the matching fields are camelCase
      // (ivTerms).
      id = R.id.iv_terms;
      ImageView ivTerms = ViewBindings.findChildViewById(rootView, id);
      if (ivTerms == null) {
        break missingId;
      }

      id = R.id.iv_terms_overlay_cross;
      AppCompatImageButton ivTermsOverlayCross = ViewBindings.findChildViewById(rootView, id);
      if (ivTermsOverlayCross == null) {
        break missingId;
      }

      id = R.id.terms_overlay_custom_loader;
      View termsOverlayCustomLoader = ViewBindings.findChildViewById(rootView, id);
      if (termsOverlayCustomLoader == null) {
        break missingId;
      }
      // The nested bind runs right after the loader view is found, so a failure inside it comes
      // before the remaining lookups.
      GreyoutLoaderBinding binding_termsOverlayCustomLoader = GreyoutLoaderBinding.bind(termsOverlayCustomLoader);

      id = R.id.tv_i_agree_btn;
      AppCompatButton tvIAgreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvIAgreeBtn == null) {
        break missingId;
      }

      id = R.id.tv_terms_overlay_msg_one;
      AppCompatTextView tvTermsOverlayMsgOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOverlayMsgOne == null) {
        break missingId;
      }

      id = R.id.tv_terms_overlay_msg_two;
      AppCompatTextView tvTermsOverlayMsgTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOverlayMsgTwo == null) {
        break missingId;
      }

      id = R.id.tv_terms_overlay_title;
      AppCompatTextView tvTermsOverlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOverlayTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise
      // ClassCastException.
      return new DialogTermsOverlayBinding((ConstraintLayout) rootView, ivTerms, ivTermsOverlayCross,
          binding_termsOverlayCustomLoader, tvIAgreeBtn, tvTermsOverlayMsgOne, tvTermsOverlayMsgTwo,
          tvTermsOverlayTitle);
    }
    // Converts the failing id to its resource name, for example package:id/tv_i_agree_btn, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
