/*
 * Binds the view_identity_information layout: a LinearLayout root holding four
 * IdentityInformationOptionView children with the ids genderView, preferredPronounsView,
 * raceEthnicityView and sexualOrientationView. inflate creates the layout and hands its root to
 * bind, which resolves each child once into a final field. A binding is created only if all four
 * children are found; otherwise bind throws with the missing id.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.IdentityInformationOptionView;

public final class ViewIdentityInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IdentityInformationOptionView genderView;

  @NonNull
  public final IdentityInformationOptionView preferredPronounsView;

  @NonNull
  public final IdentityInformationOptionView raceEthnicityView;

  @NonNull
  public final IdentityInformationOptionView sexualOrientationView;

  private ViewIdentityInformationBinding(@NonNull LinearLayout rootView,
      @NonNull IdentityInformationOptionView genderView,
      @NonNull IdentityInformationOptionView preferredPronounsView,
      @NonNull IdentityInformationOptionView raceEthnicityView,
      @NonNull IdentityInformationOptionView sexualOrientationView) {
    this.rootView = rootView;
    this.genderView = genderView;
    this.preferredPronounsView = preferredPronounsView;
    this.raceEthnicityView = raceEthnicityView;
    this.sexualOrientationView = sexualOrientationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIdentityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached, with no parent to turn the root's layout
    // attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIdentityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call always passes false, so bind receives the LinearLayout root itself. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_identity_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIdentityInformationBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // The four ids are tried in this order and the first null ends the block, so if every child
      // is missing the error names genderView. All four fields share one view class, so only the
      // id tells them apart.
      id = R.id.genderView;
      IdentityInformationOptionView genderView = ViewBindings.findChildViewById(rootView, id);
      if (genderView == null) {
        break missingId;
      }

      id = R.id.preferredPronounsView;
      IdentityInformationOptionView preferredPronounsView = ViewBindings.findChildViewById(rootView, id);
      if (preferredPronounsView == null) {
        break missingId;
      }

      id = R.id.raceEthnicityView;
      IdentityInformationOptionView raceEthnicityView = ViewBindings.findChildViewById(rootView, id);
      if (raceEthnicityView == null) {
        break missingId;
      }

      id = R.id.sexualOrientationView;
      IdentityInformationOptionView sexualOrientationView = ViewBindings.findChildViewById(rootView, id);
      if (sexualOrientationView == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast comes after all lookups, so that failure shows
      // up as ClassCastException only when every child was found.
      return new ViewIdentityInformationBinding((LinearLayout) rootView, genderView,
          preferredPronounsView, raceEthnicityView, sexualOrientationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
