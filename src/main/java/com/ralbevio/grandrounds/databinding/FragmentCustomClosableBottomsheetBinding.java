/*
 * Holds typed references to the ten views of a closable bottom sheet layout: a close icon, three
 * action buttons, a checkbox, two icons, a progress bar, and title and description text. Inflation
 * goes through the two inflate overloads into bind. bind looks up every child by ID before the
 * private constructor runs, so a returned binding has all fields set. A layout missing any of
 * those IDs makes bind throw a NullPointerException naming the first absent one, rather than
 * returning a partial binding.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;

public final class FragmentCustomClosableBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnNegative;

  /**
   * Typed as the design-system Button imported from com.ralbevio.core rather than
   * android.widget.Button, as is btnTertiary, while btnNegative stays an AppCompatButton.
   */
  @NonNull
  public final Button btnPositive;

  @NonNull
  public final Button btnTertiary;

  @NonNull
  public final AppCompatCheckBox dontShowAgainCheckBox;

  @NonNull
  public final ImageView iconSuccessResult;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all ten lookups returned non-null views, which is what backs the
   * NonNull annotations on the fields.
   */
  private FragmentCustomClosableBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull AppCompatButton btnNegative,
      @NonNull Button btnPositive, @NonNull Button btnTertiary,
      @NonNull AppCompatCheckBox dontShowAgainCheckBox, @NonNull ImageView iconSuccessResult,
      @NonNull ImageView iconView, @NonNull ProgressBar progressBar, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.btnTertiary = btnTertiary;
    this.dontShowAgainCheckBox = dontShowAgainCheckBox;
    this.iconSuccessResult = iconSuccessResult;
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomClosableBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the view comes back unattached, and its root
    // layout parameters from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomClosableBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that layout parameters can be generated for the
    // root; attachment, if requested, happens once through addView.
    View root = inflater.inflate(R.layout.fragment_custom_closable_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomClosableBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below first stores its ID in id, then breaks out of this block on null. That
    // skips the constructor and leaves id pointing at the view that could not be found.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      AppCompatButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      // findChildViewById is generic, so the cast to the design-system Button happens on
      // assignment; a view of another class under this ID throws ClassCastException instead of
      // taking the missing-ID path.
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.btnTertiary;
      Button btnTertiary = ViewBindings.findChildViewById(rootView, id);
      if (btnTertiary == null) {
        break missingId;
      }

      id = R.id.dontShowAgainCheckBox;
      AppCompatCheckBox dontShowAgainCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dontShowAgainCheckBox == null) {
        break missingId;
      }

      id = R.id.iconSuccessResult;
      ImageView iconSuccessResult = ViewBindings.findChildViewById(rootView, id);
      if (iconSuccessResult == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so the layout's outermost element must be of
      // that type or this line throws ClassCastException.
      return new FragmentCustomClosableBottomsheetBinding((ConstraintLayout) rootView, btnClose,
          btnNegative, btnPositive, btnTertiary, dontShowAgainCheckBox, iconSuccessResult, iconView,
          progressBar, tvDescription, tvTitle);
    }
    // Builds the error text from the resource name of the last ID tried, which is the first one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
