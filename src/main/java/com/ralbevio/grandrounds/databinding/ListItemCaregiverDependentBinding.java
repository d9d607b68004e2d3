/*
 * Binds the list_item_caregiver_dependent layout, a ConstraintLayout root holding the ImageView
 * iconView and two TextView fields, patientInfoView and patientSubtitle. Either inflate overload
 * creates the tree and hands it to bind. bind searches for the three views under the root in the
 * order icon, info, subtitle, and builds the binding only if none is missing.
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

public final class ListItemCaregiverDependentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView patientInfoView;

  @NonNull
  public final TextView patientSubtitle;

  private ListItemCaregiverDependentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView, @NonNull TextView patientInfoView,
      @NonNull TextView patientSubtitle) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.patientInfoView = patientInfoView;
    this.patientSubtitle = patientSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCaregiverDependentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCaregiverDependentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used here only for layout parameters; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.list_item_caregiver_dependent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCaregiverDependentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks out on null, so the code after the block
    // always sees the id of the first missing view. With patientInfoView absent, for example,
    // iconView is found and patientSubtitle is never searched.
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.patientInfoView;
      TextView patientInfoView = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoView == null) {
        break missingId;
      }

      id = R.id.patientSubtitle;
      TextView patientSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (patientSubtitle == null) {
        break missingId;
      }

      return new ListItemCaregiverDependentBinding((ConstraintLayout) rootView, iconView,
          patientInfoView, patientSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
