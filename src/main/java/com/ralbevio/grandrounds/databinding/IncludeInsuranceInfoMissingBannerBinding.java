/*
 * Gives typed access to the insurance banner's subtitle and body text views, held under a
 * LinearLayout root. Callers either inflate the layout, which ends in bind, or pass an already
 * inflated view straight to bind. bind looks up each id once and builds the binding, or throws
 * naming the first id it could not find.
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

/** Typed references for R.layout.include_insurance_info_missing_banner. */
public final class IncludeInsuranceInfoMissingBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView body;

  private IncludeInsuranceInfoMissingBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitle, @NonNull TextView body) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.body = body;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInsuranceInfoMissingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInsuranceInfoMissingBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params.
    // attachToParent then adds the view by hand, and a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.include_insurance_info_missing_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInsuranceInfoMissingBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id set to the first view not found
    // and skips the rest. The root cast runs only after both lookups succeed.
    missingId: {
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      return new IncludeInsuranceInfoMissingBannerBinding((LinearLayout) rootView, subtitle, body);
    }
    // Example: subtitle found but body absent leaves id at R.id.body, so the message ends with
    // that resource's full name in package:id/body form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
