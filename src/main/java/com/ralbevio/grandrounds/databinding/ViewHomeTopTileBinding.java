/*
 * Binds the view_home_top_tile layout. bind resolves an illustration image, a chevron image, a
 * subtitle TextView and an AppCompatTextView title under a ConstraintLayout root, and inflate
 * builds the layout before delegating to bind. The root is exposed twice, through getRoot and as
 * clTabRoot, and both are the same object. A missing child stops binding with an exception naming
 * its id.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ViewHomeTopTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same ConstraintLayout as rootView; bind assigns it by casting the root, not by
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout clTabRoot;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final ImageView rightChevron;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewHomeTopTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTabRoot, @NonNull ImageView illustration,
      @NonNull ImageView rightChevron, @NonNull TextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clTabRoot = clTabRoot;
    this.illustration = illustration;
    this.rightChevron = rightChevron;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTopTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTopTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the tile's own root for bind. addView attaches it
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_top_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTopTileBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // clTabRoot is the root itself, and findChildViewById only searches below the root, so the
      // root is cast rather than looked up. Because this cast runs first, a root of another type
      // throws ClassCastException before any child is looked up.
      ConstraintLayout clTabRoot = (ConstraintLayout) rootView;

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.rightChevron;
      ImageView rightChevron = ViewBindings.findChildViewById(rootView, id);
      if (rightChevron == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The title is the last lookup, so if it alone is missing, the three children found before
      // it are discarded and the error names tvTitle.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHomeTopTileBinding((ConstraintLayout) rootView, clTabRoot, illustration,
          rightChevron, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
