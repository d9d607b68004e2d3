/*
 * Wraps include_provider_details_network_status, whose root is a ConstraintLayout rather than a
 * card, and exposes one image view and three text views. inflate inflates the layout and hands it
 * to bind. bind looks up ivNetworkStatus, tvNetworkStatusBody, tvNetworkStatusCTA and
 * tvNetworkStatusHeader in that order and builds the binding only if all four exist. The first
 * absent id produces a NullPointerException that names it.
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

import com.ralbevio.grandrounds.R;

public final class IncludeProviderDetailsNetworkStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNetworkStatus;

  @NonNull
  public final TextView tvNetworkStatusBody;

  @NonNull
  public final TextView tvNetworkStatusCTA;

  @NonNull
  public final TextView tvNetworkStatusHeader;

  private IncludeProviderDetailsNetworkStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNetworkStatus, @NonNull TextView tvNetworkStatusBody,
      @NonNull TextView tvNetworkStatusCTA, @NonNull TextView tvNetworkStatusHeader) {
    this.rootView = rootView;
    this.ivNetworkStatus = ivNetworkStatus;
    this.tvNetworkStatusBody = tvNetworkStatusBody;
    this.tvNetworkStatusCTA = tvNetworkStatusCTA;
    this.tvNetworkStatusHeader = tvNetworkStatusHeader;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProviderDetailsNetworkStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static IncludeProviderDetailsNetworkStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the layout params match parent while the
    // returned view stays the ConstraintLayout root.
    View root = inflater.inflate(R.layout.include_provider_details_network_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProviderDetailsNetworkStatusBinding bind(@NonNull View rootView) {
    // After a failed lookup this still holds that id. For example, a layout lacking only
    // tvNetworkStatusCTA leaves id at R.id.tvNetworkStatusCTA, and tvNetworkStatusHeader is never
    // looked up.
    int id;
    missingId: {
      id = R.id.ivNetworkStatus;
      ImageView ivNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkStatus == null) {
        break missingId;
      }

      id = R.id.tvNetworkStatusBody;
      TextView tvNetworkStatusBody = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkStatusBody == null) {
        break missingId;
      }

      id = R.id.tvNetworkStatusCTA;
      TextView tvNetworkStatusCTA = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkStatusCTA == null) {
        break missingId;
      }

      id = R.id.tvNetworkStatusHeader;
      TextView tvNetworkStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkStatusHeader == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after all
      // four children have been found.
      return new IncludeProviderDetailsNetworkStatusBinding((ConstraintLayout) rootView,
          ivNetworkStatus, tvNetworkStatusBody, tvNetworkStatusCTA, tvNetworkStatusHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
