/*
 * Binds the personalize care screen, a ConstraintLayout root with two buttons, three text views
 * and an image. inflate builds the view tree from the layout and passes its root to bind. bind
 * looks up the six children by id and hands them to the private constructor. If any child is
 * missing, bind throws with that child's resource name instead of returning, so every public field
 * of a returned binding refers to a found view.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

/**
 * The views are exposed as AppCompat types, so callers can use AppCompat-specific methods without
 * casting.
 */
public final class FragmentPersonalizeCareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnNotNow;

  @NonNull
  public final AppCompatTextView personalizeCareDescOneText;

  @NonNull
  public final AppCompatTextView personalizeCareDescTwoText;

  @NonNull
  public final AppCompatTextView personalizeCareHeaderText;

  @NonNull
  public final AppCompatImageView personalizeCareImg;

  /**
   * Private, so the only way to get an instance is through bind, after its null checks.
   */
  private FragmentPersonalizeCareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnNotNow,
      @NonNull AppCompatTextView personalizeCareDescOneText,
      @NonNull AppCompatTextView personalizeCareDescTwoText,
      @NonNull AppCompatTextView personalizeCareHeaderText,
      @NonNull AppCompatImageView personalizeCareImg) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnNotNow = btnNotNow;
    this.personalizeCareDescOneText = personalizeCareDescOneText;
    this.personalizeCareDescTwoText = personalizeCareDescTwoText;
    this.personalizeCareHeaderText = personalizeCareHeaderText;
    this.personalizeCareImg = personalizeCareImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalizeCareBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that passes no parent and never attaches the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalizeCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, comes back and can be handed
    // to bind.
    View root = inflater.inflate(R.layout.fragment_personalize_care, parent, false);
    // Manual attach. A true flag with a null parent would fail at addView, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalizeCareBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in "id" for the error message.
    int id;
    // Checks go in field order, starting with btnContinue and ending with personalizeCareImg. For
    // example, if only personalizeCareHeaderText is missing, the first four lookups succeed, the
    // fifth sets id to R.id.personalizeCareHeaderText and breaks, and the image is never looked
    // up.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnNotNow;
      AppCompatButton btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.personalizeCareDescOneText;
      AppCompatTextView personalizeCareDescOneText = ViewBindings.findChildViewById(rootView, id);
      if (personalizeCareDescOneText == null) {
        break missingId;
      }

      id = R.id.personalizeCareDescTwoText;
      AppCompatTextView personalizeCareDescTwoText = ViewBindings.findChildViewById(rootView, id);
      if (personalizeCareDescTwoText == null) {
        break missingId;
      }

      id = R.id.personalizeCareHeaderText;
      AppCompatTextView personalizeCareHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (personalizeCareHeaderText == null) {
        break missingId;
      }

      id = R.id.personalizeCareImg;
      AppCompatImageView personalizeCareImg = ViewBindings.findChildViewById(rootView, id);
      if (personalizeCareImg == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new FragmentPersonalizeCareBinding((ConstraintLayout) rootView, btnContinue, btnNotNow,
          personalizeCareDescOneText, personalizeCareDescTwoText, personalizeCareHeaderText,
          personalizeCareImg);
    }
    // getResourceName maps the id left by the failed step to its package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
