/*
 * Binds the view_deductible_reset_warning layout, whose close button, description, icon and title
 * sit under a ConstraintLayout root, to typed fields. Both inflate overloads end in bind, which
 * resolves the four children in turn. bind either returns a complete binding or throws, naming the
 * first absent view.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

/**
 * Holds the warning's views only; it registers no listeners, so handling the close button is left
 * to whoever holds this binding.
 */
public final class ViewDeductibleResetWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deductibleResetWarningCloseButton;

  @NonNull
  public final TextView deductibleResetWarningDescription;

  @NonNull
  public final ImageView deductibleResetWarningIcon;

  @NonNull
  public final TextView deductibleResetWarningTitle;

  private ViewDeductibleResetWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deductibleResetWarningCloseButton,
      @NonNull TextView deductibleResetWarningDescription,
      @NonNull ImageView deductibleResetWarningIcon,
      @NonNull TextView deductibleResetWarningTitle) {
    this.rootView = rootView;
    this.deductibleResetWarningCloseButton = deductibleResetWarningCloseButton;
    this.deductibleResetWarningDescription = deductibleResetWarningDescription;
    this.deductibleResetWarningIcon = deductibleResetWarningIcon;
    this.deductibleResetWarningTitle = deductibleResetWarningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeductibleResetWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, leaving the caller to
    // place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeductibleResetWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false returns the warning's own root rather
    // than the parent, which bind needs since it casts that root to ConstraintLayout; the root is
    // attached afterwards only on request.
    View root = inflater.inflate(R.layout.view_deductible_reset_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeductibleResetWarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only the first missing child is reported: for a tree lacking the icon and title, the break
    // after the icon lookup leaves id at deductibleResetWarningIcon.
    missingId: {
      id = R.id.deductibleResetWarningCloseButton;
      ImageView deductibleResetWarningCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (deductibleResetWarningCloseButton == null) {
        break missingId;
      }

      id = R.id.deductibleResetWarningDescription;
      TextView deductibleResetWarningDescription = ViewBindings.findChildViewById(rootView, id);
      if (deductibleResetWarningDescription == null) {
        break missingId;
      }

      id = R.id.deductibleResetWarningIcon;
      ImageView deductibleResetWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (deductibleResetWarningIcon == null) {
        break missingId;
      }

      id = R.id.deductibleResetWarningTitle;
      TextView deductibleResetWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (deductibleResetWarningTitle == null) {
        break missingId;
      }

      return new ViewDeductibleResetWarningBinding((ConstraintLayout) rootView,
          deductibleResetWarningCloseButton, deductibleResetWarningDescription,
          deductibleResetWarningIcon, deductibleResetWarningTitle);
    }
    // getResourceName expands the id into its full package:type/entry form, so the message reads
    // like a layout reference rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
