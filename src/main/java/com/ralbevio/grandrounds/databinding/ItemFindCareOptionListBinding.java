/*
 * Binds the item_find_care_option_list layout to typed fields: a ConstraintLayout root that holds
 * an icon ImageView and a title TextView. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each child by id and only then calls the private constructor, so an
 * instance exists only when every view was found.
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

public final class ItemFindCareOptionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public static ItemFindCareOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindCareOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can work out layout params; attachToRoot is false,
    // so the addView below is the only attach, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_find_care_option_list, parent, false);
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

  private ItemFindCareOptionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivSelectIcon = ivSelectIcon;
    this.title = title;
  }

  @NonNull
  public static ItemFindCareOptionListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Each break leaves this block, skips the return and reaches the throw with id still set to
    // the failed lookup.
    missingId: {
      id = R.id.iv_select_icon;
      ImageView ivSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemFindCareOptionListBinding((ConstraintLayout) rootView, ivSelectIcon, title);
    }
    // For example, if the title view is absent, id is still R.id.title, and the message ends with
    // a resource name of the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
