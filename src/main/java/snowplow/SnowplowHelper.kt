package snowplow

import android.content.Context
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.SelfDescribing
import config.AppConfig
import core.CoreFoundationSessionManager
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import preferences.CoreSPHelper

/**
 * Sends the app's Snowplow events once the tracker is set up (by the app's initializer); until
 * then they are dropped. Each event carries the member's analytics id when it is known.
 */
class SnowplowHelper(
    val context: Context,
    val coreSpHelper: CoreSPHelper,
    val sessionManager: CoreFoundationSessionManager,
    val appConfig: AppConfig,
    val scope: CoroutineScope,
) {
    var trackerController: TrackerController? = null
    var analyticsId: String? = null

    /** Tracks [event] with [properties]; [flush] sends it at once. */
    fun track(event: SnowplowEvent, properties: Map<String, Any?>, flush: Boolean = false) {
        val tracker = trackerController ?: return
        val data = LinkedHashMap(properties)
        analyticsId?.let { data.putIfAbsent(USER_ID, it) }
        tracker.track(SelfDescribing(event.schema, data))
        if (flush) tracker.flush()
    }

    fun track(event: SnowplowEvent, properties: JSONObject, flush: Boolean = false) =
        track(event, properties.toMap(), flush)

    fun trackEvent(event: SnowplowEvent, properties: JSONObject, flush: Boolean = false) = track(event, properties, flush)
    fun trackJsonEvent(event: SnowplowEvent, properties: JSONObject, flush: Boolean = false) = track(event, properties, flush)

    /** Tracks an event object under its own schema. */
    fun track(event: SnowplowEventData, flush: Boolean = false) {
        val tracker = trackerController ?: return
        val data = LinkedHashMap(event.toProperties())
        analyticsId?.let { data.putIfAbsent(USER_ID, it) }
        tracker.track(SelfDescribing(event.schema, data))
        if (flush) tracker.flush()
    }

    fun trackEvent(event: SnowplowEventData, flush: Boolean = false) = track(event, flush)

    private fun JSONObject.toMap(): Map<String, Any?> = keys().asSequence().associateWith { opt(it) }

    private companion object {
        const val USER_ID = "user_id"
    }
}
