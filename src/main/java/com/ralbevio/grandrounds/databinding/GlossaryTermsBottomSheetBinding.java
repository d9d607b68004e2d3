/*
 * Binds the glossary_terms_bottom_sheet layout, whose root is a ScrollView, to a close button and
 * two text views. inflate passes the inflated root to bind. bind finds all three children before
 * constructing the object, so every public field is non-null and fixed.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class GlossaryTermsBottomSheetBinding implements ViewBinding {
  /**
   * The root type is ScrollView here, so getRoot returns ScrollView and bind casts to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton glossaryTermCloseBtn;

  @NonNull
  public final AppCompatTextView glossaryTermsDescText;

  @NonNull
  public final AppCompatTextView glossaryTermsHeaderText;

  private GlossaryTermsBottomSheetBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton glossaryTermCloseBtn,
      @NonNull AppCompatTextView glossaryTermsDescText,
      @NonNull AppCompatTextView glossaryTermsHeaderText) {
    this.rootView = rootView;
    this.glossaryTermCloseBtn = glossaryTermCloseBtn;
    this.glossaryTermsDescText = glossaryTermsDescText;
    this.glossaryTermsHeaderText = glossaryTermsHeaderText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GlossaryTermsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlossaryTermsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the ScrollView itself. Attaching
    // afterwards by hand keeps that view as what bind receives.
    View root = inflater.inflate(R.layout.glossary_terms_bottom_sheet, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlossaryTermsBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The search order is close button, description, then header. If both text views are missing,
    // id stops at R.id.glossaryTermsDescText and only that name is reported.
    missingId: {
      id = R.id.glossaryTermCloseBtn;
      AppCompatButton glossaryTermCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (glossaryTermCloseBtn == null) {
        break missingId;
      }

      id = R.id.glossaryTermsDescText;
      AppCompatTextView glossaryTermsDescText = ViewBindings.findChildViewById(rootView, id);
      if (glossaryTermsDescText == null) {
        break missingId;
      }

      id = R.id.glossaryTermsHeaderText;
      AppCompatTextView glossaryTermsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (glossaryTermsHeaderText == null) {
        break missingId;
      }

      // A root that passes all three lookups but is not a ScrollView fails this cast with
      // ClassCastException.
      return new GlossaryTermsBottomSheetBinding((ScrollView) rootView, glossaryTermCloseBtn,
          glossaryTermsDescText, glossaryTermsHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
