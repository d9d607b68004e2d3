/*
 * Binds the include_doctor_awards card to typed fields: a title, an awards label, a body text, a
 * learn-more button, a UnitedPremiumBadgeView and two dividers. inflate creates the layout under
 * an optional parent and passes the root to bind. bind resolves the seven children in field order
 * and aborts on the first one that is absent. It then casts the root to MaterialCardView and hands
 * everything to the private constructor, so every public field is non-null on a returned instance.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.UnitedPremiumBadgeView;

public final class IncludeDoctorAwardsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, already typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView awardsLabel;

  /**
   * Typed as plain View, like secondDivider, so only the presence of a view under that id is
   * checked, not its class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView doctorAwardsBody;

  @NonNull
  public final Button doctorAwardsLearnMoreBtn;

  @NonNull
  public final UnitedPremiumBadgeView qualityCare;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView title;

  private IncludeDoctorAwardsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView awardsLabel, @NonNull View divider, @NonNull TextView doctorAwardsBody,
      @NonNull Button doctorAwardsLearnMoreBtn, @NonNull UnitedPremiumBadgeView qualityCare,
      @NonNull View secondDivider, @NonNull TextView title) {
    this.rootView = rootView;
    this.awardsLabel = awardsLabel;
    this.divider = divider;
    this.doctorAwardsBody = doctorAwardsBody;
    this.doctorAwardsLearnMoreBtn = doctorAwardsLearnMoreBtn;
    this.qualityCare = qualityCare;
    this.secondDivider = secondDivider;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDoctorAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDoctorAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same attached result while
    // still letting the parent provide layout params; a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.include_doctor_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDoctorAwardsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      // The id is awards_label while the field is awardsLabel; the error message shows the
      // resource name, not the field name.
      id = R.id.awards_label;
      // The generic result is cast on assignment, so a view of another class under this id throws
      // ClassCastException here rather than being reported as missing.
      TextView awardsLabel = ViewBindings.findChildViewById(rootView, id);
      if (awardsLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.doctorAwardsBody;
      TextView doctorAwardsBody = ViewBindings.findChildViewById(rootView, id);
      if (doctorAwardsBody == null) {
        break missingId;
      }

      id = R.id.doctorAwardsLearnMoreBtn;
      Button doctorAwardsLearnMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (doctorAwardsLearnMoreBtn == null) {
        break missingId;
      }

      id = R.id.qualityCare;
      // The lookup result is cast to the app's UnitedPremiumBadgeView; a different view class
      // under this id fails at this assignment.
      UnitedPremiumBadgeView qualityCare = ViewBindings.findChildViewById(rootView, id);
      if (qualityCare == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // Reaching the return below means all seven children were found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here.
      return new IncludeDoctorAwardsBinding((MaterialCardView) rootView, awardsLabel, divider,
          doctorAwardsBody, doctorAwardsLearnMoreBtn, qualityCare, secondDivider, title);
    }
    // Only the first missing id is named; for example, with both divider and title absent, the
    // message names divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
