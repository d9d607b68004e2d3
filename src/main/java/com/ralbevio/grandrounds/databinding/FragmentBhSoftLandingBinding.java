/*
 * Holds typed references to the views of the fragment_bh_soft_landing layout so callers can use
 * them without their own findViewById calls. The inflate overloads build the view tree and hand it
 * to bind, and bind can also be called directly on a tree inflated elsewhere. bind looks up each
 * required id beneath the root in a fixed order. Only when every lookup succeeds does it pass the
 * views to the private constructor; otherwise it throws, naming the first id it could not find.
 * The references never change after construction, and getRoot exposes the ConstraintLayout that
 * the layout's root must be.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;

public final class FragmentBhSoftLandingBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, whose return type is narrowed to ConstraintLayout
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookVideoTitle;

  /**
   * A ConstraintLayout Guideline only positions other views and shows no content of its own, yet
   * bind still requires it and throws if it is absent.
   */
  @NonNull
  public final Guideline bookYourVideoVisitGuideline;

  @NonNull
  public final ImageView bookYourVideoVisitIcon;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView chooseATherapistIcon;

  @NonNull
  public final TextView clinicalTeamHeader;

  @NonNull
  public final TextView clinicalTeamMessage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView connectToYourVisitIcon;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView convenientRxSubtitle;

  @NonNull
  public final TextView convenientRxTitle;

  @NonNull
  public final ImageView didYouKnowIcon;

  /**
   * Typed as the design-system Button rather than android.widget.Button. The view under
   * getUrgentCareButton must be that class or a subclass, or the typed assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final Button getUrgentCareButton;

  @NonNull
  public final ImageView headerImage;

  /**
   * A nested ConstraintLayout inside the root; it is a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout headerImageWrapper;

  @NonNull
  public final ImageView rateStars;

  private FragmentBhSoftLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookVideoTitle, @NonNull Guideline bookYourVideoVisitGuideline,
      @NonNull ImageView bookYourVideoVisitIcon, @NonNull LinearLayout buttonContainer,
      @NonNull ImageView chooseATherapistIcon, @NonNull TextView clinicalTeamHeader,
      @NonNull TextView clinicalTeamMessage, @NonNull ImageView closeButton,
      @NonNull ImageView connectToYourVisitIcon, @NonNull LinearLayout contentContainer,
      @NonNull TextView convenientRxSubtitle, @NonNull TextView convenientRxTitle,
      @NonNull ImageView didYouKnowIcon, @NonNull Button getUrgentCareButton,
      @NonNull ImageView headerImage, @NonNull ConstraintLayout headerImageWrapper,
      @NonNull ImageView rateStars) {
    this.rootView = rootView;
    this.bookVideoTitle = bookVideoTitle;
    this.bookYourVideoVisitGuideline = bookYourVideoVisitGuideline;
    this.bookYourVideoVisitIcon = bookYourVideoVisitIcon;
    this.buttonContainer = buttonContainer;
    this.chooseATherapistIcon = chooseATherapistIcon;
    this.clinicalTeamHeader = clinicalTeamHeader;
    this.clinicalTeamMessage = clinicalTeamMessage;
    this.closeButton = closeButton;
    this.connectToYourVisitIcon = connectToYourVisitIcon;
    this.contentContainer = contentContainer;
    this.convenientRxSubtitle = convenientRxSubtitle;
    this.convenientRxTitle = convenientRxTitle;
    this.didYouKnowIcon = didYouKnowIcon;
    this.getUrgentCareButton = getUrgentCareButton;
    this.headerImage = headerImage;
    this.headerImageWrapper = headerImageWrapper;
    this.rateStars = rateStars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until a caller
   * adds it to one.
   */
  @NonNull
  public static FragmentBhSoftLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches to the parent only when attachToParent is true. A null parent with attachToParent
   * true reaches parent.addView and throws a NullPointerException.
   */
  @NonNull
  public static FragmentBhSoftLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_bh_soft_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is missing, the exception is thrown while
    // the root is already a child of the parent.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, as long as its root is a ConstraintLayout holding every
   * required id beneath it.
   */
  @NonNull
  public static FragmentBhSoftLandingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.bookVideoTitle;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view of the wrong class fails here, not at the null check.
      TextView bookVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookVideoTitle == null) {
        break missingId;
      }

      id = R.id.bookYourVideoVisitGuideline;
      Guideline bookYourVideoVisitGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bookYourVideoVisitGuideline == null) {
        break missingId;
      }

      id = R.id.bookYourVideoVisitIcon;
      ImageView bookYourVideoVisitIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookYourVideoVisitIcon == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.chooseATherapistIcon;
      ImageView chooseATherapistIcon = ViewBindings.findChildViewById(rootView, id);
      if (chooseATherapistIcon == null) {
        break missingId;
      }

      id = R.id.clinicalTeamHeader;
      TextView clinicalTeamHeader = ViewBindings.findChildViewById(rootView, id);
      if (clinicalTeamHeader == null) {
        break missingId;
      }

      id = R.id.clinicalTeamMessage;
      TextView clinicalTeamMessage = ViewBindings.findChildViewById(rootView, id);
      if (clinicalTeamMessage == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.connectToYourVisitIcon;
      ImageView connectToYourVisitIcon = ViewBindings.findChildViewById(rootView, id);
      if (connectToYourVisitIcon == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.convenientRxSubtitle;
      TextView convenientRxSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (convenientRxSubtitle == null) {
        break missingId;
      }

      id = R.id.convenientRxTitle;
      TextView convenientRxTitle = ViewBindings.findChildViewById(rootView, id);
      if (convenientRxTitle == null) {
        break missingId;
      }

      id = R.id.didYouKnowIcon;
      ImageView didYouKnowIcon = ViewBindings.findChildViewById(rootView, id);
      if (didYouKnowIcon == null) {
        break missingId;
      }

      id = R.id.getUrgentCareButton;
      Button getUrgentCareButton = ViewBindings.findChildViewById(rootView, id);
      if (getUrgentCareButton == null) {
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

      id = R.id.rateStars;
      ImageView rateStars = ViewBindings.findChildViewById(rootView, id);
      if (rateStars == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root class makes this
      // line throw a ClassCastException.
      return new FragmentBhSoftLandingBinding((ConstraintLayout) rootView, bookVideoTitle,
          bookYourVideoVisitGuideline, bookYourVideoVisitIcon, buttonContainer, chooseATherapistIcon,
          clinicalTeamHeader, clinicalTeamMessage, closeButton, connectToYourVisitIcon,
          contentContainer, convenientRxSubtitle, convenientRxTitle, didYouKnowIcon,
          getUrgentCareButton, headerImage, headerImageWrapper, rateStars);
    }
    // Turns the numeric id into its full resource name, so for rateStars the message ends with
    // "<package>:id/rateStars" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so callers of inflate and bind are not forced
    // to catch anything.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
