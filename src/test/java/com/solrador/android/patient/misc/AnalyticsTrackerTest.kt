/*
 * Checks how AnalyticsTracker shapes event properties: one value becomes an ACTION entry, more
 * values are read as key-value pairs, and call types map to readable names.
 */
package com.solrador.android.patient.misc

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.model.CallType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {

    @Test
    fun oneValueIsTheActionAndMoreArePairs() {
        val mixpanel = MixpanelAPI.getInstance(RuntimeEnvironment.getApplication(), "test-token", false)
        // Tracking through a real Mixpanel instance must complete without throwing.
        AnalyticsTracker.trackAction(mixpanel, "MY DOCUMENTS ACTION", "UPLOAD")

        assertEquals("""{"ACTION":"UPLOAD"}""", AnalyticsTracker.action("UPLOAD").toString())
        // Four values make exactly two pairs, TYPE to Email and FLOW to ACCOUNT.
        val share = AnalyticsTracker.buildEvent("TYPE", "Email", "FLOW", "ACCOUNT")
        assertEquals("Email", share.getString("TYPE"))
        assertEquals("ACCOUNT", share.getString("FLOW"))
        assertEquals(2, share.length())
        assertEquals("MEDICAL", AnalyticsTracker.typeName(CallType.MD))
        assertEquals("BEHAVIORAL HEALTH", AnalyticsTracker.typeName(CallType.PSYCH))
    }
}
