/*
 * Wraps an inflated recommended-steps item: a design-system Button plus a title text view and a
 * description text view under a LinearLayout root. Both inflate overloads lead to bind, which
 * resolves each required child by id. bind fails fast, naming the first child that is missing, and
 * otherwise returns a holder whose public fields give direct access to the live views.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;

public final class ItemClaimsRecommendedStepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecommendedSteps;

  @NonNull
  public final TextView tvRecommendedStepsDescription;

  @NonNull
  public final TextView tvRecommendedStepsTitle;

  private ItemClaimsRecommendedStepsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRecommendedSteps, @NonNull TextView tvRecommendedStepsDescription,
      @NonNull TextView tvRecommendedStepsTitle) {
    this.rootView = rootView;
    this.btnRecommendedSteps = btnRecommendedSteps;
    this.tvRecommendedStepsDescription = tvRecommendedStepsDescription;
    this.tvRecommendedStepsTitle = tvRecommendedStepsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimsRecommendedStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimsRecommendedStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_claims_recommended_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimsRecommendedStepsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (button, description, title), and id is overwritten before each
    // one. If both text views were absent, the exception would name tvRecommendedStepsDescription.
    missingId: {
      id = R.id.btnRecommendedSteps;
      Button btnRecommendedSteps = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommendedSteps == null) {
        break missingId;
      }

      id = R.id.tvRecommendedStepsDescription;
      TextView tvRecommendedStepsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedStepsDescription == null) {
        break missingId;
      }

      id = R.id.tvRecommendedStepsTitle;
      TextView tvRecommendedStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedStepsTitle == null) {
        break missingId;
      }

      return new ItemClaimsRecommendedStepsBinding((LinearLayout) rootView, btnRecommendedSteps,
          tvRecommendedStepsDescription, tvRecommendedStepsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, not the bare integer, goes into the message so the missing view can be
    // identified from a crash log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
