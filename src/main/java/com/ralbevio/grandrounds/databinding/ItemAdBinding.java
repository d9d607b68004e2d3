/*
 * Gives typed access to an ad entry's image, body, additional benefits text, content text and
 * learn-more button, all under a LinearLayout root. inflate builds the layout and optionally
 * attaches it before calling bind. bind resolves all five ids once, in order, and throws naming
 * the first one not found. The button is the design system's Button type, not the platform widget.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;

/**
 * Binds item_ad: an ad among the results.
 */
public final class ItemAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView additionalBenefits;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button learnMoreBtn;

  private ItemAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView body, @NonNull TextView additionalBenefits, @NonNull TextView content, @NonNull Button learnMoreBtn) {
    this.rootView = rootView;
    this.image = image;
    this.body = body;
    this.additionalBenefits = additionalBenefits;
    this.content = content;
    this.learnMoreBtn = learnMoreBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a parent only supplies layout params; attaching is done by the
    // addView below, which throws with a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: image, body, additionalBenefits, content, learnMoreBtn. A
    // break leaves id at the first absent view and skips the rest, so only one missing id is ever
    // reported.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.additionalBenefits;
      TextView additionalBenefits = ViewBindings.findChildViewById(rootView, id);
      if (additionalBenefits == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.learnMoreBtn;
      // The target type drives the generic lookup, so a view with this id that is not the
      // design-system Button throws ClassCastException rather than counting as missing.
      Button learnMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreBtn == null) {
        break missingId;
      }

      // Casting the root only after all five lookups means a wrong root type shows up as
      // ClassCastException, not as a missing-id message.
      return new ItemAdBinding((LinearLayout) rootView, image, body, additionalBenefits, content, learnMoreBtn);
    }
    // Example: image and body present but additionalBenefits absent stops at
    // R.id.additionalBenefits, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
