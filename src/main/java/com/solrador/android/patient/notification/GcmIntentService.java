/*
 * Turns cloud push messages into notifications, in-app broadcasts or a pre-appointment screen.
 * Each message reaches onHandleIntent on the IntentService worker thread, one at a time. After an
 * optional campaign record, it goes to one of three handlers: a marketing-style message keyed by
 * mp_message, a titled message, or an app event payload keyed by event. Event payloads are dropped
 * unless they carry a timestamp that AppPreferences has not marked as processed. Most events are
 * then re-sent as an ordered broadcast limited to this package. The two private helpers build and
 * post the notification, and both reuse id 0.
 */
package com.solrador.android.patient.notification;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.solrador.android.patient.R;
import com.solrador.android.patient.preferences.AppPreferences;
import com.solrador.android.patient.base.DoDApplication;
import com.solrador.android.patient.bus.EventBus;
import com.solrador.android.patient.repository.AppointmentRepository;
import com.solrador.android.patient.flow.myhealth.documents.view.DocumentsListActivity;
import com.solrador.android.patient.flow.healthmgmt.MedicalQuestionsListActivity;
import com.solrador.android.patient.flow.visitation.appointment.preappointment.PreAppointmentActivity;
import com.solrador.android.patient.misc.CampaignTracker;
import com.solrador.android.patient.misc.DebugLogger;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.Call;
import com.solrador.android.patient.model.CallEndStatus;
import com.solrador.android.patient.model.ProviderBio;
import com.solrador.android.patient.model.events.IncomingCallEvent;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.mixpanel.android.mpmetrics.MPConfig;

public class GcmIntentService extends IntentService {

    public GcmIntentService() {
        super("GcmIntentService");
    }

    /**
     * Used only in the appointment_ready branch, where fetchAppointment(15) supplies the Call
     * passed to openPreAppointment.
     */
    @javax.inject.Inject AppointmentRepository scheduler;

    /**
     * Decides whether an incoming appointment_ready call is suppressed. When isFiltered returns
     * true, no appointment is fetched and no screen opens.
     */
    @javax.inject.Inject EventBus callFilter;

    /**
     * Parses the provider_bio JSON string into a ProviderBio for the incoming call event.
     */
    @javax.inject.Inject ObjectMapper objectMapper;

    /**
     * Injection has to finish here because onCreate runs before any onHandleIntent call, and the
     * handlers read the three injected fields. The application context must be a DoDApplication,
     * or the casts below throw.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // Inject dependencies through the notification component
        DaggerNotificationComponent.builder().appModule(((DoDApplication) getApplicationContext()).getAppModule())
                                       .apiModule(((DoDApplication) getApplicationContext()).getApiModule())
                                       .dataModule(((DoDApplication) getApplicationContext()).getDataModule())
                                       .eventBusModule(((DoDApplication) getApplicationContext()).getEventBusModule())
                                       .jsonModule(((DoDApplication) getApplicationContext()).getJsonModule())
                                       .build()
                                       .inject(GcmIntentService.this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Routing depends on the extras. A message type other than "gcm", or missing or empty
        // extras, falls through to the wakeful completion without being handled.
        Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        String messageType = gcm.getMessageType(intent);
        if (extras != null && !extras.isEmpty()) { // has effect of unparcelling Bundle
            if ("gcm".equals(messageType)) {
                // A campaign id is recorded before routing, so it is tracked whichever of the
                // three handlers runs.
                if (extras.containsKey("campaign_id")) {
                    CampaignTracker.recordCampaign(extras.getString("campaign_id"), AppPreferences.get(this));
                }

                // The key checks are ordered, so a message carrying both mp_message and title is
                // handled as an mp_message only.
                if (extras.containsKey("mp_message")) {
                    handleMpMessage(intent);
                } else if (extras.containsKey("title")) {
                    handleTitledMessage(intent);
                } else {
                    handleGcmPayload(extras);
                }
            }
        }
        // Reached after handling on every path that returns normally, so the wake lock held for
        // this intent is released even when the message was ignored.
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }

    /**
     * Shows mp_message as the text of the custom-layout notification. A missing mp_message shows
     * nothing.
     */
    private void handleMpMessage(Intent intent) {
        Bundle extras = intent.getExtras();
        String message = extras.getString("mp_message");
        final String action = extras.getString("link");

        if (message != null) {
            if (MPConfig.DEBUG) {
                Log.d("GcmIntentService", "MP GCM notification received: " + message);
            }

            PackageManager packageManager = getPackageManager();
            Intent launchIntent;
            // With no link, a tap opens the app's own launch activity. Otherwise the link is
            // opened as an ACTION_VIEW URI by whatever can handle it.
            if (TextUtils.isEmpty(action)) {
                launchIntent = packageManager.getLaunchIntentForPackage(
                        getPackageName());
            } else {
                launchIntent = new Intent(Intent.ACTION_VIEW);
                launchIntent.setData(Uri.parse(action));
            }

            // These defaults are kept if the package lookup fails: the platform default icon and
            // an empty title.
            int icon = android.R.drawable.sym_def_app_icon;
            CharSequence title = "";

            try {
                ApplicationInfo applicationInfo = packageManager
                        .getApplicationInfo(getPackageName(), 0);

                title = packageManager.getApplicationLabel(applicationInfo);
                icon = applicationInfo.icon;
            } catch (PackageManager.NameNotFoundException e) {
            }

            // With request code 0 and FLAG_UPDATE_CURRENT, an existing PendingIntent equal to this
            // one is reused, and its extras are replaced.
            showRemoteNotification(
                    this,
                    PendingIntent.getActivity(getApplicationContext(), 0,
                            launchIntent, PendingIntent.FLAG_UPDATE_CURRENT),
                    icon,
                    title,
                    message,
                    message
            );
        }

    }

    /**
     * Like handleMpMessage, but the title comes from the title extra and the text from body. It
     * posts the standard expandable notification instead of the custom layout. A null body shows
     * nothing.
     */
    private void handleTitledMessage(Intent intent) {
        Bundle extras = intent.getExtras();
        String title = extras.getString("title");
        String message = extras.getString("body");
        final String action = extras.getString("link");

        if (message != null) {
            if (MPConfig.DEBUG) {
                Log.d("GcmIntentService", "MP GCM notification received: " + message);
            }

            PackageManager packageManager = getPackageManager();
            Intent launchIntent;
            if (TextUtils.isEmpty(action)) {
                launchIntent = packageManager.getLaunchIntentForPackage(
                        getPackageName());
            } else {
                launchIntent = new Intent(Intent.ACTION_VIEW);
                launchIntent.setData(Uri.parse(action));
            }

            int icon = android.R.drawable.sym_def_app_icon;

            // Only the icon is read here. The title stays the one sent in the message and is not
            // replaced by the app label.
            try {
                ApplicationInfo applicationInfo = packageManager
                        .getApplicationInfo(getPackageName(), 0);
                icon = applicationInfo.icon;
            } catch (PackageManager.NameNotFoundException e) {
            }

            showNotification(
                    this,
                    PendingIntent.getActivity(getApplicationContext(), 0,
                            launchIntent, PendingIntent.FLAG_UPDATE_CURRENT),
                    icon,
                    title,
                    message,
                    message
            );
        }

    }

    /**
     * Handles app events keyed by the event extra. Each known event either posts a notification,
     * sends a broadcast, opens a screen, or does a mix of these. Unknown events leave broadcast
     * null and do nothing.
     */
    private void handleGcmPayload(Bundle extras) {
        int icon = android.R.drawable.sym_def_app_icon;

        String timestampstr = extras.getString("notification_timestamp");
        // Payloads with no notification_timestamp are reported to Crashlytics and dropped before
        // the duplicate check. For example, "1234.5" parses to 1234.5, while a missing or empty
        // value ends here.
        if (TextUtils.isEmpty(timestampstr)) {
            com.crashlytics.android.Crashlytics.logException(new Exception("notification timestamp was null " + extras.toString()));
            return;
        }
        double timestamp = Double.valueOf(timestampstr);

        String event = extras.getString("event");
        DebugLogger.log(this, "Received GCM : " + event + ", timestamp:" + timestamp);

        // The timestamp serves as the message's identity. A payload whose timestamp AppPreferences
        // already reports as processed is ignored entirely, with no broadcast or notification.
        if (AppPreferences.get(this).isProcessed(timestamp)) {
            DebugLogger.log(this, "Already processed this GCM notification : Ignoring");
            return;
        }

        Intent broadcast = null;
        // call_accepted, paid_extend_call_request and timer_update only set a broadcast action.
        // Their handling is left to receivers of the broadcast sent at the end of this method.
        if ("call_accepted".equals(event)) {
            broadcast = new Intent("com.solrador.call_accepted");
        }
        else if ("call_ended".equals(event)) {
            broadcast = new Intent("com.solrador.call_ended");

            // end_status is expected to be a decimal integer string. A missing or non-numeric
            // value makes parseInt throw.
            CallEndStatus status = CallEndStatus.fromValue(Integer.parseInt(extras.getString("end_status")));

            // visits ended abruptly go to the call ended screen
            if (status == CallEndStatus.PROVIDER_MISSED_APPOINTMENT ||
                status == CallEndStatus.SERVER_APPOINTMENT_CANCELLATION)
            {
                // The call-ended screen opens only for these two statuses. The call_ended
                // broadcast is still sent for every status.
                Navigator.openCallEnded(getApplicationContext(), extras);
            }
        }
        else if ("paid_extend_call_request".equals(event)) {
            broadcast = new Intent("com.solrador.paid_extend_call_request");
        }
        else if ("timer_update".equals(event)) {
            broadcast = new Intent("com.solrador.timer_update");
        }
        else if ("appointment_ready".equals(event)) {
            // A ready notice for the call already held in currentCallId is skipped. Only a
            // different call id leads to an incoming-call event.
            if (Integer.parseInt(extras.getString("call_id")) != AppPreferences.get(this).currentCallId()) {
                IncomingCallEvent incomingCall;
                try {
                    String bioJson = extras.getString("provider_bio");
                    // Any failure while reading or parsing the bio, including a missing
                    // provider_bio, falls back to an event built from the extras alone.
                    ProviderBio docBio = objectMapper.readValue(bioJson, ProviderBio.class);
                    incomingCall = new IncomingCallEvent(extras, docBio);
                }
                catch (Exception e2) {
                    incomingCall = new IncomingCallEvent(extras);
                }

                boolean filtered = callFilter.isFiltered(incomingCall);
                if (!filtered) {
                    scheduler
                            .fetchAppointment(15).subscribe(call -> openPreAppointment(extras, call), throwable -> {
                                com.crashlytics.android.Crashlytics.logException(throwable);
                            });
                }
            }
            // appointment_ready returns early, so it never sends a broadcast, whether or not a
            // call was found.
            return;
        }
        else if ("note_ready".equals(event)) {
            PackageManager packageManager = getPackageManager();
            final String action = extras.getString("link");
            Intent launchIntent;
            // A tap opens the app's launch activity when there is no link, or the link itself
            // otherwise.
            if (TextUtils.isEmpty(action)) {
                launchIntent = packageManager.getLaunchIntentForPackage(
                        getPackageName());
            } else {
                launchIntent = new Intent(Intent.ACTION_VIEW);
                launchIntent.setData(Uri.parse(action));
            }

            CharSequence title = "";

            try {
                ApplicationInfo applicationInfo = packageManager
                        .getApplicationInfo(getPackageName(), 0);

                title = packageManager.getApplicationLabel(applicationInfo);
                icon = applicationInfo.icon;
            } catch (PackageManager.NameNotFoundException e) {
            }

            // The fixed text is shown in the custom layout. note_ready returns right after
            // posting, so it sends no broadcast.
            String noteReady = "The Visit Note for your recent visit is now ready! See the instructions your provider left for you.";
            showRemoteNotification(
                    this,
                    PendingIntent.getActivity(getApplicationContext(), 0,
                            launchIntent, PendingIntent.FLAG_UPDATE_CURRENT),
                    icon,
                    title,
                    noteReady,
                    noteReady
            );
            return;
        }
        else if ("new_async_message".equals(event)) {
            PackageManager packageManager = getPackageManager();
            final String action = extras.getString("link");
            Intent launchIntent;
            if (TextUtils.isEmpty(action)) {
                // With no link, a tap opens the medical questions list. CLEAR_TOP brings an
                // existing instance forward by finishing the activities above it.
                launchIntent = new Intent(this, MedicalQuestionsListActivity.class);
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                launchIntent = new Intent(Intent.ACTION_VIEW);
                launchIntent.setData(Uri.parse(action));
            }

            CharSequence title = "";

            try {
                ApplicationInfo applicationInfo = packageManager
                        .getApplicationInfo(getPackageName(), 0);

                title = packageManager.getApplicationLabel(applicationInfo);
                icon = applicationInfo.icon;
            } catch (PackageManager.NameNotFoundException e) {
            }

            String noteReady = "You have a new message from Example Health.";
            showRemoteNotification(
                    this,
                    PendingIntent.getActivity(getApplicationContext(), 0,
                            launchIntent, PendingIntent.FLAG_UPDATE_CURRENT),
                    icon,
                    title,
                    noteReady,
                    noteReady
            );

            // Unlike note_ready, this event posts a notification and also broadcasts, so open
            // screens can refresh.
            broadcast = new Intent("com.solrador.new_async_message");
        }
        else if ("new_document".equals(event)) {
            PackageManager packageManager = getPackageManager();
            final String action = extras.getString("link");
            Intent launchIntent;
            if (TextUtils.isEmpty(action)) {
                // With no link, a tap opens the documents list, again with CLEAR_TOP.
                launchIntent = new Intent(this, DocumentsListActivity.class);
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                launchIntent = new Intent(Intent.ACTION_VIEW);
                launchIntent.setData(Uri.parse(action));
            }

            CharSequence title = "";

            try {
                ApplicationInfo applicationInfo = packageManager
                        .getApplicationInfo(getPackageName(), 0);

                title = packageManager.getApplicationLabel(applicationInfo);
                icon = applicationInfo.icon;
            } catch (PackageManager.NameNotFoundException e) {
            }

            String noteReady = "New document from Example Health";
            showRemoteNotification(
                    this,
                    PendingIntent.getActivity(getApplicationContext(), 0,
                            launchIntent, PendingIntent.FLAG_UPDATE_CURRENT),
                    icon,
                    title,
                    noteReady,
                    noteReady
            );

            broadcast = new Intent("com.solrador.new_document");
        }

        if (broadcast != null) {
            // Receivers get every push extra. setPackage keeps the broadcast inside this app, and
            // the ordered send lets receivers run in priority order with no permission required.
            broadcast.putExtras(extras);
            broadcast.setPackage(getPackageName());
            sendOrderedBroadcast(broadcast, null);
        }
    }

    /**
     * Runs from the fetchAppointment success callback. It starts the pre-appointment screen for
     * the fetched call, passing the push extras, a doc_ready flag and the Call itself.
     */
    void openPreAppointment(Bundle extras, Call appointment) throws Exception {
        Intent callIntent = Navigator.preAppointmentIntent(this, appointment.getCall_id(), appointment.getCallType().toProviderType(), true);
        callIntent.putExtras(extras);
        callIntent.putExtra("doc_ready", true);
        callIntent.putExtra("appointment", appointment);
        // NEW_TASK is required to start an activity from a service context. CLEAR_TASK also clears
        // any task already running for it, so this screen becomes its root.
        callIntent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(callIntent);
    }

    /**
     * Posts a standard notification with the default notification sound and maximum priority.
     * BigTextStyle lets the expanded view show the full ticker text instead of a single truncated
     * line.
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    private void showNotification(Context context, PendingIntent intent,
                                  int icon, CharSequence title, CharSequence desc,
                                  CharSequence tickerText) {
        Uri uri = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        Notification.Builder b = new Notification.Builder(context)
                .setSmallIcon(icon)
                .setTicker(tickerText)
                .setWhen(System.currentTimeMillis()).setContentTitle(title)
                .setContentText(desc)
                .setContentIntent(intent)
                .setStyle(new Notification.BigTextStyle().bigText(tickerText))
                .setSound(uri)
                .setPriority(Notification.PRIORITY_MAX);

        Notification notification;
        
        // Builder.getNotification is the only build call available before Jelly Bean, and the
        // deprecation and NewApi suppressions cover this split.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            notification = b.getNotification();
        } else {
            notification = b.build();
        }

        // AUTO_CANCEL removes the notification once it is tapped. Id 0 is shared with
        // showRemoteNotification, so each new notification replaces the one shown before.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(0, notification);
    }

    /**
     * Posts a notification drawn from the custom layout, with the launcher image and tickerText in
     * the text view. The icon parameter is used only as the status bar small icon.
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    private void showRemoteNotification(Context context, PendingIntent intent,
                                        int icon, CharSequence title, CharSequence desc,
                                        CharSequence tickerText) {
        Uri uri = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The RemoteViews is filled in after being passed to the builder. This works because the
        // builder keeps the same object, and build reads it afterwards.
        RemoteViews contentView = new RemoteViews(getPackageName(),
                R.layout.mixpanel_notification);
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder b = new Notification.Builder(context)
                .setSmallIcon(icon)
                .setContent(contentView)
                .setTicker(tickerText)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(intent);

        contentView.setImageViewResource(R.id.image,
                R.drawable.ic_launcher);
        contentView.setTextViewText(R.id.text, tickerText);

        Notification notification;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            notification = b.getNotification();

        } else {
            notification = b.build();
        }

        // As in showNotification, the notification is dismissed on tap and replaces whatever
        // notification id 0 held.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(0, notification);
    }
}
