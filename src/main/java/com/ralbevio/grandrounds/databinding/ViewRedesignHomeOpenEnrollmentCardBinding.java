/*
 * Binds the view_redesign_home_open_enrollment_card layout, whose root is a Card view, to typed
 * fields for its header image, container, title, subtitle, body text and start button. Both
 * inflate overloads end in bind, which resolves the six children by id in alphabetical order. It
 * creates the binding through the private constructor only when every lookup succeeds. The first
 * lookup that returns null stops the sequence and becomes a NullPointerException carrying that
 * id's resource name.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Card;
import com.ralbevio.grandrounds.R;

public final class ViewRedesignHomeOpenEnrollmentCardBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * Card.
   */
  @NonNull
  private final Card rootView;

  @NonNull
  public final AppCompatButton btnStartEnrollment;

  @NonNull
  public final ImageView imgOpenEnrollmentHeader;

  @NonNull
  public final LinearLayout lytOpenEnrollmentContainer;

  @NonNull
  public final AppCompatTextView tvOpenEnrollmentBody;

  @NonNull
  public final AppCompatTextView tvOpenEnrollmentSubtitle;

  @NonNull
  public final AppCompatTextView tvOpenEnrollmentTitle;

  private ViewRedesignHomeOpenEnrollmentCardBinding(@NonNull Card rootView,
      @NonNull AppCompatButton btnStartEnrollment, @NonNull ImageView imgOpenEnrollmentHeader,
      @NonNull LinearLayout lytOpenEnrollmentContainer, @NonNull AppCompatTextView tvOpenEnrollmentBody,
      @NonNull AppCompatTextView tvOpenEnrollmentSubtitle,
      @NonNull AppCompatTextView tvOpenEnrollmentTitle) {
    this.rootView = rootView;
    this.btnStartEnrollment = btnStartEnrollment;
    this.imgOpenEnrollmentHeader = imgOpenEnrollmentHeader;
    this.lytOpenEnrollmentContainer = lytOpenEnrollmentContainer;
    this.tvOpenEnrollmentBody = tvOpenEnrollmentBody;
    this.tvOpenEnrollmentSubtitle = tvOpenEnrollmentSubtitle;
    this.tvOpenEnrollmentTitle = tvOpenEnrollmentTitle;
  }

  @Override
  @NonNull
  public Card getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRedesignHomeOpenEnrollmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRedesignHomeOpenEnrollmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because LayoutInflater would otherwise return the
    // parent, and the Card cast in bind would then fail.
    View root = inflater.inflate(R.layout.view_redesign_home_open_enrollment_card, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRedesignHomeOpenEnrollmentCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is reassigned before every lookup so the labeled break can report it. If
      // tvOpenEnrollmentSubtitle is the only view absent, four lookups pass, the fifth breaks, and
      // the message ends with package:id/tvOpenEnrollmentSubtitle.
      id = R.id.btnStartEnrollment;
      AppCompatButton btnStartEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (btnStartEnrollment == null) {
        break missingId;
      }

      id = R.id.imgOpenEnrollmentHeader;
      ImageView imgOpenEnrollmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenEnrollmentHeader == null) {
        break missingId;
      }

      id = R.id.lytOpenEnrollmentContainer;
      LinearLayout lytOpenEnrollmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (lytOpenEnrollmentContainer == null) {
        break missingId;
      }

      id = R.id.tvOpenEnrollmentBody;
      AppCompatTextView tvOpenEnrollmentBody = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenEnrollmentBody == null) {
        break missingId;
      }

      id = R.id.tvOpenEnrollmentSubtitle;
      AppCompatTextView tvOpenEnrollmentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenEnrollmentSubtitle == null) {
        break missingId;
      }

      id = R.id.tvOpenEnrollmentTitle;
      AppCompatTextView tvOpenEnrollmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenEnrollmentTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups return views; a root that is not a Card throws
      // ClassCastException.
      return new ViewRedesignHomeOpenEnrollmentCardBinding((Card) rootView, btnStartEnrollment,
          imgOpenEnrollmentHeader, lytOpenEnrollmentContainer, tvOpenEnrollmentBody,
          tvOpenEnrollmentSubtitle, tvOpenEnrollmentTitle);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
