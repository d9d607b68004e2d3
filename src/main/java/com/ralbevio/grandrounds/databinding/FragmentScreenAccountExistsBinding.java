/*
 * Holds typed references to the views of the fragment_screen_account_exists layout: a root
 * ConstraintLayout, two design-system Buttons, an email AppCompatEditText and two TextViews.
 * Either inflate overload builds the view tree from that layout and passes its root to bind. bind
 * looks up each child by ID in a fixed order and builds the holder only when all five are found.
 * Callers reach the root through getRoot and the children through public final fields that are set
 * once in the constructor.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;

public final class FragmentScreenAccountExistsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cantAccessEmailButton;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView screenDescription;

  @NonNull
  public final TextView screenTitle;

  private FragmentScreenAccountExistsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cantAccessEmailButton, @NonNull AppCompatEditText emailInput,
      @NonNull Button nextButton, @NonNull TextView screenDescription,
      @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.cantAccessEmailButton = cantAccessEmailButton;
    this.emailInput = emailInput;
    this.nextButton = nextButton;
    this.screenDescription = screenDescription;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenAccountExistsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout root's layout_ attributes are not resolved against any
    // parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenAccountExistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout's own root rather
    // than the parent, which bind then casts. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_screen_account_exists, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenAccountExistsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup last attempted, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.cantAccessEmailButton;
      Button cantAccessEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (cantAccessEmailButton == null) {
        break missingId;
      }

      id = R.id.emailInput;
      AppCompatEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.screenDescription;
      TextView screenDescription = ViewBindings.findChildViewById(rootView, id);
      if (screenDescription == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentScreenAccountExistsBinding((ConstraintLayout) rootView,
          cantAccessEmailButton, emailInput, nextButton, screenDescription, screenTitle);
    }
    // Reached only through a break. For example, if emailInput is absent, id still equals
    // R.id.emailInput and the message ends with that resource's id/emailInput name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
