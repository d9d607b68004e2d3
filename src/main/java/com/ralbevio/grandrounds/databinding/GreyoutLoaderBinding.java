/*
 * Binds the greyout_loader layout, a ConstraintLayout holding a ProgressBar and a message text
 * view, into two non-null fields. Both inflate paths end in bind, which checks pb_loader and then
 * tv_message before building the object.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class GreyoutLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camel case while the resource ids are pb_loader and tv_message; bind maps one
   * to the other.
   */
  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final AppCompatTextView tvMessage;

  private GreyoutLoaderBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbLoader,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.pbLoader = pbLoader;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreyoutLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreyoutLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent, and bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.greyout_loader, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreyoutLoaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pb_loader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Built only after both lookups succeed, and the root must be a ConstraintLayout for the
      // cast to pass.
      return new GreyoutLoaderBinding((ConstraintLayout) rootView, pbLoader, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
