/*
 * Holds typed references to the twenty-four views of the second-opinion soft-landing screen, whose
 * root is a ConstraintLayout. It covers the header image and its wrapper, a Lottie clock
 * animation, a close image and a start button, a scroll view, several LinearLayout containers and
 * many text views. The inflate overloads build the tree from the layout and always finish in bind,
 * which looks up every required child in a fixed order. The private constructor receives them only
 * after all are found. A missing view makes bind throw with that view's resource name, and getRoot
 * returns the stored root.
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

public final class FragmentSecondOpinionSoftLandingBinding implements ViewBinding {
  /**
   * Only bind sets this, after casting its argument; the field type means any layout bound here
   * must have a ConstraintLayout at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * A view from the Lottie library; this class only stores the reference and does not load or
   * start any animation.
   */
  @NonNull
  public final LottieAnimationView clockView;

  /**
   * Declared as an ImageView, not a button type, so any close behaviour depends on a click
   * listener that callers attach.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout fillUsInContainer;

  @NonNull
  public final TextView fillUsInText;

  /**
   * Typed as the design-system Button from the core module, so the layout must declare that class
   * or a subclass under getStartedButton.
   */
  @NonNull
  public final Button getStartedButton;

  @NonNull
  public final ImageView headerImage;

  /**
   * A nested ConstraintLayout found among the root's descendants; it is a separate object from
   * rootView even though both share a type.
   */
  @NonNull
  public final ConstraintLayout headerImageWrapper;

  @NonNull
  public final TextView howItWorksText;

  @NonNull
  public final TextView notice;

  /**
   * A NestedScrollView inside the root, not the root itself; scrolling state lives on this view,
   * not on getRoot().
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

  @NonNull
  public final TextView whatIsNeededText;

  @NonNull
  public final TextView whatIsNeededTitle;

  @NonNull
  public final TextView whoIsGoodBullets;

  @NonNull
  public final TextView whoIsGoodText;

  @NonNull
  public final TextView whoIsGoodTitle;

  /**
   * Parameters are positional and many share the TextView type, so the argument list in bind must
   * follow this order exactly. Swapping two text views would still compile yet bind the wrong view
   * to each field.
   */
  private FragmentSecondOpinionSoftLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertIcon, @NonNull LinearLayout buttonContainer,
      @NonNull LottieAnimationView clockView, @NonNull ImageView closeButton,
      @NonNull TextView descriptionText, @NonNull LinearLayout fillUsInContainer,
      @NonNull TextView fillUsInText, @NonNull Button getStartedButton,
      @NonNull ImageView headerImage, @NonNull ConstraintLayout headerImageWrapper,
      @NonNull TextView howItWorksText, @NonNull TextView notice,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout selectPreferenceContainer,
      @NonNull TextView selectPreferenceText, @NonNull LinearLayout tellUsContainer,
      @NonNull TextView tellUsText, @NonNull TextView timeToCompleteText, @NonNull TextView title,
      @NonNull TextView whatIsNeededText, @NonNull TextView whatIsNeededTitle,
      @NonNull TextView whoIsGoodBullets, @NonNull TextView whoIsGoodText,
      @NonNull TextView whoIsGoodTitle) {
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
    this.whatIsNeededText = whatIsNeededText;
    this.whatIsNeededTitle = whatIsNeededTitle;
    this.whoIsGoodBullets = whoIsGoodBullets;
    this.whoIsGoodText = whoIsGoodText;
    this.whoIsGoodTitle = whoIsGoodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondOpinionSoftLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root has no parent until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondOpinionSoftLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off in every case and then attaches by hand when asked. parent must
    // be non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_second_opinion_soft_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondOpinionSoftLandingBinding bind(@NonNull View rootView) {
    // id tracks the ID currently being looked up; it is read after the labelled block only when a
    // lookup failed, to name that view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, and the first failure stops the chain,
      // which decides the reported ID. For example, if both notice and title are missing, only
      // notice is reported, because it is checked earlier.
      id = R.id.alert_icon;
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
      Button getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // The lookup searches the root's descendants, so this returns the inner wrapper, not the
      // root ConstraintLayout.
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

      id = R.id.what_is_needed_text;
      TextView whatIsNeededText = ViewBindings.findChildViewById(rootView, id);
      if (whatIsNeededText == null) {
        break missingId;
      }

      id = R.id.what_is_needed_title;
      TextView whatIsNeededTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatIsNeededTitle == null) {
        break missingId;
      }

      id = R.id.who_is_good_bullets;
      TextView whoIsGoodBullets = ViewBindings.findChildViewById(rootView, id);
      if (whoIsGoodBullets == null) {
        break missingId;
      }

      id = R.id.who_is_good_text;
      TextView whoIsGoodText = ViewBindings.findChildViewById(rootView, id);
      if (whoIsGoodText == null) {
        break missingId;
      }

      id = R.id.who_is_good_title;
      TextView whoIsGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (whoIsGoodTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups returned non-null views; the cast throws
      // ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentSecondOpinionSoftLandingBinding((ConstraintLayout) rootView, alertIcon,
          buttonContainer, clockView, closeButton, descriptionText, fillUsInContainer, fillUsInText,
          getStartedButton, headerImage, headerImageWrapper, howItWorksText, notice, scrollView,
          selectPreferenceContainer, selectPreferenceText, tellUsContainer, tellUsText,
          timeToCompleteText, title, whatIsNeededText, whatIsNeededTitle, whoIsGoodBullets,
          whoIsGoodText, whoIsGoodTitle);
    }
    // The resource name comes from the root's own Resources, so the message reflects the package
    // that defines the ID, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
