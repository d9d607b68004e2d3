/*
 * Holds direct references to the views of the view_not_covered layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree from that layout and pass it to
 * bind. bind looks up each required child by ID, and either returns one instance holding all of
 * them or throws with the ID of the first child it could not find. Callers read the public fields
 * instead of searching the tree themselves, and getRoot hands back the top view.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class ViewNotCoveredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCallUs;

  @NonNull
  public final AppCompatButton btnVisitWebsite;

  @NonNull
  public final FrameLayout flDynamicContent;

  @NonNull
  public final FrameLayout flNotCoveredCasesProgressBar;

  @NonNull
  public final ImageView ivOnboardingLogo;

  @NonNull
  public final LinearLayout llNoCaseContainer;

  @NonNull
  public final LinearLayout llNotCoveredCaseContainer;

  @NonNull
  public final RelativeLayout rlCaseContainer;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvNotCoveredLastActionsTitle;

  /**
   * Declared as an AppCompatButton despite its tv prefix, so the view with this ID in the layout
   * must be a button for the typed lookup in bind to succeed.
   */
  @NonNull
  public final AppCompatButton tvNotCoveredViewAllActiveCare;

  @NonNull
  public final AppCompatTextView tvWelcomeTitle;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup returned
   * non-null; that is why each public field can be marked NonNull.
   */
  private ViewNotCoveredBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCallUs, @NonNull AppCompatButton btnVisitWebsite,
      @NonNull FrameLayout flDynamicContent, @NonNull FrameLayout flNotCoveredCasesProgressBar,
      @NonNull ImageView ivOnboardingLogo, @NonNull LinearLayout llNoCaseContainer,
      @NonNull LinearLayout llNotCoveredCaseContainer, @NonNull RelativeLayout rlCaseContainer,
      @NonNull AppCompatTextView tvMsg, @NonNull AppCompatTextView tvNotCoveredLastActionsTitle,
      @NonNull AppCompatButton tvNotCoveredViewAllActiveCare,
      @NonNull AppCompatTextView tvWelcomeTitle) {
    this.rootView = rootView;
    this.btnCallUs = btnCallUs;
    this.btnVisitWebsite = btnVisitWebsite;
    this.flDynamicContent = flDynamicContent;
    this.flNotCoveredCasesProgressBar = flNotCoveredCasesProgressBar;
    this.ivOnboardingLogo = ivOnboardingLogo;
    this.llNoCaseContainer = llNoCaseContainer;
    this.llNotCoveredCaseContainer = llNotCoveredCaseContainer;
    this.rlCaseContainer = rlCaseContainer;
    this.tvMsg = tvMsg;
    this.tvNotCoveredLastActionsTitle = tvNotCoveredLastActionsTitle;
    this.tvNotCoveredViewAllActiveCare = tvNotCoveredViewAllActiveCare;
    this.tvWelcomeTitle = tvWelcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotCoveredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotCoveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: the parent is given only so the inflater can build layout
    // parameters for the root. Attaching by hand below means bind receives the layout's own root
    // rather than the parent that the inflater would return.
    View root = inflater.inflate(R.layout.view_not_covered, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotCoveredBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor; id still holds
    // the last ID tried, which is the missing one.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported: with both btn_call_us and tv_msg absent, the error names btn_call_us.
      id = R.id.btn_call_us;
      AppCompatButton btnCallUs = ViewBindings.findChildViewById(rootView, id);
      if (btnCallUs == null) {
        break missingId;
      }

      id = R.id.btn_visit_website;
      AppCompatButton btnVisitWebsite = ViewBindings.findChildViewById(rootView, id);
      if (btnVisitWebsite == null) {
        break missingId;
      }

      id = R.id.fl_dynamic_content;
      FrameLayout flDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (flDynamicContent == null) {
        break missingId;
      }

      id = R.id.fl_not_covered_cases_progress_bar;
      FrameLayout flNotCoveredCasesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flNotCoveredCasesProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_onboarding_logo;
      ImageView ivOnboardingLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardingLogo == null) {
        break missingId;
      }

      id = R.id.ll_no_case_container;
      LinearLayout llNoCaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNoCaseContainer == null) {
        break missingId;
      }

      id = R.id.ll_not_covered_case_container;
      LinearLayout llNotCoveredCaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNotCoveredCaseContainer == null) {
        break missingId;
      }

      id = R.id.rl_case_container;
      RelativeLayout rlCaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCaseContainer == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_not_covered_last_actions_title;
      AppCompatTextView tvNotCoveredLastActionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotCoveredLastActionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_not_covered_view_all_active_care;
      AppCompatButton tvNotCoveredViewAllActiveCare = ViewBindings.findChildViewById(rootView, id);
      if (tvNotCoveredViewAllActiveCare == null) {
        break missingId;
      }

      id = R.id.tv_welcome_title;
      AppCompatTextView tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; it runs only after all twelve
      // children are found, so a wrong root type gives a ClassCastException, not the missing-view
      // message.
      return new ViewNotCoveredBinding((ConstraintLayout) rootView, btnCallUs, btnVisitWebsite,
          flDynamicContent, flNotCoveredCasesProgressBar, ivOnboardingLogo, llNoCaseContainer,
          llNotCoveredCaseContainer, rlCaseContainer, tvMsg, tvNotCoveredLastActionsTitle,
          tvNotCoveredViewAllActiveCare, tvWelcomeTitle);
    }
    // getResourceName gives the full package:type/entry form, such as package:id/btn_call_us, so
    // the message names the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
