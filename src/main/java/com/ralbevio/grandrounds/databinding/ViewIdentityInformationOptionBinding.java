/*
 * Wraps an inflated option row so callers reach its right arrow image and its header and subheader
 * text views through typed fields instead of repeated lookups. Both inflate overloads end in bind,
 * which finds every required child by id and builds the instance, or throws naming the first child
 * it could not find.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

/**
 * The constructor is private, so instances come only from bind, and all four references are fixed
 * once built.
 */
public final class ViewIdentityInformationOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final TextView identityInformationHeaderTV;

  @NonNull
  public final TextView identityInformationSubHeaderTV;

  private ViewIdentityInformationOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowRight, @NonNull TextView identityInformationHeaderTV,
      @NonNull TextView identityInformationSubHeaderTV) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.identityInformationHeaderTV = identityInformationHeaderTV;
    this.identityInformationSubHeaderTV = identityInformationSubHeaderTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIdentityInformationOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIdentityInformationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params that suit it; false stops the inflater
    // from attaching, leaving that to the explicit addView below. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_identity_information_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIdentityInformationOptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports its resource name below.
    int id;
    // Each step sets id before searching, so a break leaves id at the first absent view, in the
    // order arrowRight, header, subheader.
    missingId: {
      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.identityInformationHeaderTV;
      TextView identityInformationHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (identityInformationHeaderTV == null) {
        break missingId;
      }

      id = R.id.identityInformationSubHeaderTV;
      TextView identityInformationSubHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (identityInformationSubHeaderTV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ViewIdentityInformationOptionBinding((LinearLayout) rootView, arrowRight,
          identityInformationHeaderTV, identityInformationSubHeaderTV);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
