/*
 * Inflates or wraps the tiered-network education banner, a Card whose children include a
 * ConstraintLayout, a title, a description and an icon. Both inflate overloads pass the new root
 * to bind. Unlike a lookup-only check, bind first casts the root to Card. It then finds the four
 * children by id in a fixed order and throws, naming the first missing id, if any lookup comes
 * back null. The binding exposes the root twice: privately as rootView through getRoot, and
 * publicly as cardRoot.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Card;
import com.ralbevio.grandrounds.R;

public final class ViewSpendingTieredNetworkEducationBinding implements ViewBinding {
  @NonNull
  private final Card rootView;

  /**
   * The same object as rootView, because bind assigns both from the one root argument; it is not a
   * separate view found by id.
   */
  @NonNull
  public final Card cardRoot;

  @NonNull
  public final AppCompatTextView tieredBannerDescription;

  @NonNull
  public final ConstraintLayout tieredBannerRoot;

  @NonNull
  public final AppCompatTextView tieredBannerTitle;

  @NonNull
  public final ImageView tieredIvIcon;

  /**
   * Reached only from bind once all four lookups succeed, so every field is non-null.
   */
  private ViewSpendingTieredNetworkEducationBinding(@NonNull Card rootView, @NonNull Card cardRoot,
      @NonNull AppCompatTextView tieredBannerDescription,
      @NonNull ConstraintLayout tieredBannerRoot, @NonNull AppCompatTextView tieredBannerTitle,
      @NonNull ImageView tieredIvIcon) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.tieredBannerDescription = tieredBannerDescription;
    this.tieredBannerRoot = tieredBannerRoot;
    this.tieredBannerTitle = tieredBannerTitle;
    this.tieredIvIcon = tieredIvIcon;
  }

  @Override
  @NonNull
  public Card getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpendingTieredNetworkEducationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpendingTieredNetworkEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; the view is added below only when
    // attachToParent is true, and a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.view_spending_tiered_network_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpendingTieredNetworkEducationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report the id that was last looked up.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a Card throws ClassCastException
      // even when all children are present or some are missing.
      Card cardRoot = (Card) rootView;

      // Order is description, banner root, title, icon; with the title and icon both missing, the
      // error names tieredBannerTitle.
      id = R.id.tieredBannerDescription;
      AppCompatTextView tieredBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tieredBannerDescription == null) {
        break missingId;
      }

      id = R.id.tieredBannerRoot;
      ConstraintLayout tieredBannerRoot = ViewBindings.findChildViewById(rootView, id);
      if (tieredBannerRoot == null) {
        break missingId;
      }

      id = R.id.tieredBannerTitle;
      AppCompatTextView tieredBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tieredBannerTitle == null) {
        break missingId;
      }

      id = R.id.tieredIvIcon;
      ImageView tieredIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tieredIvIcon == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside cardRoot, giving two references to one Card.
      return new ViewSpendingTieredNetworkEducationBinding((Card) rootView, cardRoot,
          tieredBannerDescription, tieredBannerRoot, tieredBannerTitle, tieredIvIcon);
    }
    // Turns the last assigned id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
