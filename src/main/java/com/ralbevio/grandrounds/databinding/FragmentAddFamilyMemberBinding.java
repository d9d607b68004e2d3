/*
 * Binds the add-family-member form layout to typed fields: name and email inputs, a date-of-birth
 * input with its label and error text, a relationship dropdown, a disclaimer icon and label, an
 * AssessmentProgress view, and the next button. inflate creates the hierarchy under a ScrollView
 * root and passes it to bind. bind resolves all thirteen children by ID in a fixed order and
 * either returns a fully populated binding or throws. Every field is a direct view reference; no
 * included layout is wrapped in a nested binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.core.designsystem.component.Dropdown;
import com.ralbevio.core.designsystem.component.TextField;
import com.ralbevio.core.designsystem.views.DateInput;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.presentation.unifiedIntake.assessment.AssessmentProgress;
import com.ralbevio.grandrounds.views.designSystem.TextInputField;

public final class FragmentAddFamilyMemberBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextField chosenName;

  @NonNull
  public final DateInput dateOfBirth;

  @NonNull
  public final TextView dateOfBirthLabel;

  @NonNull
  public final ImageView disclaimerIcon;

  @NonNull
  public final TextView disclaimerLabel;

  @NonNull
  public final AppCompatTextView dobErrorLabel;

  @NonNull
  public final AssessmentProgress dummyProgressBar;

  /**
   * Typed as TextInputField, unlike the TextField name inputs, so code that handles both groups
   * must treat them as separate types.
   */
  @NonNull
  public final TextInputField email;

  @NonNull
  public final TextField firstName;

  @NonNull
  public final TextField lastName;

  @NonNull
  public final TextInputField lastSsn4;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Dropdown relationshipToYou;

  private FragmentAddFamilyMemberBinding(@NonNull ScrollView rootView, @NonNull TextField chosenName,
      @NonNull DateInput dateOfBirth, @NonNull TextView dateOfBirthLabel,
      @NonNull ImageView disclaimerIcon, @NonNull TextView disclaimerLabel,
      @NonNull AppCompatTextView dobErrorLabel, @NonNull AssessmentProgress dummyProgressBar,
      @NonNull TextInputField email, @NonNull TextField firstName, @NonNull TextField lastName,
      @NonNull TextInputField lastSsn4, @NonNull Button nextButton,
      @NonNull Dropdown relationshipToYou) {
    this.rootView = rootView;
    this.chosenName = chosenName;
    this.dateOfBirth = dateOfBirth;
    this.dateOfBirthLabel = dateOfBirthLabel;
    this.disclaimerIcon = disclaimerIcon;
    this.disclaimerLabel = disclaimerLabel;
    this.dobErrorLabel = dobErrorLabel;
    this.dummyProgressBar = dummyProgressBar;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.lastSsn4 = lastSsn4;
    this.nextButton = nextButton;
    this.relationshipToYou = relationshipToYou;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens in addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFamilyMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported after the block.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the IDs, and that order decides which ID is reported
      // when several are missing. For example, with dobErrorLabel and nextButton both absent,
      // dobErrorLabel is named.
      id = R.id.chosenName;
      TextField chosenName = ViewBindings.findChildViewById(rootView, id);
      if (chosenName == null) {
        break missingId;
      }

      id = R.id.dateOfBirth;
      // findChildViewById returns a generic view type, so a view that has this ID but a different
      // class fails with ClassCastException at this assignment instead of producing the missing-ID
      // error.
      DateInput dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.dateOfBirthLabel;
      TextView dateOfBirthLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthLabel == null) {
        break missingId;
      }

      id = R.id.disclaimerIcon;
      ImageView disclaimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerIcon == null) {
        break missingId;
      }

      id = R.id.disclaimerLabel;
      TextView disclaimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerLabel == null) {
        break missingId;
      }

      id = R.id.dobErrorLabel;
      AppCompatTextView dobErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (dobErrorLabel == null) {
        break missingId;
      }

      id = R.id.dummyProgressBar;
      AssessmentProgress dummyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dummyProgressBar == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputField email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextField firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextField lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastSsn4;
      TextInputField lastSsn4 = ViewBindings.findChildViewById(rootView, id);
      if (lastSsn4 == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.relationshipToYou;
      Dropdown relationshipToYou = ViewBindings.findChildViewById(rootView, id);
      if (relationshipToYou == null) {
        break missingId;
      }

      // The ScrollView cast happens only after every lookup passes. A root that is some other
      // ViewGroup therefore surfaces as a ClassCastException here, while a root that is not a
      // ViewGroup finds no children and fails at the first lookup.
      return new FragmentAddFamilyMemberBinding((ScrollView) rootView, chosenName, dateOfBirth,
          dateOfBirthLabel, disclaimerIcon, disclaimerLabel, dobErrorLabel, dummyProgressBar, email,
          firstName, lastName, lastSsn4, nextButton, relationshipToYou);
    }
    // Nothing reassigns id after a break, so it names the exact lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
