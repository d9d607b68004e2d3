/*
 * Binds the view_open_enrollment_landing layout, rooted at a ConstraintLayout, to typed fields.
 * The inflate overloads build the tree and hand it to bind. bind finds each required child by ID,
 * throws with the first one missing, and otherwise returns one instance holding them all. Three
 * children are included list items: bind wraps each of these in a ListItemOpenEnrollmentBinding,
 * so callers reach the inner views of those rows through that nested binding instead of through a
 * plain view field.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.BackButtonView;
import com.ralbevio.grandrounds.views.NeedHelpView;

public final class ViewOpenEnrollmentLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListItemOpenEnrollmentBinding checkCurrentNetwork;

  @NonNull
  public final ConstraintLayout clOpenEnrollmentHelp;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * BackButtonView here and NeedHelpView below are app view classes; the layout must use those
   * classes for these IDs, or the typed lookups in bind hand back a mismatched type.
   */
  @NonNull
  public final BackButtonView ivOpenEnrollmentBack;

  @NonNull
  public final AppCompatImageButton ivOpenEnrollmentClose;

  @NonNull
  public final LinearLayout llOpenEnrollmentLanding;

  @NonNull
  public final ListItemOpenEnrollmentBinding needEnrollmentHelp;

  @NonNull
  public final ListItemOpenEnrollmentBinding seeDoctorsHospitalsInNetwork;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvSelectHealthPlanHeading;

  @NonNull
  public final NeedHelpView viewNeedHelp;

  /**
   * Private and reached only from bind after every lookup succeeded, so no field, nested bindings
   * included, is ever null.
   */
  private ViewOpenEnrollmentLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListItemOpenEnrollmentBinding checkCurrentNetwork,
      @NonNull ConstraintLayout clOpenEnrollmentHelp, @NonNull ConstraintLayout clToolbar,
      @NonNull BackButtonView ivOpenEnrollmentBack,
      @NonNull AppCompatImageButton ivOpenEnrollmentClose,
      @NonNull LinearLayout llOpenEnrollmentLanding,
      @NonNull ListItemOpenEnrollmentBinding needEnrollmentHelp,
      @NonNull ListItemOpenEnrollmentBinding seeDoctorsHospitalsInNetwork,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvSelectHealthPlanHeading,
      @NonNull NeedHelpView viewNeedHelp) {
    this.rootView = rootView;
    this.checkCurrentNetwork = checkCurrentNetwork;
    this.clOpenEnrollmentHelp = clOpenEnrollmentHelp;
    this.clToolbar = clToolbar;
    this.ivOpenEnrollmentBack = ivOpenEnrollmentBack;
    this.ivOpenEnrollmentClose = ivOpenEnrollmentClose;
    this.llOpenEnrollmentLanding = llOpenEnrollmentLanding;
    this.needEnrollmentHelp = needEnrollmentHelp;
    this.seeDoctorsHospitalsInNetwork = seeDoctorsHospitalsInNetwork;
    this.tvHeading = tvHeading;
    this.tvSelectHealthPlanHeading = tvSelectHealthPlanHeading;
    this.viewNeedHelp = viewNeedHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenEnrollmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenEnrollmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters; attaching is done by hand
    // below so that bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.view_open_enrollment_landing, parent, false);
    // Attaching with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenEnrollmentLandingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Any null lookup breaks out here and skips the constructor; id keeps the last ID tried, which
    // the code after the block reports.
    missingId: {
      id = R.id.check_current_network;
      // Found as a plain View because only the included row's root is needed here; the row's own
      // children are resolved by the nested bind call that follows.
      View checkCurrentNetwork = ViewBindings.findChildViewById(rootView, id);
      if (checkCurrentNetwork == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; the same
      // find-check-wrap steps repeat for need_enrollment_help and
      // see_doctors_hospitals_in_network.
      ListItemOpenEnrollmentBinding binding_checkCurrentNetwork = ListItemOpenEnrollmentBinding.bind(checkCurrentNetwork);

      id = R.id.cl_open_enrollment_help;
      ConstraintLayout clOpenEnrollmentHelp = ViewBindings.findChildViewById(rootView, id);
      if (clOpenEnrollmentHelp == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv_open_enrollment_back;
      BackButtonView ivOpenEnrollmentBack = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenEnrollmentBack == null) {
        break missingId;
      }

      id = R.id.iv_open_enrollment_close;
      AppCompatImageButton ivOpenEnrollmentClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenEnrollmentClose == null) {
        break missingId;
      }

      id = R.id.ll_open_enrollment_landing;
      LinearLayout llOpenEnrollmentLanding = ViewBindings.findChildViewById(rootView, id);
      if (llOpenEnrollmentLanding == null) {
        break missingId;
      }

      id = R.id.need_enrollment_help;
      View needEnrollmentHelp = ViewBindings.findChildViewById(rootView, id);
      if (needEnrollmentHelp == null) {
        break missingId;
      }
      ListItemOpenEnrollmentBinding binding_needEnrollmentHelp = ListItemOpenEnrollmentBinding.bind(needEnrollmentHelp);

      id = R.id.see_doctors_hospitals_in_network;
      View seeDoctorsHospitalsInNetwork = ViewBindings.findChildViewById(rootView, id);
      if (seeDoctorsHospitalsInNetwork == null) {
        break missingId;
      }
      ListItemOpenEnrollmentBinding binding_seeDoctorsHospitalsInNetwork = ListItemOpenEnrollmentBinding.bind(seeDoctorsHospitalsInNetwork);

      id = R.id.tv_heading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_select_health_plan_heading;
      AppCompatTextView tvSelectHealthPlanHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectHealthPlanHeading == null) {
        break missingId;
      }

      id = R.id.view_need_help;
      NeedHelpView viewNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (viewNeedHelp == null) {
        break missingId;
      }

      // Receives the three nested bindings, not their raw views, together with the eight direct
      // children; the root cast assumes a ConstraintLayout and runs only after every lookup
      // passed.
      return new ViewOpenEnrollmentLandingBinding((ConstraintLayout) rootView,
          binding_checkCurrentNetwork, clOpenEnrollmentHelp, clToolbar, ivOpenEnrollmentBack,
          ivOpenEnrollmentClose, llOpenEnrollmentLanding, binding_needEnrollmentHelp,
          binding_seeDoctorsHospitalsInNetwork, tvHeading, tvSelectHealthPlanHeading, viewNeedHelp);
    }
    // Turns the numeric ID into its package:id/name form so the message names the missing view,
    // for example package:id/cl_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
