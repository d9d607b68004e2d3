/*
 * Runs the screen that asks who a visit is for and then routes the user onward. onCreate reads the
 * visit flow and an IS_PEDIATRICS extra, relabels or hides the choices, and for some users shows a
 * start dialog with the visit price. Checking any radio button calls submitPatientType, which sets
 * the pediatric and child-dependent flags on visitData, logs an analytics event and calls
 * proceedToNextStep. proceedToNextStep hands checkEligibilityAndProceed to AppointmentHelper as
 * its callback, and that callback ends in onObtainCoupon, which reads the callSegment and
 * couponApplied fields set in onCreate. Every use of sessionManager comes after the injection call
 * in onCreate.
 */
package com.solrador.android.patient.flow.visitation.intake;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.base.DoDApplication;
import com.solrador.android.patient.data.employer.EmployerRepository;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.misc.appointment.AppointmentHelper;
import com.solrador.android.patient.model.CallSegment;
import com.solrador.android.patient.model.GetOrganizationByLocationResponse;
import com.solrador.android.patient.util.CallSegmentUtil;
import com.google.a.a.a.a.a.a.a.c;

import java.util.List;

public class SelectPatientActivity extends BaseActivity {

  /**
   * Taken from the IS_PEDIATRICS extra and left false when the intent has no extras; when true,
   * the patient layout is hidden and checkEligibilityAndProceed simply finishes.
   */
  private boolean pediatricsMode;

  private RadioButton meRadio;
  private RadioButton myChildRadio;
  private RadioButton childBetween8And17Radio;
  private RadioButton someoneElseRadio;

  /**
   * Set in onCreate and read later by onObtainCoupon, which opens segment detail only when
   * couponApplied is true and this is non-null.
   */
  private CallSegment callSegment;
  private boolean couponApplied;

  /**
   * Not assigned anywhere in this class; its hasSession, fetchLocations and refresh calls decide
   * login state and location routing.
   */
  EmployerRepository sessionManager;

  private AppointmentHelper patientNavigator;

  private io.reactivex.disposables.a_2 disposables;

  /**
   * Any change of the checked button submits at once, so no Continue press is needed;
   * validatePatientType still runs through the back listener.
   */
  void onPatientTypeChanged(RadioGroup group, int checkedId) {
    submitPatientType();
  }

  /**
   * Finishing after opening home removes this screen, so pressing back from home does not return
   * here.
   */
  void onJustBrowsingClicked(View view) {
    saveLocations(getLocations());
    Navigator.openHome(this);
    finish();
  }

  /**
   * Back closes both the activity and the dialog. Returning true for every key, not only back,
   * means the dialog consumes all key events.
   */
  boolean onDialogKey(Dialog dialog, DialogInterface dialogInterface, int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      this.finish();
      dialog.dismiss();
    }
    return true;
  }

  private DialogHelper.DialogCallback createCouponAction() {
    return this::openLoginOrSignup;
  }

  void openLoginOrSignup() {
    if (userSession.isLoggedIn()) {
      Navigator.openLogin(this, null);
    } else {
      Navigator.openAccountFlow(this, true, false, false, false, false, false);
    }
  }

  /**
   * The positive-button action exists only in pediatrics mode or the LC flows, the same cases
   * where onCreate hides the patient layout; every other flow gets null.
   */
  private DialogHelper.DialogCallback createLcAction() {
    FlowHelper.Flow flow = visitData.getFlow();
    if (pediatricsMode || flow == FlowHelper.Flow.LC || flow == FlowHelper.Flow.LC_LOGGED_IN) {
      return this::proceedFromPrompt;
    } else {
      return null;
    }
  }

  void proceedFromPrompt() {
    proceedToNextStep();
  }

  /**
   * A logged-in user must make a new account for the patient, while a user who is not logged in
   * continues the flow after acknowledging the notice.
   */
  private void showCreateAccountDialog() {
    if (userSession.isLoggedIn()) {
      DialogHelper.showSimpleDialog(this,
          "CREATE NEW ACCOUNT",
          "So sorry for the trouble,\nbut you need to create a new account in the name of the person visiting the doctor.",
          "Continue",
          null,
          new DialogHelper.DialogCallback() {
            @Override
            public void onClick() {
              Navigator.openNewAccount(SelectPatientActivity.this);
            }
          }, null, true, null);
    } else {
      DialogHelper.showSimpleDialog(this,
          "CREATE NEW ACCOUNT",
          "When we ask you to sign-up\nfor an account, please make sure it is in the name of the person visiting the doctor.",
          "Continue",
          null, new DialogHelper.DialogCallback() {
            @Override
            public void onClick() {
              proceedToNextStep();
            }
          }, null, true, null);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_select_patient);
    couponApplied = false;
    disposables = new io.reactivex.disposables.a_2();

    ((DoDApplication) getApplicationContext()).getAppComponent().inject(this);

    meRadio = (RadioButton) findViewById(R.id.me);
    myChildRadio = (RadioButton) findViewById(R.id.my_child);

    childBetween8And17Radio = (RadioButton) findViewById(R.id.my_child_between_8_and_17);
    someoneElseRadio = (RadioButton) findViewById(R.id.someone_else);

    patientNavigator = new AppointmentHelper(SelectPatientActivity.this, apiClient, userSession, visitData);

    // Combines an auth-token check with sessionManager.hasSession; this local value, not
    // userSession.isLoggedIn, decides the early skip and whether a price dialog appears.
    boolean isLoggedIn = !c.a(visitData.getAuthToken()) || sessionManager.hasSession();

    // Reset first so a value left on the shared visitData by an earlier visit is cleared; it
    // becomes true again only through the extra below.
    visitData.setPediatricsMode(false);
    FlowHelper.Flow flow = visitData.getFlow();

    if (getIntent().getExtras() != null) {
      pediatricsMode = getIntent().getExtras().getBoolean("IS_PEDIATRICS");
    }

    if (pediatricsMode || flow == FlowHelper.Flow.LC || flow == FlowHelper.Flow.LC_LOGGED_IN) {
      findViewById(R.id.layout).setVisibility(View.GONE);
    }

    // A logged-in pediatrics user moves ahead straight from onCreate, but the rest of onCreate
    // still runs afterwards.
    if (pediatricsMode) {
      visitData.setPediatricsMode(true);
      if (isLoggedIn) {
        proceedToNextStep();
      }
    }

    String firstName = visitData.getFirstName();
    // The "me" label is replaced only when both checks pass, the second one on the trimmed name,
    // so a name of blanks keeps the default label.
    if (!c.a(firstName) && !c.a(firstName.trim())) {
      meRadio.setText(firstName);
    }

    ((RadioGroup) findViewById(R.id.patient_type)).setOnCheckedChangeListener(this::onPatientTypeChanged);
    findViewById(R.id.just_browsing).setOnClickListener(this::onJustBrowsingClicked);

    String insuranceError = null;
    Dialog dialog = null;

    // The flow decides the labels and whether a start dialog is built; PSYCH flows only relabel
    // and reveal the 8 to 17 option and the crisis view.
    switch (visitData.getFlow()) {
      case PSYCH:
      case PSYCH_LOGGED_IN:
        myChildRadio.setText(Html.fromHtml(getResources().getString(R.string.child_under_8)));
        childBetween8And17Radio.setText(Html.fromHtml(getResources().getString(R.string.child_between_8_and_17)));

        findViewById(R.id.empty_view_between_8_and_17).setVisibility(View.VISIBLE);
        childBetween8And17Radio.setVisibility(View.VISIBLE);

        findViewById(R.id.crisis).setVisibility(View.VISIBLE);

        visitData.getOnDemandCall();
        break;
      case SCHEDULE_APPOINTMENT:
      case SCHEDULE_APPOINTMENT_LOGGED_IN:
        // In the schedule flows the price dialog is built only for users who are not logged in.
        if (!isLoggedIn) {
          // Falls back to the on-demand segment when there is no scheduled one, and reports that
          // case as an exception.
          callSegment = visitData.getScheduledCallSegment();
          if (callSegment == null) {
            callSegment = visitData.getOnDemandCallSegment();
            if (callSegment != null) {
              Exception exception = new Exception("OnDemandCallSegment is not null while scheduled call segment is");
              com.crashlytics.android.a_2.a(exception);
            }
          }
          // With no segment at all there is no dialog, and couponApplied keeps its false value.
          if (callSegment == null) {
            break;
          }
          insuranceError = callSegment.getInsurance_error();
          couponApplied = CallSegmentUtil.hasCoupon(callSegment);

          // The coupon text and its callback use the same check on insuranceError, so the button
          // and its action always appear or disappear together.
          if (!couponApplied) {
            String couponText = c.a(insuranceError) ? "Apply Coupon" : null;

            DialogHelper.DialogCallback callback = c.a(insuranceError) ? createCouponAction() : null;

            // The price wording picks "is" when the display price equals "free" ignoring case, so
            // "Free" reads "is Free" and "$40" reads "costs $40". When the insuranceError check
            // fails, an asterisk follows the price and the error appears below in small colored
            // text.
            dialog = DialogHelper.showDialog(this,
                "LET'S GET STARTED!",
                visitData.isPartnerVisit() ?
                    Html.fromHtml("We need to collect some info for your doctor. The Video Visit with your health care provider " +
                        (callSegment.getDisplay_price().equalsIgnoreCase("free") ? "is " : "costs ") + callSegment.getDisplay_price() + (c.a(insuranceError) ? "." : "*.") + (c.a(insuranceError) ? "" : "<br><br><small><font color='#FC4C75'>*" + insuranceError + "</font></small>")) :
                    Html.fromHtml("We need some info to get you the best possible care.<br><br>Your visit with a Doctor On Demand doctor " + (callSegment.getDisplay_price().equalsIgnoreCase("free") ? "is " : "only costs ") + callSegment.getDisplay_price() + (c.a(insuranceError) ? "." : "*.") + (c.a(insuranceError) ? "" : "<br><br><small><font color='#FC4C75'>*" + insuranceError + "</font></small>")),
                "Let's Go!",
                null,
                createLcAction(),
                null,
                true,
                "Let's Get Started",
                couponText,
                callback);
          }
        }
        break;
      default:
        // couponApplied is computed here whether or not the user is logged in, so a coupon can
        // still route to segment detail later.
        callSegment = visitData.getOnDemandCallSegment();
        couponApplied = CallSegmentUtil.hasCoupon(callSegment);

        if (!isLoggedIn && !couponApplied) {
          insuranceError = callSegment.getInsurance_error();

          String couponText = c.a(insuranceError) ? "Apply Coupon" : null;

          DialogHelper.DialogCallback callback = c.a(insuranceError) ? createCouponAction() : null;

          dialog = DialogHelper.showDialog(this,
              "LET'S GET STARTED!",
              Html.fromHtml("We need some info to get you the best possible care.<br><br>Your visit with a Doctor On Demand doctor " + (callSegment.getDisplay_price().equalsIgnoreCase("free") ? "is " : "only costs ") + callSegment.getDisplay_price() + (c.a(insuranceError) ? "." : "*.") + (c.a(insuranceError) ? "" : "<br><br><small><font color='#FC4C75'>*" + insuranceError + "</font></small>")),
              "Let's Go!",
              null,
              createLcAction(),
              null,
              true,
              "Let's Get Started",
              couponText,
              callback);
        }
        break;
    }

    // startDialog is a final copy because dialog is reassigned above and cannot be captured by the
    // lambda.
    if (dialog != null) {
      final Dialog startDialog = dialog;
      dialog.setOnKeyListener((dialogInterface, keyCode, event) -> onDialogKey(startDialog, dialogInterface, keyCode, event));
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    disposables.c();
  }

  private void clearPatientError() {
    someoneElseRadio.setError(null);
  }

  @Override
  protected boolean usesNavigationUp() {
    return true;
  }

  /**
   * Reached from the back listener. With nothing checked, the error is placed on the last option
   * and focus moves there; otherwise it submits.
   */
  private void validatePatientType() {
    clearPatientError();

    boolean cancel = false;
    RadioButton patientRadio = null;

    if (!meRadio.isChecked() && !myChildRadio.isChecked() && !childBetween8And17Radio.isChecked() && !someoneElseRadio.isChecked()) {
      someoneElseRadio.setError("Patient should be selected");
      patientRadio = someoneElseRadio;
      cancel = true;
    }

    if (cancel) {
      patientRadio.requestFocus();
    } else {
      submitPatientType();
    }
  }

  /**
   * "My child" sets childDependent false and the 8 to 17 option sets it true, both turning
   * pediatrics mode on. "Someone else" leaves the flags alone and shows the account dialog, and
   * with nothing checked nothing happens.
   */
  private void submitPatientType() {
    if (meRadio.isChecked()) {

      visitData.setPediatricsMode(false);
      AnalyticsTracker.track(this.analyticsTracker, this.getScreenName(), AnalyticsTracker.buildEvent("Patient Type", "Me"));

      proceedToNextStep();

    } else if (myChildRadio.isChecked()) {
      if (visitData.getFlow() == FlowHelper.Flow.PSYCH || visitData.getFlow() == FlowHelper.Flow.PSYCH_LOGGED_IN) {
        AnalyticsTracker.track(this.analyticsTracker, this.getScreenName(), AnalyticsTracker.buildEvent("Patient Type", "Child U8"));
      } else {
        AnalyticsTracker.track(this.analyticsTracker, this.getScreenName(), AnalyticsTracker.buildEvent("Patient Type", "My Child"));
      }

      visitData.setPediatricsMode(true);
      visitData.setChildDependent(false);
      proceedToNextStep();
    } else if (childBetween8And17Radio.isChecked()) {
      AnalyticsTracker.track(this.analyticsTracker, this.getScreenName(), AnalyticsTracker.buildEvent("Patient Type", "Child 8-17"));

      visitData.setPediatricsMode(true);
      visitData.setChildDependent(true);
      proceedToNextStep();
    } else if (someoneElseRadio.isChecked()) {
      AnalyticsTracker.track(this.analyticsTracker, this.getScreenName(), AnalyticsTracker.buildEvent("Patient Type", "Someone Else"));

      showCreateAccountDialog();
    }
  }

  void onContinueClicked(View view) {
    validatePatientType();
  }

  /**
   * The listener returned here runs validation and submission instead of navigating away.
   */
  @Override
  protected View.OnClickListener createBackListener() {
    return this::onContinueClicked;
  }

  @Override
  protected boolean showsBackButton() {
    return true;
  }

  /**
   * Schedule and PSYCH flows remove both back and skip, LC removes only skip, and every other flow
   * removes only back.
   */
  private void proceedToNextStep() {
    boolean removeBack = false;
    boolean removeSkip = false;

    FlowHelper.Flow flow = visitData.getFlow();
    switch (flow) {
      case SCHEDULE_APPOINTMENT:
      case SCHEDULE_APPOINTMENT_LOGGED_IN:
        removeSkip = true;
        removeBack = true;
        break;
      case PSYCH:
      case PSYCH_LOGGED_IN:
        removeBack = true;
        removeSkip = true;
        break;
      case LC:
      case LC_LOGGED_IN:
        removeSkip = true;
        break;
      default:
        removeBack = true;
        break;
    }

    patientNavigator.proceed(this::checkEligibilityAndProceed, true, removeSkip, removeBack, null);
  }

  /**
   * Pediatrics mode just finishes. A session fetches locations first, and without one the coupon
   * routing runs directly.
   */
  final void checkEligibilityAndProceed() {
    if (pediatricsMode) {
      finish();
    } else if (sessionManager.hasSession()) {
      // Results go to onLocationsFetched and failures to onLocationError.
      sessionManager.fetchLocations().b(io.reactivex.d.a_2.b()).a(io.reactivex.a.b.a_2.a()).a(this::onLocationsFetched, this::onLocationError);
    } else {
      onObtainCoupon();
    }
  }

  void onLocationsFetched(List locations) throws Exception {
    // More than one location opens the picker. One location, or an empty list, goes to
    // onObtainCoupon.
    if (locations.size() > 1) {
      Navigator.openLocationPicker(this, locations);
    } else {
      onObtainCoupon();
    }
  }

  /**
   * A failed fetch is treated like a single location, so the user still moves on through
   * onObtainCoupon.
   */
  void onLocationError(Throwable error) throws Exception {
    onObtainCoupon();
  }

  /**
   * Multicare routing needs all of these: an organization that is a multicare location, both
   * employer and membership codes passing their checks, and no org membership. A logged-in user
   * then goes to enrollment, and anyone else goes to the account flow with its fourth flag set.
   * Failing that, an applied coupon with a segment opens segment detail, and anything else opens
   * the dashboard.
   */
  private void onObtainCoupon() {
    GetOrganizationByLocationResponse organization = visitData.getOrganizationByLocation();

    if (organization != null && organization.isMulticare_location() &&
        c.a(visitData.getEmployerCode()) && c.a(visitData.getMembershipCode()) && !organization.isOrg_member()) {
      if (userSession.isLoggedIn()) {
        Navigator.openMulticareEnrollment(this);
      } else {
        Navigator.openAccountFlow(this, false, false, false, true, false, false);
      }
    } else {
      if (couponApplied && callSegment != null) {
        Bundle bundle = new Bundle();
        // The segment travels under the "segment_extra" key for the detail screen to read.
        bundle.putParcelable("segment_extra", callSegment);
        Navigator.openSegmentDetail(SelectPatientActivity.this, bundle);
      } else {
        Navigator.openDashboard((Context) SelectPatientActivity.this);
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only request code 17 is handled. Result 2 only refreshes the session, while result 3
    // refreshes it and then reruns the coupon routing; other codes and results are ignored.
    switch (requestCode) {
      case 17:
        switch (resultCode) {
          case 2:
            sessionManager.refresh();
            break;
          case 3:
            sessionManager.refresh();
            onObtainCoupon();
            break;
        }
        break;
    }
  }

  @Override
  protected String getToolbarTitle() {
    return this.getTitle().toString();
  }
}
