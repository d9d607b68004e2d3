/*
 * Binds the outbound screen layout, whose root is a ConstraintLayout that holds an included loader
 * view. bind takes the root itself as clRoot and wraps the loader in a GreyoutLoaderBinding. If
 * the loader ID is not found, it throws.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ActivityOutBoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final GreyoutLoaderBinding customLoader;

  private ActivityOutBoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull GreyoutLoaderBinding customLoader) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.customLoader = customLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutBoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutBoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int layoutId = R.layout.activity_out_bound;
    View root = inflater.inflate(layoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutBoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clRoot is the root view itself rather than a child lookup, so it is the same object
      // getRoot returns; the cast throws ClassCastException for any other root type.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.custom_loader;
      View customLoader = ViewBindings.findChildViewById(rootView, id);
      if (customLoader == null) {
        // With no custom_loader child, this break skips binding and construction, and the throw
        // reports that ID.
        break missingId;
      }
      // Only a loader that was found is wrapped, so customLoader never holds a binding over a null
      // view.
      GreyoutLoaderBinding binding_customLoader = GreyoutLoaderBinding.bind(customLoader);

      return new ActivityOutBoundBinding((ConstraintLayout) rootView, clRoot, binding_customLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
