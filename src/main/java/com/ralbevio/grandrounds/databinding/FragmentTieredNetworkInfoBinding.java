/*
 * Collects typed references to the views of the fragment_tiered_network_info layout. inflate
 * inflates the layout and passes its root to bind, which looks up every required child by ID and
 * passes them to the private constructor. Five of the fields, first through fifth, are included
 * rows, each wrapped in its own ItemNetworkStatusBinding. The first lookup that finds nothing
 * stops binding with a NullPointerException naming that ID.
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

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;

/**
 * Fields are final and set once, so the binding belongs to one view tree; getRoot is typed
 * ConstraintLayout because bind casts the root to it.
 */
public final class FragmentTieredNetworkInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under the border ID is accepted.
   */
  @NonNull
  public final View border;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ItemNetworkStatusBinding fifth;

  @NonNull
  public final ItemNetworkStatusBinding first;

  @NonNull
  public final ItemNetworkStatusBinding fourth;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView rankingsBestMatches;

  @NonNull
  public final ItemNetworkStatusBinding second;

  @NonNull
  public final ItemNetworkStatusBinding third;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  private FragmentTieredNetworkInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull Button btnAction, @NonNull ItemNetworkStatusBinding fifth,
      @NonNull ItemNetworkStatusBinding first, @NonNull ItemNetworkStatusBinding fourth,
      @NonNull ImageView ivClose, @NonNull TextView rankingsBestMatches,
      @NonNull ItemNetworkStatusBinding second, @NonNull ItemNetworkStatusBinding third,
      @NonNull TextView tvDescription, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.border = border;
    this.btnAction = btnAction;
    this.fifth = fifth;
    this.first = first;
    this.fourth = fourth;
    this.ivClose = ivClose;
    this.rankingsBestMatches = rankingsBestMatches;
    this.second = second;
    this.third = third;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTieredNetworkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTieredNetworkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is the layout's own root, not
    // parent; attaching is the explicit addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_tiered_network_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order rather than by row number, so fifth is resolved and bound before
   * first; if several IDs are missing, the earliest in this order is the one reported.
   */
  @NonNull
  public static FragmentTieredNetworkInfoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id still set, so the exception below can name it.
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.fifth;
      View fifth = ViewBindings.findChildViewById(rootView, id);
      if (fifth == null) {
        break missingId;
      }
      // Each row is first found as a plain View, then wrapped by ItemNetworkStatusBinding.bind; an
      // exception thrown there propagates directly instead of using the missingId exit.
      ItemNetworkStatusBinding binding_fifth = ItemNetworkStatusBinding.bind(fifth);

      id = R.id.first;
      View first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }
      ItemNetworkStatusBinding binding_first = ItemNetworkStatusBinding.bind(first);

      id = R.id.fourth;
      View fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }
      ItemNetworkStatusBinding binding_fourth = ItemNetworkStatusBinding.bind(fourth);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rankingsBestMatches;
      TextView rankingsBestMatches = ViewBindings.findChildViewById(rootView, id);
      if (rankingsBestMatches == null) {
        break missingId;
      }

      id = R.id.second;
      View second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }
      ItemNetworkStatusBinding binding_second = ItemNetworkStatusBinding.bind(second);

      id = R.id.third;
      View third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }
      ItemNetworkStatusBinding binding_third = ItemNetworkStatusBinding.bind(third);

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The row arguments go in the order fifth, first, fourth, second, third to match the
      // constructor's parameters; since all five share one type, swapping two of them would still
      // compile.
      return new FragmentTieredNetworkInfoBinding((ConstraintLayout) rootView, border, btnAction,
          binding_fifth, binding_first, binding_fourth, ivClose, rankingsBestMatches,
          binding_second, binding_third, tvDescription, tvHeader);
    }
    // Only a break reaches here, leaving id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
