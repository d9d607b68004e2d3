/*
 * Opens the provider-ready screen for call 9 directly with Robolectric, without VisitFlowRule. It
 * checks that the screen names the provider and that starting hands the same call to
 * CallActivityV2 under the "call" extra. OldAppState is global app state, so it is cleared after
 * each test.
 */
package com.solrador.android.patient.notification.callready

import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.OldAppState
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.model.call.CallV2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class CallReadyTest {
    @After
    fun clear() = OldAppState.clear()

    @Test
    fun theReadyProviderIsNamedAndStartingOpensTheCall() {
        val call = CallV2(callId = 9, providerBio = ProviderBio(name = "Dr. Who"))
        val intent = CallReadyActivity.createIntent(RuntimeEnvironment.getApplication(), call, CareType.ON_DEMAND_VISIT)
        // setup() takes the screen through create, start and resume, so its views are bound before
        // they are read.
        val screen = Robolectric.buildActivity(CallReadyActivity::class.java, intent).setup().get()
        assertEquals("Dr. Who", screen.findViewById<TextView>(R.id.provider_name).text.toString())

        screen.findViewById<TextView>(R.id.start_visit).performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals("com.solrador.android.patient.flow.visitation.call.CallActivityV2", started.component?.className)
        // The call comes back as a parcelable extra, so its id 9 shows that the same call was
        // passed on.
        assertEquals(9, (started.getParcelableExtra<CallV2>("call"))?.callId)
    }
}
