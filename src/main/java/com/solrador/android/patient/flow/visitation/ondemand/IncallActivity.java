/*
 * Runs a patient's live video visit: it reads the call's parameters from the launching intent,
 * starts the ADL media SDK and a Pusher connection on a background thread, joins the call's scope,
 * publishes local audio and video, and renders one remote participant's video. Server signals
 * arrive as Pusher events, app broadcasts and, for MD calls, a five-second status poll; each is
 * moved onto the UI thread before it touches views. The `ended` flag, `connectedAt` (zero until
 * the call start is reported) and the CallState snapshot pair `state`/`savedState` are read by
 * almost every handler. User-initiated endings go endCall, then unpublishAndFinish, then
 * finishWithStatus; server-initiated endings go through showCallEnded, which skips the server
 * report. Photo sharing runs from a camera or library intent through background scaling and a
 * multipart upload whose later progress is driven by messages from the remote side.
 */
package com.solrador.android.patient.flow.visitation.ondemand;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.rensafen.platform.ADL;
import com.rensafen.platform.InitProgressChangedEvent;
import com.rensafen.platform.InitState;
import com.rensafen.platform.InitStateChangedEvent;
import com.rensafen.platform.PlatformInitListener;
import com.rensafen.service.AudioOutputDevice;
import com.rensafen.service.ConnectionDescriptor;
import com.rensafen.service.Device;
import com.rensafen.service.MediaConnection;
import com.rensafen.service.MediaType;
import com.rensafen.service.Responder;
import com.rensafen.service.ResponderAdapter;
import com.rensafen.service.UIThreadResponder;
import com.rensafen.service.VideoCaptureDevice;
import com.rensafen.service.listener.AddLiveServiceListener;
import com.rensafen.service.listener.AddLiveServiceListenerAdapter;
import com.rensafen.service.listener.ConnectionLostEvent;
import com.rensafen.service.listener.MediaConnTypeChangedEvent;
import com.rensafen.service.listener.MediaIssueEvent;
import com.rensafen.service.listener.MediaStats;
import com.rensafen.service.listener.MediaStatsEvent;
import com.rensafen.service.listener.MessageEvent;
import com.rensafen.service.listener.SessionReconnectedEvent;
import com.rensafen.service.listener.UserStateChangedEvent;
import com.rensafen.service.listener.VideoFrameSizeChangedEvent;
import com.rensafen.view.VideoView;
import com.appsflyer.e;
import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity2;
import com.solrador.android.patient.config.BuildProperties;
import com.solrador.android.patient.misc.AddLiveHelper;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.BundleJsonConverter;
import com.solrador.android.patient.misc.DebugLog;
import com.solrador.android.patient.misc.DialogHelper;
import com.solrador.android.patient.misc.DialogHelper.DialogCallback;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.misc.ProgressMultipartEntity;
import com.solrador.android.patient.misc.PusherManager;
import com.solrador.android.patient.misc.ZoomImageView;
import com.solrador.android.patient.model.Call;
import com.solrador.android.patient.model.CallEndStatus;
import com.solrador.android.patient.model.CallType;
import com.solrador.android.patient.tracking.ApiCallback;
import com.solrador.android.patient.util.StringFormatter;
import com.solrador.android.patient.widget.drawable.RoundedBitmapDrawable;
import com.google.gson.Gson;
import com.pusher.client.channel.PresenceChannelEventListener;
import com.pusher.client.channel.User;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Pusher's presence-channel listener so subscribed events reach onEvent, and Picasso's
 * Target so the provider avatar can be rounded before display in onBitmapLoaded.
 */
public class IncallActivity extends BaseActivity2 implements PresenceChannelEventListener, Target{

	/**
	 * VARS AND CONSTANTS
	 */
	public static boolean doctorReady = false;

	/**
	 * Assigned on the background thread started in onCreate, so it can still be null when
	 * releaseAll runs; releaseAll checks for that before disconnecting.
	 */
	private PusherManager pusher;
	private AddLiveHelper addLiveHelper;

	/**
	 * Scope id from the launching intent; also copied into state.scopeId, which every ADL call
	 * uses as its target scope.
	 */
	private String scopeId;
	int callId;
	private int doctorId;
	private String doctorName	;
	/**
	 * Segment length in seconds; it only seeds remainingSeconds, which the server later overwrites
	 * on each poll.
	 */
	private int segmentLength;
	/**
	 * Start time in milliseconds; zero means the call start has not yet been reported, which
	 * decides cancel-versus-end statuses, start analytics and whether reportCallStart runs.
	 */
	private long connectedAt;
	/**
	 * A positive value marks a scheduled appointment, which changes the cancel wording and makes a
	 * member cancel go through cancelAppointment rather than reportCallEnd.
	 */
	private int appointmentTime;
	/**
	 * When true both countdown views are hidden; the tick still updates their text.
	 */
	private boolean isPsychiatrist;

	private VideoView remoteVideo;
	private SurfaceView localVideo;
	private TextView doctorNameView;
	private TextView timerView;
	private View poorConnectionView;
	private TextView remoteStatusView;
	private View exitPhotoView;
	private TextView photoTimerView;
	ZoomImageView zoomImageView;
	private Button retakeButton;
	Button submitButton;

	private Dialog dialog;
	/**
	 * Volatile because flipCamera toggles it on the UI thread while startLocalCameraVideo may read
	 * it from an SDK responder callback.
	 */
	private volatile boolean useBackCamera;

	/**
	 * Shared between the upload task, which relabels it after a successful POST, and
	 * onAddLiveMessage, which dismisses it when the remote side reports the download finished.
	 */
	ProgressDialog uploadDialog;

	/**
	 * Used for two different timeouts: the three-minute connect timeout for MD calls and the
	 * two-minute poor-connection reset; showPoorConnection cancels whichever is pending and
	 * replaces it.
	 */
	private Timer callTimeoutTimer;
	/**
	 * One-second countdown timer, created once in onDoctorConnected; the null check there keeps
	 * reconnects from starting a second timer.
	 */
	private Timer tickTimer;
	/**
	 * Drives pollCallStatus every five seconds for MD calls; cancelled in endCall and onDestroy.
	 */
	private Timer statsTimer;

	/**
	 * Counts down once a second in tickRunnable and is replaced by the server's remaining seconds
	 * on every successful poll.
	 */
	private int remainingSeconds;
	/**
	 * Counts up once a second and is sent as the call duration in reportCallEnd; forced to at
	 * least 1 the first time a provider connects before the start is reported.
	 */
	private int elapsedSeconds;
	/**
	 * Set to 1 in onCreate and sent unchanged with the end report.
	 */
	private int segmentCount;

	/**
	 * True while the poor-connection banner is showing; when the user ends a started call in this
	 * state, a support offer is shown instead of a normal end.
	 */
	private volatile boolean poorConnection;
	/**
	 * Once true, endCall does nothing further and Pusher events, extension prompts, poll results
	 * and outgoing data messages are all ignored.
	 */
	private volatile boolean ended;

	/**
	 * Remote visibility flags fed by data messages; updateStatusText reads them to build the
	 * on-screen status lines.
	 */
	private volatile boolean remotePhotoManagerVisible;
	/**
	 * Only ever cleared in setAudioPublished, so the "You have disabled audio" line depends on it
	 * staying false there.
	 */
	private volatile boolean audioDisabled;
	/**
	 * Toggled by the audio-only button; onResume re-enables local video only when this is false.
	 */
	private volatile boolean videoDisabled;

	private View takePictureView;
	private View audioOnlyView;
	private View endCallView;

	/**
	 * Cancelled alongside the other timers in endCall and onDestroy, with a null check each time.
	 */
	private Timer pollTimer;

	/**
	 * Time of the last extension prompt in milliseconds; starts at zero so the first request
	 * always passes the 130-second throttle.
	 */
	private volatile long lastExtendPromptAt;

	/**
	 * Latest formatted audio and video statistics, joined by logStats; each is set to an empty
	 * string when its stream is unpublished.
	 */
	private  String audioStats;
	private  String videoStats;

	private CallType callType;

	private ImageView providerAvatar;

	/**
	 * Built once in onCreate from the scope id and the random state.id; reused for the first
	 * connect and for the reconnect done after the provider joins.
	 */
	private ConnectionDescriptor connectionDescriptor;

	/**
	 * Shared by every connect call; as a UIThreadResponder it delivers the result on the UI
	 * thread, where success runs onConnectedToScope and errors are only logged.
	 */
	private UIThreadResponder<MediaConnection> connectResponder = new UIThreadResponder<MediaConnection>(this) {

		@Override
		protected void handleResult(MediaConnection mediaConn) {
			onMediaConnection(mediaConn);
		}

		@Override
		protected void handleError(int errCode, String errMessage) {
			logError(errCode, errMessage);
		}

		protected void onMediaConnection(MediaConnection mediaConnection) {
			onConnectedToScope();
		}

	};

	/**
	 * Keyed by ADL user id; the key -1 holds the local participant, which is added in onCreate and
	 * kept by resetAfterDisconnect, so lookups of -1 may assume a non-null entry.
	 */
	private Map<Long, Participant> participants = new HashMap<Long, Participant>();
	private ConnectionEventReceiver connectionReceiver = null;

	/**
	 * Volatile reference because the whole object is swapped for copies of savedState in onResume
	 * and onNetworkChanged.
	 */
	private volatile CallState state = new CallState();
	/**
	 * Snapshot taken on pause, connection loss and session reconnect; consumed and set back to
	 * null when onResume or a network reconnect restores it.
	 */
	private CallState savedState = null;

	/**
	 * -1 means no loss is pending; a positive timestamp makes each tick raise the poor-connection
	 * banner until clearPoorConnection resets it.
	 */
	private long connectionLostAt = -1;
	/**
	 * Decides in applyAudioOutput between the loudspeaker with echo cancellation and the phone
	 * speaker without it.
	 */
	private volatile boolean headsetPlugged = false;
	/**
	 * Both remote flags start true so no "Doctor has disabled" line appears until the remote side
	 * sends a change message.
	 */
	private volatile boolean remoteAudioPublished = true;
	private volatile boolean remoteVideoPublished = true;
	
	/**
	 * Set by takePhoto; onActivityResult uses them when the camera result carries no data URI.
	 */
	private File tempPhotoFile = null;
	private Uri photoUri = null;
	
	/**
	 * Sent as picture_sequence_number with each upload and incremented only after a 2xx response,
	 * so a failed upload is retried with the same number.
	 */
	int photoSequence = 0;
	
	/******
	 * Activity Lifecycle Methods
	 */

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Logged before super.onCreate so the trace begins with the activity's own creation.
		DebugLog.log(this, "onCreate");
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_incall);
		// Created first because createConnectionDescriptor and the SDK initialisation later in
		// onCreate both go through it.
		addLiveHelper	=	new AddLiveHelper(this);
		
		visitStore.setInCall(true);

		// The launching intent must carry extras; every value below is read from them, and a
		// missing int or boolean comes back as 0 or false.
		scopeId = getIntent().getExtras().getString("scopeId");
		callId = getIntent().getExtras().getInt("callId");
		doctorId = getIntent().getExtras().getInt("doctorId");
		doctorName = getIntent().getExtras().getString("doctorName");
		segmentLength = getIntent().getExtras().getInt("segmentLength");
		// The start time arrives in seconds; multiplying by 1000L does the math in long, so a
		// value such as 1,700,000 seconds becomes 1,700,000,000 ms without int overflow, while a
		// missing value stays 0 and means not yet started.
		connectedAt = getIntent().getExtras().getInt("startTime")*1000L;
		callType = (CallType) getIntent().getExtras().getSerializable("callType");
		appointmentTime = getIntent().getExtras().getInt("appointmentTime");
		isPsychiatrist = getIntent().getExtras().getBoolean("isPsychiatrist");
		
		segmentCount = 1;

		// A missing or non-positive segment length falls back to 900 seconds (60 × 15) so the
		// countdown still has a starting value.
		if(segmentLength > 0){
			remainingSeconds = segmentLength;
		} else {
			remainingSeconds = 60*15;

            com.crashlytics.android.a_2.a(new Exception("segment length is zero in incall activity"));
		}

		doctorNameView = (TextView) findViewById(R.id.doctor_name);
		doctorNameView.setText(doctorName);

		timerView = (TextView) findViewById(R.id.timer);
		poorConnectionView = findViewById(R.id.poor_connection);

		remoteVideo = (VideoView) findViewById(R.id.remote_video);
		localVideo = (SurfaceView) findViewById(R.id.local_video);

		remoteStatusView = (TextView) findViewById(R.id.remote_status);

		takePictureView = findViewById(R.id.take_picture);
		audioOnlyView = findViewById(R.id.audio_only);
		endCallView = findViewById(R.id.end_call);

		exitPhotoView = findViewById(R.id.exit_photo);
		photoTimerView = (TextView) findViewById(R.id.photo_timer);
		zoomImageView = (ZoomImageView) findViewById(R.id.zoom_image_view);
		retakeButton = (Button) findViewById(R.id.retake);
		submitButton = (Button) findViewById(R.id.submit);
		
		// Psychiatrist visits show no countdown; the views are hidden rather than removed so
		// tickRunnable can keep setting their text.
		if(isPsychiatrist){
			timerView.setVisibility(View.GONE);
			photoTimerView.setVisibility(View.GONE);
		}

		// Keeps the keyboard hidden and the screen on and lit for the whole call, since the window
		// flags last until the activity is gone.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// One receiver instance is registered for both headset and connectivity broadcasts; the
		// single unregisterReceiver call in onDestroy removes both registrations.
		connectionReceiver = new ConnectionEventReceiver(this);
		registerReceiver(connectionReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
		registerReceiver(connectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

		// The local preview SurfaceView must sit above the remote video surface, so it is placed
		// in the media-overlay layer with a fixed 160 × 213 pixel size.
		localVideo.setZOrderMediaOverlay(true);
		localVideo.setLayoutParams(new RelativeLayout.LayoutParams(160, 213));

		// Seeds the local participant under key -1 with an empty sink id; setLocalSinkId fills it
		// once local video starts.
		participants.put(-1L, new Participant("", true));

		// Without the use_v2 extra the older waiting screen only gets new texts; with it, the
		// provider-connecting screen is inflated and the event is tracked.
		if(!getIntent().getBooleanExtra("use_v2", false)){
			((TextView)findViewById(R.id.progress_text)).setText("Doctor Reviewing Your Chart...");
			((TextView)findViewById(R.id.wait_number)).setText(Html.fromHtml("<b>Your visit will begin shortly!</b>"));
		} else {
			AnalyticsTracker.track(analyticsTracker, "CONNECTING TO DOCTOR", null);
			showProviderConnecting();
		}

		// Plays the ringtone one second after creation unless muted; the completion listener
		// releases each player once its playback ends.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				if(!ringtoneMuted){
					MediaPlayer mp;

					mp = MediaPlayer.create(IncallActivity.this, R.raw.ringtone);  
					try {  
						mp.prepare();  
					}  
					catch (Exception e) {}
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer player) {
							player.release();
						}
					});
					mp.start();
				}
			}
		}, 1000);


		// Raises the media stream to its maximum volume; the flags argument of 0 changes it
		// without showing the volume panel.
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);

		// MD VISITS ONLY
		if(callType == CallType.MD){

			// handles 3 minute connection timeout. 
			callTimeoutTimer = new Timer();
			// Fires once after 180,000 ms (3 × 60 × 1000); if nothing cancelled it first, the call
			// is ended with RECONNECT_TIMEOUT when a start time exists or CONNECT_FAILED
			// otherwise, and the user is offered support.
			callTimeoutTimer.schedule(new TimerTask() {

				@Override
				public void run() {
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							// A finishing activity must not open a dialog, so the timeout does
							// nothing once finish has begun.
							if(!isFinishing()){
								// endCall runs before the dialog so the end is reported and timers
								// stop whichever button the user then picks.
								endCall(connectedAt > 0 ? CallEndStatus.RECONNECT_TIMEOUT : CallEndStatus.CONNECT_FAILED, true);

								dialog = DialogHelper.show(IncallActivity.this, "WHAT\nHAPPENED?", "Sorry, but our system is having difficulty connecting your call. Would you like to connect to a support agent for assistance?", "Yes", "No", new DialogCallback() {

									@Override
									public void onAction() {
										// Both buttons unpublish and finish with the same status;
										// only "Yes" additionally opens support with this call's
										// id and type.
										unpublishAndFinish(connectedAt > 0 ? CallEndStatus.RECONNECT_TIMEOUT : CallEndStatus.CONNECT_FAILED);
										contactSupport(callId, callType);
									}
								}, new DialogCallback(){
									@Override
									public void onAction() {
										unpublishAndFinish(connectedAt > 0 ? CallEndStatus.RECONNECT_TIMEOUT : CallEndStatus.CONNECT_FAILED);
									}
								}, false, null);
							}
						}
					});

				}
			}, 3 * 60 * 1000);

			// sets up the MD call status timer
			statsTimer = new Timer();
			// Starts polling after five seconds and repeats every 5000 ms on the timer's own
			// thread; the poll's callback does the state changes.
			statsTimer.schedule(new TimerTask() {

				@Override
				public void run() {
					pollCallStatus();
				}
			}, 5000, 5000);
		}

		// Listeners are attached before the background thread starts, so the controls already
		// respond while the SDK is still initialising.
		setupControls();

		// SDK initialisation and the Pusher connection run off the UI thread; the three subscribed
		// event names are the ones onEvent dispatches on.
		new Thread(new Runnable() {

			@Override
			public void run() {
				createAddLive();
				pusher = PusherManager.create(IncallActivity.this);
				pusher.connect();
				pusher.subscribe("call_ended", IncallActivity.this);
				pusher.subscribe("paid_extend_call_request", IncallActivity.this);
				pusher.subscribe("timer_update", IncallActivity.this);
			}
		}).start();

		((ImageView)findViewById(R.id.progress_indicator)).setBackgroundResource(R.drawable.waiting_animation);        
		((AnimationDrawable)((ImageView)findViewById(R.id.progress_indicator)).getBackground()).start();

		((AnimationDrawable)((ImageView)findViewById(R.id.waiting_image)).getDrawable()).start();

		com.crashlytics.android.a_2.a("call_id", callId);

		if(!com.google.a.a.a.a.a.a.a.c.a(visitStore.getCobrandLogo())){

			// The cobrand logo is stored as a path relative to the server, so the base URL is
			// prepended before Picasso loads it.
			String url = BuildProperties.getBaseUrl()+visitStore.getCobrandLogo();
			Picasso.with(this).load(url).into((ImageView)findViewById(R.id.cobrand_logo));
		}
		
		// The flip button only takes effect after the SDK reports it is initialised; flipCamera
		// checks that itself.
		findViewById(R.id.camera_flip).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {	
				flipCamera();
			}
		});
		
		// state.scopeId must be set before the descriptor is built because the descriptor is
		// created from it together with the random state.id.
		state.scopeId = scopeId;
		connectionDescriptor = addLiveHelper.createConnectionDescriptor(state.scopeId, state.id);
		
		// The static flag is consumed here and reset to false so the "doctor is ready" prompt
		// appears once; only the cancel button has a callback, which ends and finishes with
		// MEMBER_CANCELLED.
		if(doctorReady){
			doctorReady = false;
			dialog  = DialogHelper.show(this, "A DOCTOR\nIS READY","A doctor is ready to see you now!\n\nOnce your doctor has reviewed your chart your visit will begin.", "Continue", "Cancel Visit", null , new DialogCallback() {

				@Override
				public void onAction() {
					endCall(CallEndStatus.MEMBER_CANCELLED, true);
					unpublishAndFinish(CallEndStatus.MEMBER_CANCELLED);
				}
			}, false, "DOCTOR IS READY");
		}
	}

	/**
	 * Picasso delivers the avatar here because showProviderConnecting passes this activity as the
	 * load target; providerAvatar is assigned there just before the load starts.
	 */
	@Override
	public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

		RoundedBitmapDrawable roundedDrawable = new RoundedBitmapDrawable(bitmap);
		providerAvatar.setImageDrawable(roundedDrawable);
	}

	@Override
	public void onBitmapFailed(Drawable errorDrawable) {
	}

	@Override
	public void onPrepareLoad(Drawable placeHolderDrawable) {
	}

	
	/**
	 * Requires an initialised SDK; it flips useBackCamera and re-lists capture devices, and
	 * startLocalCameraVideo then picks the front or back camera id from the flag alone.
	 */
	private void flipCamera(){
		if(state.initialized){

			useBackCamera = !useBackCamera;
			DebugLog.log(this, "Flipping Camera."+useBackCamera);

			ADL.getService().getVideoCaptureDeviceNames(new UIThreadResponder<List<Device>>(this) {

				@Override
				protected void handleResult(List<Device> devices) {
					onDevicesListed(devices);
				}

				@Override
				protected void handleError(int errCode, String errMessage) {
					DebugLog.log(IncallActivity.this, "Failed to get video capture devices." + errCode + errMessage);
				}


				protected void onDevicesListed(List<Device> devices) {
					startLocalCameraVideo(devices);
				}
			});
		}
	}

	/**
	 * Builds the v2 waiting screen: hides the action bar and the old review layout, inflates the
	 * provider stub, and fills in the name, avatar, reviewing text and a looping loading
	 * animation; a ViewStub can be inflated only once, so this must run once per activity.
	 */
	private void showProviderConnecting() {
		final ActionBar actionBar = getActionBar();
		actionBar.hide();
		findViewById(R.id.doctor_review).setVisibility(View.GONE);
		View progressView = ((ViewStub)findViewById(R.id.v2_doctor_connect_stub)).inflate();
		String credentials = getIntent().getStringExtra("credentials_key");
		TextView providerName = (TextView) progressView.findViewById(R.id.provider_name);
		// With no credentials the plain doctor name is shown; otherwise the credentials string,
		// prefixed with ", ", is formatted together with the name.
		if (TextUtils.isEmpty(credentials)) {
			providerName.setText(doctorName);
		} else {
			providerName.setText(StringFormatter.format(", " + credentials, doctorName, true));
		}
		providerAvatar = (ImageView) progressView.findViewById(R.id.provider_avatar_img);
		// Converts 126 dp to pixels for this screen, so on a density of 2.0 the avatar is resized
		// to 252 × 252 pixels.
		int providerImageSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Math.max(126,126), getResources().getDisplayMetrics());
		findViewById(R.id.cancel_btn).setOnClickListener(CancelListener.create(this));
		String avatarUrl = getIntent().getStringExtra("avatar_url_key");
		// A missing avatar URL loads the bundled drawable scaled inside the square; a remote
		// avatar is center-cropped to fill it.
		if (TextUtils.isEmpty(avatarUrl)) {
			Picasso.with(this).load(R.drawable.icn_transferrable).centerInside().resize(providerImageSize, providerImageSize).into(this);
		} else {
			Picasso.with(this).load(BuildProperties.getBaseUrl() + avatarUrl).centerCrop().resize(providerImageSize, providerImageSize).into(this);
		}
		TextView providerReviewingTextView = (TextView)progressView.findViewById(R.id.reviewing_txt);
		String reviewingText = "";
		// callType must be non-null here, since a switch on a null enum throws; PSYCH and
		// PSYCHIATRIST get their own wording and every other type says "doctor".
		switch (callType) {
			case PSYCH:
				reviewingText = getString(R.string.provider_reviewing_chart,"psychologist");
				break;
			case PSYCHIATRIST:
				reviewingText = getString(R.string.provider_reviewing_chart,"psychiatrist");
				break;
			default:
				reviewingText = getString(R.string.provider_reviewing_chart,"doctor");
				break;
		}
		providerReviewingTextView.setText(reviewingText);
		ImageView loadingView = (ImageView) progressView.findViewById(R.id.loading_animation);
		loadingView.setBackgroundResource(R.drawable.loading_singular_animation);
		((AnimationDrawable)loadingView.getBackground()).start();
	}

	/**
	 * Records the cancel tap, then shows the same confirmation used elsewhere, which always ends
	 * the call as MEMBER_CANCELLED.
	 */
	void onCancelClick(View v) {
		AnalyticsTracker.track(analyticsTracker, "CONNECTING TO DOCTOR_ACTION", AnalyticsTracker.action("CANCEL"));
		showCancelDialog();
	}

	/**
	 * Runs each time a remote user connects: it hides both waiting layouts, clears any
	 * poor-connection state, republishes audio, dismisses any open dialog, starts the countdown
	 * once and, while no start is recorded, logs start analytics before reporting the start.
	 */
	private void onDoctorConnected() {
		ActionBar actionBar = getActionBar();
		actionBar.hide();
		final View reviewLayoutV2 = findViewById(R.id.doctor_review_v2);
		if (reviewLayoutV2 != null) {
			reviewLayoutV2.setVisibility(View.GONE);
		}
		findViewById(R.id.doctor_review).setVisibility(View.GONE);
		clearPoorConnection();
		setAudioPublished(true);

		if (dialog != null) {
			dialog.dismiss();
		}

		// The null check keeps a reconnecting provider from creating a second tick timer, which
		// would make the countdown run at double speed.
		if (tickTimer == null) {
			tickTimer = new Timer();
			tickTimer.schedule(new TimerTask() {

				@Override
				public void run() {
					postTick();
				}
			}, 0, 1000);
		}
		
		// Start analytics run only while connectedAt is 0; once reportCallStart succeeds they
		// stop, so a provider reconnect is not counted as a new start.
		if(connectedAt == 0){

			// Ensures a call that ends right after connecting reports at least one second of
			// elapsed time.
			if (elapsedSeconds < 1) {
				elapsedSeconds = 1;
			}

			// Picks the analytics key by type; PSYCH and LC have their own keys and every other
			// type, PSYCHIATRIST included, keeps md_call_start.
			String key = "md_call_start";
			switch(callType){
			case PSYCH:
				key = "psych_call_start";
				break;
			case LC:
				key = "lc_call_start";
				break;
			}

			e.a().a(getApplicationContext(), key, null);
			analytics.logEvent(key);
			com.google.ads.conversiontracking.b_2.a(getApplicationContext(), "972804002", "Dq9lCNvNmlYQop_vzwM", "1", true);
		}

		reportCallStart();
	}

	/**
	 * Reports the start to the server only while connectedAt is 0; on success connectedAt becomes
	 * the local time in milliseconds and the connect timeout is cancelled, so later endings use
	 * reconnect or normal statuses.
	 */
	private void reportCallStart() {
		if(connectedAt == 0){

			tracking.startCall(callId, callType, new ApiCallback<String>() {

				@Override
				protected void onFailure(Throwable e) {
					// A failure retries immediately and keeps retrying until a request succeeds or
					// the activity starts finishing.
					if (!isFinishing()) {
						reportCallStart();
					}
				}

				@Override
				public void onSuccess(String data) {
					connectedAt = System.currentTimeMillis();

					if(callTimeoutTimer != null){
						callTimeoutTimer.cancel();
					}
				}

				@Override
				protected String errorMessage(Throwable e) {
					return null;
				}
			});
		}
	}

	/**
	 * Called from Pusher, a broadcast and the poll; it hops to the UI thread, and while the call
	 * is live it shows at most one purchase prompt per 130-second window, then sends the user's
	 * yes or no through requestExtension with a progress indicator around it.
	 */
	private void handleExtendRequest(final String data) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if(!isFinishing() && !ended){
					long now = System.currentTimeMillis();

					// prompts for an extended call at most once every 130 seconds
					if(now - lastExtendPromptAt >= (30 * 1000 + 100000)){
						lastExtendPromptAt = now;

						try {

							JSONObject jsonObject = new JSONObject(data);

							// The payload must hold segment_length in seconds and display_price;
							// integer division gives the minutes shown, so 600 shows 10 and 90
							// shows 1, and a missing key lands in the JSONException branch.
							int segmentLength = jsonObject.getInt("segment_length");
							String displayPrice = jsonObject.getString("display_price");

							DialogHelper.show(IncallActivity.this, "EXTEND\nVISIT", "Would you like to extend your visit by "+segmentLength/60+" minutes for a fee of "+displayPrice, "Purchase", "Cancel",  new DialogCallback() {

								@Override
								public void onAction() {

									showProgress(true);

									tracking.requestExtension(callId, callType, true, new ApiCallback<Object>() {

										@Override
										protected void onFailure(Throwable e) {
											showProgress(false);
										}
										@Override
										public void onSuccess(Object data) {
											showProgress(false);
										}
									});

								}
							}, new DialogCallback() {

								@Override
								public void onAction() {
									showProgress(true);

									tracking.requestExtension(callId, callType, false, new ApiCallback<Object>() {

										@Override
										protected void onFailure(Throwable e) {
											showProgress(false);
										}

										@Override
										public void onSuccess(Object data) {
											showProgress(false);			
										}
									});	
								}
							}, false, null);
							
						} catch (JSONException e) {
                            com.crashlytics.android.a_2.a(e);
						}
					}	
				}
			}
		});
	}

	/**
	 * Parses the integer end_status from either Pusher or broadcast data, maps it through
	 * CallEndStatus.fromValue and shows the ended dialog on the UI thread; malformed data is
	 * caught and the dialog is skipped.
	 */
	private void handleCallEnded(final String data) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {	
				if(!isFinishing()){

					try {

						JSONObject jsonObject = new JSONObject(data);
						int value = jsonObject.getInt("end_status");

						showCallEnded(CallEndStatus.fromValue(value));
					} catch (JSONException e) {
                        com.crashlytics.android.a_2.a(e);
					}
				}
			}
		});
	}

	/**
	 * Resets both the flag and connectionLostAt so the next tick does not raise the banner again;
	 * touches a view, so it must run on the UI thread.
	 */
	private void clearPoorConnection() {
		poorConnection = false;
		connectionLostAt = -1;
		poorConnectionView.setVisibility(View.GONE);
	}

	/**
	 * The tick timer runs on its own thread, so each tick is posted to the UI thread where the
	 * countdown views can be changed.
	 */
	private void postTick(){
		runOnUiThread(tickRunnable );
	}

	/**
	 * Each second it decrements remainingSeconds, increments elapsedSeconds, syncs the banner with
	 * connectionLostAt and redraws both countdown views.
	 */
	private final Runnable tickRunnable = new Runnable() {

		@Override
		public void run() {
			if(!isFinishing()){

				remainingSeconds--;
				elapsedSeconds++;

				// A tick with no pending loss calls clearPoorConnection, so a banner raised by
				// handleMediaIssue alone stays only until the next tick; a banner raised from
				// connectionLostAt stays until the two-minute reset clears it.
				if (connectionLostAt > 0) {
					showPoorConnection();
				} else {
					clearPoorConnection();
				}

				String time = "00:00";

				// Formats as minutes and zero-padded seconds, so 125 becomes "2:05"; zero or a
				// negative value after the countdown passes its end shows "00:00".
				if(remainingSeconds > 0){
					int minutes = remainingSeconds/60;
					int seconds = remainingSeconds % 60;
					time = String.format("%d:%02d", minutes, seconds);
				}

				timerView.setText(time);
				photoTimerView.setText(time);
			}
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Request code 1001 is shared by the camera and the library picker; any other request or a
		// non-OK result is passed to the superclass.
		if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
		    
			    // A library pick returns its content URI in data, while a camera capture written
			    // to EXTRA_OUTPUT often returns no data, so the stored photoUri is used instead.
			    Uri selectedImageUri = data != null && data.getData() != null ? data.getData() : photoUri;
			    
			    if (selectedImageUri != null) {
			    	
			    	showPhotoManager(true);
			    	final String tempPath;
			    	final Uri pictureUri = selectedImageUri;
			    	// Any previously shown bitmap is detached and recycled before the new one is
			    	// decoded, to release its pixel memory; the view must let go of it first so it
			    	// never draws a recycled bitmap.
			    	BitmapDrawable bitmapDrawable = (BitmapDrawable) zoomImageView.getDrawable();
			    	
			    	if(bitmapDrawable != null){
			    		zoomImageView.setImageBitmap(null);
			    		
			    		Bitmap bitmap = bitmapDrawable.getBitmap();
			    		
			    		if(bitmap != null){
			    			bitmap.recycle();
			    		}
			    	}
			    	
			    	// The EXIF reader needs a file path: a library URI is resolved through the
			    	// content resolver, while a camera shot uses the temp file it was written to.
			    	if (data != null && data.getData() != null) {

			    		tempPath = pathFromUri(pictureUri);
			    	} else {

			    		tempPath = tempPhotoFile.getAbsolutePath();
			    	}

			    	// if they did not cancel
			    	
			    	if(!com.google.a.a.a.a.a.a.a.c.a(tempPath)){
			    		
			    		// Decoding runs in an AsyncTask behind a non-cancelable progress dialog;
			    		// the bitmap field carries the result from the background thread to
			    		// onPostExecute.
			    		final ProgressDialog pd = ProgressDialog.show(this, "", "Processing Image", true);
			    		new AsyncTask<Void, Void, Void> (){

			    			Bitmap bitmap;

			    			@Override
			    			protected Void doInBackground(Void... params) {
			    				bitmap = loadScaledBitmap(pictureUri, tempPath);
			    				return null;
			    			}

			    			@Override
			    			protected void onPostExecute(Void result) {
			    				pd.dismiss();
			    				
			    				
			    				// A null bitmap means the stream could not be opened or decoded;
			    				// the user can pick again or leave the photo manager.
			    				if (bitmap == null) {
			    					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(IncallActivity.this);
			    					DialogHelper.show(IncallActivity.this, "HMMM...", "The file you selected is not an image. Please try again.", "Try Again", "Cancel", new DialogCallback() {
					                    
					                    @Override
					                    public void onAction() {
					                    	showPhotoOptions();
					                    }
					                }, new DialogCallback() {
					                    
					                    @Override
					                    public void onAction() {
					                    	showPhotoManager(false);
					                    }
					                }, false, null);
			    				} else {

			    					zoomImageView.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
			    					// The submit listener is replaced on every successful decode,
			    					// so it always uploads the bitmap decoded most recently.
			    					submitButton.setOnClickListener(new View.OnClickListener() {
					                    
					                    @Override
					                    public void onClick(View v) {
					                    	
					                    	AnalyticsTracker.track(analyticsTracker, "PICS ACTION", AnalyticsTracker.action("Submit"));
					                    	
					                        // The photo manager is closed and the remote side
					                        // notified before the upload starts, so the doctor
					                        // sees the status while the bytes are still in flight.
					                        showPhotoManager(false);
					                        sendPhotoManagerStatus("Patient shared photo");
					                        
					                        uploadDialog = new ProgressDialog(IncallActivity.this);
					                        uploadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
					                        uploadDialog.setMessage("Uploading Picture...");
					                        uploadDialog.setCancelable(true);
					                        uploadDialog.show();
					                        
					                        // Uploads on a background thread and reports progress
					                        // into the horizontal dialog; returns the response, or
					                        // null on any exception, for onPostExecute to judge.
					                        new AsyncTask<Void, Integer, HttpResponse>() {
					                            
					                            private long contentLength;
					                            
					                            @Override
					                            protected HttpResponse doInBackground(Void... params) {
					                                
					                                try {
					                                    // The CSRF token is sent three ways, as a cookie, as
					                                    // the X-CSRFToken header and as a form field,
					                                    // together with the session id cookie taken from the
					                                    // user session.
					                                    String csrfToken = userSession.csrfToken();
					                                    
					                                    String cook = "csrftoken=" + csrfToken + "; sessionid=" + userSession.sessionId();
					                                    String httpPostUrl = BuildProperties.getPictureUploadUrl();
					                                    
					                                    HttpClient httpClient = new DefaultHttpClient();
					                                    
					                                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
					                                    
					                                    // Re-encodes the scaled bitmap at JPEG quality 100
					                                    // into memory; the multipart part carries those
					                                    // bytes under a fixed file name.
					                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
					                                    ByteArrayBody bab = new ByteArrayBody(bos.toByteArray(), "image/jpeg", "random.jpg");
					                                    ProgressMultipartEntity entity = new ProgressMultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, 
					                                            new ProgressMultipartEntity.ProgressListener() {
					                                        
					                                        @Override
					                                        public void onProgress(long bytesWritten) {
					                                            
					                                            // Converts bytes written into a percentage of the
					                                            // whole body, e.g. 51,200 of 204,800 bytes gives 25;
					                                            // the long product cannot overflow for body sizes in
					                                            // this range.
					                                            int progress = (int) (((float) (bytesWritten * 100)) / contentLength);
					                                            publishProgress(progress);
					                                        }
					                                    });
					                                    
					                                    entity.addPart("picture", bab);
					                                    entity.addPart("csrfmiddlewaretoken", new StringBody(csrfToken));
					                                    entity.addPart("call", new StringBody(String.valueOf(callId)));
					                                    entity.addPart("picture_sequence_number", new StringBody(""+photoSequence));
					                                    
					                                    // Read only after every part is added so percentages
					                                    // are measured against the full body; the listener
					                                    // reads this field while the request is being
					                                    // written.
					                                    contentLength = entity.getContentLength();
					                                    
					                                    HttpPost httpPost = new HttpPost(httpPostUrl);
					                                    
					                                    httpPost.setHeader("X-CSRFToken", csrfToken);
					                                    httpPost.setHeader("Cookie", cook);
					                                    httpPost.setHeader("Referer", BuildProperties.getBaseUrl());

					                                    httpPost.setEntity(entity);
					                                    
					                                    HttpResponse response = httpClient.execute(httpPost);
					                                    HttpEntity resEntity = response.getEntity();
					                                    
					                                    if (resEntity != null) {
					                                        Log.i("Post RESPONSE", EntityUtils.toString(resEntity));
					                                    }
					                                    
					                                    return response;
					                                    
					                                } 
					                                catch (Exception e) {
					                                    
					                                    return null;
					                                }
					                            }
					                            
					                            @Override
					                            protected void onProgressUpdate(Integer... progress) {
					                                uploadDialog.setProgress((int) progress[0]);
					                            }
					                            
					                            @Override
					                            protected void onPostExecute(HttpResponse response) {
					                                
					                                // Any 2xx status counts as success: dividing by 100
					                                // turns 201 into 2 and 404 into 4; a null response
					                                // from an exception also fails.
					                                if (response == null || response.getStatusLine().getStatusCode() / 100 != 2) {
					                                    uploadDialog.dismiss();
					                                    Toast.makeText(IncallActivity.this, "Picture upload failed. Please try again.", Toast.LENGTH_SHORT).show();
					                                    return;
					                                }
					                                // On success the dialog stays open and is
					                                // relabelled; onAddLiveMessage closes it when the
					                                // doctor's side reports the download finished.
					                                uploadDialog.setMessage("Doctor Downloading Picture...");
					                                uploadDialog.setProgress(0);
					                                photoSequence++;
					                                Toast.makeText(IncallActivity.this, "Picture uploaded successfully.", Toast.LENGTH_SHORT).show();
					                            }
					                        }.execute();
					                    }
					                });
			    				}
			    			}
			    		}.execute();
			    		
			    		
			    	}
			    }
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

    /**
     * Looks up the MediaStore DATA column for the URI and falls back to the URI's own path when
     * there is no row, the column is empty or the query throws.
     */
    private String pathFromUri(Uri uri) {
        String path = null;
        try {
            Cursor cursor = getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
                cursor.close();
            }
        } catch (Exception e) {}
        return path != null ? path : uri.getPath();
    }

    /**
     * Reads EXIF orientation from the file path, then opens the URI twice: once to read only the
     * dimensions and once to decode with a power-of-two sample size aimed at 600 × 600. The
     * decoded bitmap is then rotated to upright; null is returned when the stream cannot be opened
     * or decoded.
     */
    private Bitmap loadScaledBitmap(Uri bitmapUri, String filePath) {
        
        BitmapFactory.Options options = null;
        int targetWidth = 600;
        int targetHeight = 600;
        
        ExifInterface exif;
        
        int degrees = 0;
        
        try {
            
            exif = new ExifInterface(filePath);
            
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            
            // Only the three pure rotations are mapped; flip orientations, a missing tag or an
            // unreadable file all leave the rotation at 0 degrees.
            switch (orientation) {
                
                case ExifInterface.ORIENTATION_ROTATE_90:
                    
                    degrees = 90;
                    break;
                    
                case ExifInterface.ORIENTATION_ROTATE_180:
                    
                    degrees = 180;
                    break;
                    
                case ExifInterface.ORIENTATION_ROTATE_270:
                    
                    degrees = 270;
                    break;
            }
        } 
        catch (IOException e) {}
        
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        
        InputStream streamForOptions = null;
        
        try {
            streamForOptions = getContentResolver().openInputStream(bitmapUri);
        } 
        catch (FileNotFoundException e1) {}
        
        // A URI the resolver cannot open yields null, which the caller treats as "not an image".
        if (streamForOptions == null) {
            return null;
        }
        
        // Loading the bitmap to get the options for scaling.
        
        options = new BitmapFactory.Options();
        // With inJustDecodeBounds only outWidth and outHeight are filled and no pixels are
        // allocated; that read consumes the stream, so a fresh one is opened for the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(streamForOptions, null, options);
        
        try {
            streamForOptions.close();
            streamForOptions = getContentResolver().openInputStream(bitmapUri);
        } 
        catch (IOException e) {}
        
        // Scaling the bitmap down
        options.inSampleSize = calculateInSampleSize(options, targetWidth, targetHeight);
        // Must be switched back off before the second decode, or decodeStream would again return
        // no bitmap.
        options.inJustDecodeBounds = false;
        
        Bitmap MainDisplayBitmap = BitmapFactory.decodeStream(streamForOptions, null, options);
        
        try {
            streamForOptions.close();
        } 
        catch (IOException e) {}
        
        // Checking if the image could be decoded.
        
        if (MainDisplayBitmap == null || options.outWidth == -1 || options.outHeight == -1) {
            
            return null;
        }
        
        // Applies the EXIF rotation while copying the whole bitmap; the final true enables
        // filtering so a 90-degree turn is not blocky.
        Bitmap bMapRotate = Bitmap.createBitmap(MainDisplayBitmap, 0, 0,
                MainDisplayBitmap.getWidth(), MainDisplayBitmap.getHeight(), matrix, true);
        
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        
        bMapRotate.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        
        return bMapRotate;
    }
    
    /**
     * Doubles the sample size while both halved dimensions still exceed the targets, e.g. 3264 ×
     * 2448 with 600 × 600: half sizes 1632 × 1224 pass at 1 and at 2, 816 × 612 passes at 4 is not
     * reached since 408 fails, giving 4 and a 816 × 612 decode. Images already within the target
     * in either dimension get 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        
        final int height = options.outHeight;
        final int width = options.outWidth;
        
        int inSampleSize = 1;
        
        if (height > reqHeight || width > reqWidth) {
            
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            
            // Calculate the largest inSampleSize value that is a power of 2 and
            // keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                
                inSampleSize *= 2;
            }
        }
        
        return inSampleSize;
    }

	/**
	 * Unpublishes local video in the call's scope and then finishes with the given status whether
	 * the unpublish succeeds or fails, so leaving the call never waits on a failed unpublish.
	 */
	private void unpublishAndFinish(final CallEndStatus status) {
		ADL.getService().unpublish(new Responder<Void>() {

			public void onUnpublished(Void arg0) {
				finishWithStatus(status);
			}

			@Override
			public void resultHandler(Void result) {
				onUnpublished(result);
			}

			@Override
			public void errHandler(int errCode, String errMessage) {
				finishWithStatus(status);
			}

		}, state.scopeId, MediaType.VIDEO);
	}

	/**
	 * Cancel-type statuses (MEMBER_CANCELLED, CONNECT_FAILED, ABORT) return home, ABORT at once
	 * and the others after an OK dialog; every other status clears the stored visit answers for
	 * its call type, opens the visit summary and records a visit.
	 */
	private void finishWithStatus(CallEndStatus status) {

		if(status == CallEndStatus.MEMBER_CANCELLED || 
				status == CallEndStatus.CONNECT_FAILED || 
				status == CallEndStatus.ABORT){

			// With a scheduled appointment the message leaves out the "not charged" sentence,
			// matching the cancel dialog's warning that such cancellations are still charged.
			String message = appointmentTime > 0 ? "Your Video Visit has been canceled." : "Your Video Visit has been canceled and your credit card has not been charged."; 
			
			if(status == CallEndStatus.ABORT){
				Navigator.toHome(IncallActivity.this);
				finish();
			} else {
			
				DialogHelper.show(IncallActivity.this, "CANCELED",message, "OK", null, new DialogCallback() {
	
					@Override
					public void onAction() {
						Navigator.toHome(IncallActivity.this);
						finish();
					}
				}, null, false, null);
			}
		} else if (callType == CallType.PSYCH) {
			visitStore.setVisitActive(false);
			visitStore.setVisitDescription("", visitKey());
			visitStore.setVisitSelections((List) null, visitKey());
			visitStore.setPsychAnswers((Map) null, visitKey());
			Navigator.toVisitSummary(IncallActivity.this, callId, callType, true);
			AnalyticsTracker.track(analyticsTracker, "HAD VISIT", null);
			finish();
		} else if (callType == CallType.LC) {
			visitStore.setVisitActive(false);
			visitStore.setVisitDescription("", visitKey());
			visitStore.setVisitSelections((List) null, visitKey());
			visitStore.setLcAnswers((Map) null, visitKey());

			// LC resets all five choice slots to -1, while the MD branch resets its two choices to
			// 0.
			visitStore.setLcThirdChoice(-1, visitKey());
			visitStore.setLcFourthChoice(-1, visitKey());
			visitStore.setLcFifthChoice(-1, visitKey());
			visitStore.setLcSecondChoice(-1, visitKey());
			visitStore.setLcFirstChoice(-1, visitKey());
			Navigator.toVisitSummary(IncallActivity.this, callId, callType, true);
			AnalyticsTracker.track(analyticsTracker, "HAD VISIT", null);
			finish();
		} else {

			visitStore.setVisitActive(false);

			visitStore.setVisitDescription("", visitKey());
			visitStore.setMdFirstChoice(0, visitKey());
			visitStore.setMdSecondChoice(0, visitKey());
			visitStore.setMdDescription((String) null, visitKey());
			visitStore.setVisitSelections((List) null, visitKey());
			visitStore.setMdAnswers((Map) null, visitKey());

			Navigator.toVisitSummary(IncallActivity.this, callId, callType, true);
			AnalyticsTracker.track(analyticsTracker, "HAD VISIT", null);
			finish();
		}
	}

	/**
	 * Raises the banner once per episode and only while the call is live; any open dialog is
	 * dismissed and the pending connect timeout is replaced by a 120,000 ms (2 × 60 × 1000) timer
	 * that clears the banner.
	 */
	private void showPoorConnection() {
		if(!ended && !poorConnection){
			poorConnection = true;

			if(dialog != null){
				dialog.dismiss();
			}

			poorConnectionView.setVisibility(View.VISIBLE);

			if(callTimeoutTimer != null){
				callTimeoutTimer.cancel();
			}

			// clears the poor connection notice after 2 minutes

			callTimeoutTimer = new Timer();

			callTimeoutTimer.schedule(new TimerTask() {

				@Override
				public void run() {

					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							if(!isFinishing()){
								clearPoorConnection();
							}
						}
					});
				}
			}, 2 * 60 * 1000);
		}
	}

	/**
	 * Runs on the poll timer thread and fetches the call from the server; an ended status shows
	 * the ended dialog, otherwise the countdown is synced, a pending paid extension is offered,
	 * and, while no start is recorded, the scope connection is recycled once the provider has an
	 * ADL user id.
	 */
	private void pollCallStatus() {
		tracking.getCall(callId, callType, new ApiCallback<Call>() {

			@Override
			public void onSuccess(Call call) {
				// Results that arrive after the call ended are dropped so a late poll cannot open
				// a second ended dialog.
				if(!ended){

					CallEndStatus status = call.getEndStatus();

					if(status != CallEndStatus.NOT_ENDED){
						showCallEnded(status);
					} else {

						if(connectedAt == 0 && call.getProvider_addlive_user_id() > 0){

							// once the provider has joined, recycles the connection

							if(!com.google.a.a.a.a.a.a.a.c.a(call.getProvider_addlive_video_sink_id()) && ADL.getService() != null){

								// Disconnects and then reconnects with the same descriptor; this
								// repeats on every poll while connectedAt is 0 and the provider
								// details are present, and a disconnect error skips the reconnect.
								ADL.getService().disconnect(new Responder<Void>() {

									@Override
									public void resultHandler(Void result) {
										onDisconnected(result);
									}

									@Override
									public void errHandler(int errCode, String errMessage) {
										return;
									}

									public void onDisconnected(Void result) {

										// reconnects to the scope
										ADL.getService().connect(connectResponder, connectionDescriptor);		
									}
								}, state.scopeId);
							}
						}

						// The server's remaining seconds replace the local countdown, so drift
						// between ticks and server time is corrected every five seconds.
						remainingSeconds = call.getRemainingSeconds();

						// if there is a paid extension, show the extension prompt
						if(call.getPaidExtensionRequestActive() != null){
							// The active request object is serialised back to JSON so it takes the
							// same path as Pusher data, including the 130-second throttle.
							Gson gson = new Gson();
							String json = gson.toJson(call.getPaidExtensionRequestActive());
							handleExtendRequest(json);
						}
					}
				}
			}

			@Override
			public void onFailure(Throwable error) {
			}

			@Override
			protected String errorMessage(Throwable error) {
				return null;
			}
		});
	}
	
	@Override
	protected boolean useNavBack(){
		return false;
	}
	
	/**
	 * Same confirmation as showCancelDialog, except the status depends on connectedAt:
	 * RECONNECT_CANCELLED once the start was recorded, MEMBER_CANCELLED before it.
	 */
	@Override
	protected View.OnClickListener getBackClickListener(){
		
		return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                
                String dialogTitle,checkBoxTxt;
                CharSequence dialogBody;
                
                // A scheduled appointment warns that the card will still be charged and passes a
                // checkbox label; an on-demand visit warns that entered data will be lost and has
                // no checkbox.
                if (appointmentTime>0){
                    
                    dialogTitle = "ARE YOU\nSURE?";
                    dialogBody = (Html.fromHtml("If you cancel your appointment now, <b>your credit card will still be charged.</b>"));
                    checkBoxTxt = "CANCEL APPOINTMENT";
                }
                else{
                    
                    dialogTitle = "CANCEL\nVISIT";
                    dialogBody = ("If you cancel your visit now, all of the information you've entered will be lost.");
                    checkBoxTxt = null;
                }

                dialog = DialogHelper.show(IncallActivity.this, dialogTitle, dialogBody, "Cancel Visit", "Back", new DialogCallback() {

                    @Override
                    public void onAction() {

                        if(connectedAt > 0){

                            endCall(CallEndStatus.RECONNECT_CANCELLED, true);
                            unpublishAndFinish(CallEndStatus.RECONNECT_CANCELLED);
                        } else {

                            endCall(CallEndStatus.MEMBER_CANCELLED, true);
                            unpublishAndFinish(CallEndStatus.MEMBER_CANCELLED);
                        }
                    }
                }, null, false, checkBoxTxt);
            }
        };
	}

	@Override
	protected boolean showTitle(){
		return false;
	}
	
	@Override
	protected String getCancelLabel(){
		return getResources().getString(R.string.cancel);
	}

	// Prevent the back-button event
	@Override
	public void onBackPressed() {
	}

	/**
	 * Restores a copy of the pause snapshot so the snapshot itself stays untouched, re-enables
	 * local video unless the user turned it off, reapplies the audio route, republishes audio and
	 * resumes the remote renderer before calling super.
	 */
	@Override
	public void onResume(){
		DebugLog.log(this, "onResume");

		if(savedState != null){
			state = new CallState(savedState);
		}
		savedState = null;

		if(state.initialized){

			setVideoEnabled(!videoDisabled);
			applyAudioOutput();
		}
		
		setAudioPublished(true);
		remoteVideo.onResume();
		
		super.onResume();
	}

	/**
	 * Snapshots the call state for onResume, and stops local video unless the activity is
	 * finishing, in which case the ending path handles unpublishing.
	 */
	@Override
	public void onPause() {
		DebugLog.log(this, "onPause");
		savedState = new CallState(state);

		if(state.initialized && !this.isFinishing()){

			setVideoEnabled(false);
		}

		remoteVideo.onPause();
		super.onPause();
	}

	/**
	 * Unregisters the receiver registered in onCreate, cancels every timer, releases the SDK,
	 * resets the call state, then unregisters the three onStart receivers and disconnects Pusher
	 * through releaseAll.
	 */
	@Override
	public void onDestroy() {
		DebugLog.log(this, "onDestroy");
		DebugLog.flush(this);
		unregisterReceiver(connectionReceiver);
		if(tickTimer != null){
			tickTimer.cancel();
		}
		if(statsTimer != null){
			statsTimer.cancel();
		}
		if(callTimeoutTimer != null){
			callTimeoutTimer.cancel();
		}
		if(pollTimer != null){
			pollTimer.cancel();
		}
		ADL.release();
		state.reset();
		releaseAll();

		super.onDestroy();
	}

	/**
	 * Builds the same warning text as the back listener, but confirming always ends and finishes
	 * as MEMBER_CANCELLED whatever connectedAt is.
	 */
	private void showCancelDialog(){    
        String dialogTitle,checkBoxTxt;
        CharSequence dialogBody;
        
        if (appointmentTime>0){
            
            dialogTitle = "ARE YOU\nSURE?";
            dialogBody = (Html.fromHtml("If you cancel your appointment now, <b>your credit card will still be charged.</b>"));
            checkBoxTxt = "CANCEL APPOINTMENT";
        }
        else{

            dialogTitle = "CANCEL\nVISIT";
            dialogBody = ("If you cancel your visit now, all of the information you've entered will be lost.");
            checkBoxTxt = null;
        }
        
		dialog = DialogHelper.show(IncallActivity.this, dialogTitle, dialogBody, "Cancel Visit", "Back", new DialogCallback() {

			@Override
			public void onAction() {
                
			    endCall(CallEndStatus.MEMBER_CANCELLED, true);
                unpublishAndFinish(CallEndStatus.MEMBER_CANCELLED);
			}
        }, null, false, checkBoxTxt);
	}

	/*************
	 * ADDLIVE
	 ******/

	private void createAddLive() {
		// Progress updates are ignored; every state change is forwarded to handleInitStateChanged,
		// and nothing here moves it to the UI thread.
		PlatformInitListener listener = new PlatformInitListener() {
			@Override
			public void onInitProgressChanged(InitProgressChangedEvent event) {}

			@Override
			public void onInitStateChanged(InitStateChangedEvent event) {
				IncallActivity.this.handleInitStateChanged(event);
			}
		};

		addLiveHelper.initialize(listener);
	}
	
	private void handleInitStateChanged(InitStateChangedEvent event) {
		// Any state other than INITIALIZED is treated as an initialisation failure.
		if (event.getState() == InitState.INITIALIZED) {
			onAddLiveInitialized();
		} else {
			onAddLiveInitError(event);
		}
	}

	/**
	 * Registers the service listener before connecting so no user or media event is missed, logs
	 * the SDK version, starts the camera, marks the state initialised, routes audio, sets the
	 * echo-cancellation and noise-suppression properties and finally joins the scope.
	 */
	private void onAddLiveInitialized() {
		DebugLog.log(this, "AddLive SDK initialized");

		ADL.getService().addServiceListener(new ResponderAdapter<Void>(),
				createServiceListener());

		ADL.getService().getVersion(
				new UIThreadResponder<String>(this) {
					@Override
					protected void handleResult(String version) {
						onVersion(version);
					}

					@Override
					protected void handleError(int errCode, String errMessage) {
						DebugLog.log(IncallActivity.this, "Failed to get version string." + errCode + errMessage);
					}

					protected void onVersion(String version) {
						DebugLog.log(IncallActivity.this, "AddLive SDK version: " + version);
					}
				});

		ADL.getService().getVideoCaptureDeviceNames(new UIThreadResponder<List<Device>>(this) {

			@Override
			protected void handleResult(List<Device> devices) {
				onDevicesListed(devices);
			}

			@Override
			protected void handleError(int errCode, String errMessage) {
				DebugLog.log(IncallActivity.this, "Failed to get video capture devices." + errCode + errMessage);
			}

			protected void onDevicesListed(List<Device> devices) {
				startLocalCameraVideo(devices);
			}
		});

		// Set only after the listener and device requests are issued; flipCamera,
		// setHeadsetPlugged and onResume all wait for this flag.
		state.initialized = true;

		applyAudioOutput();
		
		ADL.getService().setProperty(new ResponderAdapter<Void>(), "global.dev.audio.enableAEC", "1");
		ADL.getService().setProperty(new ResponderAdapter<Void>(), "global.dev.audio.modeAECM", "3");
		ADL.getService().setProperty(new ResponderAdapter<Void>(), "global.dev.audio.enableNS", "1");
		ADL.getService().setProperty(new ResponderAdapter<Void>(), "global.dev.audio.modeNS", "0");
		
		connectToScope();
	}

	/**
	 * Shows an apology whose only button reports the call as CONNECT_FAILED, unpublishes and
	 * finishes.
	 */
	private void onAddLiveInitError(InitStateChangedEvent event) {
		final String errMessage = "ERROR: (" + event.getErrCode() + ") "
				+ event.getErrMessage();
		DebugLog.log(this, "Add Live Initialization Error:"
				+ event.getErrCode() + ":"
				+ event.getState() + ":"
				+ event.getErrMessage());
		DebugLog.log(this, errMessage);

        DialogHelper.show(this, "WE'RE\nSORRY","We are unable to connect you to your visit. Please try again.\n\nIf this happens once more, please contact customer support.",
		        "OK", null, new DialogCallback() {
            
            @Override
            public void onAction() {
                endCall(CallEndStatus.CONNECT_FAILED, true);
                unpublishAndFinish(CallEndStatus.CONNECT_FAILED);
            }
        }, null, false, null);
	}

	/****
	 * CONTROLS
	 */
	
	private void setupControls(){
		
		// Toggles audio-only mode: video is published or unpublished to match, audio is
		// republished, and switching to audio-only reapplies the output route.
		audioOnlyView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				videoDisabled = !videoDisabled;
				setVideoEnabled(!videoDisabled);
				setAudioPublished(true);
				
				if(videoDisabled){
					applyAudioOutput();
				}
				
				AnalyticsTracker.track(analyticsTracker, getScreenName(), AnalyticsTracker.action("Audio"));
			}
		});

		// Asks for confirmation; a started call ends as NORMAL or, when the connection is poor, as
		// RECONNECT_CANCELLED with a support offer, and a call never started ends as
		// MEMBER_CANCELLED.
		endCallView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AnalyticsTracker.track(analyticsTracker, getScreenName(), AnalyticsTracker.action("End"));
				dialog = DialogHelper.show(IncallActivity.this, "END\nVISIT?", "Are you sure you want to end your video visit?", "Yes", "No", new DialogCallback() {

					@Override
					public void onAction() {
                        
                        AnalyticsTracker.track(analyticsTracker, "End Visit Action", AnalyticsTracker.action("End Visit"));
						if(connectedAt > 0){

							if(poorConnection){
								// dialog still refers to the confirmation that invoked this
								// callback, so it is closed before the support offer replaces it
								// in the same field.
								if(dialog != null && dialog.isShowing()){
									dialog.dismiss();
								}

								// The end is reported before the support dialog, so the server
								// learns of it whichever button the user picks.
								endCall(CallEndStatus.RECONNECT_CANCELLED, true);
								dialog = DialogHelper.show(IncallActivity.this, "WE'RE\nSORRY","It appears you may have experienced connection issues during your call. Would you like to connect to a support agent for assistance?", "Yes", "No", new DialogCallback() {

									@Override
									public void onAction() {
										unpublishAndFinish(CallEndStatus.RECONNECT_CANCELLED);
										contactSupport(callId, callType);
									}
								},new DialogCallback(){
									@Override
									public void onAction() {
										unpublishAndFinish(CallEndStatus.RECONNECT_CANCELLED);
									}	
								}, false, null);
							} else {

								endCall(CallEndStatus.NORMAL, true);
								unpublishAndFinish(CallEndStatus.NORMAL);
							}
						} else {

							endCall(CallEndStatus.MEMBER_CANCELLED, true);
							unpublishAndFinish(CallEndStatus.MEMBER_CANCELLED);	
						}
					}
					
				}, new DialogCallback() {
                    
                    @Override
                    public void onAction() {
                        
                        AnalyticsTracker.track(analyticsTracker, "End Visit Action", AnalyticsTracker.action("Cancel"));
                    }
                }, false, null);
			}
		});

		// Picture, exit and retake buttons all route into the photo flow: retake reopens the
		// source choice, exit returns to the video layout.
		takePictureView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AnalyticsTracker.track(analyticsTracker, getScreenName(), AnalyticsTracker.action("Pics"));
				showPhotoOptions();
			}
		});
		
		exitPhotoView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                
               showPhotoManager(false);
            }
        });
		
		retakeButton.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                
            	AnalyticsTracker.track(analyticsTracker, "Pics Action", AnalyticsTracker.action("Retake"));
                showPhotoOptions();
            }
        });
	}
	
	/**
	 * Offers the camera or the photo library; both start an activity with request code 1001,
	 * handled in onActivityResult.
	 */
	final void showPhotoOptions() {
		
		String message = "Choose an existing photo from your library or use your device to take a new photo.";
		
        DialogHelper.show(IncallActivity.this, "SEND\nPHOTO", message, "Take Photo", "From Library", new DialogCallback() {

            @Override
            public void onAction() {

                takePhoto();
            }
        }, new DialogCallback() {

            @Override
            public void onAction() {

                pickFromLibrary();
                
            }
        }, true, null);
}

	/**
	 * Swaps the photo review layout and the big video layout, then tells the remote side both a
	 * readable status and the visibility flag; the messages are dropped when not connected or
	 * after the call ended.
	 */
	private void showPhotoManager(boolean show){
		int videoLayoutId = R.id.video_layout_big;
		findViewById(R.id.review_photo_layout).setVisibility(show ? View.VISIBLE : View.GONE);
		findViewById(videoLayoutId).setVisibility(show ? View.GONE : View.VISIBLE);
		
		if(show){
			sendPhotoManagerStatus("Patient in Photo Manager");
		} else {
			sendPhotoManagerStatus("Patient left Photo Manager");
		}
		
		sendPhotoManagerVisible(show);
	}

	/**
	 * setAction replaces ACTION_PICK with ACTION_GET_CONTENT, so the intent that is sent is a
	 * content picker limited to image types.
	 */
	private void pickFromLibrary() {

		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");

		intent.setAction(Intent.ACTION_GET_CONTENT);

		startActivityForResult(intent, 1001);
	}

	/**
	 * Creates a temp file in external storage when it is mounted, or in the app cache otherwise,
	 * asks the camera to write there, and keeps its URI for the result handler.
	 */
	private void takePhoto() {

		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		String filename = org.apache.commons.lang.b_2.a(8);
		// Determine Uri of camera image to save.
		if(Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)){

			tempPhotoFile = new File(Environment.getExternalStorageDirectory(), filename);
		} else {
			tempPhotoFile = new File(getCacheDir(), filename);
		}

		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempPhotoFile));
		photoUri = Uri.fromFile(tempPhotoFile);

		startActivityForResult(intent, 1001);
	}
	
	/**
	 * Reuses the descriptor built in onCreate, so each reconnect presents the same random
	 * state.id; the result arrives in connectResponder.
	 */
	private void connectToScope() {
		DebugLog.log(this, "Connecting to scope: '" + scopeId + "'");
		state.scopeId = scopeId;
		ADL.getService().connect(connectResponder, connectionDescriptor);
	}

	/**
	 * Handles an end decided by the server: endCall is told not to report, any open dialog is
	 * replaced, and the OK button finishes directly without unpublishing first.
	 */
	private void showCallEnded(final CallEndStatus status) {
		if(!isFinishing()){
			endCall(status, false); // does not report the end to the server

			CharSequence description = "Your video visit has ended.";

			// ABORT gets its own text saying the card was not charged; every other status uses the
			// plain ended text.
			if(status == CallEndStatus.ABORT){
				description = Html.fromHtml("We're sorry but your visit ended due to connection issues and your credit card was not charged.");
			}

			if(dialog != null){
				dialog.dismiss();
			}

			DialogHelper.show(IncallActivity.this, "VISIT\nENDED!",description, "OK", null, new DialogCallback() {

				@Override
				public void onAction() {
					finishWithStatus(status);
				}
			}, null, false, null);
		}	
	}

	/**
	 * Runs once per activity: it stops every timer, marks the call ended, reports the end when
	 * forced, and disconnects from the scope; after a successful disconnect the participants and
	 * call state are reset.
	 */
	private void endCall(CallEndStatus status, boolean force) {
		if(!ended){
			if(tickTimer != null) {
				tickTimer.cancel();
			}

			if(statsTimer != null){
				statsTimer.cancel();
			}

			if(callTimeoutTimer != null){
				callTimeoutTimer.cancel();
			}

			if(pollTimer != null){
				pollTimer.cancel();
			}
			
			ended = true;

			// When the start was never recorded, start equals now and the reported duration window
			// is zero; otherwise times go out in seconds, e.g. 1,000,000 ms and 1,300,000 ms
			// become 1000 and 1300.
			long start = connectedAt == 0 ? System.currentTimeMillis() : connectedAt;
			long end = System.currentTimeMillis();

			if(force){
				showProgress(true);
				// A member cancelling a scheduled appointment uses cancelAppointment instead of an
				// end report; both requests clear the progress indicator on success or failure.
				if(appointmentTime > 0 && status == CallEndStatus.MEMBER_CANCELLED){
					tracking.cancelAppointment(callId, true, callType, new ApiCallback<Object>(){

						@Override
						public void onSuccess(Object object) {
							showProgress(false);
						}

						@Override
						public void onFailure(Throwable error) {
							showProgress(false);

						}

						@Override
						protected String errorMessage(Throwable error) {
							return null;
						}
					});
				} else {

					tracking.reportCallEnd(callId, elapsedSeconds, start/1000, end/1000, segmentCount, status, callType, new ApiCallback<Call>(){

						@Override
						public void onSuccess(Call data) {
							showProgress(false);
						}

						@Override
						public void onFailure(Throwable error) {
							showProgress(false);
						}

						@Override
						protected String errorMessage(Throwable error) {
							return null;
						}
					});
				}
			}

			UIThreadResponder<Void> unpublishResp = new UIThreadResponder<Void>(this) {

				@Override
				protected void handleResult(Void result) {
					onUnpublishedAll(result);
				}

				@Override
				protected void handleError(int errCode, String errMessage) {
					return;
				}
				
				protected void onUnpublishedAll(Void result) {
					resetAfterDisconnect();
				}
			};
			// Disconnect throws when the SDK never finished initialising, so the error is only
			// logged and the ending carries on.
			try {
			ADL.getService().disconnect(unpublishResp, state.scopeId);
			} catch (Exception e) {
				DebugLog.log(this, "AddLive : Not initialized : " + e.getMessage());
			}
        }
    }
	
	/**
	 * Does nothing until the scope is connected. It first tells the remote side and refreshes the
	 * status lines, then starts or stops the local preview, keeping the local sink id in step, and
	 * finally publishes or unpublishes video, recording the new state once the SDK confirms it.
	 */
	private void setVideoEnabled(final boolean enabled) {
		if (!state.connected) {
			return;
		}

		sendVideoPublished(enabled);
		updateStatusText();

		if (enabled) {
			findViewById(R.id.local_video_wrapper).setVisibility(View.VISIBLE);
			findViewById(R.id.local_video).setVisibility(View.VISIBLE);
	    	ADL.getService().startLocalVideo(new UIThreadResponder<String>(this) {
	                              @Override
	                              protected void handleResult(String resultData)
	                              {
	                                  onLocalVideoStarted(resultData);
	                              }
	                        
	                              @Override
	                              protected void handleError(int errCode, String errMessage)
	                              {
	                                  DebugLog.log(IncallActivity.this, "Failed to start local video." + errCode + errMessage);
	                              }
	                          
	                              /**
	                               * Called when local video has started.
	                               * 
	                               * @param resultData
	                               *            resultData
	                               */
	                              protected void onLocalVideoStarted(final String resultData) {
		                              setLocalSinkId(resultData);
		                          }
		                      },
		                      localVideo);
	    	} else {
	    		findViewById(R.id.local_video_wrapper).setVisibility(View.GONE);
	    		findViewById(R.id.local_video).setVisibility(View.GONE);
	    		
	    		try {
	        	ADL.getService().stopLocalVideo(new UIThreadResponder<Void>(this) {

	        		@Override
	        		protected void handleResult(Void result)
	        		{
	        			onLocalVideoStopped(result);
	        		}

	        		@Override
	        		protected void handleError(int errCode, String errMessage)
	        		{
	        			DebugLog.log(IncallActivity.this, "Failed to stop local video" + errCode + errMessage);
	        		}

	        		/**
	        		 * Called when we have successfully stopped local video.
	        		 * 
	        		 * @param result
	        		 *            result
	        		 */
	        		protected void onLocalVideoStopped(final Void result) {
	        			setLocalSinkId("");
	        		}
	        	});
	    		} catch (Exception e) {}

        }
        
        UIThreadResponder<Void> publishResp = new UIThreadResponder<Void>(this) {

			@Override
			protected void handleResult(Void result) {
				onVideoPublishChanged(result);
			}

			@Override
			protected void handleError(int errCode, String errMessage) {

				logPublishError(errCode, errMessage);
			}
			
			protected void onVideoPublishChanged(Void result) {
				setVideoPublishedState(enabled);
            }
        };

        if (enabled) {
            ADL.getService().publish(publishResp, state.scopeId, MediaType.VIDEO);
        } else {
            try {
                ADL.getService().unpublish(publishResp, state.scopeId, MediaType.VIDEO);
            } catch (Exception e) {}
      }
  }

	/**
	 * Does nothing until connected; otherwise it clears audioDisabled, announces audio as
	 * published, publishes the audio stream and sets the same audio-processing properties again.
	 */
	private void setAudioPublished(final boolean enabled) {
		if (!state.connected) {
			return;
		}
        
        audioDisabled = false;
        
        sendAudioPublished(true);
        updateStatusText();
        
        UIThreadResponder<Void> publishResp = new UIThreadResponder<Void>(this) {

            @Override
            protected void handleResult(Void result) {
                onAudioPublished(result);
            }

            @Override
            protected void handleError(int errCode, String errMessage) {
              
                logPublishError(errCode, errMessage);
            }
            
            protected void onAudioPublished(Void result) {
                setAudioPublishedState(true);
            }
        };
        
            ADL.getService().publish(publishResp, state.scopeId, MediaType.AUDIO);
            ADL.getService().setProperty(new ResponderAdapter<Void>(), "global.dev.audio.enableAEC", "1");
            ADL.getService().setProperty(new ResponderAdapter<Void>(), "global.dev.audio.modeAECM", "3");
            ADL.getService().setProperty(new ResponderAdapter<Void>(), "global.dev.audio.enableNS", "1");
            ADL.getService().setProperty(new ResponderAdapter<Void>(), "global.dev.audio.modeNS", "0");
    }

    /**
     * Called for the first connect and after a session reconnect; state.connected must be set
     * before the publish calls, since both return early while it is false.
     */
    private void onConnectedToScope() {
        DebugLog.log(this, "Successfully connected to the scope");
        
        // Positive interval value to enable media stats report
        int interval = 2;
        ResponderAdapter<Void> resp = new ResponderAdapter<Void>();
        ADL.getService().startMeasuringStats(resp, state.scopeId, interval);
        
        state.connected = true;

        setVideoEnabled(true);
        setAudioPublished(true);
    }

    private void logError(int errCode, String errMessage) {
        DebugLog.log(this, "ERROR: (" + errCode + ") " + errMessage);
    }

    /**
     * Removes every remote participant, stops and clears the renderer, and keeps only the local
     * entry under -1; state.reset leaves initialized and scopeId in place so a later connect can
     * reuse them.
     */
    private void resetAfterDisconnect() {
        removeRemoteParticipants();
        
        remoteVideo.stop();
        remoteVideo.setSinkId("");

        Participant p = participants.get(-1L);
        participants.clear();
        participants.put(-1L, p);
        state.reset();
    }
    
    private void logPublishError(int errCode, String errMessage) {
        DebugLog.log(this, "PUBLISH ERROR: " + errCode + " " + errMessage);
    }
    
    /**
     * Selects the back or front camera from useBackCamera, points capture at the local surface,
     * starts the preview and stores the returned sink id as the local participant's.
     */
    private void startLocalCameraVideo(List<Device> devices) {

        // Setup default camera;
        String defaultCameraId = useBackCamera ? VideoCaptureDevice.BACK_CAMERA.getId()
                : VideoCaptureDevice.FRONT_CAMERA.getId();


        ResponderAdapter<Void> resp = new ResponderAdapter<Void>();
        ADL.getService().setVideoCaptureDevice(resp, defaultCameraId, localVideo);
        
        ADL.getService().startLocalVideo(new UIThreadResponder<String>(this) {

            @Override
            protected void handleResult(String resultData) {
                onLocalVideoStarted(resultData);
            }

            @Override
            protected void handleError(int errCode, String errMessage) {
                DebugLog.log(IncallActivity.this, "Failed to start local video.(" + errCode + ")" + errMessage);
            }

            /**
             * Called when local video has started.
             * 
             * @param resultData
             */
            protected void onLocalVideoStarted(final String resultData) {
                setLocalSinkId(resultData);
            }
        }, localVideo);
    }
    
    /**
     * On unpublish the cached video stats are cleared, so logStats then reports no video for the
     * local side.
     */
    private void setVideoPublishedState(final boolean v) {
        state.videoPublished = v;
        
        if(!v){
        	
        	Participant p = participants.get(-1L);
        	videoStats = "";
        	
        	logStats("");
        }
    }
    
    private void setAudioPublishedState(final boolean a) {
        state.audioPublished = a;
        
        if(!a){
        	Participant p = participants.get(-1L);
        	audioStats = "";
        	
        	logStats("");
        }
    }
    
    /**
     * Each SDK callback is posted through runOnUiThread so the handlers can change views and
     * shared fields on one thread; user and media-stream events also pass through the adapter's
     * own handling first.
     */
    private AddLiveServiceListener createServiceListener() {
        AddLiveServiceListenerAdapter listener = new AddLiveServiceListenerAdapter() {

            @Override
            public void onVideoFrameSizeChanged(final VideoFrameSizeChangedEvent evt) {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        IncallActivity.this.onVideoFrameSize(evt);
                    }
                });
            }
            
            @Override
            public void onConnectionLost(final ConnectionLostEvent evt) {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        IncallActivity.this.handleConnectionLost(evt);
                    }
                });
            }
            
            @Override
            public void onSessionReconnected(final SessionReconnectedEvent evt) {

                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        IncallActivity.this.handleSessionReconnected(evt);
                    }
                });
            }

            @Override
            public void onUserEvent(final UserStateChangedEvent evt) {
                super.onUserEvent(evt);
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        IncallActivity.this.onUserStateChanged(evt);
                    }
                });
            }

            @Override
            public void onMediaStreamEvent(final UserStateChangedEvent evt) {
                super.onMediaStreamEvent(evt);
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        IncallActivity.this.onMediaStreamChanged(evt);
                    }
                });
            }

            @Override
            public void onMediaStats(final MediaStatsEvent evt) {
                runOnUiThread(new Runnable() {
                    
                    @Override
                    public void run() {
                        IncallActivity.this.handleMediaStats(evt);
                    }
                });
            }
            
            @Override
            public void onMediaConnTypeChanged(final MediaConnTypeChangedEvent evt) {
                runOnUiThread(new Runnable() {
                    
                    @Override
                    public void run() {
                        IncallActivity.this.handleMediaConnTypeChanged(evt);
                    }
                });
            }

            @Override
            public void onMediaIssue(final MediaIssueEvent e) {
                runOnUiThread(new Runnable() {
                    
                    @Override
                    public void run() {
                        IncallActivity.this.handleMediaIssue(e);
                    }
                });
            }

            @Override
            public void onMessage(final MessageEvent e) {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        IncallActivity.this.onAddLiveMessage(e);
                    }
                });
            }
        };
        
        return listener;
    }

    /**
     * Frames from the local sink are ignored; only the sink currently shown in the remote view
     * gets its resolution updated.
     */
    void onVideoFrameSize(VideoFrameSizeChangedEvent evt) {
        final String sinkId = evt.getSinkId();

        DebugLog.log(this, "videoFrameSizeChanged: " + sinkId + " -> " + evt.getWidth() + "x" + evt.getHeight());

        if (sinkId.equals(participants.get(-1L).sinkId)) {
            return;
        }

        boolean isRenderedUser = sinkId.equals(remoteVideo.getSinkId());
        if (isRenderedUser) {
            remoteVideo.resolutionChanged(evt.getWidth(), evt.getHeight());
        }
    }
    
    /**
     * Snapshots the call state for onNetworkChanged to restore, and stamps the loss time so the
     * next tick raises the banner.
     */
    private void handleConnectionLost(ConnectionLostEvent evt) {
        
        DebugLog.log(this, "connLost: " + evt.getErrMessage());
        
        savedState = new CallState(state);
        connectionLostAt = System.currentTimeMillis();
    }
    
    /**
     * Takes a fresh snapshot and repeats the connect steps, which republish audio and video in the
     * recovered session.
     */
    private void handleSessionReconnected(SessionReconnectedEvent evt) {
        
        DebugLog.log(this, "Session reconnected: " + evt.getScopeId());
        
        savedState = new CallState(state);
        onConnectedToScope();
    }
    
    private void handleMediaStats(MediaStatsEvent e) {
        if (e.getMediaType() == MediaType.AUDIO) {
            logAudioStats(e);
        } else if (e.getMediaType() == MediaType.VIDEO) {
            logVideoStats(e);
        }
    }

    /**
     * Stats are logged only for participants in the map; bit rate × 8 / 1000 gives kbps, so 4000
     * becomes 32.0, remote entries are prefixed with "User id:" and only the local entry includes
     * round-trip time.
     */
    private void logAudioStats(MediaStatsEvent e) {
        
        long remoteUserId = e.getRemoteUserId();
        Participant participant = participants.get(remoteUserId);
        MediaStats stats = e.getStats();
        
        if (participant != null) {

            String entityString = "";
            
            if (!participant.isLocal) {

                entityString = "User " + remoteUserId + ":";

                audioStats = "kbps = " + ((double) stats.getBitRate() * 8.0 / 1000.0)
                          + " #Loss = " + stats.getTotalLoss()
                          + " %Loss = " + stats.getLoss();
            } 
            else {

                audioStats = "kbps = " + ((double) stats.getBitRate() * 8.0 / 1000.0)
                        + " RTT = " + stats.getRtt()
                        + " #Loss = " + stats.getTotalLoss()
                        + " %Loss = " + stats.getLoss();
            }
            
            logStats(entityString);
        }
    }
    
    /**
     * Same as the audio path, except CPU load is included and only the local entry adds the queue
     * delay.
     */
    private void logVideoStats(MediaStatsEvent e) {
        
        long remoteUserId = e.getRemoteUserId();
        Participant participant = participants.get(remoteUserId);
        MediaStats stats = e.getStats();
        
        if (participant != null) {

            String entityString = "";

            if (!participant.isLocal) {

                entityString = "User " + remoteUserId + ":";

                videoStats = "%CPU = " + stats.getTotalCpu()
                          + " kbps = " + ((double) stats.getBitRate() * 8.0 / 1000.0)
                          + " #Loss = " + stats.getTotalLoss()
                          + " %Loss = " + stats.getLoss();
            } else {
                videoStats = "%CPU = " + stats.getTotalCpu()
                		+ " kbps = " + ((double) stats.getBitRate() * 8.0 / 1000.0)
                        + " #Loss = " + stats.getTotalLoss()
                        + " %Loss = " + stats.getLoss()
                        + " QDL = " + stats.getQueueDelay();
            }

            logStats(entityString);
        }
    }
    
    private void handleMediaConnTypeChanged(MediaConnTypeChangedEvent evt) {
        
        DebugLog.log(this, "MediaConnTypeChanged: " + evt.getScopeId() + " -> " + evt.getConnectionType());
    }
    
    /**
     * Media issues are acted on only after the call start was recorded; an active issue raises the
     * banner and a resolved one clears it.
     */
    private void handleMediaIssue(MediaIssueEvent e) {
        
        if (connectedAt > 0){
            
            DebugLog.log(this, "MediaIssue: " + e.toString());
            
            if (e.isActive()) {
                showPoorConnection();
            } else {
                clearPoorConnection();   
            }
        }
    }

    /**
     * Data messages are JSON objects with an event name and an object payload, the same shape
     * sendMessage produces; unknown events are skipped and malformed JSON is ignored.
     */
    private void onAddLiveMessage(MessageEvent e) {
        if(isFinishing()){
            return;
        }
        
        try {
            
            String jsonString = new String(e.getData());
            JSONObject jsonObject = new JSONObject(jsonString);

            String event = jsonObject.getString("event");

            if(event.equals("remoteAudioIsPublishedChange")){

                remoteAudioPublished = jsonObject.getJSONObject("object").getBoolean("audioPublished");
                updateStatusText();
            }

            if(event.equals("remoteVideoIsPublishedChange")){

                remoteVideoPublished = jsonObject.getJSONObject("object").getBoolean("videoPublished");
                updateStatusText();
            }

            if(event.equals("remotePhotoManagerVisibilityChange")){

                remotePhotoManagerVisible = jsonObject.getJSONObject("object").getBoolean("photoManagerVisible");
                updateStatusText();
            }

            if(event.equals("imageDownloadComplete") && uploadDialog != null && uploadDialog.isShowing()){
                uploadDialog.dismiss();
            }

            if(event.equals("imagePercentageTransfered") && uploadDialog != null && uploadDialog.isShowing()){

                // The remote progress is a fraction in a string, so "0.42" becomes 42.0; exactly
                // 1.0 gives 100 and closes the dialog, anything else updates the bar.
                double progress = Double.parseDouble(jsonObject.getJSONObject("object").getString("imageTransferProgress")) * 100;

                if(progress == 100){
                    uploadDialog.dismiss();
                } else {

                    uploadDialog.setMessage("Doctor Downloading Picture");
                    uploadDialog.setProgress((int)progress);
                }
            }

        } catch (JSONException e1) {
            return;
        } 
      }
        
    
    /**
     * Any remote connect counts as the provider joining: it runs onDoctorConnected, records the
     * participant and renders them if they publish video. A disconnect removes them, stamps a
     * connection loss and moves the renderer to another user or clears it.
     */
    private void onUserStateChanged(UserStateChangedEvent evt) {

        DebugLog.log(this, "onAdlUserEvent: " + evt.toString());
        final long userId = evt.getUserId();

        if (evt.isConnected()) {
        	
            DebugLog.log(this, "Got new user connected: " + evt.getUserId());
            
            onDoctorConnected();
            
            participants.put(userId, new Participant(evt.getVideoSinkId(), false));
            
            if (evt.isVideoPublished()) 
                renderUser(userId, evt.getVideoSinkId());
        } 
        else 
        {
            participants.remove(userId);
            
            connectionLostAt = System.currentTimeMillis();
            renderNextUserVideo();
        }
    }
    
    private void onMediaStreamChanged(UserStateChangedEvent e) {
        
        DebugLog.log(this, "onAdlMediaStream" + e.toString());
        
        if (e.getMediaType() == MediaType.AUDIO) {
            onRemoteAudioChanged(e);
        } else if (e.getMediaType() == MediaType.VIDEO) {
            onRemoteVideoChanged(e);
        }
    }
    
    /**
     * Only the unpublish case is handled, by clearing the audio stats and logging for that user.
     */
    private void onRemoteAudioChanged(UserStateChangedEvent evt) {
        
        if (!evt.isAudioPublished()) {

            final long userId = evt.getUserId();
            Participant p = participants.get(userId);

            audioStats = "";
            logStats("User " + userId + ":");
        }
    }
    
    /**
     * Assumes the user is already in participants from an earlier connect event; publishing stores
     * the new sink and renders it, unpublishing empties the sink and looks for another user to
     * show.
     */
    private void onRemoteVideoChanged(UserStateChangedEvent evt) {
        
        long userId = evt.getUserId();

        if (evt.isVideoPublished()) {

            Participant p = participants.get(userId);
            p.sinkId = evt.getVideoSinkId();
            renderUser(userId, evt.getVideoSinkId());
        } else {

            participants.get(userId).sinkId = "";
            Participant p = participants.get(userId);
            videoStats = "";
            logStats("User " + userId + ":");
            
            renderNextUserVideo();
        }
    }
    
    /**
     * Skipped while the SDK service is absent; without a headset audio goes to the loudspeaker
     * with echo cancellation on, and with one to the phone speaker with echo cancellation off.
     */
    private void applyAudioOutput() {
        
    	if(ADL.getService() != null){
    	
	        if (!headsetPlugged) {
	            DebugLog.log(this, "Setting audio output device as loud speaker");
	            
	            ADL.getService().setAudioOutputDevice(new UIThreadResponder<Void>(this) {
	                
	                @Override
	                protected void handleResult(Void result) {
	                    onSpeakerSet(result);
	                }
	                
	                @Override
	                protected void handleError(int errCode, String errMessage) {
	                    DebugLog.log(IncallActivity.this, "Failed to initialize speaker." + errCode + errMessage);
	                }

	                protected void onSpeakerSet(Void resultData) {
	                    DebugLog.log(IncallActivity.this, "Initialized speaker successfully.");
	                }
	            }, AudioOutputDevice.LOUD_SPEAKER);
	            
	            ADL.getService().setProperty(new ResponderAdapter<Void>(), "global.dev.audio.enableAEC", "1");
	            ADL.getService().setProperty(new ResponderAdapter<Void>(), "global.dev.audio.modeAECM", "3");
	        
	        } else {
	            DebugLog.log(this, "Setting audio output device as phone speaker");
	
	            ADL.getService().setAudioOutputDevice(new UIThreadResponder<Void>(this) {
	
	                @Override
	                protected void handleResult(Void result) {
	                    onSpeakerSet(result);
	                }
	                
	                @Override
	                protected void handleError(int errCode, String errMessage) {
	                    DebugLog.log(IncallActivity.this, "Failed to initialize speaker." + errCode + errMessage);
	                }
	
	                protected void onSpeakerSet(Void resultData) {
	                    DebugLog.log(IncallActivity.this, "Initialized speaker successfully.");
	                }
	            }, AudioOutputDevice.PHONE_SPEAKER);

	            ADL.getService().setProperty(new ResponderAdapter<Void>(), "global.dev.audio.enableAEC", "0");
	        }
    	}
    }
    
    private void removeRemoteParticipants() {
        
        // Removal goes through the iterator so the map can be changed while it is being walked.
        for (Iterator<Map.Entry<Long, Participant>> i = participants.entrySet().iterator(); i.hasNext();) {

            Map.Entry<Long, Participant> p = i.next();
            
            if (!p.getValue().isLocal) {
                i.remove();
            }
        }
    }
    
    /**
     * Relies on the local entry under -1 existing, which onCreate and resetAfterDisconnect both
     * keep true.
     */
    private void setLocalSinkId(String sinkId) {
        participants.get(-1L).sinkId = sinkId;
    }
   
    /**
     * Walks the HashMap in its own order: first past the remote user now shown, then on to the
     * next remote with a sink, then from the start back up to the current one. With A shown, B
     * without a sink and C with one, C is chosen; if nothing is shown, the first pass exhausts the
     * iterator and only the final pass searches.
     */
    private boolean renderNextRemoteUser() {
        
        Iterator<Map.Entry<Long, Participant>> iterator = participants.entrySet().iterator();
        
        // skip past the currently rendered remote user
        while (iterator.hasNext()) {
            Map.Entry<Long, Participant> e = iterator.next();
            
            if (!e.getValue().isLocal && e.getValue().sinkId.equals(remoteVideo.getSinkId())) {
                break;
            }
        }
        
        // find next remote user sink id
        while (iterator.hasNext()) {
            Map.Entry<Long, Participant> e = iterator.next();
            
            if (!e.getValue().isLocal 
                    && e.getValue().sinkId.length() > 0) {
                
                renderUser(e.getKey(), e.getValue().sinkId);
                return true;
            }
        }
        
        // and cycle back again if needed
        for (Map.Entry<Long, Participant> e : participants.entrySet()) {
            if (!e.getValue().isLocal) {
                if (e.getValue().sinkId.equals(remoteVideo.getSinkId())) {
                    break;
                }
                
                if (e.getValue().sinkId.length() > 0) {
                    renderUser(e.getKey(), e.getValue().sinkId);
                    return true;
                }
            }
        }

        return false;
    }
    
    /**
     * Keeps the renderer when any participant still owns its sink id, otherwise renders the next
     * remote user or stops and clears the view; when the renderer's sink id is empty and any
     * participant also has an empty sink id, the search is skipped.
     */
    private void renderNextUserVideo() {

        DebugLog.log(this, "Rendering next user's video or removing the renderer");

        // Check is current renderer user busy
        for (Participant p : participants.values()) {
            if (p.sinkId.equals(remoteVideo.getSinkId())) {
                DebugLog.log(this, "The renderer is busy with other user's video. Skipping");
                return;
            }
        }

        boolean nextUserFound = renderNextRemoteUser();

        if (nextUserFound) {

            DebugLog.log(this, "Next user's video was rendered");
        } else {
            // There is no other user. Remove the renderer
            DebugLog.log(this, "There is no remote user video. Clearing the video view");

            remoteVideo.stop();
            remoteVideo.setSinkId("");
        }
    }
    
    /**
     * Restarts the single remote renderer on the given sink and asks the SDK to accept video only
     * from that user.
     */
    private void renderUser(long userId, String sinkId) {
        
        for (Participant p : participants.values()) {

            if (p.sinkId.equals(remoteVideo.getSinkId())) {
            }
            if (p.sinkId.equals(sinkId)) {
            }
        }

        // Render user video and allow only one user to send video.
        remoteVideo.stop();
        remoteVideo.setSinkId(sinkId);
        remoteVideo.start();
        
        // Allow only the current renderer user to send video
        // Remove all other senders
        ResponderAdapter<Void> resp = new ResponderAdapter<Void>();
        DebugLog.log(this, "Calling set allowed senders with remote user id: " + userId);
        ADL.getService().setAllowedSenders(resp, state.scopeId, MediaType.VIDEO, Arrays.asList(userId));
        
    }

    /**
     * Before initialisation the value is only stored; onAddLiveInitialized applies the route
     * later.
     */
    private void setHeadsetPlugged(boolean pluggedIn) {

        headsetPlugged = pluggedIn; 

        if (state.initialized) {
            applyAudioOutput();
        }
    }

    /**
     * When the network comes back and a snapshot exists, the snapshot becomes the live state, the
     * scope is rejoined if it was connected, and the snapshot is consumed.
     */
    private void onNetworkChanged(NetworkInfo info) {

        DebugLog.log(this, info.toString());

        if (info.getState() == NetworkInfo.State.CONNECTED && savedState != null) {
            
            state = new CallState(savedState);
            
            if (state.connected) {
                connectToScope();
            }
            
            savedState = null;
        }
    }
    
    
    /**
     * Headset state 1 means plugged in; 0 or a missing extra, read as -1, counts as unplugged.
     */
    private class ConnectionEventReceiver extends BroadcastReceiver {
        
        private IncallActivity activity;
        
        public ConnectionEventReceiver(IncallActivity activity) {
            this.activity = activity;
        }
        
        @Override
        public void onReceive(Context context, Intent intent) {
            
            if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
                
                int state = intent.getIntExtra("state", -1);
                activity.setHeadsetPlugged(state == 1);
            } else if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                NetworkInfo info = (NetworkInfo) intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                
                activity.onNetworkChanged(info);
            }
        }
    }
    
    /**
     * An empty sinkId means the participant has no video to render, which the render search relies
     * on.
     */
    class Participant {
        
        Participant(String sinkId, boolean local) {
            this.sinkId = sinkId;
            this.isLocal = local;
        }
        
        String sinkId = "";
        boolean isLocal = false;
    }

    /**
     * Copyable call flags, so pause and connection-loss snapshots can be restored without sharing
     * the live object.
     */
    class CallState {
    	
        volatile long id = 0;
        volatile boolean initialized = false;
        volatile boolean connected = false;
        volatile boolean videoPublished = false;
        volatile boolean audioPublished = false;
        
        volatile String scopeId = "";

        CallState() {
        	// nextInt(9999) gives 0 to 9998, so the id ranges from 1 to 9999 and is never 0.
        	id = new Random().nextInt(9999) + 1;
        }
        
        CallState(CallState other) {
        	id  = other.id;
            initialized = other.initialized;
            connected = other.connected;
            videoPublished = other.videoPublished;
            audioPublished = other.audioPublished;
            scopeId = other.scopeId;
        }
        
        /**
         * Clears only the connection and publish flags; id, initialized and scopeId survive so a
         * reconnect can reuse the same descriptor.
         */
        void reset() {
            connected = false;
            videoPublished = false;
            audioPublished = false;
        }
    }
    
    /**
     * BROADCAST RECEIVERS
     */

    /**
     * Registers all of the broadcast receivers
     */
    @Override
	protected void onStart(){
		// Registers the three app-broadcast receivers whose actions mirror the Pusher event names,
		// so either channel can end the call or prompt for an extension.
		super.onStart();

		// registers the receiver for when the call is ended
		IntentFilter callEndedFilter = new IntentFilter("com.solrador.call_ended");
		registerReceiver(callEndedReceiver, callEndedFilter);

		// registers the receiver for when the patient is prompted to pay for call extension
		IntentFilter paidExtendRequestFilter = new IntentFilter("com.solrador.paid_extend_call_request");
		registerReceiver(extendRequestReceiver, paidExtendRequestFilter);

		// registers the receiver for when the call timer is synced
		IntentFilter timerUpdate = new IntentFilter("com.solrador.timer_update");
		registerReceiver(timerUpdateReceiver, timerUpdate);
	}

	@Override
	protected void onStop() {
		// Receivers stay registered while stopped; they are removed only in releaseAll from
		// onDestroy.
		super.onStop();
	}

	/**
	 * Unregisters all of the receivers and disconnects pusher
	 */
	private void releaseAll() {
		// Unregisters the receivers registered in onStart and disconnects Pusher if the background
		// thread created it.
		unregisterReceiver(callEndedReceiver);
		unregisterReceiver(extendRequestReceiver);
		unregisterReceiver(timerUpdateReceiver);

		if (pusher != null) {
			pusher.disconnect();
		}
	}

	// the receiver when the call is ended
	private final BroadcastReceiver callEndedReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			// Extras are converted to JSON so the broadcast takes the same parsing path as Pusher
			// data; they must include end_status.
			Bundle extras = intent.getExtras();
			String data = BundleJsonConverter.toJson(extras);

			handleCallEnded(data);
		}
	};

	// the receiver when the patient is prompted to pay for call extension
	private final BroadcastReceiver extendRequestReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			// Converted the same way; the extras need segment_length and display_price for the
			// prompt to appear.
			Bundle extras = intent.getExtras();
			String data = BundleJsonConverter.toJson(extras);

			handleExtendRequest(data);
		}
	};

	// the receiver for call timer updates; they are ignored
	private final BroadcastReceiver timerUpdateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
		}
	};

	/**
	 * PUSHER INTERFACE
	 */

	@Override
	public void onAuthenticationFailure(String message, Exception e) {
	}

	@Override
	public void onSubscriptionSucceeded(String channelName) {}

	/**
	 * Dropped once the call ended or the activity is finishing, and when visitStore.isProcessed
	 * returns true for the payload; timer_update is accepted but does nothing.
	 */
	@Override
	public void onEvent(String channelName, final String eventName, final String data) {

		if(isFinishing() || ended){
			return;
		}

		DebugLog.log(this, "Received pusher event with values "+channelName+" --- "+eventName+" --- ");

		if (visitStore.isProcessed(data)) {
			DebugLog.log(this, "Already processed this pusher notification : Ignoring");
			return;
		}

		if("call_ended".equals(eventName)){
			handleCallEnded(data);
		} else if ("paid_extend_call_request".equals(eventName)){
			handleExtendRequest(data);
		} else if("timer_update".equals(eventName)){
		}
	}

	@Override
	public void onUsersInformationReceived(String channelName, Set<User> users) {

	}

	@Override
	public void userSubscribed(String channelName, User user) {}

	@Override
	public void userUnsubscribed(String channelName, User user) {}

	@Override
	protected String getAnalyticsName() {
		return "Video call";
	}

	/**
	 * No call type gives no properties; PSYCH and LC have their own provider labels and every
	 * other type, PSYCHIATRIST included, reports MD.
	 */
	@Override
	protected JSONObject getAnalyticsProperties() {
		if (callType == null) {
			return null;
		}

		switch (callType) {
		case PSYCH:
			return AnalyticsTracker.properties("PROVIDER", "PSYCHOLOGIST");
		case LC:
			return AnalyticsTracker.properties("PROVIDER", "LACTATION");

		default:
			return AnalyticsTracker.properties("PROVIDER", "MD");
		}
	}

	/**
	 * Joins one line per active condition, e.g. video off locally and remote audio off gives two
	 * lines; the remote-video line is held back while the doctor has the photo manager open, the
	 * trailing newline is trimmed, and an empty result hides the view.
	 */
	private void updateStatusText() {
		String message = "";
		if (audioDisabled) {
			message += "You have disabled audio.\n";
		}

		if (videoDisabled) {
			message += "You have disabled video.\n";
		}

		if(!remotePhotoManagerVisible && !remoteVideoPublished){
			message += "Doctor has disabled the video.\n";
		}

		if (!remoteAudioPublished) {
			message += "Doctor has disabled the audio.\n";
		}

		message = message.trim();

		if (TextUtils.isEmpty(message)) {
			remoteStatusView.setVisibility(View.GONE);
			remoteStatusView.animate();
		} else {
			remoteStatusView.setText(message);
			remoteStatusView.setVisibility(View.VISIBLE);
			remoteStatusView.animate();
		}
	}
	
	/**
	 * Builds one log line from the prefix and the cached stats, marking each side as [A] or [V]
	 * with its stats, or as [no audio] or [no video].
	 */
	private void logStats(final String entityString) {
        
	    String messageString = entityString;
	    
	    if(!com.google.a.a.a.a.a.a.a.c.a(audioStats)){
	        messageString +=  " [A] " + audioStats;
	    } else {
	        messageString +=  " [no audio]";
	    }
	    
	    if(!com.google.a.a.a.a.a.a.a.c.a(videoStats)){
            messageString +=  " [V] " + videoStats;
	    } else {
	    	 messageString +=  " [no video]";
	    }
	    
	    DebugLog.log(this, "AddLive Stats : " + messageString);
	}
	
    /**
     * The event names match those onAddLiveMessage reads, so both ends of the call share one
     * message vocabulary.
     */
    private void sendVideoPublished(final boolean videoPublished) {
        Map<String, Object> object = new HashMap<String, Object>();
        
        object.put("videoPublished", videoPublished);
        
        sendMessage("remoteVideoIsPublishedChange", object);
    }
    
    private void sendAudioPublished(final boolean audioPublished) {
        Map<String, Object> object = new HashMap<String, Object>();
        
        object.put("audioPublished", audioPublished);
        
        sendMessage("remoteAudioIsPublishedChange", object);
    }
    
    private void sendPhotoManagerStatus(final String status) {
        Map<String, Object> object = new HashMap<String, Object>();
        
        object.put("text", status);
        
        sendMessage("photoManagerStatusMessage", object);
    }
    
    private void sendPhotoManagerVisible(final boolean visible) {
        Map<String, Object> object = new HashMap<String, Object>();
        
        object.put("photoManagerVisible", visible);
        
        sendMessage("remotePhotoManagerVisibilityChange", object);
    }
    
    /**
     * Silently dropped unless connected and not ended; wraps the payload as e.g.
     * {"event":"remoteVideoIsPublishedChange","object":{"videoPublished":true}} and sends it to
     * the scope, ignoring the result.
     */
    private void sendMessage(String event, Map<String, Object> object) {
        
        if (!state.connected || ended) {
            return;
        }
        
        UIThreadResponder<Void> resp = new UIThreadResponder<Void>(this) {
            @Override
            protected void handleResult(Void resultData) {
                onMessageSent(resultData);
            }
            
            @Override
            protected void handleError(int errCode, String errMessage) {
                
            }
            
            protected void onMessageSent(Void data) {
                
            }
        };   
        
        Gson gson = new Gson();
        
        Map<String, Object> m = new HashMap<String, Object>();
        m.put("event", event);
        m.put("object", object);
        
        DebugLog.log(this, "Sending Add Live message : " + m);
        
        String message = gson.toJson(m);
        
        if(ADL.getService() != null){
        	ADL.getService().sendMessage(resp, state.scopeId, message);
        }
    }

}
