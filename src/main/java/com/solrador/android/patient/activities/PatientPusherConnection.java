/*
 * Keeps one shared Pusher client and one Channel dispatcher in static fields, and connect and
 * disconnect take the class lock. connectToPusher builds the client once and connects it when it
 * is not connected. It replaces the Channel when the stored member id gives a different channel
 * name, and subscribes that Channel as the presence listener. Screens then fetch the Channel with
 * getChannel and bind listeners per event. Each event goes to the single listener bound to its
 * name, while subscription, authentication and presence-user callbacks go to every bound listener.
 */
package com.solrador.android.patient.activities;

import android.content.Context;

import com.pusher.client.Pusher;
import com.pusher.client.channel.PresenceChannelEventListener;
import com.pusher.client.channel.User;
import com.solrador.android.patient.misc.PusherManager;
import com.solrador.android.utils.EmailAddressUtil;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The first generation's push connection: the member's presence channel ("presence-member-" and the member id), on
 * which the back end publishes the events of the member's call (call_accepted, wait_time_update, calling_doctor,
 * call_ended, ...). A screen binds one listener to an event name; binding the name again replaces it.
 */
public class PatientPusherConnection {

	private static Pusher pusher;
	private static Channel channel;

	public static synchronized void connectToPusher(Context context) {
		if (pusher == null) {
			pusher = new Pusher(PusherManager.PUSHER_KEY);
		}
		if (!pusher.isConnected()) {
			pusher.connect();
		}
		String name = channelName(EmailAddressUtil.getMemberId(context));
		// A new Channel starts with no bindings, so the listeners bound for a previous member id
		// are dropped when the member id changes.
		if (channel == null || !channel.name.equals(name)) {
			channel = new Channel(name);
		}
		// Skipped when already subscribed, so repeated connect calls keep a single subscription.
		if (!pusher.isSubscribed(name)) {
			pusher.subscribePresence(name, channel);
		}
	}

	public static synchronized void disconnectFromPusher(Context context) {
		if (pusher != null) {
			// The channel field is kept after disconnecting, so its listeners stay bound for the
			// next connect with the same member id.
			if (channel != null) {
				pusher.unsubscribe(channel.name);
			}
			pusher.disconnect();
		}
	}

	/**
	 * Not synchronized; returns null until connectToPusher has run once.
	 */
	public static Channel getChannel() {
		return channel;
	}

	public static String channelName(int memberId) {
		return "presence-member-" + memberId;
	}

	/** The member's channel: hands each event to the listener bound to its name. */
	public static class Channel implements PresenceChannelEventListener {
		private final String name;
		private final Map<String, PresenceChannelEventListener> listeners = new ConcurrentHashMap<String, PresenceChannelEventListener>();

		Channel(String name) {
			this.name = name;
		}

		public void bind(String eventName, PresenceChannelEventListener listener) {
			listeners.put(eventName, listener);
		}

		@Override
		public void onEvent(String channelName, String eventName, String data) {
			PresenceChannelEventListener listener = listeners.get(eventName);
			if (listener != null) {
				listener.onEvent(channelName, eventName, data);
			}
		}

		@Override
		public void onSubscriptionSucceeded(String channelName) {
			for (PresenceChannelEventListener listener : listeners.values()) {
				listener.onSubscriptionSucceeded(channelName);
			}
		}

		@Override
		public void onAuthenticationFailure(String message, Exception e) {
			for (PresenceChannelEventListener listener : listeners.values()) {
				listener.onAuthenticationFailure(message, e);
			}
		}

		@Override
		public void onUsersInformationReceived(String channelName, Set<User> users) {
			for (PresenceChannelEventListener listener : listeners.values()) {
				listener.onUsersInformationReceived(channelName, users);
			}
		}

		@Override
		public void userSubscribed(String channelName, User user) {
			for (PresenceChannelEventListener listener : listeners.values()) {
				listener.userSubscribed(channelName, user);
			}
		}

		@Override
		public void userUnsubscribed(String channelName, User user) {
			for (PresenceChannelEventListener listener : listeners.values()) {
				listener.userUnsubscribed(channelName, user);
			}
		}
	}
}
