package shared.domain.app.core.bus

import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

/**
 * Hands app events (a push's "your appointment is ready") to the screens in front that take them;
 * one bus for the whole process, whichever graph gives it out.
 */
class MessageBus @Inject constructor() {

    /** A screen's handler: true when it took the event. */
    fun interface Subscriber {
        fun onEvent(event: Any): Boolean
    }

    fun register(subscriber: Subscriber) {
        subscribers.add(subscriber)
    }

    fun unregister(subscriber: Subscriber) {
        subscribers.remove(subscriber)
    }

    /** Offers [event] to the subscribers, newest first; whether one took it (none takes no event). */
    fun post(event: Any?): Boolean = event != null && subscribers.reversed().any { it.onEvent(event) }

    private companion object {
        val subscribers = CopyOnWriteArrayList<Subscriber>()
    }
}
