/*
 * Binds the choose-location overlay layout: a button, an icon and a text view under a
 * ConstraintLayout root. inflate builds the tree from the overlay layout, adds it to the parent
 * when asked, then calls bind. bind can also take a tree inflated elsewhere, for example from a
 * stub once it has been inflated. bind finds the three children by id, casts the root, and throws
 * naming the first child it cannot find. The binding holds only these final references; it does
 * not change the views.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class StubChooseLocationOverlayBinding implements ViewBinding {
  /**
   * Returned by getRoot and not exposed as a field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as AppCompatButton, so a plain view with this id fails the typed lookup in bind with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton chooseLocationBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView overlayText;

  private StubChooseLocationOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton chooseLocationBtn, @NonNull ImageView icon,
      @NonNull TextView overlayText) {
    this.rootView = rootView;
    this.chooseLocationBtn = chooseLocationBtn;
    this.icon = icon;
    this.overlayText = overlayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubChooseLocationOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubChooseLocationOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the overlay root rather than the
    // parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.stub_choose_location_overlay, parent, false);
    // Requires a non-null parent whenever true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubChooseLocationOverlayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The ids here are snake_case (choose_location_btn, overlay_text) while the fields are
      // camelCase, so the layout must keep these exact names.
      id = R.id.choose_location_btn;
      AppCompatButton chooseLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseLocationBtn == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.overlay_text;
      TextView overlayText = ViewBindings.findChildViewById(rootView, id);
      if (overlayText == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a ConstraintLayout throws ClassCastException
      // only after all three children are found.
      return new StubChooseLocationOverlayBinding((ConstraintLayout) rootView, chooseLocationBtn,
          icon, overlayText);
    }
    // If the button is present but icon is missing, id still holds R.id.icon, so the message names
    // icon and overlay_text is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
