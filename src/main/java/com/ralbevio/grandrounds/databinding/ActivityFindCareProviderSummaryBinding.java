/*
 * Collects a toolbar, three text views, a locations list, two buttons and a badge view from the
 * inflated summary layout into final fields under a LinearLayout root. The inflate overloads
 * create the hierarchy and hand the root to bind. bind does every lookup and is the only caller of
 * the private constructor, so a binding exists only when all eight views were found.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.UnitedPremiumBadgeView;

/**
 * Binds activity_find_care_provider_summary: a provider's details opened from the results: name, specialty, network status and locations.
 */
public final class ActivityFindCareProviderSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView specialty;

  @NonNull
  public final TextView networkStatus;

  @NonNull
  public final RecyclerView locations;

  @NonNull
  public final Button estimateCost;

  /**
   * A project view type found by the same generic lookup as the platform widgets. If the layout
   * puts a view of another type under this id, the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final UnitedPremiumBadgeView qualityCare;

  @NonNull
  public final Button emailProviderBtn;

  /**
   * Arguments are positional. estimateCost and emailProviderBtn are both Button, so swapping them
   * at the call in bind would compile and wire the wrong buttons. The assignments below set
   * emailProviderBtn before qualityCare, which changes nothing because each field is set once.
   */
  private ActivityFindCareProviderSummaryBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView name, @NonNull TextView specialty, @NonNull TextView networkStatus, @NonNull RecyclerView locations, @NonNull Button estimateCost, @NonNull UnitedPremiumBadgeView qualityCare, @NonNull Button emailProviderBtn) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.name = name;
    this.specialty = specialty;
    this.networkStatus = networkStatus;
    this.locations = locations;
    this.estimateCost = estimateCost;
    this.emailProviderBtn = emailProviderBtn;
    this.qualityCare = qualityCare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindCareProviderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindCareProviderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind sees the layout's root. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_find_care_provider_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindCareProviderSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from toolbar to emailProviderBtn, and the first null breaks out with id still
    // naming that view. Only one missing view is reported even if several are absent: with name
    // and locations both missing, the message names name.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.specialty;
      TextView specialty = ViewBindings.findChildViewById(rootView, id);
      if (specialty == null) {
        break missingId;
      }

      id = R.id.networkStatus;
      TextView networkStatus = ViewBindings.findChildViewById(rootView, id);
      if (networkStatus == null) {
        break missingId;
      }

      id = R.id.locations;
      RecyclerView locations = ViewBindings.findChildViewById(rootView, id);
      if (locations == null) {
        break missingId;
      }

      id = R.id.estimateCost;
      Button estimateCost = ViewBindings.findChildViewById(rootView, id);
      if (estimateCost == null) {
        break missingId;
      }

      id = R.id.qualityCare;
      UnitedPremiumBadgeView qualityCare = ViewBindings.findChildViewById(rootView, id);
      if (qualityCare == null) {
        break missingId;
      }

      id = R.id.emailProviderBtn;
      Button emailProviderBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailProviderBtn == null) {
        break missingId;
      }

      // Reached only after all eight checks pass. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityFindCareProviderSummaryBinding((LinearLayout) rootView, toolbar, name, specialty, networkStatus, locations, estimateCost, qualityCare, emailProviderBtn);
    }
    // Turns the failing int id into its resource name, for example
    // com.ralbevio.grandrounds:id/networkStatus, and puts it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
