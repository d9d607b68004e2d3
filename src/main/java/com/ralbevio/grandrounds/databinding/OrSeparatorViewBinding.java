/*
 * Wraps the separator layout by holding final references to its ConstraintLayout root and three
 * required children: a text view and two plain views. Both inflate overloads build the view tree
 * and then pass its root to bind. Callers can also call bind directly on a tree inflated
 * elsewhere. bind finds each child by id and throws as soon as one is absent, so a returned
 * binding never holds a null view.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class OrSeparatorViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView orTV;

  @NonNull
  public final View viewLeftLine;

  @NonNull
  public final View viewRightLine;

  private OrSeparatorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView orTV, @NonNull View viewLeftLine, @NonNull View viewRightLine) {
    this.rootView = rootView;
    this.orTV = orTV;
    this.viewLeftLine = viewLeftLine;
    this.viewRightLine = viewRightLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params from, and the root is left
   * detached.
   */
  @NonNull
  public static OrSeparatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrSeparatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a fixed false lets the parent supply layout params without attaching, so
    // the inflater returns the layout's own root rather than the parent. Attaching is done on the
    // next lines.
    View root = inflater.inflate(R.layout.or_separator_view, parent, false);
    // Attaching needs a non-null parent; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrSeparatorViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.orTV;
      AppCompatTextView orTV = ViewBindings.findChildViewById(rootView, id);
      if (orTV == null) {
        break missingId;
      }

      id = R.id.viewLeftLine;
      View viewLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftLine == null) {
        break missingId;
      }

      id = R.id.viewRightLine;
      View viewRightLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRightLine == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new OrSeparatorViewBinding((ConstraintLayout) rootView, orTV, viewLeftLine,
          viewRightLine);
    }
    // id still holds the last id tried, so if orTV is found but viewLeftLine is not, the message
    // names viewLeftLine and viewRightLine is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
