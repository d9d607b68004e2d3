/*
 * Binds the view_text_input_field layout, whose views are added straight into a caller's
 * ViewGroup, to six typed references: header, description and error texts, the edit field, and
 * edit and mask image buttons. Because the views land in the parent, inflate needs a non-null
 * parent, inflates into it and then binds the parent itself, so getRoot returns that parent. bind
 * searches below the given view in a fixed order and throws naming the first missing id.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

/** The design system's text field: its layout merges into the field view itself. */
public final class ViewTextInputFieldBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the views were inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageButton editImageButton;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageButton maskImageButton;

  private ViewTextInputFieldBinding(@NonNull View rootView, @NonNull TextView descriptionTextView,
      @NonNull ImageButton editImageButton, @NonNull AppCompatEditText editText,
      @NonNull TextView errorTextView, @NonNull TextView headerTextView,
      @NonNull ImageButton maskImageButton) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.editImageButton = editImageButton;
    this.editText = editText;
    this.errorTextView = errorTextView;
    this.headerTextView = headerTextView;
    this.maskImageButton = maskImageButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent exists, since the layout's views need a container to be added to.
   */
  @NonNull
  public static ViewTextInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the inflated views to parent, so bind can then find them
    // under parent.
    inflater.inflate(R.layout.view_text_input_field, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTextInputFieldBinding bind(@NonNull View rootView) {
    // id records the lookup in progress; if maskImageButton is the only absent view, the five
    // earlier lookups succeed and the exception names maskImageButton.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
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
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }
      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }
      id = R.id.maskImageButton;
      ImageButton maskImageButton = ViewBindings.findChildViewById(rootView, id);
      if (maskImageButton == null) {
        break missingId;
      }
      // No cast is applied to the root, so any View type passed to bind is accepted.
      return new ViewTextInputFieldBinding(rootView, descriptionTextView, editImageButton, editText,
          errorTextView, headerTextView, maskImageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
