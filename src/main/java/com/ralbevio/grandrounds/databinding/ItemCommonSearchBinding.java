/*
 * Holds the views of a search card: a MaterialCardView root with an illustration image, a next
 * image and a title. bind looks each child up once, stops with a named error if one is absent, and
 * wraps them for the caller. The two inflate overloads only create the view tree first.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralbevio.grandrounds.R;

public final class ItemCommonSearchBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView illustration;

  /**
   * Bound from the id list_item_next; the underscores of the id become camel case in the field
   * name.
   */
  @NonNull
  public final ImageView listItemNext;

  @NonNull
  public final TextView title;

  private ItemCommonSearchBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView illustration, @NonNull ImageView listItemNext, @NonNull TextView title) {
    this.rootView = rootView;
    this.illustration = illustration;
    this.listItemNext = listItemNext;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the card has no container layout params until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSearchBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out here. id then still holds that lookup's id, which the
    // error message turns into a resource name.
    missingId: {
      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.list_item_next;
      ImageView listItemNext = ViewBindings.findChildViewById(rootView, id);
      if (listItemNext == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCommonSearchBinding((MaterialCardView) rootView, illustration, listItemNext,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
