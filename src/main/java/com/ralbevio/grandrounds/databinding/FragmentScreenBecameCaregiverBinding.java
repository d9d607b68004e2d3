/*
 * Binds the views of the fragment_screen_became_caregiver layout to final fields of one holder: a
 * positive Button, a description AppCompatTextView, an AppCompatImageView and a title TextView.
 * The inflate overloads create the view tree and pass its root to bind. bind searches for each ID
 * in a fixed order and returns a holder only when every view is present. Otherwise it throws,
 * naming the first missing ID.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;

public final class FragmentScreenBecameCaregiverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final AppCompatTextView successDescription;

  @NonNull
  public final AppCompatImageView successImg;

  @NonNull
  public final TextView successTitle;

  private FragmentScreenBecameCaregiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPositive, @NonNull AppCompatTextView successDescription,
      @NonNull AppCompatImageView successImg, @NonNull TextView successTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.successDescription = successDescription;
    this.successImg = successImg;
    this.successTitle = successTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenBecameCaregiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenBecameCaregiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterward with addView, rather than during inflation, keeps root as the layout's
    // own top view, which bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_screen_became_caregiver, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenBecameCaregiverBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below while id
    // still names the view that was not found.
    missingId: {
      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.successDescription;
      AppCompatTextView successDescription = ViewBindings.findChildViewById(rootView, id);
      if (successDescription == null) {
        break missingId;
      }

      id = R.id.successImg;
      AppCompatImageView successImg = ViewBindings.findChildViewById(rootView, id);
      if (successImg == null) {
        break missingId;
      }

      id = R.id.successTitle;
      TextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentScreenBecameCaregiverBinding((ConstraintLayout) rootView, btnPositive,
          successDescription, successImg, successTitle);
    }
    // Example: if btnPositive and successDescription are found but successImg is not, the break
    // leaves id at R.id.successImg, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
