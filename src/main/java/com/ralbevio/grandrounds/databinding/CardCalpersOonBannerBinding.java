/*
 * Binds the card_calpers_oon_banner layout, whose root is a design-system Card, to typed fields
 * for its alert icon, body and title. The root is exposed twice, as getRoot and as providerBanner,
 * because the card itself carries the provider_banner role. inflate creates the layout and
 * delegates to bind, which fails with the resource name of the first missing child.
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

public final class CardCalpersOonBannerBinding implements ViewBinding {
  /**
   * Always the same object as providerBanner, since bind passes one cast root into both.
   */
  @NonNull
  private final Card rootView;

  @NonNull
  public final Card providerBanner;

  @NonNull
  public final ImageView providerBannerAlertIcon;

  @NonNull
  public final TextView providerBannerBody;

  @NonNull
  public final TextView providerBannerTitle;

  private CardCalpersOonBannerBinding(@NonNull Card rootView, @NonNull Card providerBanner,
      @NonNull ImageView providerBannerAlertIcon, @NonNull TextView providerBannerBody,
      @NonNull TextView providerBannerTitle) {
    this.rootView = rootView;
    this.providerBanner = providerBanner;
    this.providerBannerAlertIcon = providerBannerAlertIcon;
    this.providerBannerBody = providerBannerBody;
    this.providerBannerTitle = providerBannerTitle;
  }

  @Override
  @NonNull
  public Card getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCalpersOonBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCalpersOonBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so bind receives the card root even when
    // attachToParent is true; a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.card_calpers_oon_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCalpersOonBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as the banner without any id lookup. The cast comes before the child
      // checks, so a root that is not a Card throws a ClassCastException before any missing-view
      // error.
      Card providerBanner = (Card) rootView;

      // From here on, id is set before each lookup so a break reports the right name; the icon is
      // checked first, then body, then title.
      id = R.id.provider_banner_alert_icon;
      ImageView providerBannerAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (providerBannerAlertIcon == null) {
        break missingId;
      }

      id = R.id.provider_banner_body;
      TextView providerBannerBody = ViewBindings.findChildViewById(rootView, id);
      if (providerBannerBody == null) {
        break missingId;
      }

      id = R.id.provider_banner_title;
      TextView providerBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (providerBannerTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both fields end up referencing the
      // one object.
      return new CardCalpersOonBannerBinding((Card) rootView, providerBanner, providerBannerAlertIcon,
          providerBannerBody, providerBannerTitle);
    }
    // Only the break path gets here; the thrown message carries the resource name of the last id
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
