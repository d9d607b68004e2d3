/*
 * Binds the find-care results map layout. bind requires the MapView, the refresh button, its
 * progress bar and its icon, but treats the RecyclerView as optional and stores null when none is
 * found. Every other missing id breaks out of the labelled block and throws a NullPointerException
 * carrying its resource name.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.maps.MapView;
import com.ralbevio.grandrounds.R;

/**
 * Binds fragment_find_care_results_map: the results map with its cards and the search-this-area button.
 */
public final class FragmentFindCareResultsMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView mapView;

  @Nullable
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout refreshSearchBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView refreshIcon;

  private FragmentFindCareResultsMapBinding(@NonNull FrameLayout rootView, @NonNull MapView mapView, @Nullable RecyclerView recyclerView, @NonNull LinearLayout refreshSearchBtn, @NonNull ProgressBar progressBar, @NonNull ImageView refreshIcon) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.refreshSearchBtn = refreshSearchBtn;
    this.progressBar = progressBar;
    this.refreshIcon = refreshIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindCareResultsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindCareResultsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find_care_results_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindCareResultsMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // No null check follows, so a missing recyclerView never stops binding. id is set again
      // before the next lookup, so an error message never names recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.refreshSearchBtn;
      LinearLayout refreshSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshSearchBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshIcon;
      ImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root. recyclerView may be null here, while every other
      // argument has been checked.
      return new FragmentFindCareResultsMapBinding((FrameLayout) rootView, mapView, recyclerView, refreshSearchBtn, progressBar, refreshIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
