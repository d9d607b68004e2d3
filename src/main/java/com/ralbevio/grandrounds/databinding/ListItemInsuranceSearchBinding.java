/*
 * Binds list_item_insurance_search, whose root is itself the only view, a TextView. bind performs
 * no child lookup. It casts the root and stores the same object as both rootView and
 * insuranceName.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralbevio.grandrounds.R;

/** A row of the insurer search: the insurer's name (its root). */
public final class ListItemInsuranceSearchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView insuranceName;

  /**
   * Both parameters receive the same view when called from bind.
   */
  private ListItemInsuranceSearchBinding(@NonNull TextView rootView, @NonNull TextView insuranceName) {
    this.rootView = rootView;
    this.insuranceName = insuranceName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInsuranceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInsuranceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the optional addView below uses the parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.list_item_insurance_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInsuranceSearchBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and produce a binding with null fields, so
    // the null is rejected here, with only the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is anything other than a TextView.
    TextView insuranceName = (TextView) rootView;
    // Both fields point to one object, so a change made through insuranceName is a change to the
    // root.
    return new ListItemInsuranceSearchBinding(insuranceName, insuranceName);
  }
}
