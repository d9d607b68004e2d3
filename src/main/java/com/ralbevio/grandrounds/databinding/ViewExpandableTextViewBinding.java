/*
 * Binds the view_expandable_text_view layout to typed references for a text view and two button
 * text views, left and right, under a ConstraintLayout root. inflate produces the view tree and
 * passes it to bind, which looks up the three children and builds the binding only when all are
 * found.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

/**
 * The binding only exposes the views and holds no state beyond these references.
 */
public final class ViewExpandableTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView expandBtnLeft;

  @NonNull
  public final AppCompatTextView expandBtnRight;

  @NonNull
  public final AppCompatTextView expandableText;

  private ViewExpandableTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView expandBtnLeft, @NonNull AppCompatTextView expandBtnRight,
      @NonNull AppCompatTextView expandableText) {
    this.rootView = rootView;
    this.expandBtnLeft = expandBtnLeft;
    this.expandBtnRight = expandBtnRight;
    this.expandableText = expandableText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here and adding the root separately keeps the returned view the inflated
    // ConstraintLayout itself, never the parent, which bind relies on for its cast.
    View root = inflater.inflate(R.layout.view_expandable_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandableTextViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With expand_btn_right absent, the break fires after its lookup, expandable_text is not
    // searched, and the exception names expand_btn_right.
    missingId: {
      id = R.id.expand_btn_left;
      AppCompatTextView expandBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (expandBtnLeft == null) {
        break missingId;
      }

      id = R.id.expand_btn_right;
      AppCompatTextView expandBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (expandBtnRight == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      AppCompatTextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      // Reached only when all three children exist; a root that is not a ConstraintLayout still
      // fails at this cast.
      return new ViewExpandableTextViewBinding((ConstraintLayout) rootView, expandBtnLeft,
          expandBtnRight, expandableText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
