/*
 * Gives typed access to the views of the view_contact_care_card layout. Under a ConstraintLayout
 * root sit a MaterialCardView, a FrameLayout, a CircularImageView and an AppCompatImageView, four
 * text views, a button, a MessageTopicView and an OrSeparatorView. Both inflate overloads build
 * the tree from that layout and pass its root to bind, which finds the eleven children by id in
 * field order and throws on the first missing one. A binding therefore exists only with all eleven
 * references set, and callers use its public final fields or getRoot to reach them.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralbevio.core.designsystem.views.CircularImageView;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.MessageTopicView;
import com.ralbevio.grandrounds.views.OrSeparatorView;

public final class ViewContactCareCardBinding implements ViewBinding {
  /**
   * The layout's root view, returned unchanged by getRoot; bind obtains it by casting its
   * argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardContainerView;

  @NonNull
  public final AppCompatTextView careTeamAvailability;

  @NonNull
  public final FrameLayout contactCareCardFrame;

  @NonNull
  public final CircularImageView contactCareCircularImageView;

  @NonNull
  public final AppCompatImageView contactCareImageView;

  @NonNull
  public final AppCompatTextView contactCareTeamHeader;

  @NonNull
  public final AppCompatTextView contactCareTeamSubHeader;

  @NonNull
  public final AppCompatButton contactUsBtn;

  @NonNull
  public final MessageTopicView coverageQuestionsView;

  @NonNull
  public final AppCompatTextView needHelpTV;

  @NonNull
  public final OrSeparatorView orSeparatorView;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only once every
   * lookup has returned a view.
   */
  private ViewContactCareCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardContainerView,
      @NonNull AppCompatTextView careTeamAvailability,
      @NonNull FrameLayout contactCareCardFrame,
      @NonNull CircularImageView contactCareCircularImageView,
      @NonNull AppCompatImageView contactCareImageView,
      @NonNull AppCompatTextView contactCareTeamHeader,
      @NonNull AppCompatTextView contactCareTeamSubHeader,
      @NonNull AppCompatButton contactUsBtn,
      @NonNull MessageTopicView coverageQuestionsView,
      @NonNull AppCompatTextView needHelpTV,
      @NonNull OrSeparatorView orSeparatorView) {
    this.rootView = rootView;
    this.cardContainerView = cardContainerView;
    this.careTeamAvailability = careTeamAvailability;
    this.contactCareCardFrame = contactCareCardFrame;
    this.contactCareCircularImageView = contactCareCircularImageView;
    this.contactCareImageView = contactCareImageView;
    this.contactCareTeamHeader = contactCareTeamHeader;
    this.contactCareTeamSubHeader = contactCareTeamSubHeader;
    this.contactUsBtn = contactUsBtn;
    this.coverageQuestionsView = coverageQuestionsView;
    this.needHelpTV = needHelpTV;
    this.orSeparatorView = orSeparatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactCareCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout params from, and the returned
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactCareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater always gets false, so parent is used just for
    // the root's layout params and the addView below attaches it. Passing true with a null parent
    // fails at that addView.
    View root = inflater.inflate(R.layout.view_contact_care_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactCareCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The block can only be left by its final return or by a break. A break skips the remaining
    // lookups with id still holding the one that failed, so only the first missing view is
    // reported even when several are absent.
    missingId: {
      id = R.id.cardContainerView;
      MaterialCardView cardContainerView = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerView == null) {
        break missingId;
      }

      id = R.id.careTeamAvailability;
      AppCompatTextView careTeamAvailability = ViewBindings.findChildViewById(rootView, id);
      if (careTeamAvailability == null) {
        break missingId;
      }

      id = R.id.contactCareCardFrame;
      FrameLayout contactCareCardFrame = ViewBindings.findChildViewById(rootView, id);
      if (contactCareCardFrame == null) {
        break missingId;
      }

      id = R.id.contactCareCircularImageView;
      // The result is cast to CircularImageView on assignment, so a different view type under this
      // id throws ClassCastException instead of reaching the missing-view path.
      CircularImageView contactCareCircularImageView = ViewBindings.findChildViewById(rootView, id);
      if (contactCareCircularImageView == null) {
        break missingId;
      }

      id = R.id.contactCareImageView;
      AppCompatImageView contactCareImageView = ViewBindings.findChildViewById(rootView, id);
      if (contactCareImageView == null) {
        break missingId;
      }

      id = R.id.contactCareTeamHeader;
      AppCompatTextView contactCareTeamHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactCareTeamHeader == null) {
        break missingId;
      }

      id = R.id.contactCareTeamSubHeader;
      AppCompatTextView contactCareTeamSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactCareTeamSubHeader == null) {
        break missingId;
      }

      id = R.id.contactUsBtn;
      AppCompatButton contactUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactUsBtn == null) {
        break missingId;
      }

      id = R.id.coverageQuestionsView;
      MessageTopicView coverageQuestionsView = ViewBindings.findChildViewById(rootView, id);
      if (coverageQuestionsView == null) {
        break missingId;
      }

      id = R.id.needHelpTV;
      AppCompatTextView needHelpTV = ViewBindings.findChildViewById(rootView, id);
      if (needHelpTV == null) {
        break missingId;
      }

      id = R.id.orSeparatorView;
      OrSeparatorView orSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (orSeparatorView == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was handed a view that is not a ConstraintLayout.
      return new ViewContactCareCardBinding((ConstraintLayout) rootView, cardContainerView,
          careTeamAvailability, contactCareCardFrame, contactCareCircularImageView,
          contactCareImageView, contactCareTeamHeader, contactCareTeamSubHeader, contactUsBtn,
          coverageQuestionsView, needHelpTV, orSeparatorView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in id/needHelpTV when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
