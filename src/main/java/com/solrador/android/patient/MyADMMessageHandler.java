/*
 * Handles push messages delivered through Amazon Device Messaging, turning each notification event
 * into an app-internal ordered broadcast the same way GCMIntentService does. onMessage logs every
 * event to the ongoing call notes, drops ids already marked processed, maps the event name to an
 * action and rebroadcasts the original extras; the nested Receiver routes ADM intents to this
 * handler.
 */
package com.solrador.android.patient;

import android.content.Intent;

import com.amazon.device.messaging.ADMMessageHandlerBase;
import com.amazon.device.messaging.ADMMessageReceiver;
import com.solrador.android.utils.EmailAddressUtil;

public class MyADMMessageHandler extends ADMMessageHandlerBase {

    /**
     * Constructor for ADMMessageHandler.
     */
    public MyADMMessageHandler() {
        super("ADM Handler");
    }
    
    @Override
    protected void onRegistered(String newRegistrationId) {
        // do nothing
    }

    @Override
    protected void onUnregistered(String registrationId) {
        // do nothing
    }

    @Override
    protected void onRegistrationError(String error) {
        // do nothing
    }

    @Override
    protected void onMessage(Intent callRequestIntent) {
		double notificationId = Double.valueOf(callRequestIntent.getStringExtra("notification_timestamp"));
		String eventType = callRequestIntent.getStringExtra("event");
		// always log the notification to track any errors
		EmailAddressUtil.saveOngoingCallNotes(this, "Received doctor push notification event : " + eventType + ", timestamp:" + notificationId);
		// The timestamp doubles as the notification id, so a message that arrives again is logged
		// but not rebroadcast.
		if (EmailAddressUtil.isAlreadyProcessedNotificationId(this, notificationId)) {
			EmailAddressUtil.saveOngoingCallNotes(this, "Already processed this ADM notification : Ignoring");
			return;
		}
		Intent intent = null;
		if ("call_accepted".equals(eventType)) {
			intent = new Intent("com.solrador.call_accepted");
		} else if ("extend_call_response".equals(eventType)) {
			intent = new Intent("com.solrador.extend_call_response");
		} else if ("call_ended".equals(eventType)) {
			intent = new Intent("com.solrador.call_ended");
		}
		// Unknown event names leave intent null and nothing is sent.
		if (intent != null) {
			intent.putExtras(callRequestIntent.getExtras());
			// Setting the package limits delivery of the call events to receivers inside this app.
			intent.setPackage(getPackageName());
			sendOrderedBroadcast(intent, null);
		}
    }

    public static class Receiver extends ADMMessageReceiver {

		public Receiver() {
			super(MyADMMessageHandler.class);
		}
    }
}
