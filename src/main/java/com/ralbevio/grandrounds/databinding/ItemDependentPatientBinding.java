/*
 * Binds a dependent patient list item: a ConstraintLayout root with a name text view and a status
 * text view. inflate creates the view tree, optionally attached to a parent. bind checks that both
 * text views exist before returning a holder that callers fill in.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ItemDependentPatientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDependentName;

  @NonNull
  public final TextView tvDependentStatus;

  private ItemDependentPatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDependentName, @NonNull TextView tvDependentStatus) {
    this.rootView = rootView;
    this.tvDependentName = tvDependentName;
    this.tvDependentStatus = tvDependentStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDependentPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDependentPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, not in inflate. With attachToParent true, a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_dependent_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDependentPatientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDependentName;
      TextView tvDependentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDependentName == null) {
        break missingId;
      }

      // Checked after the name, so a layout lacking both views reports tvDependentName.
      id = R.id.tvDependentStatus;
      TextView tvDependentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDependentStatus == null) {
        break missingId;
      }

      // The root cast happens only once both lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ItemDependentPatientBinding((ConstraintLayout) rootView, tvDependentName,
          tvDependentStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
