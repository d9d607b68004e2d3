/*
 * Binds the include_dob_eligible_minor_banner layout: a warning icon, a header and a body text
 * view, plus the banner container, which is the layout's root itself. inflate builds the layout
 * and hands its root to bind. bind looks up the three children by id and returns the binding
 * through the private constructor, or throws on the first child it cannot find.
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

public final class IncludeDobEligibleMinorBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWarningIcon;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout signUpMinorWarningBanner;

  @NonNull
  public final TextView tvInfoBannerBody;

  @NonNull
  public final TextView tvInfoBannerHeader;

  private IncludeDobEligibleMinorBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWarningIcon, @NonNull ConstraintLayout signUpMinorWarningBanner,
      @NonNull TextView tvInfoBannerBody, @NonNull TextView tvInfoBannerHeader) {
    this.rootView = rootView;
    this.ivWarningIcon = ivWarningIcon;
    this.signUpMinorWarningBanner = signUpMinorWarningBanner;
    this.tvInfoBannerBody = tvInfoBannerBody;
    this.tvInfoBannerHeader = tvInfoBannerHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDobEligibleMinorBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDobEligibleMinorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is attached afterwards by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_dob_eligible_minor_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDobEligibleMinorBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      // Children are checked in the order icon, body, header, and the first one missing is the one
      // reported.
      id = R.id.ivWarningIcon;
      ImageView ivWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningIcon == null) {
        break missingId;
      }

      // findChildViewById skips the view it is given, so the root cannot be found that way; it is
      // cast directly instead, with no null check.
      ConstraintLayout signUpMinorWarningBanner = (ConstraintLayout) rootView;

      id = R.id.tvInfoBannerBody;
      TextView tvInfoBannerBody = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBannerBody == null) {
        break missingId;
      }

      id = R.id.tvInfoBannerHeader;
      TextView tvInfoBannerHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBannerHeader == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as the banner, so getRoot() and
      // signUpMinorWarningBanner return the same instance.
      return new IncludeDobEligibleMinorBannerBinding((ConstraintLayout) rootView, ivWarningIcon,
          signUpMinorWarningBanner, tvInfoBannerBody, tvInfoBannerHeader);
    }
    // Only ivWarningIcon, tvInfoBannerBody or tvInfoBannerHeader can be named here, since the
    // banner itself needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
