/*
 * Gives typed access to the two text views of the item_other_top_doctors layout. Callers either
 * call an inflate overload, which builds the view tree and ends in bind, or pass an existing root
 * to bind directly. bind looks up each child by id and throws if one is absent, so a finished
 * object holds the root and both children in final fields, none of them null.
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
 * Binds item_other_top_doctors: the heading above the results after the best matches.
 */
public final class ItemOtherTopDoctorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView otherTopDoctors;

  @NonNull
  public final TextView rankingsOtherTopDoctors;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ItemOtherTopDoctorsBinding(@NonNull LinearLayout rootView, @NonNull TextView otherTopDoctors, @NonNull TextView rankingsOtherTopDoctors) {
    this.rootView = rootView;
    this.otherTopDoctors = otherTopDoctors;
    this.rankingsOtherTopDoctors = rankingsOtherTopDoctors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherTopDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout attributes have no effect until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherTopDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent only supplies layout params, and the view
    // is added by hand below, so the returned binding wraps the new root rather than the parent.
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_other_top_doctors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherTopDoctorsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break out of this labelled block therefore
    // leaves id set to the first missing child. For example, if only rankingsOtherTopDoctors is
    // absent, id holds that view's id when control reaches the throw.
    missingId: {
      id = R.id.otherTopDoctors;
      TextView otherTopDoctors = ViewBindings.findChildViewById(rootView, id);
      if (otherTopDoctors == null) {
        break missingId;
      }

      id = R.id.rankingsOtherTopDoctors;
      TextView rankingsOtherTopDoctors = ViewBindings.findChildViewById(rootView, id);
      if (rankingsOtherTopDoctors == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemOtherTopDoctorsBinding((LinearLayout) rootView, otherTopDoctors, rankingsOtherTopDoctors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
