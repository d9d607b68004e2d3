/*
 * Finds the Done button and the bulleted text view in the inflated layout and keeps them beside
 * the LinearLayout root. Both inflate overloads end in bind, which returns a full binding or
 * throws when either view is absent.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

/** Binding for activity_confirmation_page: the bulleted text and the Done button. */
public final class ActivityConfirmationPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView bulletTextView;

  private ActivityConfirmationPageBinding(@NonNull LinearLayout rootView, @NonNull Button btnDone,
      @NonNull TextView bulletTextView) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.bulletTextView = bulletTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned View is the layout's own root, which bind
    // expects. Attaching to parent happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_confirmation_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmationPageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the exception after the block names whichever view
    // was missing. btn_done is checked first, so if both views are absent only btn_done is
    // reported.
    missingId: {
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.bullet_text_view;
      TextView bulletTextView = ViewBindings.findChildViewById(rootView, id);
      if (bulletTextView == null) {
        break missingId;
      }

      return new ActivityConfirmationPageBinding((LinearLayout) rootView, btnDone, bulletTextView);
    }
    // getResourceName yields the full name, for example
    // com.ralbevio.grandrounds:id/bullet_text_view, which goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
