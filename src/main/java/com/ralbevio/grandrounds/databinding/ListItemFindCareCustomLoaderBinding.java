/*
 * Links list_item_find_care_custom_loader, a LinearLayout holding a ProgressBar, a tick ImageView
 * and a text view, to typed fields. inflate builds the views and hands the root to bind, which
 * finds the three children by id and wraps them with the root. Callers reach each view through
 * these final references without further lookups.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ListItemFindCareCustomLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar indeterminateProgress;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final AppCompatTextView tvLoadingPoint;

  @NonNull
  public static ListItemFindCareCustomLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFindCareCustomLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so bind receives the layout root rather than the parent. The parent, if
    // non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.list_item_find_care_custom_loader, parent, false);
    // Requires a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ListItemFindCareCustomLoaderBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar indeterminateProgress, @NonNull ImageView ivTick,
      @NonNull AppCompatTextView tvLoadingPoint) {
    this.rootView = rootView;
    this.indeterminateProgress = indeterminateProgress;
    this.ivTick = ivTick;
    this.tvLoadingPoint = tvLoadingPoint;
  }

  @NonNull
  public static ListItemFindCareCustomLoaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is indeterminate_progress, iv_tick, tv_loading_point. Example: with only
    // tv_loading_point missing, the first two lookups succeed, id holds R.id.tv_loading_point, and
    // the exception names it.
    missingId: {
      id = R.id.indeterminate_progress;
      // This cast throws ClassCastException if the id belongs to a view that is not a ProgressBar.
      ProgressBar indeterminateProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (indeterminateProgress == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tv_loading_point;
      AppCompatTextView tvLoadingPoint =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingPoint == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws.
      return new ListItemFindCareCustomLoaderBinding((LinearLayout) rootView,
          indeterminateProgress, ivTick, tvLoadingPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
