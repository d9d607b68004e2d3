/*
 * Binds the list_item_insurance_header layout, whose LinearLayout root holds one text view with id
 * tv_insurance_medical_info. inflate builds the tree and delegates to bind. bind checks that the
 * view exists, then stores the root and the view in final fields.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.grandrounds.R;

/** Typed references for R.layout.list_item_insurance_header. */
public final class ListItemInsuranceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInsuranceMedicalInfo;

  /**
   * Private, so a binding never exists with a null child.
   */
  private ListItemInsuranceHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInsuranceMedicalInfo) {
    this.rootView = rootView;
    this.tvInsuranceMedicalInfo = tvInsuranceMedicalInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInsuranceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInsuranceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False is always passed to the inflater. The parent then receives the root by hand only when
    // asked, and it must be non-null in that case.
    View root = inflater.inflate(R.layout.list_item_insurance_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInsuranceHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_insurance_medical_info;
      // A view of a class other than TextView under this id throws ClassCastException through the
      // generic return type.
      TextView tvInsuranceMedicalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceMedicalInfo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ListItemInsuranceHeaderBinding((LinearLayout) rootView, tvInsuranceMedicalInfo);
    }
    // id still holds the id of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
