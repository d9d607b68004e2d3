/*
 * Binds the item_your_best_matches layout, a ConstraintLayout root with two TextView fields,
 * rankingsBestMatches and yourBestMatches. Callers reach bind through either inflate overload, or
 * call it on a tree they already have. bind resolves both views in declaration order before
 * building the binding.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ItemYourBestMatchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rankingsBestMatches;

  @NonNull
  public final TextView yourBestMatches;

  private ItemYourBestMatchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rankingsBestMatches, @NonNull TextView yourBestMatches) {
    this.rootView = rootView;
    this.rankingsBestMatches = rankingsBestMatches;
    this.yourBestMatches = yourBestMatches;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYourBestMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYourBestMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true, the new root is added
    // as parent's last child, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_your_best_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYourBestMatchesBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share one id variable. If rankingsBestMatches is absent, yourBestMatches is
    // never searched and the message names rankingsBestMatches.
    missingId: {
      id = R.id.rankingsBestMatches;
      TextView rankingsBestMatches = ViewBindings.findChildViewById(rootView, id);
      if (rankingsBestMatches == null) {
        break missingId;
      }

      id = R.id.yourBestMatches;
      TextView yourBestMatches = ViewBindings.findChildViewById(rootView, id);
      if (yourBestMatches == null) {
        break missingId;
      }

      return new ItemYourBestMatchesBinding((ConstraintLayout) rootView, rankingsBestMatches,
          yourBestMatches);
    }
    // getResourceName turns the numeric id into the package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
