/*
 * Binds the view_custom_field layout to typed view references. inflate builds the view tree and
 * passes its root to bind, which finds the action button, required marker, text input and title
 * beneath it and keeps them in final fields. Callers then use those fields and getRoot instead of
 * looking views up by id.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

/**
 * Instances exist only through bind, so every field refers to a view that was found when the
 * object was built.
 */
public final class ViewCustomFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView itemActionButton;

  @NonNull
  public final AppCompatTextView itemRequired;

  @NonNull
  public final AppCompatEditText itemText;

  @NonNull
  public final AppCompatTextView itemTitle;

  private ViewCustomFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView itemActionButton, @NonNull AppCompatTextView itemRequired,
      @NonNull AppCompatEditText itemText, @NonNull AppCompatTextView itemTitle) {
    this.rootView = rootView;
    this.itemActionButton = itemActionButton;
    this.itemRequired = itemRequired;
    this.itemText = itemText;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater lets it create layout params suited to that parent, while
    // false keeps the root detached until the addView below; so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_custom_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomFieldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block on the first null lookup leaves id set to that view's id; lookups
    // run in field order, so with both item_text and item_title absent the message names
    // item_text.
    missingId: {
      id = R.id.item_action_button;
      ImageFilterView itemActionButton = ViewBindings.findChildViewById(rootView, id);
      if (itemActionButton == null) {
        break missingId;
      }

      id = R.id.item_required;
      AppCompatTextView itemRequired = ViewBindings.findChildViewById(rootView, id);
      if (itemRequired == null) {
        break missingId;
      }

      id = R.id.item_text;
      AppCompatEditText itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.item_title;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewCustomFieldBinding((ConstraintLayout) rootView, itemActionButton, itemRequired,
          itemText, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
