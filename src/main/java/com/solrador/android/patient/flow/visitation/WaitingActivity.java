/*
 * Runs the waiting room for an on-demand video visit, from requesting the call until a doctor is
 * matched or the visit ends. Without a callId extra, it tests the network through addLiveHelper
 * and ADL, with a three-minute fallback timer, and startCall then requests the call from the API.
 * With a callId, it polls the call status every ten seconds instead. A doctor match can arrive by
 * polling, by a "com.solrador.call_accepted" broadcast or by a PusherManager "call_accepted"
 * event, and each of these opens the in-call screen and finishes this one. Ending goes through
 * endCall, which the volatile callEnded flag guards. endCall reports the end when a call exists,
 * then either moves to appointment scheduling or shows a closing dialog.
 */
package com.solrador.android.patient.flow.visitation;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.rensafen.platform.ADL;
import com.rensafen.platform.InitProgressChangedEvent;
import com.rensafen.platform.InitState;
import com.rensafen.platform.InitStateChangedEvent;
import com.rensafen.platform.PlatformInitListener;
import com.rensafen.service.ConnectionDescriptor;
import com.rensafen.service.ConnectionQuality;
import com.rensafen.service.UIThreadResponder;
import com.appsflyer.e;
import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity2;
import com.solrador.android.patient.config.BuildProperties;
import com.solrador.android.patient.flow.visitation.ondemand.IncallActivity;
import com.solrador.android.patient.misc.AddLiveHelper;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.AppointmentHelper;
import com.solrador.android.patient.misc.BundleJsonConverter;
import com.solrador.android.patient.misc.DebugLog;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.DialogHelper.DialogCallback;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.misc.PusherManager;
import com.solrador.android.patient.model.Appointment;
import com.solrador.android.patient.model.AppointmentOrigin;
import com.solrador.android.patient.model.Call;
import com.solrador.android.patient.model.CallEndStatus;
import com.solrador.android.patient.model.CallType;
import com.solrador.android.patient.tracking.ApiCallback;
import com.google.a.a.a.a.a.a.a.c;
import com.googlecode.jsonrpc4j.JsonRpcClientException;
import com.pusher.client.channel.PresenceChannelEventListener;
import com.pusher.client.channel.User;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PresenceChannelEventListener so that the PusherManager subscriptions made in onCreate
 * deliver their events to onEvent. The presence and authentication callbacks are left empty.
 */
public class WaitingActivity extends BaseActivity2 implements PresenceChannelEventListener {

    private AddLiveHelper addLiveHelper;
    private TextView progressText;
    /**
     * Static, so every instance of this activity shares it. Whichever timer was stored last is the
     * one cancelTimers cancels.
     */
    private static Timer visitTimeoutTimer;
    /**
     * Also static and shared across instances. startNetworkCheck cancels any earlier timer before
     * it replaces this one.
     */
    private static Timer networkTimeoutTimer;
    /**
     * Set once on the UI thread inside startCall, so a second trigger (the fallback timer, the
     * test result or the warning dialog) does not send a second call request. It is read from
     * timer, network-test and UI threads.
     */
    private volatile boolean callStarted;
    /**
     * Becomes true once, in endCall or when a call request fails. Later poll results, pusher
     * events, dialogs and a late call creation all check it and back off.
     */
    private volatile boolean callEnded;
    /**
     * Created only by startStatusPolling, so it stays null on the network-test path until a call
     * is created.
     */
    private Timer pollTimer;
    /**
     * Comes from the intent extra or from onCallCreated. A value of zero or less means no call
     * exists yet, so polling and end reporting are skipped.
     */
    private int callId;
    /**
     * Drives the tip carousel from onCreate until cancelTimers runs.
     */
    private Timer tipTimer;
    private ViewFlipper tipFlipper;
    private PusherManager pusherManager;
    private TextView waitNumberText;
    /**
     * Once it is non-null, updateWaitTime offers no further suggestions. No code here sets it back
     * to null, so each activity shows at most one such dialog from the wait-time checks.
     */
    private Dialog suggestionDialog;
    /**
     * Holds the previous wait estimate in minutes. Zero means no earlier estimate, and then the
     * increase check in updateWaitTime is skipped.
     */
    private int lastWaitMinutes;
    /**
     * Whether this dialog is showing is handed to IncallActivity when the in-call screen opens.
     */
    private Dialog cancelDialog;
    /**
     * Collects every tip index shown, duplicates included, and onDestroy reports the list.
     */
    private ArrayList<Integer> viewedTipIds = new ArrayList<Integer>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class sets up session, apiClient and appContext, which the rest of onCreate
        // uses.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting);
        progressText = (TextView) findViewById(R.id.progress_text);
        waitNumberText = (TextView) findViewById(R.id.wait_number);

        final ImageView loader = (ImageView) findViewById(R.id.progress_indicator);
        // The background must be set before the next line reads it back. That line casts it to
        // AnimationDrawable, so the resource has to be an animation drawable.
        loader.setBackgroundResource(R.drawable.waiting_animation);
        ((AnimationDrawable) ((ImageView) findViewById(R.id.progress_indicator)).getBackground()).start();

        // start animation
        (((AnimationDrawable) ((ImageView) findViewById(R.id.waiting_image)).getDrawable())).start();

        // Created before the background thread starts, because initAddLive reads this field from
        // that thread.
        addLiveHelper = new AddLiveHelper(this);
        // With no extras, callId keeps its default of 0 and the network-test path is taken.
        if (getIntent().getExtras() != null) {
            this.callId = getIntent().getExtras().getInt("callId");
        }

        // A positive callId means the call already exists, so no new request is made. The screen
        // only polls for its status.
        if (this.callId > 0) {
            progressText.setText("Finding a Doctor...");
            startStatusPolling();
        }

        // Connects to pusher and, without a call yet, starts the network check.
        new Thread(new Runnable() {
            public void run() {

                // This setup runs on a worker thread, so pusherManager may still be null when
                // cancelTimers runs, and cancelTimers checks for that.
                pusherManager = PusherManager.getInstance(WaitingActivity.this);
                pusherManager.connect();
                pusherManager.subscribe("call_accepted", WaitingActivity.this);
                pusherManager.subscribe("call_ended", WaitingActivity.this);
                pusherManager.subscribe("wait_time_update", WaitingActivity.this);
                // When there is no call, this thread starts the network check. That check only
                // schedules a timer and starts another thread.
                if (callId <= 0) {
                    startNetworkCheck();
                }
            }
        }).start();

        // Set the cobrand logo
        if (!c.a(session.getCobrandLogo())) {
            // The session's logo path is appended to the base URL, and Picasso loads the image
            // into the logo view.
            String cobrandLogoUrl = BuildProperties.getBaseUrl() + session.getCobrandLogo();
            Picasso.with(this).load(cobrandLogoUrl).into((ImageView) findViewById(R.id.cobrand_logo));
        }

        // This receiver lives for the whole activity and is unregistered in onDestroy. The
        // call-ended receiver is registered only after a call is created.
        IntentFilter intentFilter = new IntentFilter("com.solrador.call_accepted");
        registerReceiver(callAcceptedReceiver, intentFilter);
        tipFlipper = (ViewFlipper) findViewById(R.id.viewFlipper1);
        // The first tip changes after 12 seconds, then every 12 seconds. The TimerTask runs on the
        // timer thread, so the change to the flipper is posted to the UI thread.
        tipTimer = new Timer();
        tipTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        showRandomTip();
                    }
                });
            }
        }, 12000, 12000);
    }

    /**
     * nextInt(20) yields 0 to 19, and adding 1 gives child indices 1 to 20. For example, a draw of
     * 7 shows child 8 and records 8 in viewedTipIds.
     */
    private synchronized void showRandomTip() {
        int getRandomNumber = new Random().nextInt(20) + 1;
        viewedTipIds.add(getRandomNumber);
        tipFlipper.setDisplayedChild(getRandomNumber);
    }

    /**
     * Called from onCallCreated, so a call-ended broadcast matters only once a server call exists.
     */
    public void registerCallEndedReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.solrador.call_ended");
        registerReceiver(callEndedReceiver, intentFilter);
    }

    /**
     * The first poll runs 10 seconds after this call and then every 10 seconds, on the timer's own
     * thread.
     */
    private void startStatusPolling() {

        pollTimer = new Timer();
        pollTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                pollCallStatus();
            }
        }, 10000, 10000);
    }

    /**
     * Only polls when a call exists. The response handler checks callEnded, so a reply that
     * arrives after the visit ended does nothing.
     */
    private void pollCallStatus() {
        if (callId > 0) {
            apiClient.getCall(callId, CallType.MD, new ApiCallback<Call>() {

                // Failures are ignored, and the next timer tick simply tries again.
                @Override
                public void onFailure(Throwable error) {
                }

                @Override
                protected String getFailureMessage(Throwable e) {
                    return null;
                }

                @Override
                public void onSuccess(Call call) {
                    if (!callEnded) {

                        // Every successful poll refreshes the displayed wait, which can raise a
                        // suggestion dialog in updateWaitTime.
                        updateWaitTime(call.getWait_time_display(), call.getWait_time_estimate());

                        // Any end status other than NOT_ENDED ends the visit locally without
                        // reporting, because the server already has it as ended. finishWaiting
                        // true shows the "WE'RE SORRY" message.
                        if (call.getEndStatus() != CallEndStatus.NOT_ENDED) {
                            endCall(true, false, CallEndStatus.MEMBER_CANCELLED, false);
                        } else if (call.getProviderId() > 0) {
                            // show incall
                            IncallActivity.cancelDialogShowing = cancelDialog != null && cancelDialog.isShowing();

                            // Opens the in-call screen with the call data from the poll. The
                            // trailing false flags and empty strings are fixed for this path.
                            Navigator.openIncall(WaitingActivity.this, call.getScope_id(), call.getCall_id(),
                                    call.getProviderId(), call.getProviderName(), call.getStart_time(),
                                    call.getSegment_length(), call.getCallType(), call.getAppointment_time(), false, false,
                                    "", "");

                            // Finishing triggers onDestroy, which cancels the timers and
                            // disconnects pusher.
                            finish();
                        }
                    }
                }
            });
        }
    }

    /**
     * Shows the wait text and stores the minutes in the session, then decides whether to suggest
     * an appointment. Example with a suggest threshold of 30: an estimate of 45 fetches an
     * appointment and offers it. Example with an increase threshold of 10: going from 15 to 30
     * minutes is a rise of 15, which is over 10, so the high-demand dialog appears.
     */
    private void updateWaitTime(String wait_time_display, final int waitMinutes) {

        waitNumberText.setText(wait_time_display);
        session.setWaitTime(waitMinutes);

        // After a suggestion dialog exists, only the latest estimate is tracked.
        if (suggestionDialog != null) {
            lastWaitMinutes = waitMinutes;
            return;
        }

        // The absolute check comes first, so a long wait always takes this branch even when the
        // increase check would also match.
        if (waitMinutes > session.getConfig().getWait_time_suggest_appointment_minutes()) {
            // show appointment dialog

            apiClient.getAvailableAppointment(session.getPatientId(), session.getProviderId(), session.getLocationId(),
                    new ApiCallback<Appointment>() {

                        @Override
                        protected void onFailure(Throwable error) {
                            // On failure the dialog is still shown, with null in place of a
                            // fetched appointment.
                            showProgress(false);
                            showAppointmentDialog(null);
                        }

                        @Override
                        protected String getFailureMessage(Throwable e) {
                            return null;
                        }

                        @Override
                        public void onSuccess(Appointment result) {
                            showProgress(false);
                            // The hold id from the result goes into the session before the dialog
                            // appears.
                            session.setAppointmentHoldId(result.getAppointment_hold_id());
                            showAppointmentDialog(result);
                        }

                        private void showAppointmentDialog(Appointment result) {

                            String appointment = AppointmentHelper.formatAppointment(result);

                            // The first callback ("Schedule") converts the visit: it reports
                            // CONVERTED_TO_APPOINTMENT and routes to scheduling through
                            // finishWaiting. The second callback calls
                            // AppointmentHelper.scheduleAppointment and leaves the visit running.
                            suggestionDialog = DialogHelper.showDialog(WaitingActivity.this, "WAIT TIME\nIS " + waitMinutes
                                            + " MIN", "The estimated wait time is longer than normal.\n\n"
                                            + "Would you like to exit the waiting room and schedule an appointment"
                                            + appointment + " instead?", "Schedule", "Wait", new DialogCallback() {
                                @Override
                                public void onClick() {
                                    // cancel call
                                    session.setAppointmentOrigin(AppointmentOrigin.CONVERTED_FROM_WAITING_ROOM_OPTIONAL.value());
                                    // reportEnd is true, so if a call exists the server records
                                    // the conversion before finishWaiting opens scheduling.
                                    endCall(false, true, CallEndStatus.CONVERTED_TO_APPOINTMENT, true);
                                }
                            }, new DialogCallback() {
                                @Override
                                public void onClick() {
                                    AppointmentHelper.scheduleAppointment(apiClient);
                                }
                            }, false, "ASK TO SCHEDULE WAITING ROOM");
                        }
                    }
            );
        } else if (lastWaitMinutes > 0
                && waitMinutes - lastWaitMinutes > session.getConfig().getWait_time_max_increase_threshold_minutes()) {

            // show dialog when the wait time increased past the threshold
            suggestionDialog = DialogHelper.showDialog(this, "HIGH\nDEMAND", Html.fromHtml("Due to high demand the " +
                    "estimated wait time has increased to <b>" + waitMinutes + " MIN</b>.<br><br>" +
                    "Would you like to exit the waiting room and schedule an appointment for " + "later today instead?"),
                    "Wait", "Schedule", null, new DialogCallback() {
                        @Override
                        public void onClick() {
                            // cancel call
                            session.setAppointmentOrigin(AppointmentOrigin.CONVERTED_FROM_WAITING_ROOM_OPTIONAL.value());
                            endCall(false, true, CallEndStatus.CONVERTED_TO_APPOINTMENT, true);
                        }
                    }, false, "ESTIMATION INCREASE");
        }

        // Runs for both branches and for no dialog at all, so the next increase is measured from
        // this estimate.
        lastWaitMinutes = waitMinutes;
    }

    /**
     * The broadcast extras are turned into a JSON string, so broadcasts and pusher events share
     * the parsing in startCallFromJson.
     */
    private void onCallAcceptedBroadcast(final Bundle extras) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                startCallFromJson(BundleJsonConverter.toJson(extras));
            }
        });
    }

    /**
     * Treated the same as a pusher "call_ended" event: the visit ends without reporting and shows
     * the sorry message.
     */
    private void onCallEndedBroadcast() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                endCall(true, false, CallEndStatus.MEMBER_CANCELLED, false);
            }
        });
    }

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    final BroadcastReceiver callAcceptedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onCallAcceptedBroadcast(intent.getExtras());
        }
    };

    /**
     * Registered only by registerCallEndedReceiver after a call is created.
     */
    final BroadcastReceiver callEndedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onCallEndedBroadcast();
        }
    };

    /**
     * Navigation is hidden, so leaving this screen goes through the cancel action.
     */
    @Override
    protected boolean showsNavigation() {
        return false;
    }

    /**
     * The variant is chosen when this method runs, from session.getPendingCount(). A positive
     * count gives a plain cancel confirmation. Otherwise an available appointment is fetched first
     * and offered as an alternative.
     */
    @Override
    protected View.OnClickListener createCancelClickListener() {
        if (session.getPendingCount() > 0) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelDialog = DialogHelper.showDialog(WaitingActivity.this,
                            "CANCEL\nVISIT", "If you cancel now,\n all of the information that you've entered will be lost.", "Cancel Visit", "Back", new DialogCallback() {
                        @Override
                        public void onClick() {
                            // Tracks the cancel and then ends the visit with a report.
                            // finishWaiting false shows the "CANCELED" message.
                            AnalyticsTracker.track(appContext, getTrackingName(), AnalyticsTracker.buildParams("cancel"));
                            endCall(false, true, CallEndStatus.MEMBER_CANCELLED, false);
                        }
                    }, null, false, "CANCEL VISIT");
                }
            };
        } else {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Progress stays visible while the appointment is fetched, and both outcomes
                    // hide it.
                    showProgress(true);

                    apiClient.getAvailableAppointment(session.getPatientId(), session.getProviderId(), session.getLocationId(),
                            new ApiCallback<Appointment>() {

                                @Override
                                protected void onFailure(Throwable error) {
                                    showProgress(false);
                                    showAppointmentDialog(null);
                                }

                                @Override
                                protected String getFailureMessage(Throwable e) {
                                    return null;
                                }

                                @Override
                                public void onSuccess(Appointment result) {
                                    showProgress(false);
                                    session.setAppointmentHoldId(result.getAppointment_hold_id());
                                    showAppointmentDialog(result);
                                }

                                private void showAppointmentDialog(Appointment result) {
                                    String appointment = AppointmentHelper.formatAppointment(result);

                                    // This dialog has three actions. "Cancel Visit" schedules and
                                    // ends as MEMBER_CANCELLED. "Back" only calls
                                    // scheduleAppointment. The extra "Schedule an Appointment"
                                    // action converts the visit and routes to scheduling.
                                    cancelDialog = DialogHelper.showDialog(WaitingActivity.this,
                                            "CANCEL\nVISIT", "Appointments are available" + appointment + "\n\nWould you like to exit the waiting room and schedule an appointment instead?", "Cancel Visit", "Back", new DialogCallback() {
                                        @Override
                                        public void onClick() {
                                            AnalyticsTracker.track(appContext, getTrackingName(), AnalyticsTracker.buildParams("cancel"));

                                            // scheduleAppointment is called before endCall, so it
                                            // runs while callEnded is still false.
                                            AppointmentHelper.scheduleAppointment(apiClient);
                                            endCall(false, true, CallEndStatus.MEMBER_CANCELLED, false);
                                        }
                                    }, new DialogCallback() {
                                        @Override
                                        public void onClick() {
                                            AppointmentHelper.scheduleAppointment(apiClient);
                                        }
                                    }, false, "CANCEL VISIT (SCHEDULE)", "Schedule an Appointment", new DialogCallback() {
                                        @Override
                                        public void onClick() {
                                            // cancel call
                                            session.setAppointmentOrigin(AppointmentOrigin.CONVERTED_FROM_WAITING_ROOM_OPTIONAL.value());
                                            endCall(false, true, CallEndStatus.CONVERTED_TO_APPOINTMENT, true);
                                        }
                                    });
                                }
                            }
                    );

                }
            };
        }
    }

    /**
     * Exit is disallowed, which keeps the user in the waiting room until the visit ends or is
     * cancelled.
     */
    @Override
    protected boolean allowsExit() {
        return false;
    }

    @Override
    protected String getCancelLabel() {
        return getResources().getString(R.string.cancel);
    }

    /**
     * Left empty, so the back button is ignored.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // The accept receiver is unregistered first. If the call-ended receiver was never
        // registered, the exception from the second call is caught and the first one is still
        // done.
        super.onDestroy();
        try {
            unregisterReceiver(callAcceptedReceiver);
            unregisterReceiver(callEndedReceiver);
        } catch (Exception e) {
            // the call-ended receiver may not have been registered
        }
        // The timers are cancelled here, so no poll, tip or timeout task runs against a destroyed
        // activity.
        cancelTimers();
        // Reports the tips shown during this visit, together with a fixed experiment value.
        AnalyticsTracker.track(this.appContext, "WAITING ROOM COPY", AnalyticsTracker.buildParams("EXPERIMENT",
                "1", "MESSAGES VIEWED", com.google.a.a.b.a_2.a(',').a(viewedTipIds)));
    }

    /**
     * Each timer is null-checked, because the poll and network timers exist on only one path and
     * pusherManager is set on a worker thread.
     */
    private void cancelTimers() {
        if (visitTimeoutTimer != null) {
            visitTimeoutTimer.cancel();
        }
        if (networkTimeoutTimer != null) {
            networkTimeoutTimer.cancel();
        }
        if (pollTimer != null) {
            pollTimer.cancel();
        }
        if (tipTimer != null) {
            tipTimer.cancel();
        }
        if (pusherManager != null) {
            pusherManager.disconnect();
        }
    }

    @Override
    public void onAuthenticationFailure(String message, Exception e) {
    }

    @Override
    public void onSubscriptionSucceeded(String channelName) {
    }

    /**
     * Events are dropped once the screen is finishing or the visit has ended. The end action is
     * posted to the UI thread, while call_accepted goes straight to startCallFromJson.
     */
    @Override
    public void onEvent(String channelName, final String event, final String data) {
        if (isFinishing() || (callEnded == true)) {
            return;
        }
        DebugLog.log(this, "Received pusher event with values " + channelName + " --- " + event + " --- ");
        // Payloads the session reports as already processed are skipped, so the same notification
        // arriving again does not open a second in-call screen.
        if (session.isNotificationProcessed(data)) {
            DebugLog.log(this, "Already processed this pusher notification : Ignoring");
            return;
        }
        if ("call_accepted".equals(event)) {

            startCallFromJson(data);

        } else if ("call_ended".equals(event)) {
            this.runOnUiThread(new Runnable() {
                public void run() {
                    endCall(true, false, CallEndStatus.MEMBER_CANCELLED, false);
                }
            });

        } else if ("wait_time_update".equals(event)) {
            this.runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        new JSONObject(data);
                    } catch (JSONException e) {
                    }

                }

            });
        }
    }

    @Override
    public void onUsersInformationReceived(String s, Set<User> set) {
    }

    @Override
    public void userSubscribed(String s, User user) {
    }

    @Override
    public void userUnsubscribed(String s, User user) {
    }

    /**
     * Expects string values for scope_id, call_id, doctor_id, doctor_name and segment_length. A
     * missing key throws JSONException, so the in-call screen is not opened and this screen stays.
     * Start time and appointment time are passed as 0 and the call type as MD.
     */
    public void startCallFromJson(String message) {
        if (isFinishing()) {
            return;
        }
        try {
            JSONObject pushNotificationMessage = new JSONObject(message);

            // Records whether the cancel dialog is open at the moment of the match, for the
            // in-call screen to read.
            IncallActivity.cancelDialogShowing = cancelDialog != null && cancelDialog.isShowing();

            Navigator.openIncall(WaitingActivity.this, pushNotificationMessage.getString("scope_id"),
                    parseIntOrZero(pushNotificationMessage.getString("call_id")),
                    parseIntOrZero(pushNotificationMessage.getString("doctor_id")),
                    pushNotificationMessage.getString("doctor_name"), 0,
                    parseIntOrZero(pushNotificationMessage.getString("segment_length")), CallType.MD, 0, false, false,
                    "", "");

            // Finishing here makes onDestroy stop the timers and disconnect pusher.
            finish();
        } catch (JSONException e) {
            com.crashlytics.android.a_2.a(e);
        }
    }

    /**
     * Returns 0 for the literal text "null" and for values c.a accepts. Otherwise Integer.parseInt
     * is used: "42" gives 42, and non-numeric text throws NumberFormatException.
     */
    private static int parseIntOrZero(String value) {
        if (c.a(value) || ("null".equals(value))) {
            return 0;
        } else {
            return Integer.parseInt(value);
        }
    }

    /**
     * Several triggers can call this: the fallback timer, the test result and the warning dialog.
     * The flag check inside the UI runnable is what stops a second request. For example, if the
     * test result starts the call and the 3-minute timer then fires, the second run sees
     * callStarted true and returns.
     */
    private synchronized void startCall() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {

                if (callStarted || callEnded) {
                    return;
                }

                callStarted = true;
                progressText.setText("Finding a Doctor...");
                // 30 × 60 × 1000 = 1,800,000 ms, which is 30 minutes. When it expires,
                // onVisitTimeout ends the visit with a report and the sorry message.
                visitTimeoutTimer = new Timer();
                visitTimeoutTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        onVisitTimeout();
                    }
                }, 30 * 60 * 1000);
                // A positive stored card id sends the request with that card. Otherwise the
                // request is made without a card id. Both branches log the same events first.
                final int cardId = session.getPaymentCardId();

                if (cardId > 0) {
                    e.a().a(getApplicationContext(), "call_attempt", null);
                    eventLogger.logEvent("fb_mobile_initiated_checkout");
                    com.google.ads.conversiontracking.b_2.a(WaitingActivity.this, "YOUR_CONVERSION_ID",
                            "YOUR_CONVERSION_LABEL", "1", true);

                    apiClient.requestCall(WaitingActivity.this, session.getPatientId(), session.getProviderId(), cardId,
                            getCallDetails(), new ApiCallback<Call>() {

                                @Override
                                protected void onFailure(Throwable error) {
                                }

                                @Override
                                public void onSuccess(Call result) {
                                    onCallCreated(result);
                                }

                                @Override
                                protected DialogCallback getErrorCallback() {
                                    // Returns a callback that opens the home screen.
                                    return createCardUpdateAction();
                                }

                                // Marks the visit ended so later events are ignored. Error code
                                // 7012 shows the card authorization dialog, and any other error is
                                // handled by the base callback.
                                @Override
                                public void onFailure(Context ctx, Throwable error) {
                                    if (!isFinishing()) {
                                        callEnded = true;
                                        showProgress(false);
                                        if (error instanceof JsonRpcClientException) {
                                            if (((JsonRpcClientException) error).getCode() == 7012) {
                                                showCardAuthorizationError();
                                            } else {
                                                super.onFailure(ctx, error);
                                            }
                                        } else {
                                            super.onFailure(ctx, error);
                                        }
                                    }
                                }

                            });
                } else {
                    e.a().a(getApplicationContext(), "call_attempt", null);
                    eventLogger.logEvent("fb_mobile_initiated_checkout");
                    com.google.ads.conversiontracking.b_2.a(WaitingActivity.this, "YOUR_CONVERSION_ID",
                            "YOUR_CONVERSION_LABEL", "1", true);

                    apiClient.requestCall(WaitingActivity.this, session.getPatientId(), session.getProviderId(),
                            getCallDetails(), new ApiCallback<Call>() {

                        @Override
                        protected void onFailure(Throwable error) {
                            // Error code 4060 is handled by offering an appointment. Its error
                            // data holds appointment_time and appointment_hold_id, which are used
                            // to fill the dialog and the session.
                            if (error instanceof JsonRpcClientException
                                    && ((JsonRpcClientException) error).getCode() == 4060) {
                                final JsonRpcClientException ex = (JsonRpcClientException) error;

                                int appointment_time = ex.getData().a("appointment_time").s();
                                session.setAppointmentHoldId(ex.getData().a("appointment_hold_id").s());
                                String appointment = AppointmentHelper.formatAppointment(appointment_time);

                                // "Schedule" converts the visit with the REQUIRED origin. "Cancel"
                                // calls scheduleAppointment and then ends the visit as
                                // MEMBER_CANCELLED.
                                suggestionDialog = DialogHelper.showDialog(WaitingActivity.this, "HIGH\nDEMAND",
                                        Html.fromHtml("All of our doctors are currently unavailable<br><br>Please schedule an appointment instead.<br><br>" +
                                                "<b>Next Available:</b><br>" + appointment),
                                        "Schedule", "Cancel", new DialogCallback() {
                                    @Override
                                    public void onClick() {
                                        // cancel call
                                        session.setAppointmentOrigin(AppointmentOrigin.CONVERTED_FROM_WAITING_ROOM_REQUIRED.value());
                                        endCall(false, true, CallEndStatus.CONVERTED_TO_APPOINTMENT, true);
                                    }
                                }, new DialogCallback() {
                                    @Override
                                    public void onClick() {
                                        AppointmentHelper.scheduleAppointment(apiClient);
                                        endCall(false, true, CallEndStatus.MEMBER_CANCELLED, false);
                                    }
                                }, false, "REQUIRE SCHEDULE WAITING ROOM");
                            }
                        }

                        @Override
                        protected String getFailureMessage(Throwable e) {
                            // Only 4060 gets a null message, because the dialog above covers that
                            // case. All other errors keep the base message.
                            if (e instanceof JsonRpcClientException
                                    && ((JsonRpcClientException) e).getCode() == 4060) {
                                // No error message for this code; a scheduling dialog is shown instead
                                return null;
                            }
                            return super.getFailureMessage(e);
                        }

                        @Override
                        public void onSuccess(Call result) {
                            onCallCreated(result);
                        }

                        @Override
                        protected DialogCallback getErrorCallback() {
                            return createCardUpdateAction();
                        }

                        @Override
                        public void onFailure(Context ctx, Throwable error) {
                            if (!isFinishing()) {
                                callEnded = true;
                                showProgress(false);
                                if (error instanceof JsonRpcClientException) {
                                    if (((JsonRpcClientException) error).getCode() == 7012) {
                                        showCardAuthorizationError();
                                    } else {
                                        super.onFailure(ctx, error);
                                    }
                                } else {
                                    super.onFailure(ctx, error);
                                }
                            }
                        }

                    });
                }
            }
        });
    }

    /**
     * By the time this runs, callEnded is already set by the failed request. "Update Card" opens
     * the card update screen and finishes this one. "Cancel" asks for confirmation, offering home
     * or the card update.
     */
    private void showCardAuthorizationError() {
        DialogHelper.showDialog(WaitingActivity.this, "Error", "Credit card authorization failed.\n\nPlease update your payment method in order to place your call.",
                "Update Card", "Cancel", new DialogCallback() {
            @Override
            public void onClick() {
                Navigator.openCardUpdate(WaitingActivity.this);
                finish();
            }
        }, new DialogCallback() {
            @Override
            public void onClick() {
                DialogHelper.showDialog(WaitingActivity.this, "CANCEL\nVISIT",
                        "If you cancel now, all of your information will be lost.", "Cancel Visit", "Update Card", new DialogCallback() {
                    @Override
                    public void onClick() {
                        Navigator.openHome(WaitingActivity.this);
                        finish();
                    }
                }, new DialogCallback() {
                    @Override
                    public void onClick() {
                        Navigator.openCardUpdate(WaitingActivity.this);
                        finish();
                    }
                }, false, "CANCEL VISIT");
            }
        }, false, "AUTHORIZATION FAILED");
    }

    /**
     * Used as the error callback for both call requests.
     */
    private DialogCallback createCardUpdateAction() {
        return new DialogCallback() {
            @Override
            public void onClick() {
                Navigator.openHome(WaitingActivity.this);
            }
        };
    }

    /**
     * callId is saved first so that a report below, or a later endCall, has the id. If the visit
     * ended while the request was pending, endCall saw no call and skipped the report, so the
     * cancellation is reported here instead. The end time is in seconds, for example 5,250 ms
     * becomes 5.
     */
    private void onCallCreated(final Call call) {
        callId = call.getCall_id();
        if (callEnded) {
            // the visit was already ended while the request was pending; report it for the created call
            apiClient.reportCallEnd(callId, 0, 0, System.currentTimeMillis() / 1000, 0,
                    CallEndStatus.MEMBER_CANCELLED, CallType.MD, new ApiCallback<Call>() {

                        @Override
                        protected void onFailure(Throwable error) {
                        }

                        @Override
                        public void onSuccess(Call result) {
                        }

                        @Override
                        public void onFailure(Context ctx, Throwable error) {
                        }
                    });
            return;
        }
        // For a live call: listen for the end broadcast, show the first estimate, and start
        // polling.
        registerCallEndedReceiver();
        updateWaitTime(call.getWait_time_display(), call.getWait_time_estimate());
        startStatusPolling();
    }

    /**
     * Runs on the visit timer thread, so it posts to the UI thread. finishWaiting true shows the
     * sorry message.
     */
    private void onVisitTimeout() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                endCall(true, true, CallEndStatus.MEMBER_CANCELLED, false);
            }
        });
    }

    /**
     * 3 × 60 × 1000 = 180,000 ms. If no test outcome cancels the timer by then, startCall runs
     * anyway. Initialization runs on a separate thread.
     */
    private void startNetworkCheck() {
        // timeout the network check after 3 minutes
        if (networkTimeoutTimer != null) {
            networkTimeoutTimer.cancel();
        }
        networkTimeoutTimer = new Timer();
        networkTimeoutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                startCall();
            }
        }, 3 * 60 * 1000);
        new Thread() {
            public void run() {
                initAddLive();
            }
        }.start();
    }

    /**
     * Progress events are ignored, and only state changes are forwarded.
     */
    private void initAddLive() {
        PlatformInitListener platformInitListener = new PlatformInitListener() {
            @Override
            public void onInitProgressChanged(InitProgressChangedEvent event) {
            }

            @Override
            public void onInitStateChanged(InitStateChangedEvent event) {
                onAddLiveStateChanged(event);
            }
        };
        addLiveHelper.initialize(platformInitListener);
    }

    /**
     * The dialog is skipped once the call has started or ended. "Cancel" ends the visit. Since no
     * call exists yet on this path, callId is not positive, no report is made, and the "CANCELED"
     * message shows.
     */
    private synchronized void showNetworkTestWarning() {
        if (!isFinishing() && !callStarted && !callEnded) {
            DialogCallback continueCallback = new DialogCallback() {
                public void onClick() {
                    startCall();
                }
            };
            DialogCallback endCallCallback = new DialogCallback() {
                public void onClick() {
                    endCall(false, true, CallEndStatus.MEMBER_CANCELLED, false);
                }
            };

            DialogHelper.showDialog(
                    this,
                    "NETWORK\nTEST!",
                    "Your current network connection may not be sufficient to make a video call. To ensure the best call quality, use WiFi or find a stronger cellular signal.",
                    "Continue", "Cancel", continueCallback, endCallCallback, false, null);
        }
    }

    /**
     * The first call wins, and later calls return at once. A report is sent only when both a call
     * exists and reportEnd is set. After a successful report, or one that fails through
     * onFailure(Context, Throwable), finishWaiting runs. The one-argument failure only hides the
     * progress indicator.
     */
    private synchronized void endCall(final boolean finishWaiting, boolean reportEnd, final CallEndStatus endStatus,
                                      final boolean toAppointment) {
        // only end the call once
        if (callEnded) {
            return;
        }
        callEnded = true;
        if (callId > 0 && reportEnd) {
            // show progress first
            showProgress(true);

            apiClient.reportCallEnd(callId, 0, 0, System.currentTimeMillis() / 1000, 0,
                    endStatus, CallType.MD, new ApiCallback<Call>() {

                        @Override
                        protected void onFailure(Throwable error) {
                            showProgress(false);
                        }

                        @Override
                        public void onSuccess(Call result) {
                            showProgress(false);
                            finishWaiting(finishWaiting, toAppointment);
                        }

                        @Override
                        public void onFailure(Context ctx, Throwable error) {
                            showProgress(false);
                            finishWaiting(finishWaiting, toAppointment);
                        }
                    });
        } else {
            finishWaiting(finishWaiting, toAppointment);
        }
    }

    /**
     * toAppointment finishes this screen, marks an appointment as pending, starts the logged-in
     * scheduling flow and opens scheduling. Otherwise finishWaiting picks the sorry text (true) or
     * the canceled text (false), and OK opens home.
     */
    private void finishWaiting(boolean finishWaiting, boolean toAppointment) {
        if (toAppointment) {
            finish();
            session.setAppointmentPending(true);
            session.setNewVisit(true);
            session.startFlow(FlowHelper.Flow.SCHEDULE_APPOINTMENT_LOGGED_IN, appContext);
            Navigator.openScheduling(this);
        } else {
            String heading;
            String message;
            if (finishWaiting) {
                heading = "WE'RE\nSORRY";
                message = "We were unable to find doctors at this time.\n\n" +
                        "Please try again later.\n" +
                        "Your credit card has not been charged.";
            } else {
                heading = "CANCELED";
                message = "Your Video Visit has been canceled and your credit card has not been charged.";
            }
            DialogHelper.showDialog(this, heading, message, "OK", null,
                    new DialogCallback() {

                        @Override
                        public void onClick() {
                            Navigator.openHome(WaitingActivity.this);
                        }
                    }, null, false, null);
        }
    }

    /**
     * INITIALIZED runs the network test. Any other reported state is treated as an initialization
     * error.
     */
    private void onAddLiveStateChanged(final InitStateChangedEvent event) {
        DebugLog.log(this, "Change in addlive state");
        if (event.getState() == InitState.INITIALIZED) {
            runNetworkTest();
        } else {
            showAddLiveError(event);
        }
    }

    /**
     * The random id is 1 + nextInt(999999), which gives a value between 1 and 999999 that is
     * passed with an empty first argument to createDescriptor.
     */
    private void runNetworkTest() {
        Random rand = new Random(System.currentTimeMillis());
        long rid = 1 + rand.nextInt(999999);
        final ConnectionDescriptor cd = addLiveHelper.createDescriptor("", rid);
        ADL.getService().networkTest(new UIThreadResponder(this) {
            @Override
            protected void handleResult(final Object result) {
                onQualityResult((ConnectionQuality) result);
            }

            protected void onQualityResult(final ConnectionQuality cQ) {
                if (!isFinishing()) {
                    DebugLog.log(WaitingActivity.this, "NetworkTest: Network test result: " + cQ);
                    AnalyticsTracker.track(appContext, "NETWORK TEST RESULT", AnalyticsTracker.buildParams("RESULT", cQ.name()));
                    // The platform is released and the fallback timer cancelled before choosing,
                    // so the 3-minute timer does not start the call as well.
                    ADL.release();
                    networkTimeoutTimer.cancel();
                    // Only BAD quality asks the user. Every other quality starts the call
                    // directly.
                    if (cQ == ConnectionQuality.BAD) {
                        showNetworkTestWarning();
                    } else {
                        startCall();
                    }
                }
            }

            @Override
            protected void handleError(int error, String message) {
                DebugLog.log(WaitingActivity.this, "NetworkTest: Failed to run network test. Error Code : " + error
                        + " Error Message: " + message);
                if (!isFinishing()) {
                    ADL.release();
                    networkTimeoutTimer.cancel();
                    showNetworkTestWarning();
                }
            }
        }, cd);
    }

    /**
     * The platform is released even if the call has already started. The error dialog appears only
     * while no call has started or ended, and in that case the fallback timer is cancelled.
     */
    private void showAddLiveError(final InitStateChangedEvent event) {
        if (isFinishing()) {
            return;
        }
        DebugLog.log(WaitingActivity.this, "Add Live Initialization Error:" + event.getErrCode() + ":" + event.getState() + ":"
                + event.getErrMessage());
        ADL.release();
        if (!callStarted && !callEnded) {
            networkTimeoutTimer.cancel();
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // The hardware message replaces the generic one when the error text mentions
                    // NEON support or the error code is 1009.
                    String msg = "We are unable to complete your call. Please try again later.";
                    // If it is CPU not supporting NEON or an error code 1009
                    // happens in the initialization, we show a different
                    // message.
                    if ((event.getErrMessage() != null && event.getErrMessage().contains("CPU doesn't support NEON"))
                            || 1009 == event.getErrCode()) {
                        msg = "We were unable to connect you to your visit because of incompatible hardware.\n\n"
                                + "Please contact support with your device information.";
                    }
                    DialogHelper.showDialog(WaitingActivity.this, "WE'RE\nSORRY", msg, "OK", null, new DialogCallback() {

                        @Override
                        public void onClick() {
                            // OK ends the visit with finishWaiting false. No call exists yet here,
                            // so endCall sends no report and the "CANCELED" message follows.
                            endCall(false, true, CallEndStatus.MEMBER_CANCELLED, false);
                        }
                    }, null, false, null);
                }
            });
        }
    }

    /**
     * Returns the activity's own title as the screen title.
     */
    @Override
    protected String getScreenTitle() {
        return this.getTitle().toString();
    }
}
