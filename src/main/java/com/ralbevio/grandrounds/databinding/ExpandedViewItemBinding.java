/*
 * Binds the expanded_view_item layout to typed fields; its MaterialCardView root holds a header, a
 * title, an arrow image, an expandable group and body text. The inflate overloads inflate the
 * layout and pass the root to bind, which looks up six children by id and throws on the first one
 * absent. bind also reuses the root itself as cardView.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralbevio.core.designsystem.legacy.component.ExpandableViewGroup;
import com.ralbevio.grandrounds.R;

/**
 * A view binding class for the expanded_view_item.xml layout resource file.
 */
public final class ExpandedViewItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView bodyText;

  /**
   * Same object as the root, because bind assigns the root to both fields, so cardView and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout cardViewExpanded;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final ExpandableViewGroup expandableView;

  @NonNull
  public final RelativeLayout header;

  /**
   * Typed as AppCompatTextView, so the layout's element under this id must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatTextView headerTitle;

  private ExpandedViewItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView bodyText,
      @NonNull MaterialCardView cardView, @NonNull LinearLayout cardViewExpanded,
      @NonNull ImageView downArrow, @NonNull ExpandableViewGroup expandableView,
      @NonNull RelativeLayout header, @NonNull AppCompatTextView headerTitle) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.cardView = cardView;
    this.cardViewExpanded = cardViewExpanded;
    this.downArrow = downArrow;
    this.expandableView = expandableView;
    this.header = header;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandedViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params, but attaching is left to addView.
    // That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.expanded_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandedViewItemBinding bind(@NonNull View rootView) {
    // id always names the most recent lookup, so a break reports the view that was missing. For
    // example, a missing downArrow yields a message with R.id.downArrow's resource name.
    int id;
    missingId: {
      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // No id lookup is needed because the card is the root view, so no miss can occur here. The
      // cast throws a ClassCastException if the root is any other type.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.cardViewExpanded;
      LinearLayout cardViewExpanded = ViewBindings.findChildViewById(rootView, id);
      if (cardViewExpanded == null) {
        break missingId;
      }

      id = R.id.downArrow;
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.expandableView;
      ExpandableViewGroup expandableView = ViewBindings.findChildViewById(rootView, id);
      if (expandableView == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so the same MaterialCardView fills both the
      // first and third constructor arguments.
      return new ExpandedViewItemBinding((MaterialCardView) rootView, bodyText, cardView,
          cardViewExpanded, downArrow, expandableView, header, headerTitle);
    }
    // Only reached by a break, so id holds the id of a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
