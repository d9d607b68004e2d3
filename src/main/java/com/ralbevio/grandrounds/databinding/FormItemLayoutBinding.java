/*
 * Binds the form_item_layout layout, a ConstraintLayout holding a divider, an arrow image and a
 * title, to typed fields. The inflate overloads inflate the layout and call bind. bind uses the
 * root itself as container, looks up the other three views by id, and throws on the first one
 * absent.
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

/**
 * A view binding class for the form_item_layout.xml layout resource file.
 */
public final class FormItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivTipArrow;

  @NonNull
  public final TextView tvFormTitle;

  private FormItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull View divider, @NonNull ImageView ivTipArrow, @NonNull TextView tvFormTitle) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.ivTipArrow = ivTipArrow;
    this.tvFormTitle = tvFormTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is always done by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.form_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemLayoutBinding bind(@NonNull View rootView) {
    // Every break comes after id has been assigned, so the failure path always has a defined id.
    // If tv_form_title is missing, for instance, the message names that resource.
    int id;
    missingId: {
      // container is the root itself and needs no lookup. A root that is not a ConstraintLayout
      // throws a ClassCastException here, before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_tip_arrow;
      ImageView ivTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTipArrow == null) {
        break missingId;
      }

      id = R.id.tv_form_title;
      TextView tvFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFormTitle == null) {
        break missingId;
      }

      // rootView and container are the same object, so getRoot() and container are
      // interchangeable.
      return new FormItemLayoutBinding((ConstraintLayout) rootView, container, divider, ivTipArrow,
          tvFormTitle);
    }
    // Turns the id of the first missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
