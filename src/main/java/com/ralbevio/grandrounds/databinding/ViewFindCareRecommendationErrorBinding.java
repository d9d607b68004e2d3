/*
 * Gives typed access to an error panel whose ConstraintLayout root holds an action button, an
 * image, and description and title texts. Both inflate overloads create the view from its layout
 * and end in bind, which can also be used on a tree inflated elsewhere; bind checks all four
 * children before building an instance, so a returned binding has no null field.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ViewFindCareRecommendationErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnErrorAction;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final AppCompatTextView tvErrorDesc;

  @NonNull
  public final AppCompatTextView tvErrorTitle;

  private ViewFindCareRecommendationErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnErrorAction, @NonNull ImageView ivError,
      @NonNull AppCompatTextView tvErrorDesc, @NonNull AppCompatTextView tvErrorTitle) {
    this.rootView = rootView;
    this.btnErrorAction = btnErrorAction;
    this.ivError = ivError;
    this.tvErrorDesc = tvErrorDesc;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means layout params declared on the layout's root are not applied, and nothing
   * is attached.
   */
  @NonNull
  public static ViewFindCareRecommendationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFindCareRecommendationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params; attaching is done below
    // by addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_find_care_recommendation_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindCareRecommendationErrorBinding bind(@NonNull View rootView) {
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first child
    // not found, for the exception below.
    int id;
    missingId: {
      id = R.id.btn_error_action;
      AppCompatButton btnErrorAction = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorAction == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tv_error_desc;
      AppCompatTextView tvErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDesc == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      AppCompatTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root of another type fails here with
      // ClassCastException instead of the missing-view error.
      return new ViewFindCareRecommendationErrorBinding((ConstraintLayout) rootView, btnErrorAction,
          ivError, tvErrorDesc, tvErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
