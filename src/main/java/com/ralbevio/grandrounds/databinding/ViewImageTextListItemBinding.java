/*
 * Binds a list row holding a leading image, a trailing next image and a text label, so adapters or
 * screens can set its content without looking up ids. Inflation always creates the row detached,
 * attaches it only on request and then hands it to bind, which checks that all three children
 * exist before returning.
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

import com.ralbevio.grandrounds.R;

public final class ViewImageTextListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView listItemImage;

  @NonNull
  public final ImageView listItemNext;

  @NonNull
  public final TextView listItemText;

  private ViewImageTextListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView listItemImage, @NonNull ImageView listItemNext,
      @NonNull TextView listItemText) {
    this.rootView = rootView;
    this.listItemImage = listItemImage;
    this.listItemNext = listItemNext;
    this.listItemText = listItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageTextListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the row's root layout params
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageTextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens only through addView, and that needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_image_text_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageTextListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports its resource name below.
    int id;
    // The resource ids use snake_case while the fields use camelCase, for example list_item_image
    // maps to listItemImage. The lookup order fixes which id the error reports when several are
    // absent.
    missingId: {
      id = R.id.list_item_image;
      ImageView listItemImage = ViewBindings.findChildViewById(rootView, id);
      if (listItemImage == null) {
        break missingId;
      }

      id = R.id.list_item_next;
      ImageView listItemNext = ViewBindings.findChildViewById(rootView, id);
      if (listItemNext == null) {
        break missingId;
      }

      id = R.id.list_item_text;
      TextView listItemText = ViewBindings.findChildViewById(rootView, id);
      if (listItemText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewImageTextListItemBinding((ConstraintLayout) rootView, listItemImage,
          listItemNext, listItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
