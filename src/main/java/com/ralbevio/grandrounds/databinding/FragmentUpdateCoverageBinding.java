/*
 * Gives typed, non-null access to the seven child views of the fragment_update_coverage layout and
 * to its ConstraintLayout root. Both inflate methods end in bind, which can also be called on a
 * view inflated elsewhere. bind finds every required child before the private constructor runs, so
 * an instance never exists with a field unset. The fields are final, so the object does not change
 * once built.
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

import com.google.android.material.divider.MaterialDivider;
import com.ralbevio.core.designsystem.component.Card;
import com.ralbevio.grandrounds.R;

public final class FragmentUpdateCoverageBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverageIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final AppCompatTextView tvCoveredBy;

  @NonNull
  public final TextView tvUpdateCoverage;

  @NonNull
  public final Card updateCoverageCard;

  @NonNull
  public final View updateCoverageClickableZone;

  @NonNull
  public final MaterialDivider updateCoverageDivider;

  private FragmentUpdateCoverageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverageIcon, @NonNull ImageView rightIcon,
      @NonNull AppCompatTextView tvCoveredBy, @NonNull TextView tvUpdateCoverage,
      @NonNull Card updateCoverageCard, @NonNull View updateCoverageClickableZone,
      @NonNull MaterialDivider updateCoverageDivider) {
    this.rootView = rootView;
    this.coverageIcon = coverageIcon;
    this.rightIcon = rightIcon;
    this.tvCoveredBy = tvCoveredBy;
    this.tvUpdateCoverage = tvUpdateCoverage;
    this.updateCoverageCard = updateCoverageCard;
    this.updateCoverageClickableZone = updateCoverageClickableZone;
    this.updateCoverageDivider = updateCoverageDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // rather than the layout's root, and bind would then search the wrong view. The parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_update_coverage, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateCoverageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If updateCoverageCard is absent, the first four lookups succeed, the break leaves id at
    // R.id.updateCoverageCard, and the last three views are never searched. Lookups run in
    // alphabetical order of field name, so when several views are absent, the first in that order
    // is reported.
    missingId: {
      id = R.id.coverageIcon;
      // The result is cast to the declared type at assignment. A view with this id but of another
      // class throws ClassCastException rather than breaking out.
      ImageView coverageIcon = ViewBindings.findChildViewById(rootView, id);
      if (coverageIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.tvCoveredBy;
      AppCompatTextView tvCoveredBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCoveredBy == null) {
        break missingId;
      }

      id = R.id.tvUpdateCoverage;
      TextView tvUpdateCoverage = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCoverage == null) {
        break missingId;
      }

      id = R.id.updateCoverageCard;
      Card updateCoverageCard = ViewBindings.findChildViewById(rootView, id);
      if (updateCoverageCard == null) {
        break missingId;
      }

      id = R.id.updateCoverageClickableZone;
      View updateCoverageClickableZone = ViewBindings.findChildViewById(rootView, id);
      if (updateCoverageClickableZone == null) {
        break missingId;
      }

      id = R.id.updateCoverageDivider;
      MaterialDivider updateCoverageDivider = ViewBindings.findChildViewById(rootView, id);
      if (updateCoverageDivider == null) {
        break missingId;
      }

      // The root is cast only once every child is found, and a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentUpdateCoverageBinding((ConstraintLayout) rootView, coverageIcon,
          rightIcon, tvCoveredBy, tvUpdateCoverage, updateCoverageCard,
          updateCoverageClickableZone, updateCoverageDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
