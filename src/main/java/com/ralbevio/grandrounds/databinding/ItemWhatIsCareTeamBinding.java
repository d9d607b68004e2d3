/*
 * Binds the item_what_is_care_team layout: a LinearLayoutCompat root with the CircularImageView
 * tileMemberImage and the AppCompatTextView tileMemberName. It uses the same view ids as the team
 * member tile binding but searches its own layout, so the two bindings find different views. bind
 * is the single place where the lookup and the missing-view error happen.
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

public final class ItemWhatIsCareTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircularImageView tileMemberImage;

  @NonNull
  public final AppCompatTextView tileMemberName;

  private ItemWhatIsCareTeamBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircularImageView tileMemberImage, @NonNull AppCompatTextView tileMemberName) {
    this.rootView = rootView;
    this.tileMemberImage = tileMemberImage;
    this.tileMemberName = tileMemberName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatIsCareTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatIsCareTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false even when attachToParent is true. The addView call below then
    // does the attaching after inflation, with layout parameters already built from parent.
    View root = inflater.inflate(R.layout.item_what_is_care_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatIsCareTeamBinding bind(@NonNull View rootView) {
    int id;
    // The image is searched first, so when both views are missing the error names tileMemberImage
    // and the name is never looked up.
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

      return new ItemWhatIsCareTeamBinding((LinearLayoutCompat) rootView, tileMemberImage,
          tileMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
