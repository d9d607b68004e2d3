/*
 * Binds the one text view, tvListContent, of the item_tiered_list_content layout. This works
 * either on a freshly inflated tree or on a root view passed straight to bind.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.grandrounds.R;

/**
 * Binds item_tiered_list_content: one bullet of the no-tier-one message.
 */
public final class ItemTieredListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvListContent;

  /**
   * Private; bind is the only caller, and it passes a non-null child.
   */
  private ItemTieredListContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvListContent) {
    this.rootView = rootView;
    this.tvListContent = tvListContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTieredListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTieredListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, after inflation, so bind always receives the inflated root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tiered_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTieredListContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search so that, on a break, the throw below can report which view was
      // missing.
      id = R.id.tvListContent;
      TextView tvListContent = ViewBindings.findChildViewById(rootView, id);
      if (tvListContent == null) {
        break missingId;
      }

      return new ItemTieredListContentBinding((LinearLayout) rootView, tvListContent);
    }
    // getResourceName yields the full name in package:type/entry form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
