// Stand-in for the Snowplow Android tracker (com.snowplowanalytics.snowplow.controller.TrackerController),
// which the registry does not serve. InMemoryTracker sends nothing: events wait in a queue that
// flush() moves to `sent`.
package com.snowplowanalytics.snowplow.controller

import com.snowplowanalytics.snowplow.event.SelfDescribing
import java.util.UUID

interface TrackerController {
    fun track(event: SelfDescribing): UUID?
    fun flush()
}

class InMemoryTracker(val namespace: String) : TrackerController {
    private val queue = mutableListOf<SelfDescribing>()
    val sent = mutableListOf<SelfDescribing>()

    @Synchronized
    override fun track(event: SelfDescribing): UUID {
        queue.add(event)
        return UUID.randomUUID()
    }

    @Synchronized
    override fun flush() {
        sent.addAll(queue)
        queue.clear()
    }
}
