/*
 * Binds the dialog_app_rating layout, rooted at a FrameLayout, to typed fields for its two
 * ConstraintLayout sections, the call-to-action and extra buttons, the close button, the yes and
 * no option cards with their radio buttons, and three text views. inflate creates the layout and
 * passes its root to bind. bind can also take a root inflated elsewhere and resolves all thirteen
 * children by id in a fixed order. Any missing child stops binding with a NullPointerException
 * that names its resource, so the layout must keep every id listed in bind.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.core.designsystem.component.Card;
import com.ralbevio.core.designsystem.component.RadioButton;
import com.ralbevio.grandrounds.R;

public final class DialogAppRatingBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; every other field is a descendant found beneath
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCta;

  @NonNull
  public final ConstraintLayout clRateUsGiveFeedback;

  @NonNull
  public final ConstraintLayout clRatingLanding;

  @NonNull
  public final Button dialogAppRatingAiButton;

  @NonNull
  public final AppCompatImageButton ivRatingClose;

  @NonNull
  public final LinearLayout llInOutOptionContainer;

  /**
   * The yes and no cards and their radio buttons are four separate fields, each found by its own
   * id from the root, so a card's radio button is not reached through the card object.
   */
  @NonNull
  public final Card noBtn;

  @NonNull
  public final RadioButton noRadioBtn;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSubHeadingLanding;

  @NonNull
  public final TextView tvSubHeadingSecondPage;

  @NonNull
  public final Card yesBtn;

  @NonNull
  public final RadioButton yesRadioBtn;

  private DialogAppRatingBinding(@NonNull FrameLayout rootView, @NonNull Button btnCta,
      @NonNull ConstraintLayout clRateUsGiveFeedback, @NonNull ConstraintLayout clRatingLanding,
      @NonNull Button dialogAppRatingAiButton, @NonNull AppCompatImageButton ivRatingClose,
      @NonNull LinearLayout llInOutOptionContainer, @NonNull Card noBtn,
      @NonNull RadioButton noRadioBtn, @NonNull TextView tvMsg, @NonNull TextView tvSubHeadingLanding,
      @NonNull TextView tvSubHeadingSecondPage, @NonNull Card yesBtn,
      @NonNull RadioButton yesRadioBtn) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.clRateUsGiveFeedback = clRateUsGiveFeedback;
    this.clRatingLanding = clRatingLanding;
    this.dialogAppRatingAiButton = dialogAppRatingAiButton;
    this.ivRatingClose = ivRatingClose;
    this.llInOutOptionContainer = llInOutOptionContainer;
    this.noBtn = noBtn;
    this.noRadioBtn = noRadioBtn;
    this.tvMsg = tvMsg;
    this.tvSubHeadingLanding = tvSubHeadingLanding;
    this.tvSubHeadingSecondPage = tvSubHeadingSecondPage;
    this.yesBtn = yesBtn;
    this.yesRadioBtn = yesRadioBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the parent, when given, only supplies layout params,
    // and the addView below attaches, so bind always receives the FrameLayout root instead of the
    // parent.
    View root = inflater.inflate(R.layout.dialog_app_rating, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws a NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppRatingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first so the break path can name the failing view. The order runs
    // from btn_cta to yes_radio_btn, so if several views are missing, only the earliest in this
    // order is reported.
    missingId: {
      id = R.id.btn_cta;
      Button btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.cl_rate_us_give_feedback;
      // findChildViewById searches the whole subtree under the root, so views inside either
      // section are found directly from rootView regardless of nesting.
      ConstraintLayout clRateUsGiveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clRateUsGiveFeedback == null) {
        break missingId;
      }

      id = R.id.cl_rating_landing;
      ConstraintLayout clRatingLanding = ViewBindings.findChildViewById(rootView, id);
      if (clRatingLanding == null) {
        break missingId;
      }

      id = R.id.dialog_app_rating_ai_button;
      Button dialogAppRatingAiButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppRatingAiButton == null) {
        break missingId;
      }

      id = R.id.iv_rating_close;
      AppCompatImageButton ivRatingClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingClose == null) {
        break missingId;
      }

      id = R.id.ll_in_out_option_container;
      LinearLayout llInOutOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInOutOptionContainer == null) {
        break missingId;
      }

      id = R.id.no_btn;
      Card noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.no_radio_btn;
      RadioButton noRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (noRadioBtn == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_sub_heading_landing;
      TextView tvSubHeadingLanding = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeadingLanding == null) {
        break missingId;
      }

      id = R.id.tv_sub_heading_second_page;
      TextView tvSubHeadingSecondPage = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeadingSecondPage == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      Card yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      id = R.id.yes_radio_btn;
      RadioButton yesRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesRadioBtn == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups succeed; the cast requires the layout root to be a
      // FrameLayout, or a ClassCastException is thrown.
      return new DialogAppRatingBinding((FrameLayout) rootView, btnCta, clRateUsGiveFeedback,
          clRatingLanding, dialogAppRatingAiButton, ivRatingClose, llInOutOptionContainer, noBtn,
          noRadioBtn, tvMsg, tvSubHeadingLanding, tvSubHeadingSecondPage, yesBtn, yesRadioBtn);
    }
    // Entered only via break; getResourceName maps the recorded id to its package:type/entry form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
