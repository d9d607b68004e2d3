/*
 * Binds the list_item_insurance layout: three text views plus an included section whose root has
 * id pcp. That section is wrapped in its own ListItemInsuranceInfoPcpBinding. bind finds the three
 * text views first, then finds the pcp root and hands it to that class's bind, so the nested
 * section's children are checked within the same call. The result exposes the nested section as a
 * binding object rather than as a bare view.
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

/** Typed references for R.layout.list_item_insurance. */
public final class ListItemInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfoLabel;

  @NonNull
  public final TextView tvInsuranceInfoValue;

  @NonNull
  public final TextView tvInsuranceContactInfo;

  /**
   * Built from the view with id pcp; the section's root itself is reached through pcp.getRoot().
   */
  @NonNull
  public final ListItemInsuranceInfoPcpBinding pcp;

  private ListItemInsuranceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInfoLabel, @NonNull TextView tvInsuranceInfoValue, @NonNull TextView tvInsuranceContactInfo, @NonNull ListItemInsuranceInfoPcpBinding pcp) {
    this.rootView = rootView;
    this.tvInfoLabel = tvInfoLabel;
    this.tvInsuranceInfoValue = tvInsuranceInfoValue;
    this.tvInsuranceContactInfo = tvInsuranceContactInfo;
    this.pcp = pcp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root whose layout attributes wait for a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so bind gets the
    // inflated root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInsuranceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource ids use underscores while the fields use camel case; for example, tv_info_label
      // is stored as tvInfoLabel.
      id = R.id.tv_info_label;
      TextView tvInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_insurance_info_value;
      TextView tvInsuranceInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceInfoValue == null) {
        break missingId;
      }

      id = R.id.tv_insurance_contact_info;
      TextView tvInsuranceContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceContactInfo == null) {
        break missingId;
      }

      id = R.id.pcp;
      // Fetched as a plain View, because only the nested bind needs the section's own types.
      View pcpView = ViewBindings.findChildViewById(rootView, id);
      if (pcpView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged. Its message then names a view
      // inside the pcp section, not one of this layout's own ids.
      ListItemInsuranceInfoPcpBinding pcp = ListItemInsuranceInfoPcpBinding.bind(pcpView);

      return new ListItemInsuranceBinding((LinearLayout) rootView, tvInfoLabel, tvInsuranceInfoValue, tvInsuranceContactInfo, pcp);
    }
    // Reached only when one of this layout's four lookups returned null; id holds the first one
    // that did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
