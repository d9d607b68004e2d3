/*
 * Inflates a card list-item layout and resolves its four child views (two text views, a circular
 * image and a plain image) into final fields, so callers reach them without searching the tree
 * again. Both inflate overloads lead into bind, which can also wrap a view inflated elsewhere.
 * bind either returns a fully filled instance or throws, so no field is ever null. getRoot hands
 * back the layout root.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.views.CircularImageView;
import com.ralbevio.grandrounds.R;

public final class ViewCardTitleDescriptionImageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listItemBody;

  @NonNull
  public final CircularImageView listItemImage;

  @NonNull
  public final ImageView listItemNext;

  @NonNull
  public final TextView listItemTitle;

  @NonNull
  public static ViewCardTitleDescriptionImageListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardTitleDescriptionImageListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so parent only supplies layout params and the returned view
    // is the layout root itself; attaching is a separate step. Callers must pass a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_card_title_description_image_list_item, parent, false);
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

  private ViewCardTitleDescriptionImageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listItemBody, @NonNull CircularImageView listItemImage,
      @NonNull ImageView listItemNext, @NonNull TextView listItemTitle) {
    this.rootView = rootView;
    this.listItemBody = listItemBody;
    this.listItemImage = listItemImage;
    this.listItemNext = listItemNext;
    this.listItemTitle = listItemTitle;
  }

  @NonNull
  public static ViewCardTitleDescriptionImageListItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the first missing view can be reported by name.
    int id;
    // The return at the end of this block runs only when every lookup succeeds; any break jumps
    // past it to the throw below. If list_item_body is found but list_item_image is not, id is
    // left at R.id.list_item_image and the message names that resource.
    missingId: {
      id = R.id.list_item_body;
      TextView listItemBody = ViewBindings.findChildViewById(rootView, id);
      if (listItemBody == null) {
        break missingId;
      }

      id = R.id.list_item_image;
      CircularImageView listItemImage = ViewBindings.findChildViewById(rootView, id);
      if (listItemImage == null) {
        break missingId;
      }

      id = R.id.list_item_next;
      ImageView listItemNext = ViewBindings.findChildViewById(rootView, id);
      if (listItemNext == null) {
        break missingId;
      }

      id = R.id.list_item_title;
      TextView listItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (listItemTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ViewCardTitleDescriptionImageListItemBinding((ConstraintLayout) rootView,
          listItemBody, listItemImage, listItemNext, listItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
