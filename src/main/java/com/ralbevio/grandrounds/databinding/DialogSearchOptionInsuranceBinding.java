/*
 * Binds the toolbar, a loading indicator and a list of the insurance option layout under a
 * LinearLayout root. The inflate overloads create the views and call bind, which finds all three
 * or throws, and is the only place the binding is constructed.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.grandrounds.R;

/** Holds typed references to the views of dialog_search_option_insurance.xml that its screen reads, looked up once when bound. */
public final class DialogSearchOptionInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * ContentLoadingProgressBar delays showing and holds a minimum shown time, so a brief load does
   * not make the indicator flash.
   */
  @NonNull
  public final ContentLoadingProgressBar progress;

  /**
   * Found under id recycler_view. The field uses the camel-case form of that id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogSearchOptionInsuranceBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ContentLoadingProgressBar progress, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchOptionInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchOptionInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attaching during inflation keeps the returned View as the layout's root for bind. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_search_option_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchOptionInsuranceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar, progress, then recycler_view, with id set before each, so the first
    // null breaks out and the exception names that view.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.progress;
      ContentLoadingProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast requires a LinearLayout root.
      return new DialogSearchOptionInsuranceBinding((LinearLayout) rootView, toolbar, progress, recyclerView);
    }
    // getResourceName gives the full name, for example com.ralbevio.grandrounds:id/progress, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
