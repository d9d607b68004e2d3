/*
 * Binds the item_network_status layout, a LinearLayout root with a description TextView, a divider
 * and an AppCompat tag text view, to public final fields. inflate builds the view tree and passes
 * its root to bind. bind finds the three children in order and calls the private constructor only
 * when all three are present.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ItemNetworkStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView networkStatusDescription;

  @NonNull
  public final View networkStatusDivider;

  @NonNull
  public final AppCompatTextView networkStatusTag;

  @NonNull
  public static ItemNetworkStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attachToRoot is false; the addView below
    // attaches the root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_network_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemNetworkStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView networkStatusDescription, @NonNull View networkStatusDivider,
      @NonNull AppCompatTextView networkStatusTag) {
    this.rootView = rootView;
    this.networkStatusDescription = networkStatusDescription;
    this.networkStatusDivider = networkStatusDivider;
    this.networkStatusTag = networkStatusTag;
  }

  @NonNull
  public static ItemNetworkStatusBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.network_status_description;
      // The lookup searches the root's children and their subtrees and returns null when no view
      // has the id.
      TextView networkStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusDescription == null) {
        break missingId;
      }

      id = R.id.network_status_divider;
      // The divider is typed as a plain View, so any view type with this id is accepted without a
      // cast failure.
      View networkStatusDivider = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusDivider == null) {
        break missingId;
      }

      // If the description and divider are found but the tag is absent, id is
      // R.id.networkStatusTag when the block breaks, so the error names the tag.
      id = R.id.networkStatusTag;
      AppCompatTextView networkStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusTag == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ItemNetworkStatusBinding((LinearLayout) rootView, networkStatusDescription,
          networkStatusDivider, networkStatusTag);
    }
    // The failed numeric id is turned into its package:type/entry resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
