/*
 * Gives typed access to a call tile's two text views, the call label and the phone number, under a
 * LinearLayout root. inflate creates the layout and optionally attaches it to a parent, then
 * passes it to bind. bind looks up both ids once, call text first, and throws naming whichever it
 * could not find first.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.grandrounds.R;

/** Holds typed references to the views of item_call_tile.xml that its screen reads, looked up once when bound. */
public final class ItemCallTileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView callTextView;

  @NonNull
  public final AppCompatTextView phoneTextView;

  private ItemCallTileBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView callTextView, @NonNull AppCompatTextView phoneTextView) {
    this.rootView = rootView;
    this.callTextView = callTextView;
    this.phoneTextView = phoneTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so a parent only supplies layout params; the addView below attaches,
    // failing with a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_call_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallTileBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it names the view that was
    // missing. If call_text_view is absent, phone_text_view is never checked.
    missingId: {
      id = R.id.call_text_view;
      AppCompatTextView callTextView = ViewBindings.findChildViewById(rootView, id);
      if (callTextView == null) {
        break missingId;
      }

      id = R.id.phone_text_view;
      AppCompatTextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a wrong root type throws
      // ClassCastException instead of a missing-id error.
      return new ItemCallTileBinding((LinearLayout) rootView, callTextView, phoneTextView);
    }
    // Example: call text found but no phone view leaves id at R.id.phone_text_view, and the
    // message ends with its full package:id/phone_text_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
