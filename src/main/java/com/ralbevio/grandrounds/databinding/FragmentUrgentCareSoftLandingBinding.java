/*
 * Holds typed, non-null references to the sixteen views that bind requires in the
 * fragment_urgent_care_soft_landing layout, together with its ConstraintLayout root. inflate
 * builds the layout and passes the new root to bind, and bind can also take a root inflated
 * elsewhere. bind looks up every child before calling the private constructor, so a returned
 * instance has all fields set, and none of them change afterwards. Nothing here sets text, images
 * or listeners; the fields only give callers direct access.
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

public final class FragmentUrgentCareSoftLandingBinding implements ViewBinding {
  /**
   * Not public; callers reach it through getRoot, whose return type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView clinicalTeamHeader;

  @NonNull
  public final TextView clinicalTeamMessage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Guidelines are required children too, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline convenientRxGuideline;

  @NonNull
  public final ImageView convenientRxIcon;

  @NonNull
  public final TextView convenientRxTitle;

  @NonNull
  public final ImageView didYouKnowIcon;

  /**
   * Typed as the design system's Button, not android.widget.Button, so the view with this id must
   * be that class or a subclass of it.
   */
  @NonNull
  public final Button getUrgentCareButton;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final Guideline nationalLabNetworkGuideline;

  @NonNull
  public final ImageView nationalLabNetworkIcon;

  @NonNull
  public final ImageView rateStars;

  @NonNull
  public final Guideline topNotchSupportGuideline;

  @NonNull
  public final ImageView topNotchSupportIcon;

  private FragmentUrgentCareSoftLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull TextView clinicalTeamHeader,
      @NonNull TextView clinicalTeamMessage, @NonNull ImageView closeButton,
      @NonNull LinearLayout contentContainer, @NonNull Guideline convenientRxGuideline,
      @NonNull ImageView convenientRxIcon, @NonNull TextView convenientRxTitle,
      @NonNull ImageView didYouKnowIcon, @NonNull Button getUrgentCareButton,
      @NonNull ImageView headerImage, @NonNull Guideline nationalLabNetworkGuideline,
      @NonNull ImageView nationalLabNetworkIcon, @NonNull ImageView rateStars,
      @NonNull Guideline topNotchSupportGuideline, @NonNull ImageView topNotchSupportIcon) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.clinicalTeamHeader = clinicalTeamHeader;
    this.clinicalTeamMessage = clinicalTeamMessage;
    this.closeButton = closeButton;
    this.contentContainer = contentContainer;
    this.convenientRxGuideline = convenientRxGuideline;
    this.convenientRxIcon = convenientRxIcon;
    this.convenientRxTitle = convenientRxTitle;
    this.didYouKnowIcon = didYouKnowIcon;
    this.getUrgentCareButton = getUrgentCareButton;
    this.headerImage = headerImage;
    this.nationalLabNetworkGuideline = nationalLabNetworkGuideline;
    this.nationalLabNetworkIcon = nationalLabNetworkIcon;
    this.rateStars = rateStars;
    this.topNotchSupportGuideline = topNotchSupportGuideline;
    this.topNotchSupportIcon = topNotchSupportIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUrgentCareSoftLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is not attached and its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrgentCareSoftLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root. Attaching
    // happens below only when asked, which keeps the returned view the one bind expects.
    View root = inflater.inflate(R.layout.fragment_urgent_care_soft_landing, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUrgentCareSoftLandingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup leaves the labelled block with id still set to the view just tried. With
    // a layout missing only rateStars, thirteen lookups succeed, id is R.id.rateStars at the
    // break, and the two topNotchSupport views are not searched.
    missingId: {
      id = R.id.buttonContainer;
      // A view that is found but has the wrong class fails the implicit cast at this assignment
      // with ClassCastException, not with the missing-view message.
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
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

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.convenientRxGuideline;
      Guideline convenientRxGuideline = ViewBindings.findChildViewById(rootView, id);
      if (convenientRxGuideline == null) {
        break missingId;
      }

      id = R.id.convenientRxIcon;
      ImageView convenientRxIcon = ViewBindings.findChildViewById(rootView, id);
      if (convenientRxIcon == null) {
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

      id = R.id.nationalLabNetworkGuideline;
      Guideline nationalLabNetworkGuideline = ViewBindings.findChildViewById(rootView, id);
      if (nationalLabNetworkGuideline == null) {
        break missingId;
      }

      id = R.id.nationalLabNetworkIcon;
      ImageView nationalLabNetworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (nationalLabNetworkIcon == null) {
        break missingId;
      }

      id = R.id.rateStars;
      ImageView rateStars = ViewBindings.findChildViewById(rootView, id);
      if (rateStars == null) {
        break missingId;
      }

      id = R.id.topNotchSupportGuideline;
      Guideline topNotchSupportGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topNotchSupportGuideline == null) {
        break missingId;
      }

      id = R.id.topNotchSupportIcon;
      ImageView topNotchSupportIcon = ViewBindings.findChildViewById(rootView, id);
      if (topNotchSupportIcon == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast of rootView then requires the root
      // itself to be a ConstraintLayout.
      return new FragmentUrgentCareSoftLandingBinding((ConstraintLayout) rootView, buttonContainer,
          clinicalTeamHeader, clinicalTeamMessage, closeButton, contentContainer,
          convenientRxGuideline, convenientRxIcon, convenientRxTitle, didYouKnowIcon,
          getUrgentCareButton, headerImage, nationalLabNetworkGuideline, nationalLabNetworkIcon,
          rateStars, topNotchSupportGuideline, topNotchSupportIcon);
    }
    // Turns the failed id into its full resource name, in the form package:id/rateStars, so the
    // exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here at bind time with the view's name, rather than as a null field
    // used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
