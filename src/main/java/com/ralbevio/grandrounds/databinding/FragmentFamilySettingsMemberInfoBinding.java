/*
 * Holds typed references to the views of the fragment_family_settings_member_info layout, rooted
 * at a ConstraintLayout. These are a chosenName TextField, a memberName TextView, a divider and
 * several NonEditableFieldView rows. The inflate overloads inflate the layout and pass its root to
 * bind, which checks each child and only then builds the instance.
 * FragmentEditFamilyMemberBinding.bind also calls bind directly on its included view, so this
 * class serves both standalone inflation and embedding in the edit-member screen.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.ralbevio.core.designsystem.component.TextField;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.NonEditableFieldView;

/**
 * Fields are final and set only by the private constructor, reached through bind, so an instance
 * never holds a null view.
 */
public final class FragmentFamilySettingsMemberInfoBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to it; a layout with another top element
   * would fail that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * chosenName and chosenNameFV are separate views with separate IDs, and both must be present for
   * bind to succeed.
   */
  @NonNull
  public final TextField chosenName;

  @NonNull
  public final NonEditableFieldView chosenNameFV;

  @NonNull
  public final NonEditableFieldView dateOfBirthFV;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final NonEditableFieldView emailFV;

  @NonNull
  public final NonEditableFieldView legalFirstNameFV;

  @NonNull
  public final NonEditableFieldView legalLastNameFV;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final NonEditableFieldView relationshipToYouFV;

  private FragmentFamilySettingsMemberInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextField chosenName, @NonNull NonEditableFieldView chosenNameFV,
      @NonNull NonEditableFieldView dateOfBirthFV, @NonNull MaterialDivider divider,
      @NonNull NonEditableFieldView emailFV, @NonNull NonEditableFieldView legalFirstNameFV,
      @NonNull NonEditableFieldView legalLastNameFV, @NonNull TextView memberName,
      @NonNull NonEditableFieldView relationshipToYouFV) {
    this.rootView = rootView;
    this.chosenName = chosenName;
    this.chosenNameFV = chosenNameFV;
    this.dateOfBirthFV = dateOfBirthFV;
    this.divider = divider;
    this.emailFV = emailFV;
    this.legalFirstNameFV = legalFirstNameFV;
    this.legalLastNameFV = legalLastNameFV;
    this.memberName = memberName;
    this.relationshipToYouFV = relationshipToYouFV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilySettingsMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so bind receives the layout root rather than the parent, then adds the view
   * manually. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentFamilySettingsMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_family_settings_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilySettingsMemberInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Each failed check breaks to the throw with id still set to the lookup that failed. The outer
    // binding calls this method too, so its message may report an ID missing from the embedded
    // section.
    missingId: {
      id = R.id.chosenName;
      TextField chosenName = ViewBindings.findChildViewById(rootView, id);
      if (chosenName == null) {
        break missingId;
      }

      id = R.id.chosenNameFV;
      NonEditableFieldView chosenNameFV = ViewBindings.findChildViewById(rootView, id);
      if (chosenNameFV == null) {
        break missingId;
      }

      id = R.id.dateOfBirthFV;
      NonEditableFieldView dateOfBirthFV = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthFV == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emailFV;
      NonEditableFieldView emailFV = ViewBindings.findChildViewById(rootView, id);
      if (emailFV == null) {
        break missingId;
      }

      id = R.id.legalFirstNameFV;
      NonEditableFieldView legalFirstNameFV = ViewBindings.findChildViewById(rootView, id);
      if (legalFirstNameFV == null) {
        break missingId;
      }

      id = R.id.legalLastNameFV;
      NonEditableFieldView legalLastNameFV = ViewBindings.findChildViewById(rootView, id);
      if (legalLastNameFV == null) {
        break missingId;
      }

      id = R.id.memberName;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.relationshipToYouFV;
      NonEditableFieldView relationshipToYouFV = ViewBindings.findChildViewById(rootView, id);
      if (relationshipToYouFV == null) {
        break missingId;
      }

      // Reached only with all nine children present. The cast requires the root to be a
      // ConstraintLayout, which also applies to the view included as memberInfo in the outer
      // layout.
      return new FragmentFamilySettingsMemberInfoBinding((ConstraintLayout) rootView, chosenName,
          chosenNameFV, dateOfBirthFV, divider, emailFV, legalFirstNameFV, legalLastNameFV,
          memberName, relationshipToYouFV);
    }
    // Converts the failing ID into its resource name; for example, a missing divider gives a name
    // ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
