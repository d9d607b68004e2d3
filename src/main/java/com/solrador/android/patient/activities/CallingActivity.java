/*
 * Runs the patient's waiting screen for a doctor call. It first times a connection test through
 * the ADL service. It then either keeps a call id passed in by the launching intent, or asks the
 * server to page a chosen doctor or match any doctor, and waits for the call to be accepted or
 * ended. Three static timers drive the progress text, a wait countdown and a rotating image by
 * handing each tick to the main thread; a fourth timer auto-cancels the call. Call-state events
 * arrive both as Pusher channel events bound in setupPusher and as app-internal broadcasts, and
 * both paths feed onCallAccepted and onCallEnded. Flags such as callProcessStarted, isCanceling
 * and callEnded are shared across timer, network and UI threads so that each outcome is acted on
 * only once.
 */
package com.solrador.android.patient.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rensafen.platform.ADL;
import com.rensafen.platform.InitProgressChangedEvent;
import com.rensafen.platform.InitState;
import com.rensafen.platform.InitStateChangedEvent;
import com.rensafen.platform.PlatformInitListener;
import com.rensafen.platform.PlatformInitOptions;
import com.rensafen.service.AuthDetails;
import com.rensafen.service.ConnectionDescriptor;
import com.rensafen.service.ConnectionQuality;
import com.rensafen.service.UIThreadResponder;
import com.appsflyer.AppsFlyerLib;
import com.crashlytics.android.Crashlytics;
import com.solrador.android.analytics.DoDAnalyticsManager;
import com.solrador.android.patient.base.DoDApplication;
import com.solrador.android.patient.config.BuildProperties;
import com.solrador.android.net.AsyncDoDHttpClient;
import com.solrador.android.net.AsyncDoDHttpClientCallback;
import com.solrador.android.patient.R;
import com.solrador.android.patient.base.NewTabActivity;
import com.solrador.android.utils.Connectivity;
import com.solrador.android.utils.DoDLogs;
import com.solrador.android.utils.EmailAddressUtil;
import com.solrador.android.utils.FontUtils;
import com.googlecode.jsonrpc4j.JsonRpcClientException;
import com.pusher.client.channel.PresenceChannelEventListener;
import com.pusher.client.channel.User;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Of the lifecycle overrides below, onResume, onStart and onStop call the super method first.
 * onDestroy calls it last, after cancelling the timers and unregistering the connectivity
 * receiver.
 */
public class CallingActivity extends DoDPatientActivity
{
    private Button mCancelButton;
    private TextView mStatus;
    private TextView mSubStatus;
    private TextView mStatusApproxWait;
    private ImageView mWaitingRoomImage;
    private ProgressBar mWaitTimeProgress;
    private Handler mHandler;
    private BroadcastReceiver mConnectivityReceiver;
    /**
     * These timers are static, so they belong to the class rather than to one screen instance. A
     * cancelled java.util.Timer throws IllegalStateException if asked to schedule again, which is
     * why every start path creates a new Timer instead of reusing the field.
     */
    private static Timer autoCancelTimer;
    private static Timer networkTestTimer;
    private static Timer waitingTimer;
    private static Timer imageAnimatorTimer;
    /**
     * Server id of the call as a decimal string. It stays null until the launching intent supplies
     * one or initiateMatch or callFavoriteDoctor returns it. It is written from network callbacks
     * and read from posted runnables, hence volatile. Integer.parseInt is applied wherever the
     * server needs the id, so it must stay numeric.
     */
    private volatile String call_id;
    private double latitude;
    private double longitude;
    private int doctorId;
    private String doctorName;
    /**
     * Count of calling_doctor events received. Any nonzero value, or a favorite doctor id,
     * switches updateCallWaitingUI to the 30-second paging cycle, and two or more changes the
     * sub-status text. pagingDoctorCountTime holds the wall-clock millis of the first page, with 0
     * meaning not yet set.
     */
    private volatile int pagingDoctorCount;
    private volatile long pagingDoctorCountTime;
    
    /**
     * Set once in makeCallAfterNetworkTest when the call process begins. Late network-test
     * results, ADL init errors, networkTestFailed and repeat timeouts check it and do nothing once
     * it is true.
     */
    private boolean callProcessStarted;
    /**
     * Set by the cancel button and the auto-cancel runnable. After that, call_accepted events are
     * dropped instead of opening the in-call screen.
     */
    private boolean isCanceling;
    /**
     * True only between a successful ADL init and the release that follows the network test.
     * onNetworkTest checks it to decide whether it must initialize first.
     */
    private volatile boolean ADLInitialized;
    private Dialog progressDialog;
    /**
     * Guards onCallEnded so that a Pusher event and a broadcast reporting the same end produce
     * only one dialog.
     */
    private volatile boolean callEnded;

    /**
     * Server wait estimate from the serviceability info, converted from minutes to whole seconds.
     * It stays 0 when absent or unparsable; a 0 estimate makes the countdown read 0 and the bar
     * read 100.
     */
    private volatile long mServerWaitTimeEstimateSeconds;
    /**
     * Result of the last ADL network test. It is null while the test is still running, in which
     * case the 30-second timeout goes ahead with the call.
     */
    private ConnectionQuality lastConnectionQuality;
    /**
     * Millis when the waiting phase began. Both the 20-second calculating phase and the countdown
     * of an adopted serviceability estimate are measured from it.
     */
    private volatile long waitingStartTime;
    /**
     * Millis at which mUpdatedWaitEstimateTimeInSeconds was last set. The time remaining is that
     * estimate minus the seconds elapsed since this stamp.
     */
    private volatile long mUpdatedWaitEstimateTimeInSecondsTimestamp;
    
    /**
     * Handles the app's call_accepted broadcast, which is registered in onStart. EmailAddressUtil
     * pulls the JSON text from the intent, and it then goes down the same path as the Pusher
     * event.
     */
    final BroadcastReceiver mCallAcceptedReceiver = new BroadcastReceiver() {
        public void onReceive(android.content.Context context, Intent intent) {
            String jsonObjString = EmailAddressUtil.getStringFromBundle(intent);
            onCallAccepted(jsonObjString);
        };
    };

    /**
     * Handles the call_ended broadcast. If Pusher already reported the end, the callEnded flag in
     * onCallEnded makes this a no-op.
     */
    final BroadcastReceiver mCallEndedResponseReceiver = new BroadcastReceiver() {
        public void onReceive(android.content.Context context, Intent intent) {
            onCallEnded();
        };
    };

    /**
     * Thirteen drawables cycled by animate, one every 10 seconds, so a full cycle takes 130
     * seconds before it wraps back to the first image.
     */
    private int[] waitingRoomImageIds = {R.drawable.allergy_android, 
                                         R.drawable.labs_android,
                                         R.drawable.pediatric_android,
                                         R.drawable.pinkeye_android,
                                         R.drawable.skin_android,
                                         R.drawable.sports_injury_android,
                                         R.drawable.std_android,
                                         R.drawable.travel1_android,
                                         R.drawable.travel2_android,
                                         R.drawable.uri_2_android,
                                         R.drawable.uri_android,
                                         R.drawable.uti_android,
                                         R.drawable.waiting_room_android
    };
    /**
     * Next image slot. animate reduces it modulo the array length before use, so it stays in range
     * even though it keeps incrementing.
     */
    private volatile int index ;
    /**
     * The value -1 means no wait estimate has been adopted yet. While it is -1,
     * updateCallWaitingUI shows 'Calculating wait time...' for up to 20 seconds.
     */
    private volatile int mUpdatedWaitEstimateTimeInSeconds = -1;
    
    /**
     * Bar percentage at the moment a newer estimate replaced an older one. The countdown then
     * fills only the span from this value to 100, so the bar carries on from where it was instead
     * of restarting at 0.
     */
    private volatile int lastWaitProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calling);
        
        // getExtras() must be non-null. Coordinates default to 0.0 when their keys are missing. A
        // missing callId leaves call_id null, which later selects the favorite-doctor or match
        // request instead of reusing an existing call.
        latitude = getIntent().getExtras().getDouble("latitude");
        longitude = getIntent().getExtras().getDouble("longitude");
        call_id = getIntent().getExtras().getString("callId");
        
        FontUtils.setCustomFont(this, (TextView)findViewById(R.id.title_bar_title), FontUtils.DoDFont.OPEN_SANS_EXTRA_BOLD);

        mWaitingRoomImage = (ImageView) findViewById(R.id.waiting_room_image);
        mWaitTimeProgress = (ProgressBar) findViewById(R.id.wait_time_progress);
        
        // A doctorId of 0 (key absent) means any doctor. A nonzero id selects callFavoriteDoctor
        // and the paging countdown.
        doctorId = getIntent().getExtras().getInt("doctorId");
        doctorName = getIntent().getExtras().getString("doctorName");
        mStatus = (TextView) findViewById(R.id.status);
        mSubStatus = (TextView) findViewById(R.id.sub_status);
        mStatusApproxWait = (TextView) findViewById(R.id.step_approx_time);
        AppsFlyerLib.sendTrackingWithEvent(getApplicationContext(), "call_attempt", "");
        // mHandler is created here on the main thread, so runnables posted to it from Pusher
        // callbacks run on the UI thread.
        mHandler = new Handler();
        // Channel events are bound before the timers start, so they are handled even during the
        // network test. A call_accepted event arriving in that phase still opens the in-call
        // screen.
        setupPusher();

        // startAnimating shows the first image at once because its delay is 0. startNetworkTest
        // begins the 30-second test countdown and its background thread.
        startAnimating();
        startNetworkTest();
        
        mCancelButton = (Button)findViewById(R.id.cancel_button);
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // This is set before anything else so that a call_accepted event racing with the
                // click is dropped by onCallAccepted.
                isCanceling = true;
                if (!isFinishing()){
                    // Without a call id no server call exists yet (the test is still running or
                    // the match is pending), so the screen just leaves for the home tab. The
                    // timers are cancelled in onDestroy when the cleared task tears this screen
                    // down.
                    if (call_id == null) {
                        Intent intent = new Intent(CallingActivity.this, NewTabActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        EmailAddressUtil.wasCallCanceled = true;
                        startActivity(intent);
                    }
                    else {
                        
                        // The timers stop first so the auto-cancel runnable cannot start a second
                        // end-call request while this one is pending.
                        if(autoCancelTimer != null)
                            autoCancelTimer.cancel();
                        
                        if(networkTestTimer != null)
                            networkTestTimer.cancel();
                        
                        if(waitingTimer != null)
                            waitingTimer.cancel();

                        if(imageAnimatorTimer != null)
                            imageAnimatorTimer.cancel();
                        
                        // Any earlier dialog is dismissed before progressDialog is reassigned,
                        // because the field holds only one reference.
                        if (progressDialog != null){
                            progressDialog.dismiss();
                        }
                        progressDialog = ProgressDialog.show(CallingActivity.this, "Please wait.", "Canceling your call.");
                        // Logs are collected under the numeric call id before the end request is
                        // sent. parseInt requires call_id to be a decimal integer string.
                        DoDLogs.collectLogs(CallingActivity.this, Integer.parseInt(CallingActivity.this.call_id));
                        // The fixed arguments 0, 0, current epoch seconds, 0 and 5 are passed to
                        // membersEndCall unchanged, and AUTO_CANCEL_CALL passes the same values.
                        AsyncDoDHttpClient.getInstance().membersEndCall(CallingActivity.this, Integer.parseInt(CallingActivity.this.call_id) , 0, 0, System.currentTimeMillis()/1000,0,5, new AsyncDoDHttpClientCallback<Map>() {

                            @Override
                            public void onComplete(Map result) {
                                // On success, the shared wasCallCanceled flag is set before the
                                // task is cleared to the home tab.
                                progressDialog.dismiss();
                                Intent intent = new Intent(CallingActivity.this, NewTabActivity.class);
                                EmailAddressUtil.wasCallCanceled = true;
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                            
                            @Override
                            public void onError(Throwable error) {
                                progressDialog.dismiss();
                                String errorMessage = null;
                                
                                // A JSON-RPC error carries a server message that is shown as is;
                                // any other throwable gets a generic text. The OK button on this
                                // path returns home without setting wasCallCanceled.
                                if(error instanceof JsonRpcClientException) {
                                    JsonRpcClientException ex = (JsonRpcClientException)error;
                                    errorMessage = ex.getMessage();
                                }else {
                                    errorMessage = "There was a problem with your request. Please try again later.";
                                }
                                
                                AlertDialog.Builder dialog = new AlertDialog.Builder(CallingActivity.this);
                                dialog.setTitle("Error!");
                                dialog.setMessage(errorMessage); 
                                dialog.setCancelable(false);
                                dialog.setPositiveButton("OK", new android.content.DialogInterface.OnClickListener() {
                                    
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(CallingActivity.this, NewTabActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    }
                                });
                                dialog.show();                          }
                        });    
                    
                    }
                }
                
            }
        });
        
        // Reconnects Pusher whenever a connectivity broadcast reports CONNECTED, so the channel is
        // re-established after a network change during the wait. The receiver is registered for
        // the activity's whole life and unregistered in onDestroy.
        registerReceiver(mConnectivityReceiver = new BroadcastReceiver() {


            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    NetworkInfo mNetworkInfo = (NetworkInfo) intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                    State currentState = mNetworkInfo.getState();
                    if (currentState == NetworkInfo.State.CONNECTED) {
                        PatientPusherConnection.connectToPusher(CallingActivity.this);
                    }
                }
                
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        
        
        
    }

    //Should be called under synchronized lock
    private synchronized void makeCallAfterNetworkTest() {
        // Reached from the network test result and from the 30-second timeout in
        // updateNetworkTestUI. The synchronized method and callProcessStarted together ensure only
        // the first caller starts the call process. A BAD quality recorded earlier goes to the
        // failure dialog instead.
        if(!callProcessStarted) {
            
            if( ConnectionQuality.BAD == lastConnectionQuality ) {
                networkTestFailed();
            }else {
                callProcessStarted = true;
            
                // waitingTimer ticks every second starting at once, replacing the test countdown
                // with the wait display. waitingStartTime anchors its 20-second calculating phase.
                waitingTimer = new Timer();
                waitingStartTime = System.currentTimeMillis();
                try {
                    // Reads doctor_activity.wait_time_estimate from the last serviceability info:
                    // a number of minutes held as a string. For example, "2.5" becomes ceil(150.0)
                    // = 150 seconds. The literal string "null" or a non-string value leaves the
                    // estimate at 0.
                    if (((Map)(EmailAddressUtil.lastServicabilityInfo.get("doctor_activity"))).get("wait_time_estimate") instanceof String) {
                        String serverWaitTimeEstimateMinutes = (String)((Map)(EmailAddressUtil.lastServicabilityInfo.get("doctor_activity"))).get("wait_time_estimate");
                        if (serverWaitTimeEstimateMinutes != null && ! "null".equals(serverWaitTimeEstimateMinutes)) {
                            mServerWaitTimeEstimateSeconds = (int)Math.ceil(Double.parseDouble(serverWaitTimeEstimateMinutes)*60);
                        }
                    }        
                }catch(Exception exe) {
                    // A missing map, a failed cast or an unparsable number lands here. The
                    // exception is reported together with the serviceability snapshot, and the
                    // wait goes on with a 0 estimate.
                    Crashlytics.logException(new RuntimeException("last serviceability = " + EmailAddressUtil.lastServicabilityInfo, exe));
                }
                waitingTimer.schedule(new TimerTask() {
    
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
        
                            @Override
                            public void run() {
                                updateCallWaitingUI();
                            }
                        });
                        
                    }
                }, 0, 1000);
                // An existing call id from the intent needs no new request, only the auto-cancel
                // timer, set here to 30 minutes (1,800,000 ms).
                if (call_id != null){
                    autoCancelTimer =  new Timer();
                    autoCancelTimer.schedule(new TimerTask() {
                        
                        @Override
                        public void run() {
                            autoCancelTimerMethod();
                        }
                    }, 30*60*1000);
                }
                else{
                    // A favorite doctor is paged with callFavoriteDoctor, and every other call
                    // goes to initiateMatch. The title shows the doctor's name only when a
                    // non-empty name was passed.
                    if (doctorId != 0) {
                        
                        if (!TextUtils.isEmpty(doctorName)) {
                            ((TextView)findViewById(R.id.title_bar_title)).setText("Calling "+ doctorName);
                                
                        }
                        
                        AsyncDoDHttpClient.getInstance().callFavoriteDoctor(this, String.valueOf(latitude), String.valueOf(longitude),doctorId, new AsyncDoDHttpClientCallback<Map>() {
                            
                            @Override
                            public void onError(Throwable error) {
                                // Once the screen is finishing, a late error is dropped instead of
                                // shown.
                                if (isFinishing()) {
                                    return;
                                }
                                String errorMessage = null;
                                
                                if(error instanceof JsonRpcClientException) {
                                    JsonRpcClientException ex = (JsonRpcClientException)error;
                                    errorMessage = ex.getMessage();
                                }else {
                                    // Non-RPC failures show a message naming the doctor. This
                                    // includes the 'Unable to find doctors.' exception raised from
                                    // onComplete.
                                    errorMessage = "We were not able to find " + doctorName + " at this time. Try again later.";
                                }
                                
                                AlertDialog.Builder dialog = new AlertDialog.Builder(CallingActivity.this);
                                dialog.setMessage(errorMessage); 
                                dialog.setCancelable(false);
                                dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        
                                        Intent intent = new Intent(CallingActivity.this,NewTabActivity.class);
                                        EmailAddressUtil.wasCallCanceled = true;
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    }
                                });
                                dialog.show();
                                
                            }
                            
                            @Override
                            public void onComplete(Map result) {
                                Map callDoctResponse = result;
                                // A response without call_id counts as a failure and reuses
                                // onError, so the user gets the same dialog and path home.
                                if (callDoctResponse.get("call_id") == null) {
                                    onError(new Exception("Unable to find doctors."));
                                }
                                else {
                                    // The id is stored as text through String.valueOf, whatever
                                    // type the map holds. Favorite-doctor calls auto-cancel after
                                    // 30 minutes (1,800,000 ms).
                                    call_id = String.valueOf(callDoctResponse.get("call_id"));
                                    DoDAnalyticsManager.getInstance(CallingActivity.this).trackPatientCallAttempt(Integer.parseInt(call_id));
                                    DoDAnalyticsManager.getInstance(CallingActivity.this).trackPatientSuccessfulCharge1(40);
                                    autoCancelTimer =  new Timer();
                                    autoCancelTimer.schedule(new TimerTask() {
                                        
                                        @Override
                                        public void run() {
                                
                                            autoCancelTimerMethod();
                                        }
                                    }, 30*60*1000);
                                }
                            }
                        });
                    }
                    else{
                        // Matching with any doctor handles the response the same way as the
                        // favorite branch, but the auto-cancel fires after 20 minutes (1,200,000
                        // ms).
                        AsyncDoDHttpClient.getInstance().initiateMatch(this, String.valueOf(latitude), String.valueOf(longitude), new AsyncDoDHttpClientCallback<Map>() {
                            
                            @Override
                            public void onError(Throwable error) {
                                if (isFinishing()) {
                                    return;
                                }
                                String errorMessage = null;
                                
                                if(error instanceof JsonRpcClientException) {
                                    JsonRpcClientException ex = (JsonRpcClientException)error;
                                    errorMessage = ex.getMessage();
                                }else {
                                    errorMessage = "We were not able to find doctors at this time. Try again later.";
                                }
                                
                                AlertDialog.Builder dialog = new AlertDialog.Builder(CallingActivity.this);
                                dialog.setMessage(errorMessage); 
                                dialog.setCancelable(false);
                                dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        
                                        Intent intent = new Intent(CallingActivity.this,NewTabActivity.class);
                                        EmailAddressUtil.wasCallCanceled = true;
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    }
                                });
                                dialog.show();
                            }
                            
                            @Override 
                            public void onComplete(Map result) {   
                                Map callDoctResponse = result;
                                if (callDoctResponse.get("call_id") == null) {
                                    onError(new Exception("Unable to find doctors."));
                                }
                                else {
                                    call_id = String.valueOf(callDoctResponse.get("call_id"));
                                    DoDAnalyticsManager.getInstance(CallingActivity.this).trackPatientCallAttempt(Integer.parseInt(call_id));
                                    DoDAnalyticsManager.getInstance(CallingActivity.this).trackPatientSuccessfulCharge1(40);
                                    autoCancelTimer =  new Timer();
                                    autoCancelTimer.schedule(new TimerTask() {
        
                                        @Override
                                        public void run() {
                                
                                            autoCancelTimerMethod();
                                        }
                                    }, 20*60*1000);
                                }
                                
                            }
                        });
                    }
                }
                // Device, network and app-version details go into the ongoing call notes once the
                // call process starts. The Pusher handlers and the network test append to the same
                // notes.
                EmailAddressUtil.saveOngoingCallNotes(this, "Device Info: Manufacturer: " + Build.MANUFACTURER + ", Board: " +
                        Build.BOARD + ", Device: " + Build.DEVICE + ", Model: " + Build.MODEL +
                        ", PRODUCT: " + Build.PRODUCT + ", Android API: " + Build.VERSION.SDK_INT);
                NetworkInfo networkInfo = Connectivity.getNetworkInfo(this);
                EmailAddressUtil.saveOngoingCallNotes(this, "Network Info: " + (networkInfo != null ? networkInfo.toString() : "No network"));
                
                try {
                    // If the package lookup fails, only the version line is skipped and the call
                    // continues.
                    EmailAddressUtil.saveOngoingCallNotes(this, "DoD Version: " + ((DoDPatientActivity)CallingActivity.this).getPackageManager().getPackageInfo(getPackageName(), 0).versionCode );
                } catch (PackageManager.NameNotFoundException e) {
                    
                }
                
                // A pass after an earlier failure is tracked once, then the shared flag is reset
                // so that the next failure is counted afresh.
                if( EmailAddressUtil.networkTestFailedOnce) {
                    DoDAnalyticsManager.getInstance(this).trackPatientNetworkTestSuccessAfterFailingOnce();
                    EmailAddressUtil.networkTestFailedOnce = false;
                }
            }
        }
    }
    
    /**
     * waitingTimer calls this each second on the UI thread, and it picks one of three displays.
     * The first is a repeating 30-second paging cycle, used once a doctor is being paged or a
     * favorite doctor was chosen. The second is a 20-second 'Calculating' phase while no estimate
     * exists. The third is a countdown from the latest estimate.
     */
    private void updateCallWaitingUI() {
        // Whole seconds since waitingStartTime.
        int timeElasped = (int) (System.currentTimeMillis() - waitingStartTime) / 1000;
        
        if(pagingDoctorCount != 0 || doctorId != 0) {
            
            if(pagingDoctorCountTime == 0) {
                pagingDoctorCountTime = System.currentTimeMillis();
            }
            
            // Counts down from 30 to 1 within each 30-second window after the first page. For
            // example, 42 s after it, 42 % 30 = 12, so 18 s remain, shown as '0 min 18 sec.' with
            // progress (30 - 18) * 100 / 30 = 40.
            int remainingTimeInSeconds = 30 - (int)( ((System.currentTimeMillis() - pagingDoctorCountTime) / 1000 )  % 30);
            mStatus.setText("Estimated wait time:");
            mStatusApproxWait.setText(String.format("%d min %02d sec.", remainingTimeInSeconds/60 , remainingTimeInSeconds%60));
            // Two or more calling_doctor events switch to the encouraging text. A favorite-doctor
            // call with no events yet shows 'Paging Doctor'.
            if(pagingDoctorCount >= 2){
                mSubStatus.setText("Hang in there, almost there!");
            }
            else{
            mSubStatus.setText("Paging Doctor");
            }
            mWaitTimeProgress.setProgress((30 - remainingTimeInSeconds) * 100 / 30);
        }else {
            // During the first 20 seconds with no pushed estimate, the bar fills linearly. For
            // example, 10 s elapsed gives 10 * 100 / 20 = 50.
            if(mUpdatedWaitEstimateTimeInSeconds == -1 && timeElasped <=20) {
                //Service hasn't provide us the estimated time .. let's just calculate some dummy updates
                int remainingTimeInSeconds = 20 - timeElasped;
                mStatus.setText("Calculating wait time...");
                mSubStatus.setText("");
                mStatusApproxWait.setText("");
                mWaitTimeProgress.setProgress((int)((timeElasped * 100 )  / 20));
            }
            else {
                
                // After 20 seconds with nothing pushed, the serviceability estimate is adopted,
                // counted from the start of waiting and not from now.
                if(mUpdatedWaitEstimateTimeInSeconds == -1) {
                    mUpdatedWaitEstimateTimeInSeconds = (int)(mServerWaitTimeEstimateSeconds);
                    mUpdatedWaitEstimateTimeInSecondsTimestamp = waitingStartTime;
                }
                
                int seconds_elapsed_after_wait_estimate_updated = (int) (System.currentTimeMillis() - mUpdatedWaitEstimateTimeInSecondsTimestamp)/1000;
                // For example, with an estimate of 150 s adopted at waitingStartTime and viewed 40
                // s in, 150 - 40 = 110 s remain, shown as '1 min 50 sec.'. A negative result is
                // clamped to 0.
                int remainingTimeInSeconds = mUpdatedWaitEstimateTimeInSeconds - seconds_elapsed_after_wait_estimate_updated; 
                if( remainingTimeInSeconds  < 0) {
                    remainingTimeInSeconds = 0;
                }
                mStatus.setText("Estimated wait time:");
                mStatusApproxWait.setText(String.format("%d min %02d sec.", remainingTimeInSeconds/60 , remainingTimeInSeconds%60));
                int progress = 100;
                // Progress fills the span above lastWaitProgress in proportion to the estimate
                // time used up. With lastWaitProgress 0, a 150 s estimate and 110 s left, this
                // gives 0 + 40 * 100 / 150 = 26. A zero estimate or zero time remaining shows 100,
                // and that check also avoids dividing by zero.
                if( mUpdatedWaitEstimateTimeInSeconds != 0 && remainingTimeInSeconds != 0) {
                    progress = (int) (lastWaitProgress + ((mUpdatedWaitEstimateTimeInSeconds - remainingTimeInSeconds) * (100 - lastWaitProgress))/mUpdatedWaitEstimateTimeInSeconds);
                }
                
                mWaitTimeProgress.setProgress(progress);
            }
        }
    }

    /**
     * Timer threads cannot touch views, so the auto-cancel work is handed to the UI thread.
     */
    private void autoCancelTimerMethod() {
        runOnUiThread(AUTO_CANCEL_CALL);
    }

    /**
     * Connects first, then binds four events on PatientPusherConnection's channel: call_accepted,
     * wait_time_update, calling_doctor and call_ended. Each listener records receipt in the call
     * notes before acting.
     */
    private void setupPusher() {
        PatientPusherConnection.connectToPusher(this);
        
       
        
        PatientPusherConnection.getChannel().bind("call_accepted", new PresenceChannelEventListener() {

            @Override
            public void onEvent(String channelName, String eventName, final String data) {
                // Only the channel and event names go into the note; the payload itself is left
                // out.
                EmailAddressUtil.saveOngoingCallNotes(CallingActivity.this, "Received pusher event with values " + channelName + " --- " + eventName + " --- " );
                
                // A cancel already in progress takes priority over an acceptance.
                if (isFinishing() || isCanceling) {
                    return;
                }
                
                // The data is Java-unescaped and its first and last characters are dropped,
                // leaving text that onCallAccepted parses as a JSON object. That same text is the
                // key checked against already processed notifications, so a repeat is ignored.
                String unencoded_string = StringEscapeUtils.unescapeJava(data);
                String stripped_string = unencoded_string.substring(1, unencoded_string.length() - 1);
                if (EmailAddressUtil.isAlreadyProcessedPusherNotificationID(CallingActivity.this, stripped_string)) {
                    EmailAddressUtil.saveOngoingCallNotes(CallingActivity.this, "Already processed this pusher notification : Ignoring");
                } else  {
                    onCallAccepted(stripped_string);
                }
            }

            @Override
            public void onSubscriptionSucceeded(String s) 
            {
                String TEST = "test";
                TEST += "l";
            }

            @Override
            public void onAuthenticationFailure(String arg0, Exception arg1) 
            {
                String TEST = "test";
                TEST += "l";
            }

            @Override
            public void userSubscribed(String channelName, User user) 
            {
                System.out.println(String.format("A new user has joined channel [%s]: %s, %s", channelName, user.getId(), user.getInfo()));
            }

            @Override
            public void userUnsubscribed(String channelName, User user) 
            {
                System.out.println(String.format("A user has left channel [%s]: %s %s", channelName, user.getId(), user.getInfo()));
            }

            @Override
            public void onUsersInformationReceived(String channelName, Set<User> users) 
            {
                for (User user : users) 
                {
                    String TEST = "test";
                    TEST += "l";
                }
            }
        });
        
        PatientPusherConnection.getChannel().bind("wait_time_update", new PresenceChannelEventListener() {

            @Override
            public void onEvent(final String channelName, final String eventName, final String data) {
                EmailAddressUtil.saveOngoingCallNotes(CallingActivity.this, "Received pusher event with values " + channelName + " --- " + eventName + " --- " );
                
                // Uses the same unwrapping as call_accepted. Parsing happens on the main thread
                // inside the posted runnable.
                String unencoded_string = StringEscapeUtils.unescapeJava(data);
                final String stripped_string = unencoded_string.substring(1, unencoded_string.length() - 1);
                
                mHandler.post(new Runnable() {
                    
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        if (eventName.equals("wait_time_update")) {
                            JSONObject jsonObj;
                            try {
                                jsonObj = new JSONObject(stripped_string);
                                
                                    
                                // Only an update whose call_id text equals the current call_id is
                                // applied. While call_id is null, no update matches.
                                if(jsonObj.getString("call_id").equals(call_id)){
                                    updateEstimatedWaitTime(jsonObj.getString("wait_time_estimate"), jsonObj.getString("queue_position"));
                                    if (jsonObj.getString("wait_time_estimate") != null && !"null".equals(jsonObj.getString("wait_time_estimate"))) {
                                        // Tracks the pushed estimate converted to seconds. For
                                        // example, "1.5" minutes gives 90, truncated here rather
                                        // than rounded up as in updateEstimatedWaitTime.
                                        DoDAnalyticsManager.getInstance(CallingActivity.this).trackPatientCallWaitTime((int)(Double.parseDouble(jsonObj.getString("wait_time_estimate"))*60));
                                    }
                                }
                                
                                
                            } catch (JSONException e) {
                                // A malformed payload or a missing key is printed, and that update
                                // is skipped.
                                e.printStackTrace();
                            }
                            
                          
                        }
                        
                    }
                });
            }

            @Override
            public void onSubscriptionSucceeded(String s) 
            {
                String TEST = "test";
                TEST += "l";
            }

            @Override
            public void onAuthenticationFailure(String arg0, Exception arg1) 
            {
                String TEST = "test";
                TEST += "l";
            }

            @Override
            public void userSubscribed(String channelName, User user) 
            {
                System.out.println(String.format("A new user has joined channel [%s]: %s, %s", channelName, user.getId(), user.getInfo()));
            }

            @Override
            public void userUnsubscribed(String channelName, User user) 
            {
                System.out.println(String.format("A user has left channel [%s]: %s %s", channelName, user.getId(), user.getInfo()));
            }

            @Override
            public void onUsersInformationReceived(String channelName, Set<User> users) 
            {
                for (User user : users) 
                {
                    String TEST = "test";
                    TEST += "l";
                }
            }
        });
        
        
        
        PatientPusherConnection.getChannel().bind("calling_doctor", new PresenceChannelEventListener() {

            @Override
            public void onEvent(final String channelName, final String eventName, final String data) {
                EmailAddressUtil.saveOngoingCallNotes(CallingActivity.this, "Received pusher event with values " + channelName + " --- " + eventName + " --- " );
                
                String unencoded_string = StringEscapeUtils.unescapeJava(data);
                final String stripped_string = unencoded_string.substring(1, unencoded_string.length() - 1);
                
                mHandler.post(new Runnable() {
                    
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        if (eventName.equals("calling_doctor")) {
                            
                            // The first page fixes the start of the 30-second paging cycle; later
                            // pages only raise the count.
                            if(pagingDoctorCountTime == 0) {
                                pagingDoctorCountTime = System.currentTimeMillis();
                            }    
                            pagingDoctorCount++;
                          
                    }
                        }
                });
            }

            @Override
            public void onSubscriptionSucceeded(String s) 
            {
                String TEST = "test";
                TEST += "l";
            }

            @Override
            public void onAuthenticationFailure(String arg0, Exception arg1) 
            {
                String TEST = "test";
                TEST += "l";
            }

            @Override
            public void userSubscribed(String channelName, User user) 
            {
                System.out.println(String.format("A new user has joined channel [%s]: %s, %s", channelName, user.getId(), user.getInfo()));
            }

            @Override
            public void userUnsubscribed(String channelName, User user) 
            {
                System.out.println(String.format("A user has left channel [%s]: %s %s", channelName, user.getId(), user.getInfo()));
            }

            @Override
            public void onUsersInformationReceived(String channelName, Set<User> users) 
            {
                for (User user : users) 
                {
                    String TEST = "test";
                    TEST += "l";
                }
            }
        });
        
        
        PatientPusherConnection.getChannel().bind("call_ended", new PresenceChannelEventListener() {

            @Override
            public void onEvent(String channelName, String eventName, final String data) {
                EmailAddressUtil.saveOngoingCallNotes(CallingActivity.this, "Received pusher event with values " + channelName + " --- " + eventName + " --- " );
                // Unlike call_accepted, an end event is honoured even while canceling, because
                // onCallEnded does its own deduplication.
                if (isFinishing()) {
                    return;
                }
                onCallEnded();
            }

            @Override
            public void onSubscriptionSucceeded(String s) 
            {
                String TEST = "test";
                TEST += "l";
            }

            @Override
            public void onAuthenticationFailure(String arg0, Exception arg1) 
            {
                String TEST = "test";
                TEST += "l";
            }

            @Override
            public void userSubscribed(String channelName, User user) 
            {
                System.out.println(String.format("A new user has joined channel [%s]: %s, %s", channelName, user.getId(), user.getInfo()));
            }

            @Override
            public void userUnsubscribed(String channelName, User user) 
            {
                System.out.println(String.format("A user has left channel [%s]: %s %s", channelName, user.getId(), user.getInfo()));
            }

            @Override
            public void onUsersInformationReceived(String channelName, Set<User> users) 
            {
                for (User user : users) 
                {
                    String TEST = "test";
                    TEST += "l";
                }
            }
        });
        
    }

    /**
     * Can be reached from a Pusher callback or from the broadcast receiver, and the flag check
     * lets only the first call act. Timers are cancelled straight away, while the dialog is posted
     * to mHandler so it is built on the main thread.
     */
    private void onCallEnded() {
        if (callEnded) {
            return;
        }
        callEnded = true;
        if(autoCancelTimer != null)
            autoCancelTimer.cancel();
        

        if(networkTestTimer != null)
            networkTestTimer.cancel();
        
        if(waitingTimer != null)
            waitingTimer.cancel();
        
        if(imageAnimatorTimer != null)
            imageAnimatorTimer.cancel();
        
        mHandler.post(new Runnable() {
            
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                AlertDialog.Builder dialog = new AlertDialog.Builder(CallingActivity.this);
                // The OK button sets wasCallCanceled and returns to the home tab in a cleared
                // task.
                dialog.setMessage("We were not able to connect you at this time. Please try again later."); 
                dialog.setCancelable(false);
                dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        
                        Intent intent = new Intent(CallingActivity.this,NewTabActivity.class);
                        EmailAddressUtil.wasCallCanceled = true;
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                });
                dialog.show();
            }
        });
    }
    
    /**
     * A second main-thread handler, used only by the image animator. As a field initializer, it
     * binds to the thread that constructs the activity.
     */
    private final Handler handler = new Handler();
    
    /**
     * Runs on the UI thread through autoCancelTimerMethod once the 20- or 30-minute timer fires.
     * It does nothing without a call id or while the screen is finishing. Otherwise it sends the
     * same membersEndCall request as the cancel button, with its own progress message.
     */
    private final Runnable AUTO_CANCEL_CALL = new Runnable() {

        public void run() {
            if (call_id != null  && !isFinishing()){
                if (progressDialog != null){
                    progressDialog.dismiss();
                }
                progressDialog = ProgressDialog.show(CallingActivity.this, "Please wait", "We were not able to find a doctor. Canceling your call.");
                // isCanceling is raised so that an acceptance arriving while the end request is in
                // flight is ignored.
                isCanceling = true;
                DoDLogs.collectLogs(CallingActivity.this, Integer.parseInt(call_id));
                 AsyncDoDHttpClient.getInstance().membersEndCall(CallingActivity.this, Integer.parseInt(call_id) , 0, 0, System.currentTimeMillis()/1000,0,5, new AsyncDoDHttpClientCallback<Map>() {

                            @Override
                            public void onComplete(Map result) {
                                progressDialog.dismiss();
                                Intent intent = new Intent(CallingActivity.this, NewTabActivity.class);
                                EmailAddressUtil.wasCallCanceled = true;
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                            
                            @Override
                            public void onError(Throwable error) {
                                progressDialog.dismiss();
                                String errorMessage = null;
                                
                                if(error instanceof JsonRpcClientException) {
                                    JsonRpcClientException ex = (JsonRpcClientException)error;
                                    errorMessage = ex.getMessage();
                                }else {
                                    errorMessage = "There was a problem with your request. Please try again later.";
                                }
                                
                                AlertDialog.Builder dialog = new AlertDialog.Builder(CallingActivity.this);
                                dialog.setTitle("Error!");
                                dialog.setMessage(errorMessage); 
                                dialog.setCancelable(false);
                                dialog.setPositiveButton("OK", new android.content.DialogInterface.OnClickListener() {
                                    
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(CallingActivity.this, NewTabActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    }
                                });
                                dialog.show();          
                            }
                        });

            
            }
        }
    };
    
    /**
     * Shared by the Pusher event and the broadcast. The work is posted to mHandler so that views
     * and startActivity run on the main thread.
     */
    private void onCallAccepted(final String jsonObjString) {
        
        mHandler.post(new Runnable() {
            
            @Override
            public void run() {
                if (isFinishing() || isCanceling) {    //Don't show this even if canceling already onClick.
                    return;
                }
                
                JSONObject jsonObj;
                try {
                    jsonObj = new JSONObject(jsonObjString);
                    // Timers are cancelled only after the payload parses, so an unparsable payload
                    // leaves the wait running.
                    if(autoCancelTimer != null)
                        autoCancelTimer.cancel();
                
                    if(networkTestTimer != null)
                        networkTestTimer.cancel();
                    
                    if(waitingTimer != null)
                        waitingTimer.cancel();
                    
                    if(imageAnimatorTimer != null)
                        imageAnimatorTimer.cancel();
                    
                    // the app is not visible (DoDApplication.isInForeground holds while no activity is resumed)
                    if(((DoDApplication) getApplication()).isInForeground()){
                        EmailAddressUtil.playRingtoneInCall = true;
                    }

                    
                    // Passes the in-call screen the scope, doctor name and id, call id and segment
                    // length from the payload, plus the voicevideo extra this screen was launched
                    // with. A missing key throws JSONException, which is caught below.
                    Intent intent = new Intent(CallingActivity.this, PatientIncallActivity.class);
                    intent.putExtra("scopeId", jsonObj.getString("scope_id"));
                    intent.putExtra("name", jsonObj.getString("doctor_name"));
                    intent.putExtra("doctorId", jsonObj.getInt("doctor_id"));
                    intent.putExtra("callId", jsonObj.getString("call_id"));
                    intent.putExtra("segmentLength", jsonObj.getString("segment_length"));
                    intent.putExtra("voicevideo", getIntent().getExtras().getString("voicevideo"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    // Connect tracking requires the payload's call_id to be numeric.
                    DoDAnalyticsManager.getInstance(CallingActivity.this).trackPatientCallConnect(Integer.parseInt(jsonObj.getString("call_id")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                
                
            }
        });
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        
    }
    
    /**
     * Call-state broadcasts are received only while the screen is started, and
     * RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. These registrations must stay
     * paired with the unregister calls in onStop, because unregistering a receiver that is not
     * registered throws.
     */
    @Override
    protected void onStart() {
        super.onStart();
            
        IntentFilter filter = new IntentFilter("com.solrador.call_accepted");
        registerReceiver(mCallAcceptedReceiver,filter, RECEIVER_NOT_EXPORTED);
        
        IntentFilter filter1 = new IntentFilter("com.solrador.call_ended");
        registerReceiver(mCallEndedResponseReceiver,filter1, RECEIVER_NOT_EXPORTED);
    }
    
    @Override
    protected void onStop() {
        super.onStop(); 
        unregisterReceiver(mCallAcceptedReceiver);
        unregisterReceiver(mCallEndedResponseReceiver);
    }
    

    /**
     * Back is swallowed, so the wait can be left only through cancel, a dialog or the call
     * outcome.
     */
    @Override
    public void onBackPressed() {
        //Do nothing.
        
    }
    
    /**
     * Called from the wait_time_update handler on the main thread, and a missing or literal "null"
     * estimate changes nothing. If an estimate was already in use, the bar's current value becomes
     * the new base so the bar keeps moving forward. For example, with the bar at 40 and a new
     * 1-minute estimate, 30 s later it reads 40 + 30 * 60 / 60 = 70.
     */
    private void updateEstimatedWaitTime(String waitTimeEstimate, String queuePosition){
        if (waitTimeEstimate != null && ! waitTimeEstimate.equals("null")) {
            if(mUpdatedWaitEstimateTimeInSeconds != -1) {  //Updating a wait estimate we received earlier
                lastWaitProgress = mWaitTimeProgress.getProgress();
            }
            // Converts minutes to whole seconds, rounding up: "0.5" gives ceil(30.0) = 30.
            mUpdatedWaitEstimateTimeInSeconds = (int)Math.ceil(Double.parseDouble(waitTimeEstimate)*60);
            mUpdatedWaitEstimateTimeInSecondsTimestamp = System.currentTimeMillis();
            
            // queuePosition must be an integer string. A value of 1 reads as next in line, larger
            // values show the number, and 0 or less leaves the sub-status unchanged.
            int queuePositionInt = Integer.parseInt(queuePosition);
            
            if(queuePositionInt == 1 ){
                mSubStatus.setText("You're now next in line!");
            } else if(queuePositionInt > 1 ){
                mSubStatus.setText("You are #"+ queuePosition + " in Line");
            }
        }
    }
    
    /**
     * Switches the image every 10 seconds, starting at once. The timer thread posts to handler
     * because views may change only on the UI thread.
     */
    private void startAnimating(){
        
        imageAnimatorTimer = new Timer();
        imageAnimatorTimer.schedule(new TimerTask() {
            
            @Override
            public void run() {
                handler.post(new Runnable() {
                    
                    @Override
                    public void run() {
                        animate();
                    }
                });
                
            }
        }, 0, 10000);
        
        
    }

    /**
     * Cancels all four timers and unregisters the connectivity receiver before calling super. The
     * call-state receivers are already unregistered in onStop.
     */
    @Override
    protected void onDestroy() {

        if(waitingTimer != null)
            waitingTimer.cancel();
        
        if(networkTestTimer != null)
            networkTestTimer.cancel();
        
        if(imageAnimatorTimer != null)
            imageAnimatorTimer.cancel();
        
        if(autoCancelTimer != null)
            autoCancelTimer.cancel();
        
        if(mConnectivityReceiver != null)
            unregisterReceiver(mConnectivityReceiver);
        
        super.onDestroy();
    }
    
    /**
     * The method is synchronized, and index is reduced before use. For example, after the
     * thirteenth image index is 13, which reduces to 0, so the cycle restarts.
     */
    public synchronized void animate() {
        index = index % waitingRoomImageIds.length;
        mWaitingRoomImage.setImageDrawable(getResources().getDrawable(waitingRoomImageIds[index]));
        index++;
    }



    /**
     * Always reports false for this screen.
     */
    protected boolean isFeedbackVisible() {
        return false;
    }
    
    /**
     * Millis when the current test countdown began. Each restart resets it, so the 30-second
     * window starts over.
     */
    private volatile long networkTestStartTime;
    
    /**
     * Can be restarted from the failure dialog, and the old timer is cancelled first so that only
     * one countdown keeps ticking. The UI tick runs each second starting at once. The ADL test
     * runs on a new plain thread, which keeps init and signing off the UI thread.
     */
    private void startNetworkTest() {
        if(networkTestTimer != null)
            networkTestTimer.cancel();
        
        networkTestTimer = new Timer();
        networkTestStartTime = System.currentTimeMillis();
        networkTestTimer.schedule(new TimerTask() {
    
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
    
                    @Override
                    public void run() {
                        updateNetworkTestUI();
                    }
                });
                
            }
        }, 0, 1000);

        Thread t = new Thread() {
            public void run() {
                onNetworkTest();
            }
        };
        t.start();

    }

    /**
     * Maps elapsed test time onto a 30-second scale. For example, 15 s elapsed gives 15 * 100 / 30
     * = 50%, shown as 'Testing video quality...' with '0 min 15 sec.' left. At 100% the test has
     * timed out: the timer stops and makeCallAfterNetworkTest proceeds with whatever
     * lastConnectionQuality holds, which is null if no result has arrived.
     */
    private void updateNetworkTestUI() {
        
        final int MAX_RUN_TIME_IN_SECONDS = 30;
        long networkTestCurrentTime = System.currentTimeMillis();
        int secondsSinceNetworkTestStarted = (int)(( networkTestCurrentTime - networkTestStartTime) / 1000);
        int testPercentComplete = (secondsSinceNetworkTestStarted * 100) / MAX_RUN_TIME_IN_SECONDS;
        // Each band is a share of the 30 seconds: below 10% covers seconds 0 to 2, and 40 to 59%
        // covers seconds 12 to 17. The texts follow elapsed time only, not actual test progress.
        if (testPercentComplete < 10) {
            mSubStatus.setText("Connecting to server...");
        } else if (testPercentComplete < 20) {
            mSubStatus.setText("Setting up test...");
        }  else if (testPercentComplete < 30) {
            mSubStatus.setText("Testing uplink...");
        }  else if (testPercentComplete < 40) {
            mSubStatus.setText("Testing downlink...");
        }  else if (testPercentComplete < 60) {
            mSubStatus.setText("Testing video quality...");
        }  else if (testPercentComplete < 80) {
            mSubStatus.setText("Testing audio quality...");
        }  else if (testPercentComplete < 90) {
            mSubStatus.setText("Testing photo transfer...");
        } else if (testPercentComplete < 100) {
            mSubStatus.setText("Analyzing...");
        } else {
            networkTestTimer.cancel();
            makeCallAfterNetworkTest();
        }
        
        int remainingTimeInSeconds = MAX_RUN_TIME_IN_SECONDS - secondsSinceNetworkTestStarted;
        
        mStatus.setText("Testing connection:");
        mStatusApproxWait.setText(String.format("%d min %02d sec.", remainingTimeInSeconds/60, remainingTimeInSeconds%60));
        mWaitTimeProgress.setProgress(testPercentComplete);
    }

    /**
     * Runs on the thread from startNetworkTest, and again from onAdlInitStateChanged after a
     * successful init. Without an initialized platform it only starts init and returns, and the
     * init listener calls back in here. Otherwise it signs a one-off identity and asks ADL for a
     * connection-quality test.
     */
    private void onNetworkTest() {
        
        if( ! ADLInitialized ) {
            initializeAddLive();
            return;
        }
        //call addlive network test api
        String salt = "Some random string salt";
        // Expiry in epoch seconds, one hour ahead.
        long expires = System.currentTimeMillis()/1000 + 3600; //1 hour in the future
        Random rand = new Random(System.currentTimeMillis());
        // nextInt(999999) yields 0 to 999998, so the id falls between 1 and 999999.
        long userId = rand.nextInt(999999) + 1;
        AuthDetails authDetails = new AuthDetails();
        authDetails.setUserId(userId);
        authDetails.setSalt(salt);
        authDetails.setExpires(expires);
        
        //The signature is calculated as a SHA-256 hash of the concatentation of:
        //applicationId, userId, salt, expires & secret.
        StringBuilder s = new StringBuilder();
        // The parts must be appended in the order given above, because the digest covers the exact
        // concatenated text.
        s.append(BuildProperties.getAddLiveAppId()).append("") 
        .append(userId).append(salt).append(expires)
        .append(BuildProperties.getAddLiveSecret());
        final String signatureBody = s.toString();
        String signature = "";
        try {
            final MessageDigest sha = MessageDigest.getInstance("SHA-256");
            // getBytes uses the platform default charset. The digest is 32 bytes, hex-encoded to
            // 64 characters.
            sha.update(signatureBody.getBytes());
            signature = bytesToHexString(sha.digest());
        } catch (final NoSuchAlgorithmException e) {
            EmailAddressUtil.saveOngoingCallNotes(this,"NetworkTest: Failed to calculate authentication signature due to missing SHA-256 algorithm.");
        }
        
        authDetails.setSignature(signature);
        ConnectionDescriptor desc = new ConnectionDescriptor();
        desc.setAuthDetails(authDetails);
        
        ADL.getService().networkTest(new UIThreadResponder<ConnectionQuality>(this){
            @Override
            protected void handleResult(ConnectionQuality result) {
                // A result arriving after the screen starts closing, or after the timeout has
                // already started the call, is logged and ignored.
                if(isFinishing()) {
                    return;
                }
                EmailAddressUtil.saveOngoingCallNotes(CallingActivity.this,"NetworkTest: Network test result: " + result);
                if(callProcessStarted) {
                    EmailAddressUtil.saveOngoingCallNotes(CallingActivity.this,"NetworkTest: Call already started. Ignoring network test result");
                    return;
                }
                
                if(isFinishing()) {
                    return;
                }

                ADL.release(); //Let's release Addlive before we start video call
                ADLInitialized = false;
                // The countdown stops as soon as a real result exists. BAD goes to the failure
                // dialog and anything else starts the call. The result is kept in
                // lastConnectionQuality so makeCallAfterNetworkTest can check it again.
                networkTestTimer.cancel();
                lastConnectionQuality = result;
                if( ConnectionQuality.BAD == result )
                    networkTestFailed();
                else
                    makeCallAfterNetworkTest();
            }

            @Override
            protected void handleError(int errorCode, String errorMessage) {
                if(isFinishing()) {
                    return;
                }
                if(callProcessStarted) {
                    return;
                }
                ADL.release();
                ADLInitialized = false;
                EmailAddressUtil.saveOngoingCallNotes(CallingActivity.this, "NetworkTest: Failed to run network test. Error Code : " + errorCode + " Error Message: " + errorMessage );
                networkTestTimer.cancel();
                networkTestFailed();
            }
        }, desc);
        
    }

    /**
     * Stops and purges the test timer. Unless the call has already started, it counts the failure,
     * sets the shared networkTestFailedOnce flag and offers cancel or retry. Retry runs
     * startNetworkTest, which initializes ADL again because the result handlers cleared
     * ADLInitialized on release.
     */
    private void networkTestFailed() {
        networkTestTimer.cancel();
        networkTestTimer.purge();
        if(!callProcessStarted) {
            DoDAnalyticsManager.getInstance(this).trackPatientNetworkTestFail();
            EmailAddressUtil.networkTestFailedOnce = true;
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setMessage("Your current network connection is not sufficient to make a video call. To ensure best call quality, you must connect to a faster network or Cancel the call."); 
            dialog.setCancelable(false);
            dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
    
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(CallingActivity.this,NewTabActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    EmailAddressUtil.wasCallCanceled = true;
                    startActivity(intent);
                }
            });
            dialog.setPositiveButton("Restart network test", new DialogInterface.OnClickListener() {
                
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startNetworkTest();
                }
            });
            dialog.show();
            
        }
    }
    
    /**
     * Masks each byte with 0xFF so a negative byte prints as two hex digits instead of a
     * sign-extended int, and pads single digits. For example, 0x0A gives "0a" and -1 gives "ff".
     */
    private static String bytesToHexString(final byte[] bytes) {
        final StringBuilder builder = new StringBuilder();
        for (final byte aByte : bytes) {
            final String hex = Integer.toHexString(aByte & 0xFF);
            if (hex.length() == 1) {
                builder.append('0');
            }
            builder.append(hex);
        }
        return builder.toString();
    }
    
    /**
     * Releases any earlier instance before init, so a restart begins from a fresh platform. Only
     * state changes are handled; progress events are ignored.
     */
    private void initializeAddLive() {
        
        ADL.release();
        
        final PlatformInitListener listener = new PlatformInitListener() {
             
            @Override
            public void onInitStateChanged(final InitStateChangedEvent e) {
                
                CallingActivity.this.onAdlInitStateChanged(e);
            }
             
            @Override
            public void onInitProgressChanged(final InitProgressChangedEvent e) {
            }
        };
         
        final PlatformInitOptions initOptions = new PlatformInitOptions();
         
        // Storage directory handed to ADL.
        final String storageDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        initOptions.setStorageDir(storageDir);
         
        // Set your application ID.
        initOptions.setApplicationId(BuildProperties.getAddLiveAppId());
         
        // Now, we are initializing the ADL platform with the options set above.
       ADL.init(listener, initOptions, this);

    }
    

    
    /**
     * INITIALIZED sets the flag and calls onNetworkTest again, on the listener's thread, to run
     * the real test. Every other state is treated as an init failure.
     */
    private void onAdlInitStateChanged(final InitStateChangedEvent e) {
        final InitState state = e.getState();
        switch (state) {
            case INITIALIZED:
                ADLInitialized = true;
                onNetworkTest();
                break;
            default:
                onAdlInitError(e);
        }
    }
    
    /**
     * Logs the error code, state and message first, even when the event is then ignored because
     * the screen is closing or the call has begun. Otherwise it tears down like a failed test and
     * shows a dialog whose only button leads to the home tab.
     */
    private void onAdlInitError(final InitStateChangedEvent e) {
        EmailAddressUtil.saveOngoingCallNotes(this, "Add Live Initialization Error:" + e.getErrCode() + ":" + e.getState() + ":" + e.getErrMessage());

        if(isFinishing()) {
            return;
        }
        
        if(callProcessStarted) {
            EmailAddressUtil.saveOngoingCallNotes(this,"NetworkTest: Call already started. Ignoring addlive init failure");
            return;
        }

        ADL.release();
        ADLInitialized = false;
        networkTestTimer.cancel();
        networkTestTimer.purge();
        // The listener may call from a non-UI thread, so the dialog is built on the UI thread.
        runOnUiThread(new Runnable() {
            
            @Override
            public void run() {
                AlertDialog.Builder dialog = new AlertDialog.Builder(CallingActivity.this);
                // A message that mentions missing NEON support gets the incompatible-hardware
                // text, and every other failure gets the generic one.
                if(e.getErrMessage() != null && e.getErrMessage().contains("CPU doesn't support NEON")) {
                    dialog.setMessage("We were unable to complete your call due to detecting incompatible hardware. Please contact support with your device information.");
                }else {
                    dialog.setMessage("We are unable to complete your call. Please try again later."); 
                }
                dialog.setCancelable(false);
                dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(CallingActivity.this,NewTabActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        EmailAddressUtil.wasCallCanceled = true;
                        startActivity(intent);
                    }
                });
                dialog.show();
                
            }
        });
    }

}
