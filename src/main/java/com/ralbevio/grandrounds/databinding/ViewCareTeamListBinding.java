/*
 * Inflates the care team list layout and binds its header text view and its RecyclerView, the two
 * views the list needs. inflate always ends in bind. bind returns a binding only after both views
 * are found, and otherwise throws, naming the first one missing.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ViewCareTeamListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView careTeamHeader;

  @NonNull
  public final RecyclerView careTeamRecyclerView;

  @NonNull
  public static ViewCareTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCareTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the list's own layout root. A true attachToParent
    // adds it to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_care_team_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewCareTeamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView careTeamHeader, @NonNull RecyclerView careTeamRecyclerView) {
    this.rootView = rootView;
    this.careTeamHeader = careTeamHeader;
    this.careTeamRecyclerView = careTeamRecyclerView;
  }

  @NonNull
  public static ViewCareTeamListBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the first missing view can be reported by name.
    int id;
    // With only two lookups, a missing careTeamHeader ends the search before careTeamRecyclerView
    // is looked for. The error therefore names the header even when both views are absent.
    missingId: {
      id = R.id.careTeamHeader;
      AppCompatTextView careTeamHeader = ViewBindings.findChildViewById(rootView, id);
      if (careTeamHeader == null) {
        break missingId;
      }

      id = R.id.careTeamRecyclerView;
      RecyclerView careTeamRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (careTeamRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ViewCareTeamListBinding((ConstraintLayout) rootView, careTeamHeader,
          careTeamRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
