/*
 * Binds a request card item: a design-system Card root holding two image views and a title and
 * subtitle text view. inflate produces the view tree, and bind checks the four children in a fixed
 * order, throwing on the first one absent. The returned object keeps every reference, so callers
 * fill the card without more lookups.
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

import com.ralbevio.core.designsystem.component.Card;
import com.ralbevio.grandrounds.R;

public final class ItemClaimsRequestBinding implements ViewBinding {
  @NonNull
  private final Card rootView;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final ImageView ivRequestIcon;

  @NonNull
  public final TextView tvRequestSubtitle;

  @NonNull
  public final TextView tvRequestTitle;

  private ItemClaimsRequestBinding(@NonNull Card rootView, @NonNull ImageView imgChevron,
      @NonNull ImageView ivRequestIcon, @NonNull TextView tvRequestSubtitle,
      @NonNull TextView tvRequestTitle) {
    this.rootView = rootView;
    this.imgChevron = imgChevron;
    this.ivRequestIcon = ivRequestIcon;
    this.tvRequestSubtitle = tvRequestSubtitle;
    this.tvRequestTitle = tvRequestTitle;
  }

  @Override
  @NonNull
  public Card getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimsRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimsRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for it. attachToParent true with a
    // null parent reaches addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.item_claims_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimsRequestBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the error path names whichever of imgChevron,
    // ivRequestIcon, tvRequestSubtitle or tvRequestTitle first came back null.
    missingId: {
      id = R.id.imgChevron;
      ImageView imgChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.ivRequestIcon;
      ImageView ivRequestIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestIcon == null) {
        break missingId;
      }

      id = R.id.tvRequestSubtitle;
      TextView tvRequestSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestSubtitle == null) {
        break missingId;
      }

      id = R.id.tvRequestTitle;
      TextView tvRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestTitle == null) {
        break missingId;
      }

      return new ItemClaimsRequestBinding((Card) rootView, imgChevron, ivRequestIcon,
          tvRequestSubtitle, tvRequestTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
