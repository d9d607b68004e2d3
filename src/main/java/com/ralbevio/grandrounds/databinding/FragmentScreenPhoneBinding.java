/*
 * Wraps the phone-entry layout, rooted in a ScrollView, with typed references to its title,
 * description, phone input, country code text, error text and next button. Callers get an instance
 * from inflate, which loads the layout resource and delegates to bind, or call bind directly on an
 * existing tree. bind checks six ids in turn, then either builds the object or throws with the
 * name of the first id it could not find.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.core.feature.presentation.InternationalPhoneEditText;
import com.ralbevio.grandrounds.R;

public final class FragmentScreenPhoneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button nextButton;

  /**
   * The view with this id must be an InternationalPhoneEditText or a subclass; otherwise the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final InternationalPhoneEditText phoneEditText;

  @NonNull
  public final AppCompatTextView phoneErrorText;

  @NonNull
  public final TextView screenDescription;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  private FragmentScreenPhoneBinding(@NonNull ScrollView rootView, @NonNull Button nextButton,
      @NonNull InternationalPhoneEditText phoneEditText, @NonNull AppCompatTextView phoneErrorText,
      @NonNull TextView screenDescription, @NonNull TextView screenTitle,
      @NonNull AppCompatTextView tvCountryCode) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.phoneEditText = phoneEditText;
    this.phoneErrorText = phoneErrorText;
    this.screenDescription = screenDescription;
    this.screenTitle = screenTitle;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_screen_phone, parent, false);
    // The inflater was told not to attach, so the root is added here only when asked; parent must
    // be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenPhoneBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      InternationalPhoneEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneErrorText;
      AppCompatTextView phoneErrorText = ViewBindings.findChildViewById(rootView, id);
      if (phoneErrorText == null) {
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

      // tvCountryCode is the last id checked, so reaching the constructor below means all six
      // lookups returned non-null views.
      id = R.id.tvCountryCode;
      AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      return new FragmentScreenPhoneBinding((ScrollView) rootView, nextButton, phoneEditText,
          phoneErrorText, screenDescription, screenTitle, tvCountryCode);
    }
    // For a layout lacking phoneErrorText, id is R.id.phoneErrorText here, and the message ends
    // with a name of the form package:id/phoneErrorText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
