/*
 * Gives typed access to the primary recommendation panel: a ConstraintLayout root with an action
 * button, a logo image, a description held as the app's ExpandableTextView, and a title. inflate
 * creates the view from its layout, optionally adds it to a parent, and passes it to bind, which
 * looks up every child by ID and throws with the resource name of the first one it cannot find.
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
import com.ralbevio.grandrounds.views.ExpandableTextView;

public final class ViewFindCareRecommendationPrimaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPrimaryAction;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The lookup in bind is assigned to this type, so the view under this ID must be an
   * ExpandableTextView or the assignment throws ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvPrimaryDesc;

  @NonNull
  public final AppCompatTextView tvPrimaryTitle;

  private ViewFindCareRecommendationPrimaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPrimaryAction, @NonNull ImageView ivLogo,
      @NonNull ExpandableTextView tvPrimaryDesc, @NonNull AppCompatTextView tvPrimaryTitle) {
    this.rootView = rootView;
    this.btnPrimaryAction = btnPrimaryAction;
    this.ivLogo = ivLogo;
    this.tvPrimaryDesc = tvPrimaryDesc;
    this.tvPrimaryTitle = tvPrimaryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached panel with no parent, so layout params set on the layout's root are
   * dropped.
   */
  @NonNull
  public static ViewFindCareRecommendationPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFindCareRecommendationPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards still attaches when asked, but guarantees
    // bind receives the inflated root itself rather than the parent, which the cast in bind relies
    // on.
    View root = inflater.inflate(R.layout.view_find_care_recommendation_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFindCareRecommendationPrimaryBinding bind(@NonNull View rootView) {
    // The order of lookups decides which ID the error names when several are absent; with none
    // found, the message names the action button.
    int id;
    missingId: {
      id = R.id.btn_primary_action;
      AppCompatButton btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAction == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_primary_desc;
      ExpandableTextView tvPrimaryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryDesc == null) {
        break missingId;
      }

      id = R.id.tv_primary_title;
      AppCompatTextView tvPrimaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryTitle == null) {
        break missingId;
      }

      return new ViewFindCareRecommendationPrimaryBinding((ConstraintLayout) rootView,
          btnPrimaryAction, ivLogo, tvPrimaryDesc, tvPrimaryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
