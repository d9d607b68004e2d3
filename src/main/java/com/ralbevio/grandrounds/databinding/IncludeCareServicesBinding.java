/*
 * Binds the include_care_services layout: a ConstraintLayout root holding a button, a RecyclerView
 * and a title text view. inflate builds the layout and hands its root to bind, and bind also
 * accepts a root inflated by other code. Every child must be present before the private
 * constructor runs, so the three public fields are never null.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class IncludeCareServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton bnViewAllServices;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView careServicesList;

  @NonNull
  public final AppCompatTextView tvCareServicesTitle;

  private IncludeCareServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton bnViewAllServices, @NonNull RecyclerView careServicesList,
      @NonNull AppCompatTextView tvCareServicesTitle) {
    this.rootView = rootView;
    this.bnViewAllServices = bnViewAllServices;
    this.careServicesList = careServicesList;
    this.tvCareServicesTitle = tvCareServicesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCareServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCareServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind gets the layout root, because passing true would return
    // the parent instead.
    View root = inflater.inflate(R.layout.include_care_services, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCareServicesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookup order is bnViewAllServices, careServicesList, tvCareServicesTitle. For a layout
    // with no RecyclerView, id stays at R.id.careServicesList and the title is not checked.
    missingId: {
      id = R.id.bnViewAllServices;
      AppCompatButton bnViewAllServices = ViewBindings.findChildViewById(rootView, id);
      if (bnViewAllServices == null) {
        break missingId;
      }

      id = R.id.careServicesList;
      RecyclerView careServicesList = ViewBindings.findChildViewById(rootView, id);
      if (careServicesList == null) {
        break missingId;
      }

      id = R.id.tvCareServicesTitle;
      AppCompatTextView tvCareServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCareServicesTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a wrong root type shows up as
      // ClassCastException, not as a missing-view error.
      return new IncludeCareServicesBinding((ConstraintLayout) rootView, bnViewAllServices,
          careServicesList, tvCareServicesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
