/*
 * Binds the view_provider_detail_email_sent layout, whose root is a MaterialCardView, to typed
 * fields for its container, title, description and close button. Both inflate overloads end in
 * bind, which finds each child by id in a fixed order and builds the binding only when all four
 * exist. Otherwise it throws a NullPointerException naming the first missing id. The root card is
 * kept twice: as the private rootView returned by getRoot, and as the public bannerRoot.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralbevio.grandrounds.R;

public final class ViewProviderDetailEmailSentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final AppCompatTextView bannerDescription;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final MaterialCardView bannerRoot;

  @NonNull
  public final AppCompatTextView bannerTitle;

  @NonNull
  public final AppCompatImageView closeButton;

  private ViewProviderDetailEmailSentBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout bannerContainer, @NonNull AppCompatTextView bannerDescription,
      @NonNull MaterialCardView bannerRoot, @NonNull AppCompatTextView bannerTitle,
      @NonNull AppCompatImageView closeButton) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerDescription = bannerDescription;
    this.bannerRoot = bannerRoot;
    this.bannerTitle = bannerTitle;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProviderDetailEmailSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProviderDetailEmailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, since LayoutInflater would then return the parent,
    // while bind needs the inflated card.
    View root = inflater.inflate(R.layout.view_provider_detail_email_sent, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProviderDetailEmailSentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_description;
      AppCompatTextView bannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (bannerDescription == null) {
        break missingId;
      }

      // No lookup happens here, so id is unchanged; a root that is not a MaterialCardView throws
      // ClassCastException at this cast, before banner_title or closeButton are checked.
      MaterialCardView bannerRoot = (MaterialCardView) rootView;

      id = R.id.banner_title;
      AppCompatTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      // Unlike the other ids this one is camel case, so a missing close button is reported as
      // package:id/closeButton.
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new ViewProviderDetailEmailSentBinding((MaterialCardView) rootView, bannerContainer,
          bannerDescription, bannerRoot, bannerTitle, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
