/*
 * Holds typed references to the nineteen child views of the fragment_concierge_soft_landing
 * layout, rooted at a ConstraintLayout. inflate creates the layout and passes its root to bind,
 * which may also be called directly on an existing root view. bind looks up each child by id in
 * field order and returns a new instance only after every lookup succeeds; the first absent id
 * ends the search and is reported by name in a NullPointerException. No nested bindings appear
 * here, so every field is a direct view reference.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;

public final class FragmentConciergeSoftLandingBinding implements ViewBinding {
  /**
   * Cast from the layout root in bind and never looked up by id, unlike headerImageWrapper.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LottieAnimationView clockView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout fillUsInContainer;

  @NonNull
  public final TextView fillUsInText;

  /**
   * Typed as the design-system Button class imported above, not android.widget.Button, so the view
   * under getStartedButton must be that class.
   */
  @NonNull
  public final Button getStartedButton;

  @NonNull
  public final ImageView headerImage;

  /**
   * A ConstraintLayout inside the root, found by id like any other child.
   */
  @NonNull
  public final ConstraintLayout headerImageWrapper;

  @NonNull
  public final TextView howItWorksText;

  @NonNull
  public final TextView notice;

  /**
   * Views inside this scroll view are still found by bind, since each child's whole subtree is
   * searched.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout selectPreferenceContainer;

  @NonNull
  public final TextView selectPreferenceText;

  @NonNull
  public final LinearLayout tellUsContainer;

  @NonNull
  public final TextView tellUsText;

  @NonNull
  public final TextView timeToCompleteText;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind calls it, after checking each argument for null, so every field is
   * non-null.
   */
  private FragmentConciergeSoftLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertIcon, @NonNull LinearLayout buttonContainer,
      @NonNull LottieAnimationView clockView, @NonNull ImageView closeButton,
      @NonNull TextView descriptionText, @NonNull LinearLayout fillUsInContainer,
      @NonNull TextView fillUsInText, @NonNull Button getStartedButton,
      @NonNull ImageView headerImage, @NonNull ConstraintLayout headerImageWrapper,
      @NonNull TextView howItWorksText, @NonNull TextView notice,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout selectPreferenceContainer,
      @NonNull TextView selectPreferenceText, @NonNull LinearLayout tellUsContainer,
      @NonNull TextView tellUsText, @NonNull TextView timeToCompleteText, @NonNull TextView title) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.buttonContainer = buttonContainer;
    this.clockView = clockView;
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.fillUsInContainer = fillUsInContainer;
    this.fillUsInText = fillUsInText;
    this.getStartedButton = getStartedButton;
    this.headerImage = headerImage;
    this.headerImageWrapper = headerImageWrapper;
    this.howItWorksText = howItWorksText;
    this.notice = notice;
    this.scrollView = scrollView;
    this.selectPreferenceContainer = selectPreferenceContainer;
    this.selectPreferenceText = selectPreferenceText;
    this.tellUsContainer = tellUsContainer;
    this.tellUsText = tellUsText;
    this.timeToCompleteText = timeToCompleteText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static FragmentConciergeSoftLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConciergeSoftLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root rather than the parent, which bind needs; a
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_concierge_soft_landing, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConciergeSoftLandingBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first, so any break leaves the id of the first missing view for the
    // message below; reordering the steps changes which view is reported when several are absent.
    missingId: {
      id = R.id.alert_icon;
      // findChildViewById returns null when no descendant of the root has this id; the generic
      // result is cast to ImageView on assignment, so a differently typed view throws
      // ClassCastException instead.
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.clock_view;
      LottieAnimationView clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.fill_us_in_container;
      LinearLayout fillUsInContainer = ViewBindings.findChildViewById(rootView, id);
      if (fillUsInContainer == null) {
        break missingId;
      }

      id = R.id.fill_us_in_text;
      TextView fillUsInText = ViewBindings.findChildViewById(rootView, id);
      if (fillUsInText == null) {
        break missingId;
      }

      id = R.id.getStartedButton;
      // A plain platform button under this id would fail the cast to the design-system Button.
      Button getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerImageWrapper;
      ConstraintLayout headerImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (headerImageWrapper == null) {
        break missingId;
      }

      id = R.id.how_it_works_text;
      TextView howItWorksText = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksText == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_preference_container;
      LinearLayout selectPreferenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectPreferenceContainer == null) {
        break missingId;
      }

      id = R.id.select_preference_text;
      TextView selectPreferenceText = ViewBindings.findChildViewById(rootView, id);
      if (selectPreferenceText == null) {
        break missingId;
      }

      id = R.id.tell_us_container;
      LinearLayout tellUsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tellUsContainer == null) {
        break missingId;
      }

      id = R.id.tell_us_text;
      TextView tellUsText = ViewBindings.findChildViewById(rootView, id);
      if (tellUsText == null) {
        break missingId;
      }

      id = R.id.time_to_complete_text;
      TextView timeToCompleteText = ViewBindings.findChildViewById(rootView, id);
      if (timeToCompleteText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException only after all nineteen lookups have passed.
      return new FragmentConciergeSoftLandingBinding((ConstraintLayout) rootView, alertIcon,
          buttonContainer, clockView, closeButton, descriptionText, fillUsInContainer, fillUsInText,
          getStartedButton, headerImage, headerImageWrapper, howItWorksText, notice, scrollView,
          selectPreferenceContainer, selectPreferenceText, tellUsContainer, tellUsText,
          timeToCompleteText, title);
    }
    // Reached only through a break: getResourceName converts the numeric id into its
    // package:type/entry name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
