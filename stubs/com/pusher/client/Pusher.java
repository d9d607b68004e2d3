// Stand-in for the Pusher client (a push service that cannot be reached here): one process-wide relay of
// presence channels. A connected client subscribes listeners to channels; the service's side (a back-end
// stand-in or a test) publishes an event with `trigger`, which reaches each listener of that channel on the
// caller's thread. Nothing leaves the device.
package com.pusher.client;

import com.pusher.client.channel.PresenceChannelEventListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Pusher {
    private static final List<Pusher> clients = new CopyOnWriteArrayList<>();
    private final String apiKey;
    private final Map<String, PresenceChannelEventListener> channels = new ConcurrentHashMap<>();
    private volatile boolean connected;

    public Pusher(String apiKey) {
        this.apiKey = apiKey;
        clients.add(this);
    }

    public String getApiKey() {
        return apiKey;
    }

    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    /** Subscribes [listener] to the presence channel; it is told the subscription succeeded. */
    public void subscribePresence(String channelName, PresenceChannelEventListener listener, String... eventNames) {
        channels.put(channelName, listener);
        listener.onSubscriptionSucceeded(channelName);
    }

    public void unsubscribe(String channelName) {
        channels.remove(channelName);
    }

    public boolean isSubscribed(String channelName) {
        return channels.containsKey(channelName);
    }

    /** The service publishes [eventName] on [channelName]: each connected client's listener of it is told. */
    public static void trigger(String channelName, String eventName, String data) {
        for (Pusher client : clients) {
            PresenceChannelEventListener listener = client.channels.get(channelName);
            if (client.connected && listener != null) {
                listener.onEvent(channelName, eventName, data);
            }
        }
    }

    /** Forgets every subscription (between test runs); a client kept by the app subscribes again. */
    public static void reset() {
        for (Pusher client : clients) {
            client.channels.clear();
        }
    }
}
