/*
 * Binds the four required views of the item_provider_not_found layout to fields, with the
 * ConstraintLayout root reached through getRoot. Both inflate methods end in bind, which checks
 * btnMessageUs, btnStartNewSearch, tvBody and tvHeader in that order and throws a
 * NullPointerException naming the first one absent.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

/**
 * View binding for the provider not found layout.
 */
public final class ItemProviderNotFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMessageUs;

  /**
   * Declared as TextView, so the view under this ID may be a plain TextView or any subclass such
   * as the platform Button; only TextView methods are reachable through this field without a cast.
   */
  @NonNull
  public final TextView btnStartNewSearch;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeader;

  private ItemProviderNotFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMessageUs, @NonNull TextView btnStartNewSearch, @NonNull TextView tvBody,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnMessageUs = btnMessageUs;
    this.btnStartNewSearch = btnStartNewSearch;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProviderNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so root layout attributes that depend on a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive layout parameters; attaching is done separately below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_provider_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProviderNotFoundBinding bind(@NonNull View view) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    // The labeled block routes every failed lookup to one throw, keeping id set to the ID that
    // failed.
    missingId: {
      id = R.id.btnMessageUs;
      Button btnMessageUs = ViewBindings.findChildViewById(view, id);
      if (btnMessageUs == null) {
        break missingId;
      }

      id = R.id.btnStartNewSearch;
      TextView btnStartNewSearch = ViewBindings.findChildViewById(view, id);
      if (btnStartNewSearch == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(view, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(view, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemProviderNotFoundBinding((ConstraintLayout) view, btnMessageUs,
          btnStartNewSearch, tvBody, tvHeader);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
