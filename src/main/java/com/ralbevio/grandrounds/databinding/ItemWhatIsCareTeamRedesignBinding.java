/*
 * Binds the item_what_is_care_team_redesign layout, a plain LinearLayout root holding
 * tileMemberImage, tileMemberName and tileMemberRole. Compared with the LinearLayoutCompat-rooted
 * variant, it adds the role view and casts the root to LinearLayout. The inflate overloads supply
 * the tree, bind checks that each of the three views exists under it, and the private constructor
 * stores them as they are.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.views.CircularImageView;
import com.ralbevio.grandrounds.R;

public final class ItemWhatIsCareTeamRedesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImageView tileMemberImage;

  @NonNull
  public final AppCompatTextView tileMemberName;

  @NonNull
  public final AppCompatTextView tileMemberRole;

  private ItemWhatIsCareTeamRedesignBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImageView tileMemberImage, @NonNull AppCompatTextView tileMemberName,
      @NonNull AppCompatTextView tileMemberRole) {
    this.rootView = rootView;
    this.tileMemberImage = tileMemberImage;
    this.tileMemberName = tileMemberName;
    this.tileMemberRole = tileMemberRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatIsCareTeamRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the tree is neither attached nor given a
    // parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatIsCareTeamRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_what_is_care_team_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatIsCareTeamRedesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tileMemberImage;
      CircularImageView tileMemberImage = ViewBindings.findChildViewById(rootView, id);
      if (tileMemberImage == null) {
        break missingId;
      }

      id = R.id.tileMemberName;
      AppCompatTextView tileMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tileMemberName == null) {
        break missingId;
      }

      // tileMemberRole is looked up last, so it is reported only when the image and the name were
      // both found.
      id = R.id.tileMemberRole;
      AppCompatTextView tileMemberRole = ViewBindings.findChildViewById(rootView, id);
      if (tileMemberRole == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after all
      // three lookups have passed.
      return new ItemWhatIsCareTeamRedesignBinding((LinearLayout) rootView, tileMemberImage,
          tileMemberName, tileMemberRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
