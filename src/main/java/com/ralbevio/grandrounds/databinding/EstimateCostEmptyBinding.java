/*
 * Binds the estimate_cost_empty layout, a ConstraintLayout root holding an image view and four
 * text views. The inflate overloads inflate the layout, add it to a parent if asked, and hand the
 * root to bind. bind looks up each child by id and builds the object only when all five are
 * present; otherwise it throws.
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

public final class EstimateCostEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carriersLabel;

  @NonNull
  public final ImageView costEstimateImg;

  @NonNull
  public final TextView subtitleEmpty;

  @NonNull
  public final TextView titleEmpty;

  @NonNull
  public final TextView topicsLabel;

  /**
   * Private, so only bind creates instances, and only after all five lookups have succeeded.
   */
  private EstimateCostEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carriersLabel, @NonNull ImageView costEstimateImg,
      @NonNull TextView subtitleEmpty, @NonNull TextView titleEmpty, @NonNull TextView topicsLabel) {
    this.rootView = rootView;
    this.carriersLabel = carriersLabel;
    this.costEstimateImg = costEstimateImg;
    this.subtitleEmpty = subtitleEmpty;
    this.titleEmpty = titleEmpty;
    this.topicsLabel = topicsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout params and no attaching.
   */
  @NonNull
  public static EstimateCostEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstimateCostEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent.
    // Attaching is left to the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.estimate_cost_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On success, returns a binding whose five view fields are all non-null. Otherwise it throws
   * NullPointerException naming the first absent id, checked in the order carriersLabel,
   * costEstimateImg, subtitleEmpty, titleEmpty, topicsLabel.
   */
  @NonNull
  public static EstimateCostEmptyBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.carriersLabel;
      TextView carriersLabel = ViewBindings.findChildViewById(rootView, id);
      if (carriersLabel == null) {
        break missingId;
      }

      id = R.id.costEstimateImg;
      ImageView costEstimateImg = ViewBindings.findChildViewById(rootView, id);
      if (costEstimateImg == null) {
        break missingId;
      }

      id = R.id.subtitleEmpty;
      TextView subtitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (subtitleEmpty == null) {
        break missingId;
      }

      id = R.id.titleEmpty;
      TextView titleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (titleEmpty == null) {
        break missingId;
      }

      id = R.id.topicsLabel;
      TextView topicsLabel = ViewBindings.findChildViewById(rootView, id);
      if (topicsLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type raises
      // ClassCastException after every lookup has passed.
      return new EstimateCostEmptyBinding((ConstraintLayout) rootView, carriersLabel, costEstimateImg,
          subtitleEmpty, titleEmpty, topicsLabel);
    }
    // Turns the failed id into its package:type/entry resource name, so the message names the
    // exact missing view, for example one ending in id/titleEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
