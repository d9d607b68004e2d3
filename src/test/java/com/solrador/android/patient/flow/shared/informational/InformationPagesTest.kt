package com.solrador.android.patient.flow.shared.informational

import android.view.View
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.DoDYoutubeActivity
import com.solrador.android.patient.base.OldAppState
import com.solrador.android.patient.config.UrlConfig
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.flow.myhealth.signIn
import com.solrador.stub.JsonRpcServer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class, qualifiers = "h2000dp")
class InformationPagesTest {
    private val server = JsonRpcServer()

    @Before
    fun pointAtStandIn() {
        UrlConfig.configure("custom", server.url())
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        signIn()
    }

    @After
    fun stop() {
        server.close()
        UrlConfig.configure(null, null)
        OldAppState.clear()
    }

    @Test
    fun meetUsListsItsSectionsAndOpensHowItWorks() {
        val activity = Robolectric.buildActivity(MeetUsActivity::class.java, MeetUsActivity.buildIntent(RuntimeEnvironment.getApplication()))
            .setup().get()
        settle()
        val section = activity.findViewById<View>(R.id.howItWorksLayout)
        assertEquals(activity.getString(R.string.title_how_it_works), section.findViewById<TextView>(R.id.listItemTextView).text.toString())

        section.performClick()
        assertEquals(HowItWorksActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun howItWorksNamesPrescriptionsByThePlanAndPlaysItsVideo() {
        server.putAccount("""{"first_name":"Ann","virtual_primary":{"name":"Humana - Virtual Primary"}}""")
        val app = RuntimeEnvironment.getApplication() as DoDApplication
        app.appComponent.accountRepository().getAccountInfo(true).blockingGet()
        val activity = Robolectric.buildActivity(HowItWorksActivity::class.java).setup().get()

        assertEquals(activity.getString(R.string.prescriptions_and_testing),
            activity.findViewById<TextView>(R.id.how_it_works_prescriptions).text.toString())
        activity.findViewById<View>(R.id.help_video_header).performClick()
        assertEquals(DoDYoutubeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
