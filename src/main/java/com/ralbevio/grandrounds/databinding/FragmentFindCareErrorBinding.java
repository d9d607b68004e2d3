/*
 * Binds the find-care error layout: inflate builds R.layout.fragment_find_care_error, and bind
 * requires both buttons beneath a LinearLayout root before the constructor stores them.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.grandrounds.R;

/** Holds typed references to the views of fragment_find_care_error.xml that its screen reads, looked up once when bound. */
public final class FragmentFindCareErrorBinding implements ViewBinding {
  /**
   * Exposed through getRoot(). bind casts the given root to LinearLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton contactUsButton;

  @NonNull
  public final AppCompatButton goBackButton;

  private FragmentFindCareErrorBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton contactUsButton, @NonNull AppCompatButton goBackButton) {
    this.rootView = rootView;
    this.contactUsButton = contactUsButton;
    this.goBackButton = goBackButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindCareErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindCareErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView after inflating, so passing true for attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_find_care_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindCareErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_us_button;
      AppCompatButton contactUsButton = ViewBindings.findChildViewById(rootView, id);
      if (contactUsButton == null) {
        break missingId;
      }

      // Reached only if contact_us_button was found. When both buttons are missing, only
      // contact_us_button is named in the error.
      id = R.id.go_back_button;
      AppCompatButton goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      return new FragmentFindCareErrorBinding((LinearLayout) rootView, contactUsButton, goBackButton);
    }
    // Turns the id of the first missing button into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
