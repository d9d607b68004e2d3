package com.solrador.android.patient.misc

import com.pusher.client.Pusher
import com.pusher.client.channel.PresenceChannelEventListener
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The push channel of a visit in the waiting room: the back end publishes the visit's events
 * (call_accepted, call_ended, wait_time_update) on the call's presence channel; the screen that
 * subscribed hears them until it unsubscribes.
 */
@Singleton
class PusherManager @Inject constructor() {
    private val pusher = Pusher(PUSHER_KEY)

    fun connect() = pusher.connect()

    fun disconnect() = pusher.disconnect()

    /** Connects if needed and subscribes [listener] to the visit [callId]'s channel. */
    fun subscribe(callId: Int, listener: PresenceChannelEventListener) {
        if (!pusher.isConnected) connect()
        pusher.subscribePresence(channelName(callId), listener, *EVENTS)
    }

    fun unsubscribe(callId: Int) = pusher.unsubscribe(channelName(callId))

    companion object {
        const val PUSHER_KEY = "pusher-app-key"
        const val CALL_ACCEPTED = "call_accepted"
        const val CALL_ENDED = "call_ended"
        const val WAIT_TIME_UPDATE = "wait_time_update"
        private val EVENTS = arrayOf(CALL_ACCEPTED, CALL_ENDED, WAIT_TIME_UPDATE)

        @JvmStatic
        fun channelName(callId: Int) = "presence-call-$callId"
    }
}
