/*
 * Binds the view_active_care_home_card layout's ConstraintLayout root, two image views, three
 * AppCompatTextView fields and a divider to typed fields. Inflation goes through the inflate
 * overloads into bind, which looks up the children by id and throws naming the first one absent.
 * The root is referenced twice, as rootView behind getRoot and as the public clRoot field, and
 * both hold the same object.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ViewActiveCareHomeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronIcon;

  /**
   * Same object as getRoot returns; bind assigns it from the root by cast, not by id lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivActionIcon;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUpdateText;

  /**
   * Plain View, so any view type carrying view_divider satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private ViewActiveCareHomeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronIcon, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivActionIcon, @NonNull AppCompatTextView tvDoctorName,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUpdateText,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.chevronIcon = chevronIcon;
    this.clRoot = clRoot;
    this.ivActionIcon = ivActionIcon;
    this.tvDoctorName = tvDoctorName;
    this.tvTitle = tvTitle;
    this.tvUpdateText = tvUpdateText;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActiveCareHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is always passed to inflate so parent only supplies layout params; attaching happens via
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ViewActiveCareHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_active_care_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActiveCareHomeCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.chevron_icon;
      ImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root that is not a ConstraintLayout, after
      // chevron_icon is found but before any later child is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_action_icon;
      ImageView ivActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActionIcon == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      AppCompatTextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_text;
      AppCompatTextView tvUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateText == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // This second cast of rootView repeats the one made for clRoot and yields the same
      // reference.
      return new ViewActiveCareHomeCardBinding((ConstraintLayout) rootView, chevronIcon, clRoot,
          ivActionIcon, tvDoctorName, tvTitle, tvUpdateText, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
