/*
 * Binds the view_date_edit_text layout, a ConstraintLayout holding day, month and year text
 * inputs, three TextInputLayouts and a picker button, to typed fields. inflate creates the view
 * tree and delegates to bind, which finds all seven children beneath the root. bind builds the
 * binding only when every child is present; otherwise it reports the first missing id.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralbevio.grandrounds.R;

/**
 * All seven child references and the root are final and assigned once, so the binding reflects the
 * tree as it was when bind ran.
 */
public final class ViewDateEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout dayInputLayout;

  @NonNull
  public final TextInputEditText etDay;

  @NonNull
  public final TextInputEditText etMonth;

  @NonNull
  public final TextInputEditText etYear;

  @NonNull
  public final AppCompatImageButton ivPickerBtn;

  @NonNull
  public final TextInputLayout monthInputLayout;

  @NonNull
  public final TextInputLayout yearInputLayout;

  private ViewDateEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout dayInputLayout, @NonNull TextInputEditText etDay,
      @NonNull TextInputEditText etMonth, @NonNull TextInputEditText etYear,
      @NonNull AppCompatImageButton ivPickerBtn, @NonNull TextInputLayout monthInputLayout,
      @NonNull TextInputLayout yearInputLayout) {
    this.rootView = rootView;
    this.dayInputLayout = dayInputLayout;
    this.etDay = etDay;
    this.etMonth = etMonth;
    this.etYear = etYear;
    this.ivPickerBtn = ivPickerBtn;
    this.monthInputLayout = monthInputLayout;
    this.yearInputLayout = yearInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params; attachment happens through the
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_date_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateEditTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow the field order dayInputLayout, etDay, etMonth, etYear, ivPickerBtn,
    // monthInputLayout, yearInputLayout; the first null breaks out with id still set, so a layout
    // lacking both etYear and monthInputLayout is reported as missing etYear.
    missingId: {
      id = R.id.dayInputLayout;
      TextInputLayout dayInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayInputLayout == null) {
        break missingId;
      }

      id = R.id.etDay;
      TextInputEditText etDay = ViewBindings.findChildViewById(rootView, id);
      if (etDay == null) {
        break missingId;
      }

      id = R.id.etMonth;
      TextInputEditText etMonth = ViewBindings.findChildViewById(rootView, id);
      if (etMonth == null) {
        break missingId;
      }

      id = R.id.etYear;
      TextInputEditText etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      id = R.id.ivPickerBtn;
      AppCompatImageButton ivPickerBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPickerBtn == null) {
        break missingId;
      }

      id = R.id.monthInputLayout;
      TextInputLayout monthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthInputLayout == null) {
        break missingId;
      }

      id = R.id.yearInputLayout;
      TextInputLayout yearInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearInputLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the seven arguments follow the
      // constructor's parameter order, which matches the lookup order above.
      return new ViewDateEditTextBinding((ConstraintLayout) rootView, dayInputLayout, etDay, etMonth,
          etYear, ivPickerBtn, monthInputLayout, yearInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
