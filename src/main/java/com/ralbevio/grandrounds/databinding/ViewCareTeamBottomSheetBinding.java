/*
 * Inflates the care team bottom sheet and binds its ten child views into final fields. These are
 * an avatar, name and role texts, two description texts, a chips view, a profile button, a
 * divider, a progress bar and a RecyclerView of action tiles. Both inflate overloads pass through
 * bind, which searches for each view in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. The constructor is private and only bind calls
 * it, so every public field of an instance is non-null.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.views.CircularImageView;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.CustomChipsView;

public final class ViewCareTeamBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView actionTileRecyclerView;

  @NonNull
  public final AppCompatTextView bottomDescriptionText;

  @NonNull
  public final AppCompatButton btnViewProfile;

  @NonNull
  public final CircularImageView careMemberAvatar;

  @NonNull
  public final AppCompatTextView careMemberName;

  @NonNull
  public final AppCompatTextView careMemberRole;

  @NonNull
  public final CustomChipsView customChipsView;

  /**
   * Typed as plain View, so bind accepts any view type carrying the divider2 id, and callers get
   * only View members.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final AppCompatTextView topDescriptionText;

  @NonNull
  public static ViewCareTeamBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCareTeamBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the binding always wraps the sheet root.
    // The addView call that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.view_care_team_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the only path that builds an instance, and bind calls it only after all
   * ten lookups succeed.
   */
  private ViewCareTeamBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView actionTileRecyclerView,
      @NonNull AppCompatTextView bottomDescriptionText, @NonNull AppCompatButton btnViewProfile,
      @NonNull CircularImageView careMemberAvatar, @NonNull AppCompatTextView careMemberName,
      @NonNull AppCompatTextView careMemberRole, @NonNull CustomChipsView customChipsView,
      @NonNull View divider2, @NonNull ProgressBar pbLoader,
      @NonNull AppCompatTextView topDescriptionText) {
    this.rootView = rootView;
    this.actionTileRecyclerView = actionTileRecyclerView;
    this.bottomDescriptionText = bottomDescriptionText;
    this.btnViewProfile = btnViewProfile;
    this.careMemberAvatar = careMemberAvatar;
    this.careMemberName = careMemberName;
    this.careMemberRole = careMemberRole;
    this.customChipsView = customChipsView;
    this.divider2 = divider2;
    this.pbLoader = pbLoader;
    this.topDescriptionText = topDescriptionText;
  }

  @NonNull
  public static ViewCareTeamBottomSheetBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the first missing view can be reported by name.
    int id;
    // All ten lookups share this block and the id variable. Each step assigns id before searching,
    // so when a break fires, id still names the view just sought. For example, if the first six
    // views are found but customChipsView is not, the block exits with id equal to
    // R.id.customChipsView. pbLoader and the views after it are never searched, and the thrown
    // message names customChipsView.
    missingId: {
      id = R.id.actionTileRecyclerView;
      RecyclerView actionTileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (actionTileRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottomDescriptionText;
      AppCompatTextView bottomDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (bottomDescriptionText == null) {
        break missingId;
      }

      id = R.id.btnViewProfile;
      AppCompatButton btnViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnViewProfile == null) {
        break missingId;
      }

      id = R.id.careMemberAvatar;
      CircularImageView careMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (careMemberAvatar == null) {
        break missingId;
      }

      id = R.id.careMemberName;
      AppCompatTextView careMemberName = ViewBindings.findChildViewById(rootView, id);
      if (careMemberName == null) {
        break missingId;
      }

      id = R.id.careMemberRole;
      AppCompatTextView careMemberRole = ViewBindings.findChildViewById(rootView, id);
      if (careMemberRole == null) {
        break missingId;
      }

      id = R.id.customChipsView;
      CustomChipsView customChipsView = ViewBindings.findChildViewById(rootView, id);
      if (customChipsView == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.pb_loader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.topDescriptionText;
      AppCompatTextView topDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (topDescriptionText == null) {
        break missingId;
      }

      // The final cast requires the sheet's root to be a LinearLayoutCompat; any other root type
      // throws a ClassCastException before an instance exists.
      return new ViewCareTeamBottomSheetBinding((LinearLayoutCompat) rootView,
          actionTileRecyclerView, bottomDescriptionText, btnViewProfile, careMemberAvatar,
          careMemberName, careMemberRole, customChipsView, divider2, pbLoader, topDescriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
