/*
 * Inflates the care service tile layout, whose root is a Card, and binds an inner
 * ConstraintLayout, an icon image, a ComposeView for a cost badge and a title text view. inflate
 * delegates to bind, which checks the four views in a fixed order. bind builds the binding only
 * when all four are present; otherwise it throws with the name of the first missing id.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Card;
import com.ralbevio.grandrounds.R;

public final class ViewCareServiceTileBinding implements ViewBinding {
  /**
   * The tile's root, stored with its Card type so that callers of getRoot can use Card members
   * without casting.
   */
  @NonNull
  private final Card rootView;

  @NonNull
  public final ConstraintLayout clTabRoot;

  @NonNull
  public final ImageView ivCareService;

  /**
   * bind only locates this ComposeView; nothing here sets content on it.
   */
  @NonNull
  public final ComposeView serviceTileCostBadge;

  @NonNull
  public final AppCompatTextView tvCareServiceTitle;

  @NonNull
  public static ViewCareServiceTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCareServiceTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the tile root comes back rather than parent. A true
    // attachToParent adds the root manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_care_service_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public Card getRoot() {
    return rootView;
  }

  private ViewCareServiceTileBinding(@NonNull Card rootView, @NonNull ConstraintLayout clTabRoot,
      @NonNull ImageView ivCareService, @NonNull ComposeView serviceTileCostBadge,
      @NonNull AppCompatTextView tvCareServiceTitle) {
    this.rootView = rootView;
    this.clTabRoot = clTabRoot;
    this.ivCareService = ivCareService;
    this.serviceTileCostBadge = serviceTileCostBadge;
    this.tvCareServiceTitle = tvCareServiceTitle;
  }

  @NonNull
  public static ViewCareServiceTileBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_tab_root;
      ConstraintLayout clTabRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTabRoot == null) {
        break missingId;
      }

      id = R.id.ivCareService;
      ImageView ivCareService = ViewBindings.findChildViewById(rootView, id);
      if (ivCareService == null) {
        break missingId;
      }

      id = R.id.serviceTileCostBadge;
      ComposeView serviceTileCostBadge = ViewBindings.findChildViewById(rootView, id);
      if (serviceTileCostBadge == null) {
        break missingId;
      }

      id = R.id.tvCareServiceTitle;
      AppCompatTextView tvCareServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCareServiceTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The cast throws a ClassCastException if
      // the root is not a Card.
      return new ViewCareServiceTileBinding((Card) rootView, clTabRoot, ivCareService,
          serviceTileCostBadge, tvCareServiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
