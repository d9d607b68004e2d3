/*
 * Binds the view_home_open_enrollment_card layout. inflate builds it from a LayoutInflater, and
 * bind finds a chevron image plus body and title texts under the ConstraintLayout root and stores
 * them in final public fields. getRoot returns the same ConstraintLayout that bind received, and
 * once the object is constructed it never looks views up again.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ViewHomeOpenEnrollmentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icOpenEnrollmentChevron;

  @NonNull
  public final AppCompatTextView tvOpenEnrollmentBody;

  @NonNull
  public final AppCompatTextView tvOpenEnrollmentTitle;

  private ViewHomeOpenEnrollmentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icOpenEnrollmentChevron,
      @NonNull AppCompatTextView tvOpenEnrollmentBody,
      @NonNull AppCompatTextView tvOpenEnrollmentTitle) {
    this.rootView = rootView;
    this.icOpenEnrollmentChevron = icOpenEnrollmentChevron;
    this.tvOpenEnrollmentBody = tvOpenEnrollmentBody;
    this.tvOpenEnrollmentTitle = tvOpenEnrollmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeOpenEnrollmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: nothing is added to any parent, and without a parent the root's layout
    // attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeOpenEnrollmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater returning the inflated root, which bind requires. addView then
    // attaches it on request, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.view_home_open_enrollment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeOpenEnrollmentCardBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ic_open_enrollment_chevron;
      // The type is inferred from the target, so a view with this id that is not an
      // AppCompatImageView fails with ClassCastException instead of the missing-view error.
      AppCompatImageView icOpenEnrollmentChevron = ViewBindings.findChildViewById(rootView, id);
      if (icOpenEnrollmentChevron == null) {
        break missingId;
      }

      id = R.id.tv_open_enrollment_body;
      AppCompatTextView tvOpenEnrollmentBody = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenEnrollmentBody == null) {
        break missingId;
      }

      id = R.id.tv_open_enrollment_title;
      AppCompatTextView tvOpenEnrollmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenEnrollmentTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children have been found; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new ViewHomeOpenEnrollmentCardBinding((ConstraintLayout) rootView,
          icOpenEnrollmentChevron, tvOpenEnrollmentBody, tvOpenEnrollmentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
