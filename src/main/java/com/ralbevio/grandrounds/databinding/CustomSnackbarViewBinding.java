/*
 * Binds the custom_snackbar_view layout, rooted at a MaterialCardView, to typed fields for its
 * header, icon and text. inflate creates the view and hands the root to bind, or bind is called on
 * an existing root. The root card is exposed both as getRoot and as snackCard, and any missing
 * child aborts binding with its resource name.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralbevio.grandrounds.R;

public final class CustomSnackbarViewBinding implements ViewBinding {
  /**
   * Same object as snackCard; bind assigns both from the one root.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView snackBarHeader;

  @NonNull
  public final AppCompatImageView snackBarIcon;

  @NonNull
  public final TextView snackBarText;

  @NonNull
  public final MaterialCardView snackCard;

  private CustomSnackbarViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView snackBarHeader, @NonNull AppCompatImageView snackBarIcon,
      @NonNull TextView snackBarText, @NonNull MaterialCardView snackCard) {
    this.rootView = rootView;
    this.snackBarHeader = snackBarHeader;
    this.snackBarIcon = snackBarIcon;
    this.snackBarText = snackBarText;
    this.snackCard = snackCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done by the addView below, so bind always sees the card root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_snackbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackbarViewBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order header, icon, text, with id recorded first so the failure
    // message names the missing one.
    missingId: {
      id = R.id.snackBarHeader;
      TextView snackBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (snackBarHeader == null) {
        break missingId;
      }

      id = R.id.snackBarIcon;
      AppCompatImageView snackBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (snackBarIcon == null) {
        break missingId;
      }

      id = R.id.snackBarText;
      TextView snackBarText = ViewBindings.findChildViewById(rootView, id);
      if (snackBarText == null) {
        break missingId;
      }

      // Unlike the children, the root is not looked up by id; it is cast directly, and only after
      // all three children were found, so a wrong root type shows up as a ClassCastException only
      // when the children are present.
      MaterialCardView snackCard = (MaterialCardView) rootView;

      return new CustomSnackbarViewBinding((MaterialCardView) rootView, snackBarHeader, snackBarIcon,
          snackBarText, snackCard);
    }
    // Uses the id left by the step that broke out to produce a readable resource name in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
