/*
 * Shows an appointment time and, when the user continues, asks the server to hold that slot and
 * then hands off to intake. onCreate reads provider, care type, visit type, slot length and
 * timestamp from the intent extras, fills the text views, and fetches settings to show the hold
 * time limit. next stores the timestamp, builds a psych or a general hold request depending on
 * careType, and subscribes to it. On success the returned hold id is stored and the matching
 * intake flow starts before the screen finishes. Errors hide progress and go to ErrorHandler,
 * offering a cancel only for JSON-RPC errors.
 */
package com.solrador.android.patient.flow.visitation.appointment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.base.DoDApplication;
import com.solrador.android.patient.data.store.DataStoreHelper;
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.AppointmentTimeFormatter;
import com.solrador.android.patient.model.CareType;
import com.solrador.android.patient.model.HoldAppointmentRequest;
import com.solrador.android.patient.model.HoldAppointmentResponse;
import com.solrador.android.patient.model.PsychHoldAppointmentRequest;
import com.solrador.android.patient.model.SettingsResponse;
import com.solrador.android.patient.model.VisitType;
import com.solrador.android.patient.net.rpc.exception.JsonRpcException;
import com.solrador.android.patient.widget.view.CustomFontTextView;

import org.json.JSONObject;

import javax.inject.Inject;

import com.solrador.android.patient.misc.ErrorHandler;
import com.solrador.android.patient.net.service.AppointmentService;
import com.solrador.android.patient.repository.MemberRepository;
import com.solrador.android.util.RxSchedulers;

public class AppointmentWindowActivity extends BaseActivity {

    @Inject AppointmentService appointmentApi;
    @Inject DataStoreHelper sessionData;
    /**
     * Despite its name, this is a MemberRepository. It supplies both the settings request and the
     * current-user check used by isSlotChanged.
     */
    @Inject MemberRepository settingsApi;

    private Button continueButton;

    private CustomFontTextView holdInfoText;
    private CustomFontTextView appointmentWindowText;
    private CustomFontTextView appointmentSlotText;

    /**
     * slotLengthMinutes and timestamp are read from the extras in onCreate. timestamp is saved to
     * the session and sent in both hold requests, while slotLengthMinutes only sizes the displayed
     * window for non-psych care.
     */
    private int slotLengthMinutes;
    private int providerId;
    private int timestamp;
    /**
     * visitType is only passed to psych intake. careType selects the request, the title and the
     * texts, and defaults to UNKNOWN, which falls into the general branch everywhere.
     */
    private VisitType visitType;
    private CareType careType;

    //region On Click Listener
    private void onContinueClicked(View view) {
        AnalyticsTracker.trackAction(this.tracker, "APPOINTMENT HELD ACTION", "NEXT");
        this.next();
    }
    //endregion

    private void onPsychHoldSuccess(HoldAppointmentResponse response) throws Exception {
        showProgress(false);

        sessionData.setAppointmentHoldId(response.getAppointment_hold_id());

        IntakeNavigator.Companion.getInstance().startPsychIntake(this, getClass(), providerId, visitType);

        finish();
    }

    /**
     * Only a JsonRpcException gets the action that closes the screen with RESULT_CANCELED. Any
     * other failure just shows the error and leaves this screen open.
     */
    private void onPsychHoldError(Throwable e) throws Exception {
        showProgress(false);

        if (e instanceof JsonRpcException) {
            // A code of APPOINTMENT_NOT_AVAILABLE is additionally logged as an analytics event
            // before the shared error handling.
            if (((JsonRpcException) e).getErrorCode() == JsonRpcException.ERROR.APPOINTMENT_NOT_AVAILABLE.value()) {
                AnalyticsTracker.trackEvent(this.tracker, "APPOINTMENT UNAVAILABLE", null);
            }

            ErrorHandler.handleErrorWithAction(this, e, this::finishPsychCancelled);
        } else {
            ErrorHandler.handleError(this, e);
        }
    }

    /**
     * General-care counterpart of onPsychHoldSuccess. startIntake takes only the provider, no
     * visit type.
     */
    private void onHoldSuccess(HoldAppointmentResponse response) throws Exception {
        showProgress(false);

        sessionData.setAppointmentHoldId(response.getAppointment_hold_id());

        IntakeNavigator.Companion.getInstance().startIntake(this, getClass(), providerId);

        finish();
    }

    /**
     * Mirrors onPsychHoldError, but the cancel action goes through finishCancelled.
     */
    private void onHoldError(Throwable e) throws Exception {
        showProgress(false);

        if (e instanceof JsonRpcException) {
            if (((JsonRpcException) e).getErrorCode() == JsonRpcException.ERROR.APPOINTMENT_NOT_AVAILABLE.value()) {
                AnalyticsTracker.trackEvent(this.tracker, "APPOINTMENT UNAVAILABLE", null);
            }

            ErrorHandler.handleErrorWithAction(this, e, this::finishCancelled);
        } else {
            ErrorHandler.handleError(this, e);
        }
    }

    private void finishPsychCancelled() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void next() {
        // The timestamp is saved before either request is sent, so the session holds it even if
        // the hold then fails.
        this.sessionData.setAppointmentTimestamp(this.timestamp);

        // BH_APPOINTMENT uses the psych endpoint. Every other care type, including UNKNOWN, takes
        // the general hold path.
        switch (this.careType) {
            case BH_APPOINTMENT:
                // Progress is shown here and hidden again in each success and error callback.
                showProgress(true);

                // Sends whatever hold id the session already has from an earlier success. The
                // segment length comes from the session, not from slotLengthMinutes.
                final PsychHoldAppointmentRequest request = new PsychHoldAppointmentRequest(
                        sessionData.getLatitude(),
                        sessionData.getLongitude(),
                        timestamp,
                        sessionData.getSegmentLengthInMinutes(),
                        sessionData.getAppointmentHoldId(),
                        providerId,
                        sessionData.getPaymentMethodId(isSlotChanged()),
                        0);

                appointmentApi.holdPsychAppointment(request)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(
                                this::onPsychHoldSuccess,
                                this::onPsychHoldError
                        );

                break;

            default:
                showProgress(true);

                // The general request carries the isSlotChanged flag directly, whereas the psych
                // request uses it only for the payment method lookup.
                final HoldAppointmentRequest holdAppointmentRequest =
                        new HoldAppointmentRequest(
                                sessionData.getLatitude(),
                                sessionData.getLongitude(),
                                isSlotChanged(),
                                timestamp,
                                sessionData.getAppointmentHoldId(),
                                providerId);

                appointmentApi.holdAppointment(holdAppointmentRequest)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(
                                this::onHoldSuccess,
                                this::onHoldError
                        );

                break;
        }
    }

    private void finishCancelled() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * True when the visit is for one of the holder's children. This feeds both the payment lookup and the
     * general hold request.
     */
    private boolean isSlotChanged() {
        // Example: a selected member id of 0 gives false without consulting the repository. An id
        // of 42 for which isCurrentUser returns false gives true.
        return sessionData.getSelectedMemberId() > 0 && !settingsApi.isCurrentUser(sessionData.getSelectedMemberId());
    }

    /**
     * Subscribed in onCreate. It puts the hold limit minutes from the settings response into the
     * hold info message.
     */
    private void showHoldTimeLimit(SettingsResponse response) throws Exception {
        holdInfoText.setText(
                getString(R.string.hold_appointment_message, response.getHoldTimeLimitMinute()));
    }

    @Override
    protected String getScreenName() {
        return "APPOINTMENT HELD";
    }

    @Override
    protected boolean isBackEnabled() {
        return true;
    }

    @Override
    protected View.OnClickListener getNextButtonListener() {
        return this::onContinueClicked;
    }

    /**
     * For BH_APPOINTMENT with a psychiatrist selected, a providerId equal to the last psychiatrist
     * id gives FOLLOW-UP; for example, 7 and 7 gives FOLLOW-UP. Any other psychiatrist gives
     * INITIAL, and a non-psychiatrist selection is tagged PSYCHOLOGIST and INITIAL. Other care
     * types return null.
     */
    protected JSONObject getAnalyticsProperties() {
        switch (this.careType) {
            case BH_APPOINTMENT:
                if (this.sessionData.isPsychiatristSelected()) {
                    if (this.providerId == this.sessionData.getLastPsychiatristId()) {
                        return AnalyticsTracker.buildProperties(
                                "PROVIDER", "PSYCHIATRIST",
                                "VISIT TYPE", "FOLLOW-UP");
                    } else {
                        return AnalyticsTracker.buildProperties(
                                "PROVIDER", "PSYCHIATRIST",
                                "VISIT TYPE", "INITIAL");
                    }
                } else {
                    return AnalyticsTracker.buildProperties(
                            "PROVIDER", "PSYCHOLOGIST",
                            "VISIT TYPE", "INITIAL");
                }

            default:
                return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_appointment_window);

        ((DoDApplication) getApplication()).getAppComponent().inject(this);

        // Injection has run by this point, so the settingsApi call below can use the injected
        // repository.
        getSupportActionBar().setElevation(0f);

        appointmentWindowText = findViewById(R.id.appointment_window_text);
        appointmentSlotText = findViewById(R.id.appointment_slot);
        holdInfoText = findViewById(R.id.appointment_hold_info);

        // A missing extra yields provider id 0, which is still used in the hold requests and in
        // the follow-up comparison.
        providerId = getIntent().getIntExtra("selectedProviderId", 0);

        // When the extra is absent, careType falls back to UNKNOWN. When it is present, the cast
        // expects a CareType value.
        careType = getIntent().hasExtra("care_type")
                ? (CareType) getIntent().getExtras().get("care_type")
                : CareType.UNKNOWN;

        visitType = getIntent().hasExtra("visit_type")
                ? (VisitType) getIntent().getExtras().get("visit_type")
                : VisitType.Unknown;

        // The settings request is asynchronous, so the hold info text keeps its layout value until
        // showHoldTimeLimit runs.
        settingsApi.getSettings()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::showHoldTimeLimit, e -> ErrorHandler.handleError(this, e));

        continueButton = findViewById(R.id.continue_button);

        // Taps on this button log CONTINUE, whereas the listener from getNextButtonListener logs
        // NEXT. Both then call next.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsTracker.trackAction(AppointmentWindowActivity.this.tracker, "APPOINTMENT HELD ACTION", "CONTINUE");
                AppointmentWindowActivity.this.next();
            }
        });

        // The extras are read directly here, and a missing key reads as 0. A missing timestamp
        // would therefore be shown and held as 0.
        slotLengthMinutes = getIntent().getExtras().getInt("slotLength");
        timestamp = getIntent().getExtras().getInt("timestamp");

        // BH_APPOINTMENT shows only the start time and tracks APPOINTMENT HELD with the properties
        // above. Other types show a window built from timestamp and slotLengthMinutes.
        switch (this.careType) {
            case BH_APPOINTMENT:
                setTitle(getString(R.string.appointment_request));
                AnalyticsTracker.trackEvent(this.tracker, "APPOINTMENT HELD", getAnalyticsProperties());

                // This uses the same follow-up rule as getAnalyticsProperties, so the text and the
                // analytics tag agree.
                if (this.sessionData.isPsychiatristSelected()) {
                    if (this.providerId == this.sessionData.getLastPsychiatristId()) {
                        appointmentWindowText
                                .setText(getString(
                                        R.string.your_followup_visit_with_x_will_begin_at,
                                        sessionData.getProviderName()));
                    } else {
                        appointmentWindowText
                                .setText(getString(
                                        R.string.your_initial_visit_with_x_will_begin_at,
                                        this.sessionData.getProviderName()));
                    }
                } else {
                    appointmentWindowText.setText(R.string.your_appointment_is_scheduled_for);
                }

                appointmentSlotText.setText(AppointmentTimeFormatter.formatStartTime(timestamp));
                break;

            default:
                appointmentSlotText.setText(
                        AppointmentTimeFormatter.formatWindow(timestamp, slotLengthMinutes));
                break;
        }
    }
}
