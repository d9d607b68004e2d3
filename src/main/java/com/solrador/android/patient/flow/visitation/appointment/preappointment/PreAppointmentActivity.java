/*
 * Runs the screen a member sees before a scheduled video visit, from "upcoming" through "starting
 * soon" and the waiting room to "provider ready", where the member accepts the call. The activity
 * is the presenter's listener: once onCallDetailsLoaded builds the three views, onResume picks a
 * state from the appointment time and starts a polling stream, a call-details stream and a
 * one-shot incoming-call listener. Each of these can move viewState forward, and showCallReady
 * ends them by clearing requestDisposables. Cancel and accept actions go to the server, and their
 * results close the screen or open the video call. Location and camera permissions are checked
 * before the accept request is sent.
 */
package com.solrador.android.patient.flow.visitation.appointment.preappointment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.location.Location;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.DoDApplication;
import com.solrador.android.patient.base.ProgressDialogHelper;
import com.solrador.android.patient.data.logging.AnalyticsLogger;
import com.solrador.android.patient.flow.visitation.appointment.preappointment.listener.PreAppointmentListener;
import com.solrador.android.patient.flow.visitation.appointment.preappointment.views.StartingSoonView;
import com.solrador.android.patient.flow.visitation.appointment.preappointment.views.UpcomingView;
import com.solrador.android.patient.flow.visitation.appointment.preappointment.views.UpcomingViewImpl;
import com.solrador.android.patient.flow.visitation.appointment.preappointment.views.WaitingRoomView;
import com.solrador.android.patient.flow.visitation.appointment.presenter.AppointmentPresenter;
import com.solrador.android.patient.misc.ActivitiesHelper;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.AppointmentTimeFormatter;
import com.solrador.android.patient.misc.LocationHelper;
import com.solrador.android.patient.misc.MiscHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.AcceptAppointmentRequest;
import com.solrador.android.patient.model.AcceptAppointmentResponse;
import com.solrador.android.patient.model.AppointmentStatusInt;
import com.solrador.android.patient.model.CallType;
import com.solrador.android.patient.model.CancelAppointmentRequest;
import com.solrador.android.patient.model.CareType;
import com.solrador.android.patient.model.MDCancelAppointmentRequest;
import com.solrador.android.patient.model.ProviderBio;
import com.solrador.android.patient.model.ProviderType;
import com.solrador.android.patient.model.call.CallDetails;
import com.solrador.android.patient.model.call.CallEndStatus;
import com.solrador.android.patient.model.call.CallV2;
import com.solrador.android.patient.model.events.IncomingCallEvent;
import com.solrador.android.patient.model.request.AssignVideoTypeRequest;
import com.solrador.android.patient.model.request.MediaType;
import com.solrador.android.patient.model.response.AssignVideoResponse;
import com.solrador.android.patient.net.rpc.exception.JsonRpcException;
import com.solrador.android.patient.widget.Dialogs;
import com.solrador.android.patient.widget.adapter.TextListAdapter;
import com.google.common.base.Strings;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import shared.doctor.android.app.eventbus.EventBus;
import com.solrador.android.patient.misc.ErrorHandler;
import com.solrador.android.common.api.service.CallService;
import com.solrador.android.core.repository.AccountRepository;
import com.solrador.android.patient.repository.AppointmentRepository;
import com.solrador.android.patient.repository.CallRepository;
import com.solrador.android.patient.repository.MemberRepository;
import com.solrador.android.util.AnnotationType;
import com.solrador.android.utils.Connectivity;
import core.shared.android.common.util.CrashReporter;
import com.solrador.android.util.DateParser;
import com.solrador.android.util.RxSchedulers;
import com.solrador.android.util.StringUtils;
import shared.doctor.android.app.util.Optional;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class PreAppointmentActivity extends ProgressDialogHelper implements PreAppointmentListener, Observer<Integer> {
    /**
     * subscription holds the polling stream's disposable from onSubscribe.
     * incomingCallSubscription holds the incoming-call listener, which is disposed at onStop and
     * replaced on each subscribeIncomingCall.
     */
    Disposable subscription, incomingCallSubscription;
    /**
     * Holds the cancel requests, which outlive onStop and are cleared only in onDestroy, so a
     * cancel sent just before leaving can still finish.
     */
    io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Holds polling, call-details and accept requests; cleared at onStop, when the call becomes
     * ready, and when the screen leaves for home.
     */
    private io.reactivex.disposables.CompositeDisposable requestDisposables;
    private CallV2 call;
    private ProviderType providerType = ProviderType.DOCTOR;

    private Toolbar toolbar;
    private UpcomingView upcomingView;
    private StartingSoonView startingSoonView;
    private WaitingRoomView waitingRoomView;
    private RelativeLayout viewContainer;
    private String latitude;
    private String longitude;
    /**
     * -1 means no value: callId falls back to it when the extra is absent, and rescheduledId stays
     * -1 until a reschedule returns RESULT_OK.
     */
    private Integer rescheduledId = -1, callId = -1;
    /**
     * Screen state. 0 means nothing shown yet, 1 upcoming, 2 starting soon, 3 waiting room, 4
     * provider ready. States 3 and 4 share waitingRoomView.
     */
    private int viewState = 0;
    private MiscHelper miscHelper;
    /**
     * True while ringtonePlayer may be started. It is set when a player is created and cleared by
     * stopRingtone, which is what keeps onPlayRingtone off a stopped player.
     */
    private boolean ringtonePlaying = false;
    private CareType careType;
    private MediaPlayer ringtonePlayer;
    private androidx.appcompat.app.AlertDialog pendingDialog, permissionDialog;

    private AppointmentPresenter appointmentPresenter;
    /**
     * Field names do not match their types here (callRepository is an AppointmentRepository,
     * preferences a CallRepository, navigator an AccountRepository), so read the type before using
     * one.
     */
    @Inject CallService appointmentApi;
    @Inject MixpanelAPI analytics;
    @Inject AppointmentRepository callRepository;
    @Inject MemberRepository dataRepository;
    @Inject CallRepository preferences;
    @Inject AccountRepository navigator;
    @Inject AnalyticsLogger callLogger;
    @Inject Vibrator vibrator;
    @Inject EventBus eventBus;
    @Inject AudioManager audioManager;

    private ActivityResultLauncher<Intent> rescheduleLauncher;

    /**
     * Boxed arguments are stored as serializable extras. A null call_id reads back as -1 and a
     * null docReady as false through the getIntExtra and getBooleanExtra defaults.
     */
    public static Intent newIntent(Context ctx, Integer call_id, ProviderType type, Boolean docReady) {
        Intent i = new Intent(ctx, PreAppointmentActivity.class);
        i.putExtra("call_id_extra", call_id);
        i.putExtra("doc_ready", docReady);
        i.putExtra("provider_type_extra", type);

        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_appointment_overview);
        ((DoDApplication) getApplication()).getAppComponent().inject(this);
        // The launcher is registered during onCreate because activity result registration must
        // happen before the activity is started.
        rescheduleLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onRescheduleResult(result));

        //views
        viewContainer = (RelativeLayout) findViewById(R.id.presenter_view_container);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //extras
        callId = getIntent().getIntExtra("call_id_extra", -1);
        // If the extra is missing this is null and replaces the DOCTOR default, and the null is
        // passed on to loadCall.
        providerType = (ProviderType) getIntent().getSerializableExtra("provider_type_extra");

        //models
        miscHelper = new MiscHelper(this);
        requestDisposables = new io.reactivex.disposables.CompositeDisposable();
        disposables = new io.reactivex.disposables.CompositeDisposable();
        appointmentPresenter = new AppointmentPresenter(this, callRepository, preferences, dataRepository, navigator);

        //get callLocation
        if (Connectivity.checkPermission(this, Connectivity.locationRequestCode())) {
            requestLocation();
        }

        // Nothing else happens until onCallDetailsLoaded arrives, because onResume returns early
        // while call is null.
        appointmentPresenter.loadCall(providerType, callId);
    }

    /**
     * Maps a state to its view. 3 and 4 both use the waiting room, and any other value, including
     * the initial 0, falls back to the upcoming view.
     */
    private View viewForState(int state) {
        switch (state) {
            case 1:
                return upcomingView;
            case 2:
                return startingSoonView;
            case 3:
            case 4:
                return waitingRoomView;
            default: return upcomingView;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After the system settings screen returns, the visit starts only if video permissions are
        // now granted. Otherwise the member leaves the screen.
        if (requestCode == Connectivity.settingsRequestCode()) {
            if (Connectivity.checkVideoPermissions(this)) {
                onStartVisitClicked();
            } else {
                onBackPressed();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The waiting room and ready states go through the cancel confirmation. Other states
        // leave normally.
        if (viewState != 3 && viewState != 4) {
            super.onBackPressed();
            return;
        }

        onCancelClicked(viewState == 4 ? "APPOINTMENT NOW ACTION" : "APPOINTMENT WAITING ROOM ACTION");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Connectivity.onPermissionsResult(this, permissions, grantResults);

        // On a location denial the rationale appears only while the system still allows asking
        // again. A permanent denial ends quietly.
        if (requestCode == Connectivity.locationRequestCode() && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                showLocationRationale();
            }
        } else if (requestCode == Connectivity.videoRequestCode()) {
            // The loop stops at the first denied permission. A rationale dialog is shown only if
            // the system would still prompt, and the visit starts only when every permission was
            // granted.
            for (int i = 0; i < grantResults.length; i++) {
                int result = grantResults[i];
                String permission = permissions[i];
                if (result == PackageManager.PERMISSION_DENIED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        Dialogs.AlertDialogBuilder builder = Dialogs.builder(this, R.string.denied_permission_rational_title);
                        builder.setMessage(getString(R.string.camera_permission_rational_message));
                        builder.setCancelable(false);
                        builder.setNegativeButton(R.string.cancel, () -> dismissPermissionDialog());
                        // Despite its name, enableLocation re-runs the video permission check.
                        builder.setPositiveButton(R.string.allow_permission, () -> enableLocation());
                        permissionDialog = builder.show();
                        permissionDialog.show();
                    }
                    return;
                }
            }
            onStartVisitClicked();
        }
    }

    /**
     * Every state change that replaces the view goes through here, so the container always holds
     * exactly one child, and viewState, toolbar and log stay in step.
     */
    private void showView(View view, int state) {
        viewContainer.removeAllViews();
        viewContainer.addView(view);

        view.setVisibility(View.VISIBLE);
        viewState = state;
        applyToolbarForState(state);

        logViewState(call, "currentViewState=" + viewState);
    }

    /**
     * The waiting room states hide the toolbar. State 2 makes it transparent with white icons, and
     * the default (state 0) makes it transparent with black icons.
     */
    private void applyToolbarForState(int state) {
        switch (state) {
            case 1:
                setToolbarStyle(View.VISIBLE, R.color.light_grey, R.color.black);
                break;
            case 2:
                setToolbarStyle(View.VISIBLE, R.color.transparent, R.color.white);
                break;
            case 3:
            case 4:
                setToolbarStyle(View.GONE, R.color.light_grey, R.color.white);
                break;
            default:
                setToolbarStyle(View.VISIBLE, R.color.transparent, R.color.black);
        }
    }

    private void setToolbarStyle(int visible, int toolbarColor, int iconColor) {
        toolbar.setVisibility(visible);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, toolbarColor));
        // Assumes the navigation icon exists, which holds once setDisplayHomeAsUpEnabled(true) ran
        // in onCreate.
        toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, iconColor), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs before the call has loaded, so it does nothing until onCallDetailsLoaded
        // calls it directly.
        if (call == null) {
            return;
        }

        // When the provider cancelled, the upcoming view is shown and nothing is polled or
        // subscribed. viewState is left as it was.
        if (call.endStatus() == CallEndStatus.PROVIDER_CANCELED_APPOINTMENT) {
            viewContainer.removeAllViews();

            View removedViewView = viewForState(1);
            removedViewView.setTag(1);
            viewContainer.addView(removedViewView);
            applyToolbarForState(1);
            return;
        }

        // onStop releases the player, so returning to the screen builds a fresh one and allows it
        // to play again.
        if (ringtonePlayer == null) {
            ringtonePlayer = MediaPlayer.create(this, R.raw.ping);
            ringtonePlaying = true;
        }

        boolean docReady = getIntent().getBooleanExtra("doc_ready", false);
        // Once state 4 is reached, neither time checks nor subscriptions restart. A doc_ready
        // launch goes straight to the ready state.
        if (!docReady && viewState != 4) {
            int state = viewStateForTime(call.getAppointmentTime());

            if (state != viewState) {
                viewContainer.removeAllViews();
                viewState = state;

                View view = viewForState(state);
                view.setTag(state);
                viewContainer.addView(view);
            } else if (state == 3){
                waitingRoomView.resume();
            }

            // The waiting room cannot move on by time alone, so polling runs only before state 3.
            // From there, the call-details and incoming-call streams bring the ready state.
            if (state != 3) {
                startPolling();
            }

            subscribeCallDetails();
            subscribeIncomingCall();
        } else if (docReady && viewState != 4) {
            showCallReady(null);
        }

        applyToolbarForState(viewState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewState == 3) {
            waitingRoomView.pause();
        }
    }

    private void subscribeCallDetails() {
        // rescheduledId is passed along, so after a reschedule the next resume observes the new
        // appointment. Errors are swallowed, which leaves the current view as it is.
        requestDisposables.add(appointmentPresenter.observeCallDetails(call, rescheduledId)
                .subscribe(details -> onCallDetails(details),
                e -> {
                }));
    }

    private void onCallDetails(Optional details) throws Exception {
        // An empty Optional or a details object without a legacy call both count as no call, and
        // the member is sent home.
        call = details.getValue() == null ? null : ((CallDetails) details.getValue()).getLegacyCall();
        logViewState(call, "currentViewState=" + viewState);

        if (call == null) {
            requestDisposables.clear();
            Navigator.openHome(this, null);
            this.finish();
        } else if (call.getAppointmentStatus() == AppointmentStatusInt.RINGING &&
                viewState != 4) {

            showCallReady(null);
        } else if (call.getAppointmentStatus() == AppointmentStatusInt.MISSED &&
                viewState != 4) {

            requestDisposables.clear();
            Navigator.openHome(this, null);
            this.finish();
        }

        // Runs after each branch, so the upcoming view always shows the latest call data.
        upcomingView.update(call);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The polling disposable joins requestDisposables so onStop and showCallReady stop the
        // poll.
        subscription = d;
        requestDisposables.add(d);
    }

    @Override
    public void onNext(Integer viewState) {
        if (viewState != this.viewState) {
            if (viewState == 3) {
                logWaitingRoom();
            }

            // Reaching the waiting room dismisses any "starting soon" dialog, since its message no
            // longer applies.
            if (viewState == 3 && pendingDialog != null && pendingDialog.isShowing()) {
                pendingDialog.dismiss();
            }

            showView(viewForState(viewState), viewState);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    /**
     * Request and incoming-call subscriptions end at stop. stopRingtone clears ringtonePlaying
     * before release, so onPlayRingtone will not touch the released player until
     * onResume creates a new one.
     */
    @Override
    public void onStop() {
        super.onStop();
        requestDisposables.clear();

        if (incomingCallSubscription != null && !incomingCallSubscription.isDisposed()) {
            incomingCallSubscription.dispose();
        }

        stopRingtone();

        if (ringtonePlayer != null) {
            ringtonePlayer.release();
            ringtonePlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        // Clears only the cancel requests. The request set was already cleared in onStop.
        disposables.clear();
        appointmentPresenter.onDestroy();
        super.onDestroy();

        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    private void logWaitingRoom() {
        logEventWithType("APPOINTMENT WAITING ROOM", AnalyticsTracker.callTypeName(call.getCallType()));
    }

    private void cancelAndCharge() {
        logAction("CONFIRM CANCEL APPOINTMENT ACTION", "CANCEL");
        // Used by the chargeable dialog, so the member has already seen the fee text and the
        // request is sent with charge set.
        cancelAppointmentRequest(true);
    }

    private void logKeepAppointment() {
        logAction("CONFIRM CANCEL APPOINTMENT ACTION", "BACK");
    }

    private void cancelVisitConfirmed() {
        // Sent after the server answered that fee confirmation is required and the member
        // confirmed.
        cancelAppointmentRequest(true);
    }

    private void rescheduleAppointment() {
        logAction("CONFIRM CANCEL APPOINTMENT ACTION", "RESCHEDULE");
        onRescheduleClicked();
    }

    private void dismissPermissionDialog() {
        // permissionDialog holds whichever permission dialog was shown last. Both dismiss helpers
        // close that one.
        permissionDialog.dismiss();
    }

    private void dismissRationaleDialog() {
        permissionDialog.dismiss();
    }

    private void enableLocation() {
        Connectivity.checkVideoPermissions(this);
    }

    private void requestLocationPermissions() {
        Connectivity.checkPermission(this, Connectivity.locationRequestCode());
    }

    private void confirmCancelAppointment() {
        logAction("CONFIRM CANCEL APPOINTMENT ACTION", "CANCEL");
        // The free-cancellation path, so no charge is requested. If the server still needs a fee,
        // onCancelError asks again.
        cancelAppointmentRequest(false);
    }

    private void onAcceptResponse(AcceptAppointmentResponse response) throws Exception {
        // On success the call from the response opens the video screen and this screen closes. On
        // failure the only way out of the non-cancelable dialog leads to the dashboard.
        if (response.getAccept_succeeded()) {
            CallV2 call = response.getCall();
            ActivitiesHelper.startVideoCall(this, call, MediaType.TWILIO_VIDEO, careType);
            miscHelper.clearCallNotification(call.getCallId());
            finish();
        } else {
            Dialogs.AlertDialogBuilder builder = Dialogs.builder(this, R.string.error);
            builder.setMessageRes(R.string.appointment_unable_to_accept_call);
            builder.setPositiveButton(R.string.ok_label, () -> leaveAfterDecline());
            builder.setCancelable(false);
            builder.show();
        }
    }

    private void leaveAfterDecline() {
        Navigator.openDashboard(this);
        finish();
    }

    private void showAcceptError(Throwable e) throws Exception {
        Dialogs.AlertDialogBuilder builder = Dialogs.builder(this, R.string.error);
        builder.setMessageRes(R.string.appointment_unable_to_accept_call);
        builder.setPositiveButton(R.string.ok_label, () -> leaveAfterAcceptError());
        builder.setCancelable(false);
        builder.show();
    }

    private void leaveAfterAcceptError() {
        // The accept_call_error flag lets the home screen know it was reached after a failed
        // accept.
        Bundle extras = new Bundle();
        extras.putBoolean("accept_call_error", true);
        Navigator.openHome(this, extras);
        finish();
    }

    private void onVideoAssigned(AssignVideoResponse assignVideoResponse) throws Exception {
        // The token is read and then dropped, so the response has no effect beyond that read.
        assignVideoResponse.getToken_info().getToken();
    }

    private void requestVideoType() {
        // Sent once per load. The fixed argument 2 and the TWILIO_VIDEO media type are passed
        // through as they stand, and failures are ignored.
        AssignVideoTypeRequest request = new AssignVideoTypeRequest(
                call.getCallId(),
                2,
                MediaType.TWILIO_VIDEO.value(),
                call.getCallType().value());

        appointmentApi.assignVideoType(request)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> onVideoAssigned(response),
                        e -> {

                        });
    }

    @Override
    public void onCallDetailsLoaded(CallDetails t) {
        call = t.getLegacyCall();
        careType = call.getCareType();
        upcomingView = new UpcomingViewImpl(this, call, appointmentPresenter.getCallInfo(call), this);
        startingSoonView = new StartingSoonView(this, call, this, appointmentPresenter.getCallInfo(call));

        String[] waitingRoomItems = getResources().getStringArray(R.array.waiting_room_content);
        TextListAdapter adapter = new TextListAdapter(Arrays.asList(waitingRoomItems), getLayoutInflater());
        waitingRoomView = new WaitingRoomView(this, adapter, call, this);

        // A failed player creation is logged and reported, leaving the screen working without
        // sound.
        try {
            ringtonePlayer = MediaPlayer.create(this, R.raw.ping);
            ringtonePlaying = true;
        } catch (Exception e) {
            callLogger.log(call.getCallId(), "Exception caught while trying to play ringtone " + e.getMessage());
            CrashReporter.report(e);
        }

        // Only logs the waiting room event. onResume below computes the state again and attaches
        // the view.
        int state = viewStateForTime(call.getAppointmentTime());
        if (state == 3) {
            logWaitingRoom();
        }

        requestVideoType();
        // Called directly because the real onResume already ran before the call existed and
        // returned early.
        onResume();
    }

    // 1: upcoming, 2: starting within 15 minutes, 3: appointment time reached
    private static int viewStateForTime(int appointmentTimeSeconds) {
        // Minutes until start, truncated toward zero. 600 s ahead gives 10, so state 2. 30 min
        // ahead gives 30, so state 1. 59 s ahead gives 0, so state 3, the same as any time already
        // past.
        int time = (int) ((appointmentTimeSeconds - System.currentTimeMillis() / 1000) / 60);
        if (time <= 0) {
            return 3;
        } else if (time > 0 && time <= 15) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onRescheduleClicked() {
        logAction("REVIEW APPOINTMENT ACTION", "RESCHEDULE");
        // The result comes back through rescheduleLauncher to onRescheduleResult.
        rescheduleLauncher.launch(Navigator.rescheduleIntent(this, call, call.getCallType()));
    }

    private void onRescheduleResult(ActivityResult result) {
        // -1 is Activity.RESULT_OK. Any other result, including a canceled reschedule, leaves
        // rescheduledId unchanged.
        if (result.getResultCode() == -1) {
            rescheduledId = result.getData().getIntExtra("appointment_extras", -1);
            navigator.onAppointmentRescheduled();
        }
    }

    @Override
    public void onTipsClicked() {
        // State 1 logs as the review screen. Every other state logs as the upcoming screen.
        logAction(viewState == 1 ? "REVIEW APPOINTMENT ACTION" : "UPCOMING APPOINTMENT ACTION", "MORE");
        AnalyticsTracker.trackEvent(analytics, "TIPS FOR A SUCCESSFUL VISIT",
                AnalyticsTracker.properties("TYPE", call.getCallType() == CallType.MD ? "MEDICAL" : "BEHAVIORAL HEALTH"));

        Navigator.openWebPage(this, getString(R.string.prepare_your_video_visit), "file:///android_asset/content/prepare_for_your_visit.html");
    }

    @Override
    public void onSupportClicked() {
        logAction(viewState == 1 ? "REVIEW APPOINTMENT ACTION" : "UPCOMING APPOINTMENT ACTION", "SUPPORT");
        Navigator.openSupport(this);
    }

    public void logAction(String actionName, String actionType) {
        AnalyticsTracker.trackAction(analytics, actionName, actionType);
    }

    private void logViewState(CallV2 call, String message) {
        // Without a loaded call there is no call id to log under, so nothing is written.
        if (call != null) {
            callLogger.log(call.getCallId(), "appointmentStatus=" + call.getAppointmentStatus() + " " + message);
        }
    }

    @Override
    public void onStartVisitClicked() {
        // In state 4 each tap clears one blocker. Missing location with permission fetches a fix
        // and stops, so the member taps again. Missing permission shows the rationale. Only then
        // are video permissions checked and the accept sent.
        if (viewState == 4) { // accept
            if (hasNoLocation() && Connectivity.hasLocationPermission(this)) {
                // A failed lookup is shown here, where the member asked to start.
                new LocationHelper(this).getLocation(this)
                        .subscribe(location -> storeLocation(location), e -> showError(e));
            } else if (hasNoLocation() && !Connectivity.hasLocationPermission(this)) {
                showLocationRationale();
            } else if (Connectivity.checkVideoPermissions(this)){
                logAction("APPOINTMENT NOW ACTION", "START VISIT");
                stopRingtone();

                AcceptAppointmentRequest acceptAppointmentRequest = AcceptAppointmentRequest.Companion
                        .create(this)
                        .callId(call.getCallId())
                        .location(latitude, longitude)
                        .build();

                // Added to requestDisposables, so leaving the screen before the response cancels
                // the accept.
                requestDisposables.add(callRepository.acceptAppointment(acceptAppointmentRequest, call.getCallType())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(e -> onAcceptResponse(e),
                                e -> showAcceptError(e)));
            }
        } else {
            logAction(viewState == 3 ? "APPOINTMENT WAITING ROOM ACTION" : "UPCOMING APPOINTMENT ACTION", "START VISIT");
            org.threeten.bp.ZonedDateTime zonedTime = DateParser.toZonedDateTime(DateParser.fromEpochSeconds(call.getAppointmentTime()));

            // A start time that has passed, or would be due to pass, moves straight to the ready
            // state with the call's provider bio. Otherwise a dialog explains the wait, and it is
            // kept so the waiting room can dismiss it.
            if (zonedTime != null && DateParser.hasStarted(zonedTime)) {
                showCallReady(call.getProviderBio());
            } else {
                // Both values are epoch seconds, as the calendar intent's ×1000 shows. A start of
                // 1000 with a segment of 1800 gives an end of 2800.
                int endTime = call.getAppointmentTime() + call.getSegmentLength();
                String message;
                if (call.getCallType() == CallType.PSYCH) {
                    message = getString(R.string.pending_appt_psych_dialog_txt,
                            AppointmentTimeFormatter.formatStartTime(call.getAppointmentTime()));
                } else {
                    message = getString(R.string.pending_appt_md_dialog_txt,
                            AppointmentTimeFormatter.getTimeTextWithAMPM(call.getAppointmentTime()),
                            AppointmentTimeFormatter.getTimeTextWithAMPM(endTime));
                }
                Dialogs.AlertDialogBuilder builder = Dialogs.builder(this, R.string.visit_soon_title);
                builder.setAnalyticsEvent("APPOINTMENT STARTING SOON", analytics);
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, null);
                pendingDialog = builder.show();
            }
        }
    }

    private boolean hasNoLocation() {
        // Only both coordinates missing counts as no location. storeLocation always sets them
        // together.
        return latitude == null && longitude == null;
    }

    private void requestLocation() {
        LocationHelper locationHelper = new LocationHelper(this);
        // Errors are only printed. The accept path handles a missing fix by asking again.
        locationHelper.getLocation(this)
                .subscribe(location -> storeLocation(location),
                        e -> e.printStackTrace());
    }

    private void showLocationRationale() {
        Dialogs.AlertDialogBuilder builder = Dialogs.builder(this, R.string.denied_permission_rational_title);
        builder.setMessage(getString(R.string.location_permission_rational_message));
        builder.setCancelable(false);
        builder.setNegativeButton(R.string.cancel, () -> dismissRationaleDialog());
        // The positive button re-requests the permission, whose answer comes back to
        // onRequestPermissionsResult.
        builder.setPositiveButton(R.string.allow_permission, () -> requestLocationPermissions());
        permissionDialog = builder.show();
        permissionDialog.show();
    }

    private void storeLocation(Location location) {
        latitude = String.valueOf(location.getLatitude());
        longitude = String.valueOf(location.getLongitude());
    }

    @Override
    public void onLoadingChanged(boolean report) {
        onToggleProgressDialog(report, true);
    }

    @Override
    public void onCancelClicked(String actionName) {
        stopRingtone();
        logAction(actionName, "CANCEL");
        // CHARGEABLE is logged as the opposite of free cancellation, before the member chooses.
        AnalyticsTracker.trackEvent(analytics, "CONFIRM CANCEL APPOINTMENT",
                AnalyticsTracker.properties("CHARGEABLE", String.valueOf(!appointmentPresenter.isFreeCancellation(call))));
        // The free path offers reschedule, cancel without charge, or keep. The charged path offers
        // only cancel with charge, or keep.
        if (appointmentPresenter.isFreeCancellation(call)) {
            String salutation = call.getCallType() == CallType.MD
                    ? appointmentPresenter.getMdCancellationInfo() : appointmentPresenter.getCancellationInfo(call);
            String message = getString(R.string.cancel_not_charged_dialog_body, salutation);
            Dialogs.AlertDialogBuilder builder = Dialogs.builder(this, R.string.are_you_sure_you_want_to_cancel);
            builder.setMessage(message);
            builder.setPositiveButton(R.string.reschedule_appointment, () -> rescheduleAppointment());
            builder.setNegativeButton(R.string.cancel_appt_txt, () -> confirmCancelAppointment());
            builder.setNeutralButton(R.string.keep_appointment, () -> logBackAction());
            builder.show();
        } else {
            Dialogs.AlertDialogBuilder builder = Dialogs.builder(this, R.string.are_you_sure_you_want_to_cancel);
            builder.setMessage(cancelChargeText(call, appointmentPresenter.getCancellationWindow(call)));
            builder.setDestructiveButton(R.string.cancel_appt_txt, () -> cancelAndCharge());
            builder.setNegativeButton(R.string.keep_appointment, () -> logKeepAppointment());
            builder.show();
        }
    }

    private void logBackAction() {
        logAction("CONFIRM CANCEL APPOINTMENT ACTION", "BACK");
    }

    private void cancelAppointmentRequest(boolean shouldCharge) {
        Consumer<Object> success = o -> onCancelled(o);
        Consumer<Throwable> error = e -> onCancelError(e);

        // MD calls use their own cancel endpoint. Every other call type goes to the general one,
        // with the same charge flag and id.
        if (call.getCallType() == CallType.MD) {
            MDCancelAppointmentRequest request = new MDCancelAppointmentRequest(shouldCharge, call.getCallId());
            disposables.add(appointmentApi.cancelMdAppointment(request)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(success, error));
        } else {
            CancelAppointmentRequest request = new CancelAppointmentRequest(shouldCharge, call.getCallId());
            disposables.add(appointmentApi.cancelAppointment(request)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(success, error));
        }
    }

    private void onCancelled(Object requestResponse) throws Exception {
        // Clears the call's notification and reports RESULT_OK to the caller before closing.
        miscHelper.clearCallNotification(call.getCallId());
        setResult(RESULT_OK);
        finish();
    }

    private void onCancelError(Throwable t) throws Exception {
        callLogger.log(call.getCallId(), String.format(Locale.US,
                "%d FATAL:  Error received while attempting %s",
                call.getCallId(),
                t.getMessage()));
        // Only two server codes change the screen: fee confirmation re-asks with the charge text,
        // and "cannot be cancelled" just closes. Other errors are only logged.
        if (t instanceof JsonRpcException) {
            JsonRpcException exception = (JsonRpcException) t;
            if (exception.getErrorCode() == JsonRpcException.ERROR.CANCELLATION_FEE_CONFIRMATION_REQUIRED.value().intValue()) {
                Dialogs.AlertDialogBuilder builder = Dialogs.builder(this, R.string.are_you_sure);
                builder.setMessage(cancellationChargeMessage(true));
                builder.setPositiveButton(R.string.cancel_visit_txt, () -> cancelVisitConfirmed());
                builder.setNegativeButtonText("Back", null);
                builder.setCancelable(false);
                builder.show();
            } else if (exception.getErrorCode() == JsonRpcException.ERROR.APPOINTMENT_CANNOT_BE_CANCELLED.value().intValue()) {
                finish();
            }
        }
    }

    private String cancellationChargeMessage(boolean shouldCharge) {
        int message_res_id = shouldCharge ? R.string.cancellation_charge_text : R.string.cancellation_no_charge_text;
        String message = getString(message_res_id);

        if (call.getCallType() == CallType.MD) {
            message += appointmentPresenter.getMdCancellationInfo();
        } else {
            message += appointmentPresenter.getCancellationInfo(call);
        }

        return message;
    }

    private CharSequence cancelChargeText(CallV2 call, int minutes) {
        // Falls back to the lowercase "your provider" text when there is no bio or the name is
        // empty.
        String salutationAndName = getString(R.string.your_provider).toLowerCase();
        if (!(call.getProviderBio() == null || Strings.isNullOrEmpty(call.getProviderBio().getSalutationAndName()))) {
            salutationAndName = call.getProviderBio().getSalutationAndName();
        }

        // Integer division to whole hours: a window of 1440 becomes 24, and 90 becomes 1. The
        // result also picks the plural form.
        minutes = minutes / 60;
        String fee = call.getSegment().getLate_cancellation_fee();
        String hours = getResources().getQuantityString(R.plurals.hour, minutes, minutes);
        String bodyOne = getString(R.string.cancel_charged_dialog_body, fee, salutationAndName, hours);
        String bodyTwo = getString(R.string.cancel_charged_dialog_body2, hours, fee);

        CharSequence concat = TextUtils.concat(
                bodyOne,
                "\n\n\n",
                com.solrador.android.util.AnnotationsKt.annotate(getString(R.string.cancellation_policy), AnnotationType.BOLD),
                " ",
                bodyTwo);

        android.text.SpannableString linked = new android.text.SpannableString(concat);
        // Makes web addresses in the policy text tappable. A dialog only follows them if its
        // message view allows link clicks.
        android.text.util.Linkify.addLinks(linked, android.text.util.Linkify.WEB_URLS);
        return linked;
    }

    @Override
    public void onPlayRingtone() {
        // Raises the music stream to its maximum before playing, so the ping is heard even when
        // the member had the volume low.
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);

        // The flag check keeps a player that stopRingtone has stopped from being restarted. The
        // isPlaying check stops a repeat call from starting it twice.
        if (ringtonePlayer != null && ringtonePlaying && !ringtonePlayer.isPlaying()) {
            ringtonePlayer.start();
            ringtonePlayer.setLooping(true);
        }
    }

    @Override
    public void showError(Throwable e) {
        ErrorHandler.handle(this, e);
    }

    @Override
    public void logEventWithProperty(String s, String n, String v) {
        AnalyticsTracker.trackEvent(analytics, s, AnalyticsTracker.properties(n, v));
    }

    @Override
    public void logEventWithType(String s, String type) {
        AnalyticsTracker.trackEvent(analytics, s, AnalyticsTracker.properties("TYPE", type));
    }

    @Override
    public void onAddToCalendarClicked() {
        logAction("REVIEW APPOINTMENT ACTION", "ADD TO CALENDAR");

        startActivity(new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, call.getAppointmentTime() * 1000l)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME,
                        ((long) call.getAppointmentTime() + call.getSegmentLength()) * 1000l)
                .putExtra(CalendarContract.Events.TITLE, getString(R.string.add_to_calendar_title))
                .putExtra(CalendarContract.Events.DESCRIPTION,
                        getString(R.string.add_to_calendar_description, call.getCallType().value(), call.getCallId()))
                .putExtra(CalendarContract.Events.EVENT_LOCATION, getString(R.string.add_to_calendar_location))
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY));
    }

    private void startPolling() {
        long initialDelay = 25;
        // The first tick comes after 25 s and then every 25 s. distinct drops any state already
        // emitted on this subscription, so each state change is delivered to onNext at most once.
        io.reactivex.Observable.interval(initialDelay, TimeUnit.SECONDS)
                .map(intervalMapper())
                .flatMap(e -> mapToStatus(e))
                .distinct()
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(this);
    }

    private Function<Long, Integer> intervalMapper() {
        return hour -> appointmentTime(hour);
    }

    private Integer appointmentTime(Long ignoredHour) throws Exception {
        // Reads the call field on each tick, so a call replaced by onCallDetails is used at the
        // next check.
        return call.getAppointmentTime();
    }

    private ObservableSource<Integer> mapToStatus(Integer appointmentTime) throws Exception {
        // Emits one state per tick from viewStateForTime. It never completes, and ends only when
        // the poll is disposed.
        return new io.reactivex.Observable<Integer>() {
            @Override
            protected void subscribeActual(Observer<? super Integer> observer) {
                int state = viewStateForTime(appointmentTime);
                observer.onNext(state);
            }
        };
    }

    private void stopRingtone() {
        if (ringtonePlayer != null && ringtonePlaying) {
            // The flag is cleared first, so onPlayRingtone ignores this player until onResume or
            // onCallDetailsLoaded creates a new one.
            ringtonePlaying = false;
            ringtonePlayer.setLooping(false);
            ringtonePlayer.stop();
        }
    }

    private void subscribeIncomingCall() {
        // Replaces any earlier listener, so repeated onResume calls keep only one incoming-call
        // subscription.
        if (incomingCallSubscription != null) {
            incomingCallSubscription.dispose();
            incomingCallSubscription = null;
        }

        io.reactivex.MaybeObserver<IncomingCallEvent> raw = new io.reactivex.MaybeObserver<IncomingCallEvent>() {
            @Override
            public void onSuccess(IncomingCallEvent value) {
                logViewState(call, "IncomingCallEvent: currentViewState=" + viewState);
                IncomingCallEvent event = value;

                // Shows the provider bio that came with the event, unless the ready state is
                // already showing.
                if (viewState != 4) {
                    showCallReady(event.getProviderBio());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                incomingCallSubscription = d;
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };

        eventBus.observe(IncomingCallEvent.class)
                .firstElement()  // want only first emitted item
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(raw);
    }

    private void showCallReady(ProviderBio bio) {
        // Stops polling and call-details updates, because nothing should move the screen out of
        // the ready state.
        requestDisposables.clear();
        logEventWithType("APPOINTMENT NOW", AnalyticsTracker.callTypeName(call.getCallType()));

        // The waiting room already shows the right view in state 3, so only the state changes. Any
        // other state swaps in the waiting room as state 4.
        if (viewState == 3) {
            viewState = 4;
        } else {
            showView(waitingRoomView, 4);
        }

        // Posted so the bio is applied after the waiting room view is attached and laid out.
        waitingRoomView.post(() -> showProviderBio(bio));
        viewState = 4;
        FirebaseCrashlytics.getInstance().setCustomKey("call_id", call.getCallId());
    }

    private void showProviderBio(ProviderBio providerBio) {
        // The bio is shown only for transferable calls. Otherwise, including the null bio from
        // doc_ready or RINGING, a generic "provider ready" is shown and any pending dialog is
        // closed.
        if (providerBio != null && call.isTransferable()) {
            waitingRoomView.showProviderBio(providerBio, true);
        } else {
            if (pendingDialog != null && pendingDialog.isShowing()) {
                pendingDialog.dismiss();
            }

            waitingRoomView.showProviderReady();
        }
    }
}
