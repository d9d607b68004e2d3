/*
 * Binds the four views of the include_care_team_list layout to typed final fields so callers need
 * no lookups of their own. Both inflate overloads build the layout and pass its root to bind,
 * which finds each child by id and creates the object through the private constructor. bind can
 * also be called directly on a view inflated elsewhere. An instance holds only view references,
 * and one exists only after every lookup has succeeded.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class IncludeCareTeamListBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout careTeamHeader;

  @NonNull
  public final RecyclerView careTeamRecyclerView;

  @NonNull
  public final AppCompatTextView tvCareTeamBadge;

  @NonNull
  public final AppCompatTextView tvCareTeamTitle;

  private IncludeCareTeamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout careTeamHeader, @NonNull RecyclerView careTeamRecyclerView,
      @NonNull AppCompatTextView tvCareTeamBadge, @NonNull AppCompatTextView tvCareTeamTitle) {
    this.rootView = rootView;
    this.careTeamHeader = careTeamHeader;
    this.careTeamRecyclerView = careTeamRecyclerView;
    this.tvCareTeamBadge = tvCareTeamBadge;
    this.tvCareTeamTitle = tvCareTeamTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCareTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCareTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and then added by hand, so the parent still
    // supplies layout params. Passing true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_care_team_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCareTeamListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in field order, so if both careTeamHeader and tvCareTeamTitle are absent, the
      // message names careTeamHeader.
      id = R.id.careTeamHeader;
      LinearLayout careTeamHeader = ViewBindings.findChildViewById(rootView, id);
      if (careTeamHeader == null) {
        break missingId;
      }

      id = R.id.careTeamRecyclerView;
      RecyclerView careTeamRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (careTeamRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvCareTeamBadge;
      AppCompatTextView tvCareTeamBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvCareTeamBadge == null) {
        break missingId;
      }

      id = R.id.tvCareTeamTitle;
      AppCompatTextView tvCareTeamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCareTeamTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding a view of any other type
      // throws ClassCastException here.
      return new IncludeCareTeamListBinding((ConstraintLayout) rootView, careTeamHeader,
          careTeamRecyclerView, tvCareTeamBadge, tvCareTeamTitle);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
