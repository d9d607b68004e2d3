/*
 * Holds the back icon and title of the second toolbar layout, a FrameLayout-rooted bar with no
 * extra button. bind is the single place that builds an instance. The inflate overloads only
 * produce the view tree, attach it when asked, and pass it on to bind.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.grandrounds.R;

/** Typed references for R.layout.view_toolbar_type_two. */
public final class ViewToolbarTypeTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final TextView tvToolbarTitle;

  private ViewToolbarTypeTwoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackBtn, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivBackBtn = ivBackBtn;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was given to bind, so adding it to a container moves the
    // bound tree itself.
    return rootView;
  }

  @NonNull
  public static ViewToolbarTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarTypeTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_toolbar_type_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarTypeTwoBinding bind(@NonNull View rootView) {
    // Lookups run in field order, ivBackBtn then tvToolbarTitle. The first null leaves the labeled
    // block with id still set to that view's id, and the thrown NullPointerException names it by
    // its resource name.
    int id;
    missingId: {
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

      return new ViewToolbarTypeTwoBinding((FrameLayout) rootView, ivBackBtn, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
