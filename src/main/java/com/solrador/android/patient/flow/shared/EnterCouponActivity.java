/*
 * Lets the user enter a coupon code, prefilled from the COUPON_CODE_EXTRA extra when present, and
 * applies it through api.applyCoupon. On success it shows the server's message in a dialog whose
 * confirm action depends on the session flow, and it starts an auth check through an
 * AppointmentHelper. On failure it marks the field with an error. The base class's submit listener
 * acts as a skip here, leading to a pharmacy prompt in the signup flow. Back presses are tracked,
 * and pending requests are cancelled in onPause.
 */
package com.solrador.android.patient.flow.shared;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.flow.visitation.intake.IntakeSelectPatientActivity;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.misc.appointment.AppointmentHelper;
import com.solrador.android.patient.model.ApplyCouponResponse;
import com.solrador.android.patient.tracking.ApiCallback;

public class EnterCouponActivity extends BaseActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_coupon);

        // Built from the base class's resources and used only after a coupon succeeds, for
        // checkAuth.
        couponApplier = new AppointmentHelper(this, patientSummaryResource, partnerSecretsResource, patientProfileResource);
        couponCode    = (EditText) findViewById(R.id.coupon_code);

        // The layout's own button applies the coupon; the base class's submit action is the skip
        // path (see getSubmitListener).
        findViewById(R.id.submit_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                applyCoupon();
            }
        });

        // If coupon code was passed via extra, use it.
        Bundle extras = getIntent().getExtras();
        // Prefilling happens only at creation; the user can still edit the code before applying.
        if (extras != null) {
            couponCode.setText(extras.getString("COUPON_CODE_EXTRA"));
        }
    }

    @Override protected boolean isNavigationEnabled() {
        return true;
    }

    /**
     * The only client-side check is emptiness. isNullOrEmpty does not trim, so a code made only of
     * spaces is still sent to the server.
     */
    private void applyCoupon() {
        // Reset errors.
        couponCode.setError(null);

        // Store values at the time of the submit attempt.
        String couponCodeStr = couponCode.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Check for a coupon code.
        if (com.google.common.base.Strings.isNullOrEmpty(couponCodeStr)) {
            couponCode.setError("Coupon code is required");
            focusView = couponCode;
            cancel = true;
        }

        if (cancel) {
            // There was an error; focus the form field with an error.
            focusView.requestFocus();
        } else {
            showProgress(true);

            api.applyCoupon(couponCodeStr, new ApiCallback<ApplyCouponResponse>() {
                // Failure clears the spinner, logs the failure event and marks the field with an
                // error message. The field keeps its text.
                @Override public void onError(Throwable e) {
                    showProgress(false);
                    AnalyticsTracker.track(analytics, getFailureEventName(), null);
                    couponCode.setError("Coupon code could not be applied");
                    couponCode.requestFocus();
                }

                // The success dialog and the auth check start together, and checkAuth does not
                // wait for the user to confirm the dialog.
                @Override public void onSuccess(ApplyCouponResponse response) {
                    showProgress(false);
                    AnalyticsTracker.track(analytics, getSuccessEventName(), null);

                    DialogHelper.show(EnterCouponActivity.this,
                            "WOO\nHOO!",
                            response.getSuccess_message(),
                            "OK",
                            null,
                            new DialogHelper.DialogCallback() {
                                @Override public void onConfirm() {
                                    // In the settings flow, confirm opens settings and closes this
                                    // screen. In signup it chains into the pharmacy prompt and
                                    // leaves this screen open until that prompt is answered. Any
                                    // other flow just closes it.
                                    if (session.getFlow() == FlowHelper.Flow.SETTINGS) {
                                        Navigator.goToSettings((Context) EnterCouponActivity.this);
                                        finish();
                                    } else if (session.getFlow() == FlowHelper.Flow.SIGNUP) {
                                        showPharmacyPrompt();
                                    } else {
                                        finish();
                                    }
                                }
                            },
                            null,
                            false,
                            null);

                    // The completion callback is empty, so nothing on this screen depends on the
                    // auth check's outcome.
                    couponApplier.checkAuth(
                            new AppointmentHelper.AuthGateCallback() {
                                @Override public void onComplete() {}
                            },
                            false,
                            false,
                            true,
                            null
                    );
                }
            });
        }
    }

    @Override protected String getSkipLabel() {
        return "Skip";
    }

    /**
     * Reached both after a successful coupon and after a skip in the signup flow. Continue opens
     * pharmacy selection and finishes; Not Now is handled by Navigator.openNextCallback.
     */
    private void showPharmacyPrompt () {
        DialogHelper.show(
                this,
                "NICE\nWORK!",
                "Now, please select your\n" +
                "preferred pharmacy.\n\n" +
                "This will save you time\n" +
                "in the future when\n" +
                "you need to pick up a\n" +
                "prescription.",
                "Continue",
                "Not Now",
                new DialogHelper.DialogCallback() {
                    @Override public void onConfirm() {
                        // User clicked continue
                        Navigator.goToPharmacySelection(EnterCouponActivity.this);
                        finish();
                    }
                },
                Navigator.openNextCallback(this, true),
                false,
                "PHARMACY MODAL");
    }

    @Override protected boolean isSkippable() {
        return true;
    }

    /**
     * Skipping records its own event, then branches like the success dialog without the settings
     * case: signup shows the pharmacy prompt, and every other flow simply finishes.
     */
    @Override protected View.OnClickListener getSubmitListener() {
        return new View.OnClickListener() {
            @Override public void onClick(View view) {
                AnalyticsTracker.track(analytics, "APPLY COUPON SKIP", null);
                // Oh well, onto the next step I guess.
                if (session.getFlow() == FlowHelper.Flow.SIGNUP) {
                    showPharmacyPrompt();
                } else {
                    finish();
                }
            }
        };
    }

    /**
     * Uses IntakeSelectPatientActivity's position on flowStack as this screen's step.
     */
    @Override protected int getFlowStepIndex() {
        return flowStack.indexOf(IntakeSelectPatientActivity.class.getSimpleName());
    }

    @Override protected String getScreenName() {
        return getTitle().toString();
    }

    @Override public void onBackPressed() {
        // Tracked before super, so the event is recorded before the activity is closed.
        AnalyticsTracker.track(analytics, "APPLY COUPON CANCELLED", null);
        super.onBackPressed();
    }

    @Override protected void onPause() {
        // Cancels pending requests through the base class every time the screen pauses, before the
        // framework's own pause work.
        cancelRequests();
        super.onPause();
    }

    private EditText couponCode;
    private AppointmentHelper couponApplier;
}
