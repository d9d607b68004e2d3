/*
 * Binds the view_action_service_tile layout, whose root is the design system's Card, to typed
 * fields for two image views and two AppCompatTextView fields holding a title and a description.
 * Both inflate overloads funnel into bind, which requires all four children to exist and the root
 * to be a Card. The root is exposed typed as Card through getRoot.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Card;
import com.ralbevio.grandrounds.R;

public final class ViewActionServiceTileBinding implements ViewBinding {
  /**
   * Holds the Card cast from the view given to bind; a root of any other class fails that cast
   * with ClassCastException after all four lookups succeed.
   */
  @NonNull
  private final Card rootView;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final ImageView ivServiceActionIcon;

  @NonNull
  public final AppCompatTextView tvServiceActionDescription;

  @NonNull
  public final AppCompatTextView tvServiceActionTitle;

  private ViewActionServiceTileBinding(@NonNull Card rootView, @NonNull ImageView imgChevron,
      @NonNull ImageView ivServiceActionIcon,
      @NonNull AppCompatTextView tvServiceActionDescription,
      @NonNull AppCompatTextView tvServiceActionTitle) {
    this.rootView = rootView;
    this.imgChevron = imgChevron;
    this.ivServiceActionIcon = ivServiceActionIcon;
    this.tvServiceActionDescription = tvServiceActionDescription;
    this.tvServiceActionTitle = tvServiceActionTitle;
  }

  @Override
  @NonNull
  public Card getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tile without a parent, so it has no layout params until added somewhere.
   */
  @NonNull
  public static ViewActionServiceTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params because inflate always receives false; the
   * tile is attached separately by addView, which needs a non-null parent when attachToParent is
   * true.
   */
  @NonNull
  public static ViewActionServiceTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_action_service_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionServiceTileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups go imgChevron, ivServiceActionIcon, tvServiceActionDescription,
    // tvServiceActionTitle, so the exception names the earliest absent one in that order.
    missingId: {
      id = R.id.imgChevron;
      ImageView imgChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.ivServiceActionIcon;
      ImageView ivServiceActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceActionIcon == null) {
        break missingId;
      }

      id = R.id.tvServiceActionDescription;
      AppCompatTextView tvServiceActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceActionDescription == null) {
        break missingId;
      }

      id = R.id.tvServiceActionTitle;
      AppCompatTextView tvServiceActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceActionTitle == null) {
        break missingId;
      }

      return new ViewActionServiceTileBinding((Card) rootView, imgChevron, ivServiceActionIcon,
          tvServiceActionDescription, tvServiceActionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
