/*
 * Connects the list_item_claims_support_service_option layout, a MaterialCardView root with one
 * TextView child, to a binding object. inflate builds the tree and hands its root to bind, which
 * looks up that child and wraps both.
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

public final class ListItemClaimsSupportServiceOptionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView claimsSupportOption;

  @NonNull
  public static ListItemClaimsSupportServiceOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemClaimsSupportServiceOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the returned view is the card itself. Any attaching is done by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_claims_support_service_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  private ListItemClaimsSupportServiceOptionBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView claimsSupportOption) {
    this.rootView = rootView;
    this.claimsSupportOption = claimsSupportOption;
  }

  @NonNull
  public static ListItemClaimsSupportServiceOptionBinding bind(@NonNull View rootView) {
    // With only one required child, no labelled block is needed; a null lookup throws at once,
    // with the id's resource name in the message.
    int id = R.id.claimsSupportOption;
    TextView claimsSupportOption = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (claimsSupportOption == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a MaterialCardView, or this cast throws.
    return new ListItemClaimsSupportServiceOptionBinding((MaterialCardView) rootView,
        claimsSupportOption);
  }
}
