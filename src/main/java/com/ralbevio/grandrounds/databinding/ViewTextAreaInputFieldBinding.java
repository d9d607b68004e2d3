/*
 * Inflates a text-area input field into a caller's container and exposes its header, description,
 * edit text, error text and edit button. The layout's views go straight into the given parent, so
 * the binding's root is that parent itself, not a view from the layout. inflate therefore requires
 * a parent and offers no attach flag or parentless overload. bind searches the root for the five
 * required ids in a fixed order and throws naming the first one it cannot find.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

/**
 * Binding class for accessing view elements of "view_text_area_input_field.xml"
 */
public final class ViewTextAreaInputFieldBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate or bind, so getRoot returns the caller's own parent
   * rather than a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final ImageButton editImageButton;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatTextView errorTextView;

  @NonNull
  public final AppCompatTextView headerTextView;

  /**
   * Only bind calls this, after all five lookups succeed, so every field is non-null.
   */
  private ViewTextAreaInputFieldBinding(@NonNull View rootView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull ImageButton editImageButton,
      @NonNull AppCompatEditText editText, @NonNull AppCompatTextView errorTextView,
      @NonNull AppCompatTextView headerTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.editImageButton = editImageButton;
    this.editText = editText;
    this.errorTextView = errorTextView;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attach flag, because the inflater always adds this layout's views to the parent.
   */
  @NonNull
  public static ViewTextAreaInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before anything is inflated; the exception message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's root is a <merge> tag, so the views are inflated straight into the parent.
    inflater.inflate(R.layout.view_text_area_input_field, parent);
    // Binds against the parent, so lookups search every child the parent holds, including ones it
    // had before this call.
    return bind(parent);
  }

  @NonNull
  public static ViewTextAreaInputFieldBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report the id that was last looked up.
    int id;
    // Order is descriptionTextView, editImageButton, editText, errorTextView, headerTextView; with
    // editText and headerTextView both missing, the error names editText.
    missingId: {
      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.editImageButton;
      ImageButton editImageButton = ViewBindings.findChildViewById(rootView, id);
      if (editImageButton == null) {
        break missingId;
      }

      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      AppCompatTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      AppCompatTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View may serve as the root.
      return new ViewTextAreaInputFieldBinding(rootView, descriptionTextView, editImageButton,
          editText, errorTextView, headerTextView);
    }
    // Converts the last assigned id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
