/*
 * Binds the view_home_coming_soon_card layout to typed references. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up a title text, a description text and a
 * button by id and stores them, with the ConstraintLayout root, in final fields. The lookups run
 * once, so callers read the fields afterwards, and a missing child makes bind throw instead of
 * returning a partly filled object.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ViewHomeComingSoonCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvComingSoonTitle;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatButton tvRealFullListBtn;

  private ViewHomeComingSoonCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvComingSoonTitle, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatButton tvRealFullListBtn) {
    this.rootView = rootView;
    this.tvComingSoonTitle = tvComingSoonTitle;
    this.tvDescription = tvDescription;
    this.tvRealFullListBtn = tvRealFullListBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeComingSoonCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeComingSoonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call always passes false so that it returns the layout's own root, which bind
    // needs, while the parent still supplies its LayoutParams type. Attaching is done by hand
    // afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_coming_soon_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeComingSoonCardBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Children are checked in this fixed order, so when several are missing the error names the
      // first. With only tv_description absent, id holds R.id.tv_description and the message ends
      // with that id's resource name.
      id = R.id.tv_coming_soon_title;
      AppCompatTextView tvComingSoonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSoonTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_real_full_list_btn;
      AppCompatButton tvRealFullListBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRealFullListBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other View type throws ClassCastException here,
      // after all three lookups have succeeded.
      return new ViewHomeComingSoonCardBinding((ConstraintLayout) rootView, tvComingSoonTitle,
          tvDescription, tvRealFullListBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
