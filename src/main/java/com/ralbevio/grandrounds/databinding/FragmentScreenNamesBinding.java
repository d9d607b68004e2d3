/*
 * Exposes the names layout's three text input fields, subtitle and next button as typed fields
 * over a ScrollView root. inflate builds the tree from the layout resource and passes it to bind.
 * bind looks up each child by id in a set order, then either constructs the binding or throws,
 * naming the first id it did not find.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.designSystem.TextInputField;

public final class FragmentScreenNamesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputField chosenName;

  @NonNull
  public final TextInputField firstName;

  @NonNull
  public final TextInputField lastName;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView subtitle;

  private FragmentScreenNamesBinding(@NonNull ScrollView rootView,
      @NonNull TextInputField chosenName, @NonNull TextInputField firstName,
      @NonNull TextInputField lastName, @NonNull Button nextButton, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.chosenName = chosenName;
    this.firstName = firstName;
    this.lastName = lastName;
    this.nextButton = nextButton;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenNamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater never attaches the view itself; the check below
    // attaches it once, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_screen_names, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenNamesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the first missing view.
    int id;
    missingId: {
      // Lookups run chosenName, firstName, lastName, nextButton, subtitle; if firstName and
      // subtitle were both absent, only firstName would be reported, because the block exits at
      // the first null.
      id = R.id.chosenName;
      TextInputField chosenName = ViewBindings.findChildViewById(rootView, id);
      if (chosenName == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextInputField firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextInputField lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Every child has been found by this point; the cast requires the layout root to be a
      // ScrollView.
      return new FragmentScreenNamesBinding((ScrollView) rootView, chosenName, firstName, lastName,
          nextButton, subtitle);
    }
    // getResourceName turns the failing id into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
