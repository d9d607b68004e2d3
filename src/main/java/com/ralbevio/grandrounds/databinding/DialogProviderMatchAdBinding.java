/*
 * Looks up the toolbar, image, body text and a LinearLayout container of the ad dialog layout and
 * keeps them in final fields under a LinearLayout root. bind does all the lookups and builds every
 * instance. The inflate overloads only create the hierarchy first.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.grandrounds.R;

/**
 * Binds dialog_provider_match_ad: the full-screen dialog of an ad: its image, body and action links.
 */
public final class DialogProviderMatchAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView body;

  /**
   * Only the container is bound, not the views inside it, so its children must be reached through
   * this field.
   */
  @NonNull
  public final LinearLayout actionsAndInstructionsWrapper;

  /**
   * Each parameter has a distinct type except the root and the container, which are both
   * LinearLayout. Those two are kept apart only by argument order.
   */
  private DialogProviderMatchAdBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageView image, @NonNull TextView body, @NonNull LinearLayout actionsAndInstructionsWrapper) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.image = image;
    this.body = body;
    this.actionsAndInstructionsWrapper = actionsAndInstructionsWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProviderMatchAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProviderMatchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout's own root. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_provider_match_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProviderMatchAdBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the four lookups, so when one returns null the break leaves id
    // naming that view.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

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

      id = R.id.actionsAndInstructionsWrapper;
      LinearLayout actionsAndInstructionsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (actionsAndInstructionsWrapper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DialogProviderMatchAdBinding((LinearLayout) rootView, toolbar, image, body, actionsAndInstructionsWrapper);
    }
    // The message carries the resource name, such as com.ralbevio.grandrounds:id/image, of the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
