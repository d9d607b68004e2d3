/*
 * Binds the universal login layout, whose only required child is an included loader, exposed as a
 * GreyoutLoaderBinding. inflate passes the inflated root to bind. bind finds the loader view,
 * wraps it, and builds the object, or throws a NullPointerException naming the loader id when that
 * view is absent.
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

/**
 * A ViewBinding for {@code R.layout.activity_universal_login}.
 */
public final class ActivityUniversalLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GreyoutLoaderBinding activityUniversalLoginLoader;

  private ActivityUniversalLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull GreyoutLoaderBinding activityUniversalLoginLoader) {
    this.rootView = rootView;
    this.activityUniversalLoginLoader = activityUniversalLoginLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUniversalLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUniversalLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the return value is the layout root rather than parent; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_universal_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUniversalLoginBinding bind(@NonNull View rootView) {
    // A missing loader view is reported by its id.
    int id;
    missingId: {
      id = R.id.activity_universal_login_loader;
      View activityUniversalLoginLoader = ViewBindings.findChildViewById(rootView, id);
      if (activityUniversalLoginLoader == null) {
        break missingId;
      }
      // GreyoutLoaderBinding.bind resolves the included layout's own children from this view.
      GreyoutLoaderBinding binding_activityUniversalLoginLoader = GreyoutLoaderBinding.bind(activityUniversalLoginLoader);

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityUniversalLoginBinding((ConstraintLayout) rootView,
          binding_activityUniversalLoginLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
