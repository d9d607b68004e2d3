/*
 * Drives the patient screen for one scheduled appointment, from review through the waiting room to
 * the ringing call, by swapping views in a single container. The appointment comes in as an intent
 * extra, and the application component injects the views and repositories. onResume then picks the
 * state from the minutes left before the start time. While the screen is visible, three sources
 * can advance the state: a countdown chain that recomputes statusFor, repository status updates
 * (RINGING starts the call, MISSED returns home) and incoming-call bus events. All three are
 * dropped in onStop and rebuilt in onResume. In the ringing state the patient accepts, sending the
 * last polled location, or cancels through dialogs that choose a charged or free cancellation.
 */
package com.solrador.android.patient.flow.visitation.scheduled.preappointment;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.RelativeLayout;

import com.crashlytics.android.Crashlytics;
import com.solrador.android.patient.R;
import com.solrador.android.patient.tracking.ApiCallback;
import com.solrador.android.patient.base.BaseActivity2;
import com.solrador.android.patient.base.DoDApplication;
import com.solrador.android.patient.bus.BusEvent;
import com.solrador.android.patient.bus.EventBus;
import com.solrador.android.patient.flow.visitation.scheduled.preappointment.contract.PreAppointmentView;
import com.solrador.android.patient.flow.visitation.scheduled.preappointment.di.PreAppointmentModule;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.DateFormatter;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.LocationFetcher;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.AcceptAppointmentRequest;
import com.solrador.android.patient.model.AcceptAppointmentResponse;
import com.solrador.android.patient.model.AppointmentStatus;
import com.solrador.android.patient.model.Call;
import com.solrador.android.patient.model.CallEndStatus;
import com.solrador.android.patient.model.CallType;
import com.solrador.android.patient.model.DoctorBio;
import com.solrador.android.patient.model.events.IncomingCallEvent;
import com.solrador.android.patient.repository.AppointmentRepository;
import com.googlecode.jsonrpc4j.JsonRpcClientException;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Serves as the screen and also as the observer of the countdown chain in startCountdown: a stores
 * its subscription, a_ receives each computed status, and the error and completion overrides do
 * nothing.
 */
public class PreAppointmentActivity extends BaseActivity2 implements PreAppointmentView,
                                                                     io.reactivex.i {

    /**
     * Injected providers whose results viewForStatus and the state handlers use as views; the call
     * view provider backs both state 3 and state 4.
     */
    @Inject
    a.a_2<PreAppointmentViewProvider> preAppointmentViewProvider;
    @Inject
    a.a_2<UpcomingAppointmentView> waitingRoomViewProvider;
    @Inject
    a.a_2<AppointmentCallView> callViewProvider;
    @Inject
    EventBus eventBus;
    @Inject
    AppointmentRepository appointmentRepository;
    @Inject
    Vibrator vibrator;

    /**
     * Set by a(Disposable) from the countdown chain and also held in disposables, so onStop and
     * startCall end it.
     */
    Disposable statusDisposable;
    /**
     * Bus subscription for incoming calls, kept outside disposables and disposed on its own in
     * onStop and before each resubscribe.
     */
    Disposable incomingCallDisposable;

    /**
     * Read from the intent in onCreate and replaced by each repository update in onCallUpdate, so
     * later reads see the newest status and times.
     */
    private Call appointment;
    private RelativeLayout viewContainer;

    // 1: review, 2: upcoming, 3: waiting room, 4: call ringing
    private int currentState = 0;
    /**
     * Holds the countdown, status and accept subscriptions; cleared in onStop and startCall, and
     * still usable for new additions after clearing.
     */
    private CompositeDisposable disposables;
    /**
     * Created in startCall and null before then, which stopRingtone, resumeRingtone and onDestroy
     * all check.
     */
    private MediaPlayer ringtone;
    /**
     * True from startCall until stopRingtone runs; resumeRingtone only plays while it is set.
     */
    private boolean ringtonePlaying = false;

    /**
     * Decimal-degree strings from the last location fix, both null until parseLocation receives
     * one; startVisit sends them with the accept request.
     */
    private String latitude;
    private String longitude;

    /**
     * The appointment must be read before injection because the module is built with it, and
     * disposables must exist before onResume adds to it. An appointment already past its start
     * gives statusFor 3, so the waiting-room event is recorded at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_overview);

        viewContainer = (RelativeLayout) findViewById(R.id.presenter_view_container);
        Bundle extras = getIntent().getExtras();
        appointment = (Call) extras.get("appointment");
        disposables = new CompositeDisposable();

        DoDApplication application = (DoDApplication) getApplicationContext();
        application.getAppComponent()
                   .preAppointmentComponentBuilder()
                   .module(new PreAppointmentModule(this, this, appointment))
                   .build()
                   .inject(this);

        if (statusFor(appointment.getAppointment_time()) == 3) {
            trackWaitingRoom();
        }
    }

    /**
     * Only the waiting-room state pauses the call view; in the ringing state it keeps running.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (currentState == 3) {
            callViewProvider.b()
                            .pause();
        }
    }

    /**
     * Handles three cases. Without the doc_ready extra and before ringing, it rebuilds or resumes
     * the state view and restarts the listeners. With doc_ready, it goes straight to the ringing
     * call. Once ringing, it only makes sure location polling runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        Intent intent = getIntent();
        boolean provider_ready = intent.getBooleanExtra("doc_ready", false);
        if (!provider_ready && currentState != 4) {
            final int state = statusFor(appointment.getAppointment_time());
            // currentState starts at 0, which statusFor never returns, so the first resume always
            // builds a view; coming back in the same waiting-room state only resumes the call
            // view.
            if (state != currentState) {
                viewContainer.removeAllViews();
                currentState = state;
                final View view = viewForStatus(state);
                view.setTag(state);
                viewContainer.addView(view);
            } else if (state == 3) {
                callViewProvider.b()
                                .resume();
                if (isLocationMissing()) {
                    startPolling();
                }
            }
            // The countdown is needed only while the start time is ahead, because statusFor can
            // never go past 3.
            if (state != 3) {
                startCountdown();
            }
            // onStop dropped both subscriptions, so each resume renews them.
            subscribeStatus();
            subscribeIncomingCalls();
        } else if (provider_ready && currentState != 4) {
            // Starts ringing without a provider bio, so transferToProvider shows the default
            // provider.
            startCall(null);

        } else {
            if (isLocationMissing()) {
                startPolling();
            }
        }
    }

    /**
     * Pairs with onResume: clearing disposables stops the countdown, status updates and any
     * pending accept request, and the bus subscription is disposed separately.
     */
    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();

        if (incomingCallDisposable != null && !incomingCallDisposable.isDisposed()) {
            incomingCallDisposable.dispose();
        }

    }

    /**
     * stopRingtone runs before release because it calls stop on the player, which a released
     * player cannot take.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopRingtone();

        if (ringtone != null) {
            ringtone.release();
        }

        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    /**
     * Review and upcoming states leave normally; any other state, including the waiting room and
     * ringing, asks for cancellation instead, logged under the screen name for that state.
     */
    @Override
    public void onBackPressed() {
        if (currentState == 1 || currentState == 2) {
            super.onBackPressed();
        } else {
            showCancelDialog(currentState == 4 ? "APPOINTMENT NOW ACTION" : "APPOINTMENT WAITING ROOM ACTION");
        }
    }

    @Override
    public boolean handlesIncomingCalls() {
        return true;
    }

    /**
     * Starts looping playback only when startCall has created the player and stopRingtone has not
     * run since.
     */
    @Override
    public void resumeRingtone() {
        if (ringtone != null && ringtonePlaying == true) {
            ringtone.start();
            ringtone.setLooping(true);
        }
    }

    @Override
    public void trackEvent(String screen, String ACTION, String type) {
        AnalyticsTracker.track(analytics,
                               screen,
                               AnalyticsTracker.properties(ACTION, type)
        );
    }

    @Override
    public void trackType(String screen, String advanceReason) {
        AnalyticsTracker.track(analytics, screen,
                               AnalyticsTracker.properties("TYPE", advanceReason));
    }

    /**
     * Records a plain action on a screen; the confirm handlers below use it for their button taps.
     */
    public void trackAction(String screen, String ACTION) {
        AnalyticsTracker.track(analytics, screen,
                               AnalyticsTracker.action(ACTION));
    }

    /**
     * Silences the ringtone, logs the cancel tap and whether cancellation is free, then confirms.
     * With free cancellation, confirming cancels without charge; otherwise the charge text is
     * shown and confirming cancels with charge.
     */
    @Override
    public void showCancelDialog(String screen) {
        stopRingtone();
        AnalyticsTracker.track(analytics,
                               screen,
                               AnalyticsTracker.action("Cancel"));
        AnalyticsTracker.track(analytics,
                               "CONFIRM CANCEL APPOINTMENT",
                               AnalyticsTracker.properties("CHARGEABLE",
                                                           String.valueOf(appointment.isFree_cancellation())
                               ));
        if (appointment.isFree_cancellation()) {
            DialogHelper.showChoiceDialog(this,
                                          "Cancel\n Appointment?",
                                          cancelChargeText(false),
                                          "Cancel Visit",
                                          "Back",
                                          this::confirmCancel,
                                          this::trackKeepAppointment,
                                          false,
                                          null
            );
        } else {
            DialogHelper.showChoiceDialog(this,
                                          "Cancel\nAppointment?",
                                          cancelChargeText(true),
                                          "Cancel Visit",
                                          "Back",
                                          this::confirmCancelWithCharge,
                                          this::trackCancelBack,
                                          false,
                                          null
            );
        }
    }

    /**
     * Logs the confirm tap in two event forms, then cancels without charge.
     */
    void confirmCancel() {
        AnalyticsTracker.track(analytics,
                               "CONFIRM CANCEL APPOINTMENT ACTION",
                               AnalyticsTracker.action("cancel"));
        trackAction("CONFIRM CANCEL APPOINTMENT ACTION", "CANCEL");
        cancelAppointment(false);
    }

    void trackKeepAppointment() {
        trackAction("CONFIRM CANCEL APPOINTMENT ACTION", "BACK");
    }

    /**
     * Used when free cancellation is off, so the request carries withCharge true.
     */
    void confirmCancelWithCharge() {
        trackAction("CONFIRM CANCEL APPOINTMENT ACTION", "CANCEL");
        cancelAppointment(true);
    }

    void trackCancelBack() {
        trackAction("CONFIRM CANCEL APPOINTMENT ACTION", "BACK");
    }

    /**
     * Appointment times are in seconds and are scaled to milliseconds. For example, time 1000 and
     * segment length 1800 give a begin of 1000000 ms and an end of 2800000 ms. The end sum is
     * widened to long before adding.
     */
    @Override
    public void addToCalendar() {
        AnalyticsTracker.track(analytics,
                               "REVIEW APPOINTMENT ACTION",
                               AnalyticsTracker.action("ADD TO CALENDAR"));

        final Intent intent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
                                                              .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                                                                        appointment.getAppointment_time() * 1000L
                                                              )
                                                              .putExtra(CalendarContract.EXTRA_EVENT_END_TIME,
                                                                        ((long) appointment.getAppointment_time() + appointment.getAppointment_segment_length())
                                                                        * 1000L
                                                              )
                                                              .putExtra(CalendarContract.Events.TITLE,
                                                                        "Acme Health Appointment"
                                                              )
                                                              .putExtra(CalendarContract.Events.DESCRIPTION,
                                                                        "To prepare for your video visit:\n" + "• Log in a few minutes early\n" + "• Choose a private location\n" + "• Ensure you have a strong internet connection\n" + "• You will be alerted when your doctor arrives\n" + "• From the alert, tap accept to begin your visit\n\n" + "http://deeplink.me/patient.acmehealth.example/appointment/" + appointment.getCallType()
                                                                                                                                                                                                                       .value() + "/" + appointment.getCall_id()
                                                              )
                                                              .putExtra(CalendarContract.Events.EVENT_LOCATION,
                                                                        "Acme Health App"
                                                              )
                                                              .putExtra(CalendarContract.Events.AVAILABILITY,
                                                                        CalendarContract.Events.AVAILABILITY_BUSY
                                                              );
        startActivity(intent);
    }

    /**
     * Before ringing, this only explains when the visit starts. In state 4 it stops the ringtone
     * and sends the accept request with the last known location, and the result goes to
     * onAcceptResponse or onAcceptError.
     */
    @Override
    public void startVisit() {
        if (currentState != 4) {
            trackAction(currentState == 3 ? "APPOINTMENT WAITING ROOM ACTION" : "UPCOMING APPOINTMENT ACTION",
                        "START VISIT"
            );

            // End time in seconds, used only in the medical text; the psych text shows just the
            // start.
            final int endTime = appointment.getAppointment_time() + appointment.getAppointment_segment_length();
            final String startsAt = appointment.getCallType() == CallType.PSYCH ?
                getString(R.string.pending_appt_psych_dialog_txt, DateFormatter.formatTime(appointment.getAppointment_time())) : getString(
                    R.string.pending_appt_md_dialog_txt,
                    DateFormatter.formatTime(appointment.getAppointment_time()),
                    DateFormatter.formatTime(endTime)
                );
            DialogHelper.showMessageDialog(this,
                                           getString(R.string.visit_soon_title),
                                           startsAt,
                                           getString(android.R.string.ok),
                                           null,
                                           null,
                                           null,
                                           false,
                                           "Appointment Starting Soon"
            );


        } else {
            trackAction("APPOINTMENT NOW ACTION", "START VISIT");
            stopRingtone();
            AnalyticsTracker.track(analytics,
                                   getScreenName(),
                                   AnalyticsTracker.action("Begin"));
            // latitude and longitude are still null here if no location fix has arrived yet.
            final AcceptAppointmentRequest request = AcceptAppointmentRequest.create(this)
                                                                             .callId(appointment.getCall_id())
                                                                             .location(latitude, longitude)
                                                                             .build();
            // Added to disposables so that onStop or a later startCall drops a pending response.
            disposables.add(appointmentRepository.acceptAppointment(request, appointment.getCallType())
                                                 .b(io.reactivex.d.a_2.b())
                                                 .a(io.reactivex.a.b.a_2.a())
                                                 .a(this::onAcceptResponse, this::onAcceptError)
            );
        }
    }

    /**
     * On success, passes the server's call details to the call screen and closes this one; the
     * call type comes from the local appointment, and a missing provider bio gives empty
     * credentials.
     */
    void onAcceptResponse(AcceptAppointmentResponse response) throws Exception {
        showProgress(false);
        if (response.isAccept_succeeded()) {
            final Call call = response.getCall();
            final DoctorBio providerBio = call.getProviderBio();
            String credentials = providerBio != null ? providerBio.getCredentials() : "";
            Navigator.openCall(this,
                               call.getScope_id(),
                               call.getCall_id(),
                               call.getProviderId(),
                               call.getProviderName(),
                               call.getStart_time(),
                               call.getSegment_length(),
                               appointment.getCallType(),
                               call.getAppointment_time(),
                               call.isIs_psychiatrist(),
                               true,
                               call.getProviderPicUrl(),
                               credentials
            );
            finish();
        } else {
            // The server refused the accept; the only button sends the patient home.
            DialogHelper.showChoiceDialog(this,
                                          "ERROR!",
                                          "We were unable to accept call at this time! We will try calling you again!",
                                          "OK",
                                          null,
                                          this::exitToHome,
                                          null,
                                          false,
                                          null
            );

        }
    }

    void exitToHome() {
        Navigator.openHome(this);
        finish();
    }

    /**
     * Any error shows the same message as a refused accept, and OK returns home through
     * exitToSchedule.
     */
    void onAcceptError(Throwable throwable) throws Exception {
        showProgress(false);
        DialogHelper.showChoiceDialog(this,
                                      "ERROR!",
                                      "We were unable to accept call at this time! We will try calling you again!",
                                      "OK",
                                      null,
                                      this::exitToSchedule,
                                      null,
                                      false,
                                      null
        );
    }

    void exitToSchedule() {
        Navigator.openHome(this);
        finish();
    }

    /**
     * Logs under the review or upcoming screen depending on state, then opens the local tips page;
     * any call type other than MD gets the psych page.
     */
    @Override
    public void showVisitTips() {
        trackAction(currentState == 1 ? "REVIEW APPOINTMENT ACTION" : "UPCOMING APPOINTMENT ACTION", "MORE");
        AnalyticsTracker.track(analytics,
                               "TIPS FOR A SUCCESSFUL VISIT",
                               AnalyticsTracker.properties("TYPE",
                                                           appointment.getCallType() == CallType.MD ? "MEDICAL" : "BEHAVIORAL HEALTH"
                               ));
        Navigator.openAssetPage(this,
                                "Prepare for Your Video Visit",
                                appointment.getCallType() == CallType.MD ? "file:///android_asset/content/prepare_for_your_visit.html" : "file:///android_asset/content/prepare_for_your_visit_psych.html"
        );
    }

    @Override
    public void contactSupport() {
        trackAction(currentState == 1 ? "REVIEW APPOINTMENT ACTION" : "UPCOMING APPOINTMENT ACTION",
                    "SUPPORT"
        );
        Navigator.openSupport(this);
    }

    /**
     * Stores the countdown's subscription and adds it to disposables, so onStop and startCall end
     * it.
     */
    @Override
    public void a(Disposable disposable) {
        this.statusDisposable = disposable;
        this.disposables.add(statusDisposable);
    }

    /**
     * Receives each status from the countdown chain as an Object and passes it on as an Integer.
     */
    @Override
    public void a_(Object integer) {
        onStatusChanged((Integer) integer);
    }

    /**
     * Acts only on a change. Entering state 3 logs the waiting room, another status subscription
     * is added, and showView swaps in the matching view and updates currentState; a 2 arriving
     * while state 1 shows replaces the review view with the upcoming view.
     */
    public void onStatusChanged(Integer status) {
        if (status != currentState) {
            if (status == 3) {
                trackWaitingRoom();
            }
            subscribeStatus();
            showView(viewForStatus(status), status);
        }
    }

    /**
     * Countdown errors and completion are ignored.
     */
    @Override
    public void a(Throwable e) {

    }

    @Override
    public void I() {

    }

    /**
     * parseLocation sets both coordinates together, so both being null means no fix has arrived.
     */
    private boolean isLocationMissing() {
        return latitude == null && longitude == null;
    }

    private void trackWaitingRoom() {
        trackType("APPOINTMENT WAITING ROOM",
                  AnalyticsTracker.typeName(appointment.getCallType())
        );
    }

    /**
     * Offers two ways forward, location settings or a charged cancellation.
     */
    private void showLocationNotFound() {
        DialogHelper.showChoiceDialog(this,
                                      "LOCATION\nNOT FOUND!",
                                      "Please go to your device Settings, make sure your location settings are enabled.\n\nIf you cancel, you will still be charged for the full amount of your appointment.",
                                      "Check Settings",
                                      "Cancel Visit",
                                      this::openLocationSettings,
                                      this::cancelWithCharge,
                                      false,
                                      null
        );
    }

    /**
     * Silences the ringtone before leaving for the system location settings.
     */
    void openLocationSettings() {
        stopRingtone();
        startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    void cancelWithCharge() {
        cancelAppointment(true);
    }

    /**
     * Clearing the flag first keeps resumeRingtone from restarting playback later.
     */
    private void stopRingtone() {
        if (ringtone != null && ringtonePlaying) {
            ringtonePlaying = false;
            ringtone.setLooping(false);
            ringtone.stop();
        }
    }

    /**
     * Each call creates a new handler and fetcher; the handler takes the current thread's looper
     * and passes results to onLocationMessage.
     */
    private void startPolling() {
        final Handler handler = new Handler(this::onLocationMessage);
        final LocationFetcher fetcher = new LocationFetcher(this, handler);
        fetcher.start(120);
    }

    /**
     * Returning true tells the Handler that the message is consumed.
     */
    boolean onLocationMessage(Message msg) {
        parseLocation(msg);
        return true;
    }



    /**
     * what 1 carries coordinates in arg1 and arg2, and any other code shows the settings-or-cancel
     * dialog; for example, arg1 37774900 gives latitude "37.7749".
     */
    private void parseLocation(Message msg) {
        switch(msg.what){
            case 1:
                // coordinates arrive as microdegrees
                latitude = String.valueOf(msg.arg1 / 1E6);
                longitude = String.valueOf(msg.arg2 / 1E6);
                break;
            default:
                showLocationNotFound();
                break;
        }
    }

    /**
     * Replaces whatever the container shows and records the new state; the waiting-room and
     * ringing states start polling because accepting sends the location.
     */
    private void showView(View newView, int status) {
        viewContainer.removeAllViews();
        viewContainer.addView(newView);
        newView.setVisibility(View.VISIBLE);
        currentState = status;
        if (currentState == 3 || currentState == 4) {
            startPolling();
        }
    }

    /**
     * State 2 uses waitingRoomViewProvider, states 3 and 4 use the call view, and anything else,
     * including 1, uses the review view.
     */
    private View viewForStatus(final int status) {
        switch (status) {
            case 2:
                return waitingRoomViewProvider.b();
            case 3:
            case 4:
                return callViewProvider.b();
            default:
                return preAppointmentViewProvider.b();
        }
    }

    /**
     * Sends the cancel through the API client while progress shows; success removes the
     * appointment from the repository and closes the screen, and errors are handled only while the
     * activity isn't finishing.
     */
    private void cancelAppointment(boolean withCharge) {
        showProgress(true);
        apiClient.cancelAppointment(appointment.getCall_id(), withCharge, appointment.getCallType(), new ApiCallback<Object>() {
            @Override
            public void onFailure(Throwable throwable) {

            }

            @Override
            public void onError(Context context, Throwable throwable) {
                if (!isFinishing()) {
                    PreAppointmentActivity.this.showProgress(false);
                    if (throwable instanceof JsonRpcClientException) {
                        final JsonRpcClientException e = (JsonRpcClientException) throwable;
                        // For server code 11031, the patient is asked again with the charge text,
                        // and confirming repeats the request with withCharge true; other errors go
                        // to the default ApiCallback handling.
                        if (e.getCode() == 11031) {
                            DialogHelper.showChoiceDialog(PreAppointmentActivity.this,
                                                          "ARE YOU\nSURE?",
                                                          cancelChargeText(true),
                                                          "Cancel Visit",
                                                          "Back",
                                                          new DialogHelper.DialogCallback() {
                                                              @Override
                                                              public void onClick() {
                                                                  cancelAppointment(true);
                                                              }
                                                          },
                                                          null,
                                                          false,
                                                          null
                            );
                        } else {
                            super.onError(context, throwable);
                        }
                    } else {
                        super.onError(context, throwable);
                    }

                }
            }

            @Override
            public void onSuccess(Object event) {
                PreAppointmentActivity.this.showProgress(false);
                appointmentRepository.removeAppointment(appointment);
                finish();
            }
        });
    }

    /**
     * Joins the charge or no-charge sentence with the shared policy text.
     */
    private String cancelChargeText(boolean withCharge) {
        return getString(withCharge ? R.string.cancellation_charge_text : R.string.cancellation_no_charge_text) + getString(
            R.string.cancellation_policy);
    }

    /**
     * Moves to the ringing state. Clearing disposables stops the countdown and status updates from
     * changing state again. The ringtone player is prepared here but only started by
     * resumeRingtone, and the call view is shown unless the waiting room already shows it.
     */
    private void startCall(final DoctorBio providerBio) {
        disposables.clear();
        trackType("APPOINTMENT NOW", AnalyticsTracker.typeName(appointment.getCallType()));

        try {
            ringtone = MediaPlayer.create(this, R.raw.ringtone);
            ringtonePlaying = true;
        } catch (Exception e) {
        }

        // State 3 already displays the call view and started polling in showView, so only the
        // state changes, and polling restarts only if no fix has arrived.
        if (currentState != 3) {
            showView(callViewProvider.b(), 4);
        } else {
            currentState = 4;
            if (isLocationMissing()) {
                startPolling();
            }
        }

        // Posted to the view so the provider display runs after the view is in place.
        callViewProvider.b()
                        .post(() -> transferToProvider(providerBio));
        currentState = 4;
        Crashlytics.a("call_id", appointment.getCall_id());
    }


    /**
     * The provider bio is shown only for a transferable appointment; otherwise, or with no bio,
     * the default provider is shown.
     */
    void transferToProvider(DoctorBio providerBio) {
        if (providerBio != null && appointment.isIs_transferable()) {
            callViewProvider.b()
                            .showProviderBio(providerBio, true);
        } else {
            callViewProvider.b()
                            .showDefaultProvider();
        }
    }


    /**
     * Each call adds another subscription to disposables; results go to onCallUpdate, and errors
     * go to ignoreStatusError, which discards them.
     */
    private void subscribeStatus() {
        disposables.add(appointmentRepository.appointmentUpdates(appointment)
                                             .b(io.reactivex.d.a_2.b())
                                             .a(io.reactivex.a.b.a_2.a())
                                             .b(this::onCallUpdate, PreAppointmentActivity::ignoreStatusError)
        );
    }

    /**
     * Keeps the newest appointment data. RINGING starts the call without a bio, and MISSED sends
     * the patient home with the provider-missed end status; both are ignored once ringing has
     * begun.
     */
    void onCallUpdate(Call call) throws Exception {
        appointment = call;
        if (appointment.getAppointmentStatus() == AppointmentStatus.RINGING && currentState != 4) {
            startCall(null);
        } else if (appointment.getAppointmentStatus() == AppointmentStatus.MISSED && currentState != 4) {
            final Bundle extras = new Bundle();
            extras.putString("end_status",
                             String.valueOf(CallEndStatus.PROVIDER_MISSED_APPOINTMENT)
            );
            Navigator.openHomeWithExtras(this, extras);
        }
    }

    static void ignoreStatusError(Throwable throwable) throws Exception {
    }


    private void subscribeIncomingCalls() {
        // Any earlier subscription is disposed and dropped here. The new subscriber stores its
        // fresh one when subscribed.
        if (incomingCallDisposable != null) {
            incomingCallDisposable.dispose();
            incomingCallDisposable = null;
        }

        // Only the payload's provider bio is used, and an event that arrives after ringing has
        // begun is ignored.
        final io.reactivex.e<BusEvent> awsSubscriber = new io.reactivex.e<BusEvent>() {

            @Override
            public void a(BusEvent busEvent) {
                final IncomingCallEvent incomingCallEvent = (IncomingCallEvent) busEvent.getPayload();
                if (currentState != 4) {
                    startCall(incomingCallEvent.getProviderBio());
                }
            }

            @Override
            public void a(Disposable disposable) {
                incomingCallDisposable = disposable;
            }

            @Override
            public void a(Throwable e) {
            }

            @Override
            public void e_() {
            }
        };
        eventBus.observe(IncomingCallEvent.class)
                .e()
                .a(io.reactivex.a.b.a_2.a())
                .a(awsSubscriber);
    }

    /**
     * statusMapper and then statusAt turn each emission into the appointment's current status, and
     * this activity receives the results as observer through a and a_.
     */
    private void startCountdown() {
        io.reactivex.g.a(75L, TimeUnit.SECONDS)
                            .c(statusMapper())
                            .b(this::statusAt)
                            .c()
                            .b(io.reactivex.d.a_2.d())
                            .a(io.reactivex.a.b.a_2.a())
                            .c(this);
    }

    /**
     * Wraps one statusFor result in a source that emits it to its subscriber.
     */
    io.reactivex.h statusAt(final Integer time) throws Exception {
        return new io.reactivex.g<Integer>() {
            @Override
            protected void a(io.reactivex.i<? super Integer> i) {
                i.a_(statusFor(time));
            }
        };
    }

    private io.reactivex.b.e<Long, Integer> statusMapper() {
        return this::currentAppointmentTime;
    }

    /**
     * Ignores the emitted value and reads the field each time, so times replaced by onCallUpdate
     * are picked up.
     */
    Integer currentAppointmentTime(Long aLong) throws Exception {
        return appointment.getAppointment_time();
    }


    // 1: more than 15 minutes ahead, 2: within 15 minutes, 3: start time reached
    private static int statusFor(final int time) {
        // Whole minutes left, truncated toward zero. For example, 20 min 30 s ahead gives 20 and
        // status 1, 10 min ahead gives 2, and 59 s ahead gives 0, which already counts as started,
        // as does any past time.
        final int diff = (int) ((time - System.currentTimeMillis() / 1000L) / 60L);
        if (diff <= 0) {
            return 3;
        } else if (diff > 0 && diff <= 15) {
            return 2;
        } else {
            return 1;
        }
    }

}
