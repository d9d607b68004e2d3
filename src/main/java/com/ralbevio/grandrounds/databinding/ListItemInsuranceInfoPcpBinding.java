/*
 * Binds list_item_insurance_info_pcp: a Button from the design system package, two text views, and
 * two included sections wrapped in ViewNoPcpInfoBoxBinding and CardCalpersOonBannerBinding. bind
 * resolves the plain views first, then each included root in turn, passing it to the nested
 * class's bind before moving on. ListItemInsuranceBinding.bind calls this bind for its pcp
 * section, so an exception raised here also surfaces from that outer call.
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
import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;

/** Typed references for R.layout.list_item_insurance_info_pcp. */
public final class ListItemInsuranceInfoPcpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is com.ralbevio.core.designsystem.component.Button, not android.widget.Button. The view
   * under view_details_button must be that class or a subclass, or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final Button viewDetailsButton;

  @NonNull
  public final TextView pcpFaqButton;

  @NonNull
  public final TextView changePCPButton;

  /**
   * Holds a nested binding rather than a view; its root is reached through noPcpInfoBox.getRoot().
   */
  @NonNull
  public final ViewNoPcpInfoBoxBinding noPcpInfoBox;

  @NonNull
  public final CardCalpersOonBannerBinding calpersOonBanner;

  /**
   * Arguments arrive in lookup order and are stored unchanged.
   */
  private ListItemInsuranceInfoPcpBinding(@NonNull LinearLayout rootView, @NonNull Button viewDetailsButton, @NonNull TextView pcpFaqButton, @NonNull TextView changePCPButton, @NonNull ViewNoPcpInfoBoxBinding noPcpInfoBox, @NonNull CardCalpersOonBannerBinding calpersOonBanner) {
    this.rootView = rootView;
    this.viewDetailsButton = viewDetailsButton;
    this.pcpFaqButton = pcpFaqButton;
    this.changePCPButton = changePCPButton;
    this.noPcpInfoBox = noPcpInfoBox;
    this.calpersOonBanner = calpersOonBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInsuranceInfoPcpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInsuranceInfoPcpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds the view manually, so bind always sees the inflated root. parent
    // is required when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_insurance_info_pcp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInsuranceInfoPcpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, the earliest in this
      // sequence is the one reported.
      id = R.id.view_details_button;
      Button viewDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsButton == null) {
        break missingId;
      }

      id = R.id.pcp_faq_button;
      TextView pcpFaqButton = ViewBindings.findChildViewById(rootView, id);
      if (pcpFaqButton == null) {
        break missingId;
      }

      id = R.id.change_pcp_button;
      TextView changePCPButton = ViewBindings.findChildViewById(rootView, id);
      if (changePCPButton == null) {
        break missingId;
      }

      id = R.id.no_pcp_info_box;
      // Only the included section's root is found here; checking its inner views is left to the
      // nested bind.
      View noPcpInfoBoxView = ViewBindings.findChildViewById(rootView, id);
      if (noPcpInfoBoxView == null) {
        break missingId;
      }
      // Bound before the banner is even looked up, so an exception from inside the info box is
      // raised first, even if the banner is also missing.
      ViewNoPcpInfoBoxBinding noPcpInfoBox = ViewNoPcpInfoBoxBinding.bind(noPcpInfoBoxView);

      id = R.id.calpers_oon_banner;
      View calpersOonBannerView = ViewBindings.findChildViewById(rootView, id);
      if (calpersOonBannerView == null) {
        break missingId;
      }
      // The nested bind runs only after the banner's root has been found under this layout's root.
      CardCalpersOonBannerBinding calpersOonBanner = CardCalpersOonBannerBinding.bind(calpersOonBannerView);

      return new ListItemInsuranceInfoPcpBinding((LinearLayout) rootView, viewDetailsButton, pcpFaqButton, changePCPButton, noPcpInfoBox, calpersOonBanner);
    }
    // Only failures of this layout's own lookups reach here; exceptions from the two nested bind
    // calls pass straight out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
