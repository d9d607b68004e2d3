// Stand-in for the Pusher client's presence-channel listener (the push service cannot be reached here): the
// callbacks the client makes for a subscribed presence channel.
package com.pusher.client.channel;

import java.util.Set;

public interface PresenceChannelEventListener {
    void onEvent(String channelName, String eventName, String data);

    void onSubscriptionSucceeded(String channelName);

    void onAuthenticationFailure(String message, Exception e);

    void onUsersInformationReceived(String channelName, Set<User> users);

    void userSubscribed(String channelName, User user);

    void userUnsubscribed(String channelName, User user);
}
