/*
 * Gives typed access to one glossary entry view: a LinearLayoutCompat root with a description text
 * and a title text. inflate creates the entry from its layout, optionally adds it to a parent, and
 * binds it; bind finds both texts by ID and throws with the resource name of the first absent one.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ViewGlossaryTermItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView glossaryTermDescTextView;

  @NonNull
  public final AppCompatTextView glossaryTermTitleTextView;

  private ViewGlossaryTermItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView glossaryTermDescTextView,
      @NonNull AppCompatTextView glossaryTermTitleTextView) {
    this.rootView = rootView;
    this.glossaryTermDescTextView = glossaryTermDescTextView;
    this.glossaryTermTitleTextView = glossaryTermTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlossaryTermItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGlossaryTermItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so root is the entry itself, which bind needs for its cast; when
    // attachToParent is true, addView adds it, and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_glossary_term_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGlossaryTermItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The description is looked up first, so if both texts are absent the error names the
      // description.
      id = R.id.glossaryTermDescTextView;
      AppCompatTextView glossaryTermDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (glossaryTermDescTextView == null) {
        break missingId;
      }

      id = R.id.glossaryTermTitleTextView;
      AppCompatTextView glossaryTermTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (glossaryTermTitleTextView == null) {
        break missingId;
      }

      // The constructor takes description before title, matching the lookup order; the cast throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new ViewGlossaryTermItemBinding((LinearLayoutCompat) rootView,
          glossaryTermDescTextView, glossaryTermTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
