/*
 * Binds the item_team_member_tile layout: a LinearLayoutCompat root holding the CircularImageView
 * tileMemberImage and two AppCompatTextView children, tileMemberName and tileMemberRole. inflate,
 * with or without a parent, creates the tree and passes it to bind. bind resolves the three views
 * in a fixed order and keeps them in final fields.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.views.CircularImageView;
import com.ralbevio.grandrounds.R;

public final class ItemTeamMemberTileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircularImageView tileMemberImage;

  @NonNull
  public final AppCompatTextView tileMemberName;

  @NonNull
  public final AppCompatTextView tileMemberRole;

  private ItemTeamMemberTileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircularImageView tileMemberImage, @NonNull AppCompatTextView tileMemberName,
      @NonNull AppCompatTextView tileMemberRole) {
    this.rootView = rootView;
    this.tileMemberImage = tileMemberImage;
    this.tileMemberName = tileMemberName;
    this.tileMemberRole = tileMemberRole;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMemberTileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout attributes are not applied as parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_member_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberTileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image, name, role. id is reassigned before each one, so on the
    // first null the throw after the block reports exactly that view and later views are not
    // searched. For example, a layout lacking tileMemberName ends with id set to
    // R.id.tileMemberName.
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

      id = R.id.tileMemberRole;
      AppCompatTextView tileMemberRole = ViewBindings.findChildViewById(rootView, id);
      if (tileMemberRole == null) {
        break missingId;
      }

      return new ItemTeamMemberTileBinding((LinearLayoutCompat) rootView, tileMemberImage,
          tileMemberName, tileMemberRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
