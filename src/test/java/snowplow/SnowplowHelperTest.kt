/*
 * Drives SnowplowHelper under Robolectric with a session manager that stays signed out and ignores
 * its setters. It checks that an event tracked before a tracker controller is set is not kept, and
 * that a later event reaches the in-memory tracker with its properties plus the helper's analytics
 * id under user_id.
 */
package snowplow

import com.snowplowanalytics.snowplow.controller.InMemoryTracker
import config.AppConfig
import core.CoreFoundationSessionManager
import core.SessionState
import core.SignedOut
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.CoreSPHelperImpl

@RunWith(RobolectricTestRunner::class)
class SnowplowHelperTest {
    private val sessionManager = object : CoreFoundationSessionManager {
        override val sessionStateFlow: StateFlow<SessionState> = MutableStateFlow(SignedOut)
        override fun setSessionTimedOut(timedOut: Boolean) {}
        override fun init() {}
    }

    private fun helper() = SnowplowHelper(
        RuntimeEnvironment.getApplication(), CoreSPHelperImpl(), sessionManager, AppConfig("1.0", 1L), MainScope(),
    )

    @Test
    fun eventsBeforeTheTrackerAreDroppedAndLaterOnesCarryTheMembersId() {
        val helper = helper()
        // Sent while no tracker is set; single() below fails if this event were queued and
        // replayed once the tracker arrives.
        helper.track(SnowplowEvent.VIEW_HOME, JSONObject(), true)
        val tracker = InMemoryTracker("GR")
        helper.trackerController = tracker
        helper.analyticsId = "analytics-1"
        helper.trackEvent(SnowplowEvent.QUICKLINK_CLICKED, JSONObject().put("Service Type", "Plan Info"), true)

        val sent = tracker.sent.single()
        assertEquals(SnowplowEvent.QUICKLINK_CLICKED.schema, sent.schema)
        assertEquals(mapOf("Service Type" to "Plan Info", "user_id" to "analytics-1"), sent.payload)
    }
}
