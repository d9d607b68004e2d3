/*
 * Binds the third toolbar layout, whose root is a FrameLayout, to typed fields for its right-hand
 * button, back icon and title. Inflating and binding follow the same route as the other toolbar
 * bindings. inflate builds the tree and hands it to bind, which resolves btnAtRight, ivBackBtn and
 * tvToolbarTitle in that order and constructs the holder only once all of them are found.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.grandrounds.R;

/** Typed references for R.layout.view_toolbar_type_three (the two-button toolbar: back, title, a right-hand button). */
public final class ViewToolbarTypeThreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAtRight;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final TextView tvToolbarTitle;

  private ViewToolbarTypeThreeBinding(@NonNull FrameLayout rootView, @NonNull Button btnAtRight, @NonNull ImageView ivBackBtn, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnAtRight = btnAtRight;
    this.ivBackBtn = ivBackBtn;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarTypeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarTypeThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and adding the view manually afterwards keeps the return value the inflated
    // root itself; letting the inflater attach would return the parent instead, which bind would
    // then search and cast.
    View root = inflater.inflate(R.layout.view_toolbar_type_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarTypeThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAtRight;
      Button btnAtRight = ViewBindings.findChildViewById(rootView, id);
      if (btnAtRight == null) {
        break missingId;
      }

      id = R.id.ivBackBtn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; binding any other view type
      // throws ClassCastException here, after all three lookups have succeeded.
      return new ViewToolbarTypeThreeBinding((FrameLayout) rootView, btnAtRight, ivBackBtn, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
