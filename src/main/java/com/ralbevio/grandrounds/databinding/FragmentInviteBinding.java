/*
 * Binds the invite layout, a ScrollView with a title, a description and two buttons, to typed
 * fields. inflate builds the tree, and bind resolves the four views by id in a fixed order. If any
 * is missing, bind throws NullPointerException with the first missing id's name instead of
 * returning a partial binding.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class FragmentInviteBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final Button maybeLaterBtn;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Button yesBtn;

  /**
   * Private so instances come only from bind, after all four views were found.
   */
  private FragmentInviteBinding(@NonNull ScrollView rootView, @NonNull AppCompatTextView description,
      @NonNull Button maybeLaterBtn, @NonNull AppCompatTextView title, @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.description = description;
    this.maybeLaterBtn = maybeLaterBtn;
    this.title = title;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately through addView, so the root handed to bind is always the
    // ScrollView, never the parent.
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteBinding bind(@NonNull View rootView) {
    int id;
    // Example: if maybeLaterBtn is absent, the description lookup succeeds, id becomes
    // R.id.maybeLaterBtn, the null check breaks, and the thrown message ends with that id's
    // resource name.
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.maybeLaterBtn;
      Button maybeLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (maybeLaterBtn == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      Button yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      return new FragmentInviteBinding((ScrollView) rootView, description, maybeLaterBtn, title,
          yesBtn);
    }
    // getResourceName converts the id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
