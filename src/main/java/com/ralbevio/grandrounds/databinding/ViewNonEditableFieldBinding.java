/*
 * Binds a read-only field row made of two AppCompatTextViews inside a LinearLayoutCompat, one
 * named as the label and one as the field. Both inflate overloads build the row detached, attach
 * it only on request and then pass it to bind, which checks that both text views exist.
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

public final class ViewNonEditableFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Going by the ids, this view holds the field text and nonEditableLabelName holds the label;
   * their on-screen roles are set by the layout.
   */
  @NonNull
  public final AppCompatTextView nonEditableFieldName;

  @NonNull
  public final AppCompatTextView nonEditableLabelName;

  private ViewNonEditableFieldBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView nonEditableFieldName,
      @NonNull AppCompatTextView nonEditableLabelName) {
    this.rootView = rootView;
    this.nonEditableFieldName = nonEditableFieldName;
    this.nonEditableLabelName = nonEditableLabelName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNonEditableFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is made without a parent, so callers must add it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNonEditableFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent is not allowed, because addView is called on parent.
    View root = inflater.inflate(R.layout.view_non_editable_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNonEditableFieldBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports its resource name below.
    int id;
    // Lookups run in order, field name first and label second, so if both are absent the error
    // names nonEditableFieldName.
    missingId: {
      id = R.id.nonEditableFieldName;
      AppCompatTextView nonEditableFieldName = ViewBindings.findChildViewById(rootView, id);
      if (nonEditableFieldName == null) {
        break missingId;
      }

      id = R.id.nonEditableLabelName;
      AppCompatTextView nonEditableLabelName = ViewBindings.findChildViewById(rootView, id);
      if (nonEditableLabelName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; a plain LinearLayout root fails this cast.
      return new ViewNonEditableFieldBinding((LinearLayoutCompat) rootView, nonEditableFieldName,
          nonEditableLabelName);
    }
    // id holds the id of whichever of the two lookups broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
