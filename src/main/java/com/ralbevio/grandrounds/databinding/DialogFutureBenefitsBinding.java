/*
 * Wraps the inflated dialog_future_benefits layout in an object holding its ConstraintLayout root
 * and five child views as public final fields, so callers reach them without repeated lookups.
 * Both inflate overloads build the view tree and hand it to bind. bind looks up each child by id
 * in a fixed order and either builds the binding or throws on the first id it cannot find. The
 * constructor is private, so bind is the only way to get an instance, and every field is set once
 * there.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class DialogFutureBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatTextView tvFutureBenefits;

  /**
   * Typed as Button, so bind fails with a ClassCastException at the assignment if the view with
   * this id is some other class.
   */
  @NonNull
  public final Button tvFutureBenefitsCta;

  @NonNull
  public final AppCompatTextView tvFutureBenefitsDesc;

  @NonNull
  public final AppCompatTextView tvFutureBenefitsTitle;

  private DialogFutureBenefitsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull AppCompatTextView tvFutureBenefits, @NonNull Button tvFutureBenefitsCta,
      @NonNull AppCompatTextView tvFutureBenefitsDesc,
      @NonNull AppCompatTextView tvFutureBenefitsTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvFutureBenefits = tvFutureBenefits;
    this.tvFutureBenefitsCta = tvFutureBenefitsCta;
    this.tvFutureBenefitsDesc = tvFutureBenefitsDesc;
    this.tvFutureBenefitsTitle = tvFutureBenefitsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFutureBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root's layout_ attributes into
    // LayoutParams, so whoever adds the root later must size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFutureBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams that match it, but attachToRoot
    // stays false. Attached inflation would return the parent instead of the inflated root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.dialog_future_benefits, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFutureBenefitsBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // A failed lookup breaks out of this block to the throw below. The block ends in a return, so
    // reaching the code after it always means a view was missing.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvFutureBenefits;
      AppCompatTextView tvFutureBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvFutureBenefits == null) {
        break missingId;
      }

      id = R.id.tvFutureBenefitsCta;
      Button tvFutureBenefitsCta = ViewBindings.findChildViewById(rootView, id);
      if (tvFutureBenefitsCta == null) {
        break missingId;
      }

      id = R.id.tvFutureBenefitsDesc;
      AppCompatTextView tvFutureBenefitsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFutureBenefitsDesc == null) {
        break missingId;
      }

      id = R.id.tvFutureBenefitsTitle;
      AppCompatTextView tvFutureBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFutureBenefitsTitle == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogFutureBenefitsBinding((ConstraintLayout) rootView, ivClose,
          tvFutureBenefits, tvFutureBenefitsCta, tvFutureBenefitsDesc, tvFutureBenefitsTitle);
    }
    // Example: if ivClose is found but tvFutureBenefits is not, id still holds
    // R.id.tvFutureBenefits, and the message ends with that resource's full name in
    // package:id/tvFutureBenefits form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
