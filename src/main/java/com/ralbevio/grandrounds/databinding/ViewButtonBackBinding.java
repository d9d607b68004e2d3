/*
 * Binds the back button layout, whose ConstraintLayout root is exposed both through getRoot and as
 * backButtonLayout, with one required child, backButtonImage. bind has only this single lookup, so
 * it checks the result directly and needs no labelled block.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ViewButtonBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButtonImage;

  @NonNull
  public final ConstraintLayout backButtonLayout;

  private ViewButtonBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButtonImage,
      @NonNull ConstraintLayout backButtonLayout) {
    this.rootView = rootView;
    this.backButtonImage = backButtonImage;
    this.backButtonLayout = backButtonLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_button_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonBackBinding bind(@NonNull View rootView) {
    int id = R.id.backButtonImage;
    AppCompatImageView backButtonImage = ViewBindings.findChildViewById(rootView, id);
    // A missing image view is reported by its resource name, the same way the other bindings
    // report one.
    if (backButtonImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Taken from the root rather than looked up, so the field and getRoot return the same object;
    // a root that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout backButtonLayout = (ConstraintLayout) rootView;
    return new ViewButtonBackBinding((ConstraintLayout) rootView, backButtonImage,
        backButtonLayout);
  }
}
