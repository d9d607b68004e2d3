/*
 * Holds the views of the fragment_screen_block_re_enrollment_upcoming_care layout: a Button,
 * header and subheader AppCompatTextViews, and an ImageView. It also exposes the root
 * ConstraintLayout a second time as pronounsScrollView. The inflate overloads build the tree and
 * feed it to bind. bind looks up four child IDs and fails with the name of the first one absent.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;

public final class FragmentScreenBlockReEnrollmentUpcomingCareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoHome;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final ImageView imgLocation;

  /**
   * Refers to the same object as rootView, not to a child, so getRoot and this field return the
   * identical view.
   */
  @NonNull
  public final ConstraintLayout pronounsScrollView;

  @NonNull
  public final AppCompatTextView subheader;

  private FragmentScreenBlockReEnrollmentUpcomingCareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoHome, @NonNull AppCompatTextView header, @NonNull ImageView imgLocation,
      @NonNull ConstraintLayout pronounsScrollView, @NonNull AppCompatTextView subheader) {
    this.rootView = rootView;
    this.btnGoHome = btnGoHome;
    this.header = header;
    this.imgLocation = imgLocation;
    this.pronounsScrollView = pronounsScrollView;
    this.subheader = subheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenBlockReEnrollmentUpcomingCareBinding inflate(@NonNull
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenBlockReEnrollmentUpcomingCareBinding inflate(@NonNull
      LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind casts; passing
    // true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_screen_block_re_enrollment_upcoming_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenBlockReEnrollmentUpcomingCareBinding bind(@NonNull View rootView) {
    int id;
    // Only four views are looked up; pronounsScrollView needs no lookup or null check because it
    // is taken from rootView.
    missingId: {
      id = R.id.btnGoHome;
      Button btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      // The root layout itself is the pronounsScrollView view.
      ConstraintLayout pronounsScrollView = (ConstraintLayout) rootView;

      // This lookup runs after the root cast above, so a root that is not a ConstraintLayout
      // throws ClassCastException before subheader is checked.
      id = R.id.subheader;
      AppCompatTextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      // The first and fifth constructor arguments are the same root view, once cast inline and
      // once through pronounsScrollView.
      return new FragmentScreenBlockReEnrollmentUpcomingCareBinding((ConstraintLayout) rootView,
          btnGoHome, header, imgLocation, pronounsScrollView, subheader);
    }
    // Only btnGoHome, header, imgLocation or subheader can be named here, since pronounsScrollView
    // never triggers a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
