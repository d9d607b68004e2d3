/*
 * Gives typed access to the body, title, two heart icons and the toolbar of the
 * dialog_united_health_premium layout, whose root is a ScrollView. inflate inflates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up all five ids in order
 * and throws at the first one that is missing.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class DialogUnitedHealthPremiumBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that class; a layout with a different root
   * element would fail there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView heartIconOne;

  @NonNull
  public final ImageView heartIconTwo;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private DialogUnitedHealthPremiumBinding(@NonNull ScrollView rootView, @NonNull TextView body,
      @NonNull ImageView heartIconOne, @NonNull ImageView heartIconTwo, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.body = body;
    this.heartIconOne = heartIconOne;
    this.heartIconTwo = heartIconTwo;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnitedHealthPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnitedHealthPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the inflater returns the layout's root; attaching is done by
    // hand, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_united_health_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnitedHealthPremiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block with id still set to it, skipping the return.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.heartIconOne;
      ImageView heartIconOne = ViewBindings.findChildViewById(rootView, id);
      if (heartIconOne == null) {
        break missingId;
      }

      id = R.id.heartIconTwo;
      ImageView heartIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (heartIconTwo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new DialogUnitedHealthPremiumBinding((ScrollView) rootView, body, heartIconOne,
          heartIconTwo, title, toolbar);
    }
    // The id's resource name, in the package:id/entry form, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
