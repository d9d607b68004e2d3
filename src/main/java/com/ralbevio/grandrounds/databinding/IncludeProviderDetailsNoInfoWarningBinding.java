/*
 * Wraps the card layout include_provider_details_no_info_warning and exposes a divider, the label
 * found under R.id.insurance_label and a nested warning binding. bind resolves those three ids in
 * order and turns the warning view into a ProviderDetailsWarningMessageBinding before it
 * constructs this binding. An absent id ends bind with a NullPointerException that names it.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralbevio.grandrounds.R;

public final class IncludeProviderDetailsNoInfoWarningBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView insuranceLabel;

  /**
   * Holds the binding built from the view under R.id.missingDataWarning, not the view itself.
   */
  @NonNull
  public final ProviderDetailsWarningMessageBinding missingDataWarning;

  private IncludeProviderDetailsNoInfoWarningBinding(@NonNull MaterialCardView rootView,
      @NonNull View divider, @NonNull TextView insuranceLabel,
      @NonNull ProviderDetailsWarningMessageBinding missingDataWarning) {
    this.rootView = rootView;
    this.divider = divider;
    this.insuranceLabel = insuranceLabel;
    this.missingDataWarning = missingDataWarning;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProviderDetailsNoInfoWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProviderDetailsNoInfoWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root the inflated card. If attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.include_provider_details_no_info_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProviderDetailsNoInfoWarningBinding bind(@NonNull View rootView) {
    int id;
    // For example, if divider is found but R.id.insurance_label is not, id holds that id at the
    // break, and the warning view is never looked up or bound.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.insurance_label;
      TextView insuranceLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLabel == null) {
        break missingId;
      }

      id = R.id.missingDataWarning;
      // Looked up as a plain View, so this lookup puts no type on it; the nested bind below
      // receives it.
      View missingDataWarning = ViewBindings.findChildViewById(rootView, id);
      if (missingDataWarning == null) {
        break missingId;
      }
      ProviderDetailsWarningMessageBinding binding_missingDataWarning = ProviderDetailsWarningMessageBinding.bind(missingDataWarning);

      // Cast to MaterialCardView only after all children resolve; a root of another type throws
      // ClassCastException.
      return new IncludeProviderDetailsNoInfoWarningBinding((MaterialCardView) rootView, divider,
          insuranceLabel, binding_missingDataWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
