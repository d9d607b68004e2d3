/*
 * Checks that typed analytics events go out under their name with their fields as properties, and
 * that the tracker drops events while tracking is off.
 */
package analytics

import com.amplitude.android.Amplitude
import com.google.gson.annotations.SerializedName
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AnalyticsTest {
    /**
     * SerializedName sets the property key that each field is sent under.
     */
    private class ViewVisits(
        @SerializedName("Upcoming Visits") val upcoming: Int,
        @SerializedName("Patient") val patient: String?,
    ) : AnalyticsEvent("View Visits")

    /**
     * Turns tracking back on so that one test's disabled switch does not leak into another.
     */
    @After
    fun reset() {
        AnalyticsTracker.isTrackingDisabled = false
    }

    @Test
    fun typedEventsAreSentUnderTheirNameWithTheirFieldsAsProperties() {
        val amplitude = Amplitude("test-key")
        val ampli = Ampli().apply { load(amplitude) }
        ampli.track(ViewVisits(upcoming = 2, patient = "Self"))
        // Nothing has gone out before flush.
        assertTrue(amplitude.sent.isEmpty())
        ampli.flush()
        val sent = amplitude.sent.single()
        assertEquals("View Visits", sent.eventType)
        // The count is expected as 2.0, a Double, not as the Int 2.
        assertEquals(mapOf("Upcoming Visits" to 2.0, "Patient" to "Self"), sent.eventProperties)
    }

    @Test
    fun trackerSendsNothingWhileTrackingIsDisabled() {
        val amplitude = Amplitude("test-key")
        AnalyticsTracker.init(amplitude)
        AnalyticsTracker.isTrackingDisabled = true
        // This event is dropped, so only View Visits is sent.
        AnalyticsTracker.trackEvent("View Preventive Care", null)
        AnalyticsTracker.isTrackingDisabled = false
        AnalyticsTracker.track(ViewVisits(upcoming = 0, patient = null), flush = true)
        assertEquals(listOf("View Visits"), amplitude.sent.map { it.eventType })
        // The null patient field is left out of the properties rather than sent as null.
        assertEquals(mapOf("Upcoming Visits" to 0.0), amplitude.sent.single().eventProperties)
    }
}
