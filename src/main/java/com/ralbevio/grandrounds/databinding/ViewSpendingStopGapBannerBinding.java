/*
 * Inflates or wraps the spending stop-gap banner layout and exposes typed references to its title,
 * description, icon, primary button and secondary action text. Both inflate overloads end in bind,
 * which finds each child by id under the root and then casts the root to Card. If any child is
 * missing, bind throws instead, naming the first id it could not find. The fields are final, so a
 * built binding keeps the views it found and never searches the hierarchy again.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Card;
import com.ralbevio.grandrounds.R;

public final class ViewSpendingStopGapBannerBinding implements ViewBinding {
  /**
   * Typed as Card because bind casts the incoming root to Card; a root of another class fails that
   * cast with ClassCastException.
   */
  @NonNull
  private final Card rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Button primaryAction;

  @NonNull
  public final TextView secondaryAction;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after every required child was found, so none of the public
   * fields can be null.
   */
  private ViewSpendingStopGapBannerBinding(@NonNull Card rootView, @NonNull TextView description,
      @NonNull ImageView ivIcon, @NonNull Button primaryAction, @NonNull TextView secondaryAction,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.ivIcon = ivIcon;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
    this.title = title;
  }

  @Override
  @NonNull
  public Card getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no parent to resolve against;
   * the caller must add getRoot() to a container.
   */
  @NonNull
  public static ViewSpendingStopGapBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpendingStopGapBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build fitting layout params without
    // adding the view. Adding happens below only on request, and a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_spending_stop_gap_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpendingStopGapBannerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report the id that was last looked up.
    int id;
    // Lookups run in the order description, ivIcon, primaryAction, secondaryAction, title; with
    // both ivIcon and title absent, the error names ivIcon.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.primaryAction;
      Button primaryAction = ViewBindings.findChildViewById(rootView, id);
      if (primaryAction == null) {
        break missingId;
      }

      id = R.id.secondaryAction;
      TextView secondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAction == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, so a missing child is reported before a wrong root type is.
      return new ViewSpendingStopGapBannerBinding((Card) rootView, description, ivIcon,
          primaryAction, secondaryAction, title);
    }
    // Converts the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
