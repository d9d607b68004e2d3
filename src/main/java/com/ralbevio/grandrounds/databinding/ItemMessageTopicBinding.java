/*
 * Binds the item_message_topic layout, whose root is a MaterialCardView holding two ImageViews and
 * three TextViews, to public final fields. inflate builds the view tree and passes its root to
 * bind. bind finds the children by id, takes the topic parent from the root itself instead of a
 * lookup, and then builds the binding. As a result, rootView and itemMessageTopicParent hold the
 * same card.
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

public final class ItemMessageTopicBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView itemBadgeTextView;

  @NonNull
  public final TextView itemDescriptionTextView;

  @NonNull
  public final ImageView itemMessageTopicImageView;

  @NonNull
  public final MaterialCardView itemMessageTopicParent;

  @NonNull
  public final TextView itemMessageTopicTextView;

  @NonNull
  public static ItemMessageTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card keeps default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; the addView below attaches
    // the card, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the same object as the itemMessageTopicParent field.
    return rootView;
  }

  private ItemMessageTopicBinding(@NonNull MaterialCardView rootView, @NonNull ImageView chevron,
      @NonNull TextView itemBadgeTextView, @NonNull TextView itemDescriptionTextView,
      @NonNull ImageView itemMessageTopicImageView,
      @NonNull MaterialCardView itemMessageTopicParent,
      @NonNull TextView itemMessageTopicTextView) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.itemBadgeTextView = itemBadgeTextView;
    this.itemDescriptionTextView = itemDescriptionTextView;
    this.itemMessageTopicImageView = itemMessageTopicImageView;
    // Holds the same object as rootView, as set in bind; changes made through either field affect
    // the same card.
    this.itemMessageTopicParent = itemMessageTopicParent;
    this.itemMessageTopicTextView = itemMessageTopicTextView;
  }

  @NonNull
  public static ItemMessageTopicBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.chevron;
      // findChildViewById searches only below the root, not the root itself, which is why the
      // parent card is not found by lookup further down.
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.item_badge_text_view;
      TextView itemBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemBadgeTextView == null) {
        break missingId;
      }

      id = R.id.item_description_text_view;
      TextView itemDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.item_message_topic_image_view;
      ImageView itemMessageTopicImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTopicImageView == null) {
        break missingId;
      }

      // The root card itself is the topic parent view.
      MaterialCardView itemMessageTopicParent = (MaterialCardView) rootView;

      // The root cast above does not change id, so if this text view is absent, id is
      // R.id.item_message_topic_text_view when the block breaks, and that view is named.
      id = R.id.item_message_topic_text_view;
      TextView itemMessageTopicTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTopicTextView == null) {
        break missingId;
      }

      // Both the root and the parent argument are the same card, cast twice, and the cast requires
      // the layout root to be a MaterialCardView.
      return new ItemMessageTopicBinding((MaterialCardView) rootView, chevron, itemBadgeTextView,
          itemDescriptionTextView, itemMessageTopicImageView, itemMessageTopicParent,
          itemMessageTopicTextView);
    }
    // getResourceName gives the package:type/entry form of the failed id, so the message names the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
