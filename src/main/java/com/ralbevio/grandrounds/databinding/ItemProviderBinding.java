/*
 * Holds typed references to the thirteen child views of the item_provider layout: seven text
 * views, one UnitedPremiumBadgeView, one LinearLayout and four image views. inflate creates the
 * view tree and passes its root to bind. bind resolves the children one by one in field order and
 * only then calls the private constructor, so an instance never carries a null field. All fields
 * are final and set once, so a binding stays tied to the views it was built from.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.UnitedPremiumBadgeView;

/**
 * Binds item_provider: a provider row of the results list and of the map's cards.
 */
public final class ItemProviderBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout, and getRoot returns this narrower type instead of a plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView specialty;

  @NonNull
  public final TextView lgbtqPlusAffirmingChip;

  @NonNull
  public final TextView telehealthOfferedGroup;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView tieredChip;

  @NonNull
  public final UnitedPremiumBadgeView qualityCare;

  @NonNull
  public final LinearLayout blueDistinctionWrapper;

  @NonNull
  public final ImageView blueDistinctionCenter;

  @NonNull
  public final ImageView blueDistinctionCenterPlus;

  @NonNull
  public final ImageView blueDistinctionTotalCare;

  @NonNull
  public final ImageView blueDistinctionTotalCarePlus;

  /**
   * Parameters follow the same order as the lookups in bind. Each is stored exactly as given and
   * never reassigned.
   */
  private ItemProviderBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull TextView specialty, @NonNull TextView lgbtqPlusAffirmingChip, @NonNull TextView telehealthOfferedGroup, @NonNull TextView address, @NonNull TextView distance, @NonNull TextView tieredChip, @NonNull UnitedPremiumBadgeView qualityCare, @NonNull LinearLayout blueDistinctionWrapper, @NonNull ImageView blueDistinctionCenter, @NonNull ImageView blueDistinctionCenterPlus, @NonNull ImageView blueDistinctionTotalCare, @NonNull ImageView blueDistinctionTotalCarePlus) {
    this.rootView = rootView;
    this.name = name;
    this.specialty = specialty;
    this.lgbtqPlusAffirmingChip = lgbtqPlusAffirmingChip;
    this.telehealthOfferedGroup = telehealthOfferedGroup;
    this.address = address;
    this.distance = distance;
    this.tieredChip = tieredChip;
    this.qualityCare = qualityCare;
    this.blueDistinctionWrapper = blueDistinctionWrapper;
    this.blueDistinctionCenter = blueDistinctionCenter;
    this.blueDistinctionCenterPlus = blueDistinctionCenterPlus;
    this.blueDistinctionTotalCare = blueDistinctionTotalCare;
    this.blueDistinctionTotalCarePlus = blueDistinctionTotalCarePlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching is wanted. Adding the view by hand keeps
    // the inflated root as the value handed to bind. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProviderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for all thirteen checks. Any null lookup breaks out with
    // id still holding the id just searched, and control falls through to the throw after the
    // block.
    missingId: {
      id = R.id.name;
      // findChildViewById searches the root's children and their subtrees, never the root itself.
      // It returns null when nothing under the root has this id.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.specialty;
      TextView specialty = ViewBindings.findChildViewById(rootView, id);
      if (specialty == null) {
        break missingId;
      }

      id = R.id.lgbtqPlusAffirmingChip;
      TextView lgbtqPlusAffirmingChip = ViewBindings.findChildViewById(rootView, id);
      if (lgbtqPlusAffirmingChip == null) {
        break missingId;
      }

      id = R.id.telehealthOfferedGroup;
      TextView telehealthOfferedGroup = ViewBindings.findChildViewById(rootView, id);
      if (telehealthOfferedGroup == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.tieredChip;
      TextView tieredChip = ViewBindings.findChildViewById(rootView, id);
      if (tieredChip == null) {
        break missingId;
      }

      id = R.id.qualityCare;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this id throws ClassCastException here instead of yielding
      // null.
      UnitedPremiumBadgeView qualityCare = ViewBindings.findChildViewById(rootView, id);
      if (qualityCare == null) {
        break missingId;
      }

      id = R.id.blueDistinctionWrapper;
      // Looked up from the root rather than from a parent view, so the four image views that
      // follow only need to be somewhere under the root.
      LinearLayout blueDistinctionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (blueDistinctionWrapper == null) {
        break missingId;
      }

      id = R.id.blueDistinctionCenter;
      ImageView blueDistinctionCenter = ViewBindings.findChildViewById(rootView, id);
      if (blueDistinctionCenter == null) {
        break missingId;
      }

      id = R.id.blueDistinctionCenterPlus;
      ImageView blueDistinctionCenterPlus = ViewBindings.findChildViewById(rootView, id);
      if (blueDistinctionCenterPlus == null) {
        break missingId;
      }

      id = R.id.blueDistinctionTotalCare;
      ImageView blueDistinctionTotalCare = ViewBindings.findChildViewById(rootView, id);
      if (blueDistinctionTotalCare == null) {
        break missingId;
      }

      id = R.id.blueDistinctionTotalCarePlus;
      ImageView blueDistinctionTotalCarePlus = ViewBindings.findChildViewById(rootView, id);
      if (blueDistinctionTotalCarePlus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemProviderBinding((LinearLayout) rootView, name, specialty, lgbtqPlusAffirmingChip, telehealthOfferedGroup, address, distance, tieredChip, qualityCare, blueDistinctionWrapper, blueDistinctionCenter, blueDistinctionCenterPlus, blueDistinctionTotalCare, blueDistinctionTotalCarePlus);
    }
    // Example: if the layout lacked distance, id equals the distance id when the break runs, and
    // the message ends with that view's package:type/entry name. The views after distance are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
