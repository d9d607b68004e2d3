/*
 * Binds the view_accumulator layout, whose views are inflated straight into a caller-supplied
 * container rather than under a root of their own. The single inflate overload requires a parent,
 * adds the layout's views into it and then binds that parent, so the binding's root is the
 * container itself. bind finds six child views by id in a fixed order, four text views, an image
 * and a progress bar, and throws naming the first one missing.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ViewAccumulatorBinding implements ViewBinding {
  /**
   * Typed as View, not a layout class, because it is whatever container or view was passed to
   * bind; no cast is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView itemAccumulatorAmount;

  @NonNull
  public final TextView itemAccumulatorAmountTotal;

  @NonNull
  public final TextView itemAccumulatorHeader;

  @NonNull
  public final ImageView itemAccumulatorImage;

  @NonNull
  public final ProgressBar itemAccumulatorProgress;

  @NonNull
  public final TextView itemAccumulatorText;

  private ViewAccumulatorBinding(@NonNull View rootView, @NonNull TextView itemAccumulatorAmount,
      @NonNull TextView itemAccumulatorAmountTotal, @NonNull TextView itemAccumulatorHeader,
      @NonNull ImageView itemAccumulatorImage, @NonNull ProgressBar itemAccumulatorProgress,
      @NonNull TextView itemAccumulatorText) {
    this.rootView = rootView;
    this.itemAccumulatorAmount = itemAccumulatorAmount;
    this.itemAccumulatorAmountTotal = itemAccumulatorAmountTotal;
    this.itemAccumulatorHeader = itemAccumulatorHeader;
    this.itemAccumulatorImage = itemAccumulatorImage;
    this.itemAccumulatorProgress = itemAccumulatorProgress;
    this.itemAccumulatorText = itemAccumulatorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attachToParent flag, since inflate(resource,
   * root) with a non-null root attaches the inflated views to it. The explicit null check turns a
   * null parent into a NullPointerException with message "parent" before inflation starts.
   */
  @NonNull
  public static ViewAccumulatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored; bind receives parent so the lookups search the container the
    // views were added to.
    inflater.inflate(R.layout.view_accumulator, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAccumulatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order is amount, amount_total, header, image, progress, text; for example, with only
    // item_accumulator_progress absent, four lookups succeed, the fifth fails and the message
    // names that id.
    missingId: {
      id = R.id.item_accumulator_amount;
      TextView itemAccumulatorAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAccumulatorAmount == null) {
        break missingId;
      }

      id = R.id.item_accumulator_amount_total;
      TextView itemAccumulatorAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemAccumulatorAmountTotal == null) {
        break missingId;
      }

      id = R.id.item_accumulator_header;
      TextView itemAccumulatorHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemAccumulatorHeader == null) {
        break missingId;
      }

      id = R.id.item_accumulator_image;
      ImageView itemAccumulatorImage = ViewBindings.findChildViewById(rootView, id);
      if (itemAccumulatorImage == null) {
        break missingId;
      }

      id = R.id.item_accumulator_progress;
      ProgressBar itemAccumulatorProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemAccumulatorProgress == null) {
        break missingId;
      }

      id = R.id.item_accumulator_text;
      TextView itemAccumulatorText = ViewBindings.findChildViewById(rootView, id);
      if (itemAccumulatorText == null) {
        break missingId;
      }

      // rootView passes through uncast, so bind accepts any View as root.
      return new ViewAccumulatorBinding(rootView, itemAccumulatorAmount, itemAccumulatorAmountTotal,
          itemAccumulatorHeader, itemAccumulatorImage, itemAccumulatorProgress, itemAccumulatorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
