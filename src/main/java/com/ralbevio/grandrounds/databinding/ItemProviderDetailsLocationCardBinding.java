/*
 * Binds the views of the item_provider_details_location_card layout to typed final fields, so
 * callers can reach them without repeated lookups. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or passes an already inflated root to bind
 * directly. bind resolves eighteen child views by ID in a fixed order and stops at the first one
 * it cannot find, throwing with that view's resource name. Only when all eighteen are found does
 * it build an instance, which then holds the same view references for its lifetime.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;

/**
 * View binding for the location card item layout.
 */
public final class ItemProviderDetailsLocationCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot; bind requires
   * the view passed to it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout awardWrapper;

  @NonNull
  public final TextView contactLabel;

  /**
   * Both dividers are typed as plain View, so the layout may use any view class under these two
   * IDs.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView hoursToday;

  @NonNull
  public final TextView hoursTodayLabel;

  @NonNull
  public final ImageView ivBlueDistinctionCenter;

  @NonNull
  public final ImageView ivBlueDistinctionCenterPlus;

  @NonNull
  public final ImageView ivBlueDistinctionTotalCare;

  @NonNull
  public final ImageView ivBlueDistinctionTotalCarePlus;

  @NonNull
  public final TextView networkStatus;

  @NonNull
  public final TextView networkStatusSubHeader;

  @NonNull
  public final TextView telehealthOffered;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocationName;

  /**
   * Typed as the design-system Button rather than the platform Button, so the view under this ID
   * must be that class or a subclass; otherwise the assignment in bind fails with a
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final Button viewAllLocationDetailsBtn;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the parameters follow the field order.
   */
  private ItemProviderDetailsLocationCardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout awardWrapper, @NonNull TextView contactLabel, @NonNull View divider,
      @NonNull View divider2, @NonNull TextView hoursToday, @NonNull TextView hoursTodayLabel,
      @NonNull ImageView ivBlueDistinctionCenter, @NonNull ImageView ivBlueDistinctionCenterPlus,
      @NonNull ImageView ivBlueDistinctionTotalCare,
      @NonNull ImageView ivBlueDistinctionTotalCarePlus, @NonNull TextView networkStatus,
      @NonNull TextView networkStatusSubHeader, @NonNull TextView telehealthOffered,
      @NonNull TextView tvAddress, @NonNull TextView tvContact, @NonNull TextView tvDistance,
      @NonNull TextView tvLocationName, @NonNull Button viewAllLocationDetailsBtn) {
    this.rootView = rootView;
    this.awardWrapper = awardWrapper;
    this.contactLabel = contactLabel;
    this.divider = divider;
    this.divider2 = divider2;
    this.hoursToday = hoursToday;
    this.hoursTodayLabel = hoursTodayLabel;
    this.ivBlueDistinctionCenter = ivBlueDistinctionCenter;
    this.ivBlueDistinctionCenterPlus = ivBlueDistinctionCenterPlus;
    this.ivBlueDistinctionTotalCare = ivBlueDistinctionTotalCare;
    this.ivBlueDistinctionTotalCarePlus = ivBlueDistinctionTotalCarePlus;
    this.networkStatus = networkStatus;
    this.networkStatusSubHeader = networkStatusSubHeader;
    this.telehealthOffered = telehealthOffered;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvDistance = tvDistance;
    this.tvLocationName = tvLocationName;
    this.viewAllLocationDetailsBtn = viewAllLocationDetailsBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, not a copy or a wrapper.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so root layout attributes that need a parent
   * are not applied; use the three-argument form when the container is known.
   */
  @NonNull
  public static ItemProviderDetailsLocationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderDetailsLocationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root can take layout parameters from it, but attaching is always
    // false in this call; attaching by hand below keeps the returned view the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_provider_details_location_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProviderDetailsLocationCardBinding bind(@NonNull View view) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    // The labeled block sends every failed lookup to the single error path after it, with id still
    // holding the ID that failed; the success path returns from inside the block.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in this
      // sequence is reported.
      id = R.id.awardWrapper;
      LinearLayout awardWrapper = ViewBindings.findChildViewById(view, id);
      if (awardWrapper == null) {
        break missingId;
      }

      id = R.id.contactLabel;
      TextView contactLabel = ViewBindings.findChildViewById(view, id);
      if (contactLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(view, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.hoursToday;
      TextView hoursToday = ViewBindings.findChildViewById(view, id);
      if (hoursToday == null) {
        break missingId;
      }

      id = R.id.hoursTodayLabel;
      TextView hoursTodayLabel = ViewBindings.findChildViewById(view, id);
      if (hoursTodayLabel == null) {
        break missingId;
      }

      id = R.id.iv_blue_distinction_center;
      ImageView ivBlueDistinctionCenter = ViewBindings.findChildViewById(view, id);
      if (ivBlueDistinctionCenter == null) {
        break missingId;
      }

      id = R.id.iv_blue_distinction_center_plus;
      ImageView ivBlueDistinctionCenterPlus = ViewBindings.findChildViewById(view, id);
      if (ivBlueDistinctionCenterPlus == null) {
        break missingId;
      }

      id = R.id.iv_blue_distinction_total_care;
      ImageView ivBlueDistinctionTotalCare = ViewBindings.findChildViewById(view, id);
      if (ivBlueDistinctionTotalCare == null) {
        break missingId;
      }

      id = R.id.iv_blue_distinction_total_care_plus;
      ImageView ivBlueDistinctionTotalCarePlus = ViewBindings.findChildViewById(view, id);
      if (ivBlueDistinctionTotalCarePlus == null) {
        break missingId;
      }

      id = R.id.networkStatus;
      TextView networkStatus = ViewBindings.findChildViewById(view, id);
      if (networkStatus == null) {
        break missingId;
      }

      id = R.id.networkStatusSubHeader;
      TextView networkStatusSubHeader = ViewBindings.findChildViewById(view, id);
      if (networkStatusSubHeader == null) {
        break missingId;
      }

      id = R.id.telehealthOffered;
      TextView telehealthOffered = ViewBindings.findChildViewById(view, id);
      if (telehealthOffered == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(view, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(view, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(view, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(view, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.viewAllLocationDetailsBtn;
      Button viewAllLocationDetailsBtn = ViewBindings.findChildViewById(view, id);
      if (viewAllLocationDetailsBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root class throws
      // ClassCastException here even though every child was found.
      return new ItemProviderDetailsLocationCardBinding((FrameLayout) view, awardWrapper,
          contactLabel, divider, divider2, hoursToday, hoursTodayLabel, ivBlueDistinctionCenter,
          ivBlueDistinctionCenterPlus, ivBlueDistinctionTotalCare, ivBlueDistinctionTotalCarePlus,
          networkStatus, networkStatusSubHeader, telehealthOffered, tvAddress, tvContact,
          tvDistance, tvLocationName, viewAllLocationDetailsBtn);
    }
    // Reached only through a break, so id is the first missing ID; getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = view.getResources().getResourceName(id);
    // Because the exception is unchecked, callers need no try block, and a layout lacking any
    // required ID fails on the first bind rather than later at a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
