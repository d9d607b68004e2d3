/*
 * Binds the static slider layout: fifteen required children found by id under a ConstraintLayout
 * root. That root is stored twice, privately as rootLayout for getRoot and publicly as rootView.
 * The children include range start, end and name texts, several marker views, two guidelines, an
 * info image and text, a nested title ConstraintLayout and an ExpandableViewGroup from the
 * design-system module. inflate builds the tree and ends in bind, which checks each id in a fixed
 * order. bind throws naming the earliest absent child, so a binding it returns always has every
 * field set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.legacy.component.ExpandableViewGroup;
import com.ralbevio.grandrounds.R;

public final class StaticSliderViewBinding implements ViewBinding {
  /**
   * Private handle returned by getRoot; it is the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final View endView;

  /**
   * Found by id like the plain widgets, so the layout must give it the expandableView id or bind
   * fails.
   */
  @NonNull
  public final ExpandableViewGroup expandableView;

  /**
   * Guidelines are looked up like any other child, so removing their ids from the layout would
   * make bind throw even though they draw nothing.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView rangeBackupText;

  @NonNull
  public final TextView rangeEndText;

  @NonNull
  public final View rangeEndView;

  @NonNull
  public final TextView rangeNameText;

  @NonNull
  public final TextView rangeStartText;

  @NonNull
  public final View rangeStartView;

  @NonNull
  public final View rangeView;

  /**
   * Public alias of the root, set from the same cast object as rootLayout, so both fields always
   * point to one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View startView;

  /**
   * A nested ConstraintLayout child, distinct from the root; it is found by id and not by cast.
   */
  @NonNull
  public final ConstraintLayout titleInfoLayout;

  /**
   * Eleven parameters share the types View and TextView. The argument order in bind must match
   * this list exactly, because swapping two of them still compiles and would silently bind the
   * wrong views.
   */
  private StaticSliderViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull View endView,
      @NonNull ExpandableViewGroup expandableView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView infoImg, @NonNull TextView infoText,
      @NonNull TextView rangeBackupText, @NonNull TextView rangeEndText,
      @NonNull View rangeEndView, @NonNull TextView rangeNameText,
      @NonNull TextView rangeStartText, @NonNull View rangeStartView, @NonNull View rangeView,
      @NonNull ConstraintLayout rootView, @NonNull View startView,
      @NonNull ConstraintLayout titleInfoLayout) {
    this.rootLayout = rootLayout;
    this.endView = endView;
    this.expandableView = expandableView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.infoImg = infoImg;
    this.infoText = infoText;
    this.rangeBackupText = rangeBackupText;
    this.rangeEndText = rangeEndText;
    this.rangeEndView = rangeEndView;
    this.rangeNameText = rangeNameText;
    this.rangeStartText = rangeStartText;
    this.rangeStartView = rangeStartView;
    this.rangeView = rangeView;
    this.rootView = rootView;
    this.startView = startView;
    this.titleInfoLayout = titleInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static StaticSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaticSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the returned view is the layout root and attachment is
    // left to the following step.
    View root = inflater.inflate(R.layout.static_slider_view, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaticSliderViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run from endView through titleInfoLayout. If, say, infoImg and rangeView are both
      // missing, only infoImg is reported because the block stops at the first null.
      id = R.id.endView;
      View endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.expandableView;
      // The result is assigned to ExpandableViewGroup, so a view with this id of another class
      // throws ClassCastException here instead of being reported as missing.
      ExpandableViewGroup expandableView = ViewBindings.findChildViewById(rootView, id);
      if (expandableView == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.infoImg;
      ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.rangeBackupText;
      TextView rangeBackupText = ViewBindings.findChildViewById(rootView, id);
      if (rangeBackupText == null) {
        break missingId;
      }

      id = R.id.rangeEndText;
      TextView rangeEndText = ViewBindings.findChildViewById(rootView, id);
      if (rangeEndText == null) {
        break missingId;
      }

      id = R.id.rangeEndView;
      View rangeEndView = ViewBindings.findChildViewById(rootView, id);
      if (rangeEndView == null) {
        break missingId;
      }

      id = R.id.rangeNameText;
      TextView rangeNameText = ViewBindings.findChildViewById(rootView, id);
      if (rangeNameText == null) {
        break missingId;
      }

      id = R.id.rangeStartText;
      TextView rangeStartText = ViewBindings.findChildViewById(rootView, id);
      if (rangeStartText == null) {
        break missingId;
      }

      id = R.id.rangeStartView;
      View rangeStartView = ViewBindings.findChildViewById(rootView, id);
      if (rangeStartView == null) {
        break missingId;
      }

      id = R.id.rangeView;
      View rangeView = ViewBindings.findChildViewById(rootView, id);
      if (rangeView == null) {
        break missingId;
      }

      // Named with a trailing underscore because the parameter already uses rootView. The cast
      // sits between the rangeView and startView lookups, so a non-ConstraintLayout root with the
      // first thirteen children present throws ClassCastException before startView or
      // titleInfoLayout are checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.startView;
      View startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.titleInfoLayout;
      // The result is assigned to ConstraintLayout, so a view with this id of another type throws
      // ClassCastException rather than returning null.
      ConstraintLayout titleInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleInfoLayout == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same root object; they fill rootLayout and the
      // public rootView respectively.
      return new StaticSliderViewBinding((ConstraintLayout) rootView, endView, expandableView,
          guidelineEnd, guidelineStart, infoImg, infoText, rangeBackupText, rangeEndText,
          rangeEndView, rangeNameText, rangeStartText, rangeStartView, rangeView, rootView_,
          startView, titleInfoLayout);
    }
    // getResourceName gives the "package:id/name" form of whichever id was assigned last before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
