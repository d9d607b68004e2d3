/*
 * Tests the help screen's support cards against a JSON-RPC stub. Before each test, UrlConfig is
 * pointed at the stub, RxJava's io scheduler is made to run inline, and an account is stored with
 * a support number and a virtual primary. helpScreen() opens the screen once to load and keep the
 * account, then opens a second screen that builds its cards from it. The tests check the call
 * card's number and dial intent, and which FAQ page the quick-help card opens, depending on the
 * Android_34 remote flag and the account's payer. After each test the flag is reset, the stub
 * closed, and the URL config and app state cleared.
 */
package com.solrador.android.patient.flow.help

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.ViewIds
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.OldAppState
import com.solrador.android.patient.base.WebViewArgs
import com.solrador.android.patient.config.UrlConfig
import com.solrador.android.patient.misc.RemoteConfig
import com.solrador.android.patient.model.account.VirtualPrimary
import com.solrador.stub.JsonRpcServer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class HelpActivityTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server.
     */
    private val server = JsonRpcServer()

    @Before
    fun pointAtStandIn() {
        UrlConfig.configure("custom", server.url())
        // A trampoline scheduler runs io work on the calling thread, so blockingGet and the
        // screens' loads finish without background threads.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        server.putAccount("""{"contact_support_phone_number":"555-0100","virtual_primary":{"name":"Payer - Virtual Primary"}}""")
    }

    @After
    fun stop() {
        // The flag is set back to false so that a test which turned it on cannot change the next
        // test's FAQ page.
        RemoteConfig.getInstance().update(mapOf("Android_34" to false))
        server.close()
        UrlConfig.configure(null, null)
        OldAppState.clear()
    }

    /** The help screen, opened once the member's account is kept. */
    private fun helpScreen(): HelpActivity {
        // The first activity is used only for its accountRepository. Blocking on the fetch puts
        // the account in place before the returned screen is created.
        Robolectric.buildActivity(HelpActivity::class.java).setup().get()
            .accountRepository.getAccountInfo(true).blockingGet()
        return Robolectric.buildActivity(HelpActivity::class.java).setup().get()
    }

    /**
     * Every test reaches the cards through this HelpView, looked up by ViewIds.HELP_VIEW.
     */
    private fun HelpActivity.help() = findViewById<HelpView>(ViewIds.HELP_VIEW)

    @Test
    fun theCallCardShowsTheSupportNumberAndDialsIt() {
        val app = RuntimeEnvironment.getApplication()
        // A ready SIM state is set before the screen opens, and the call card is expected to show
        // and dial the number with it.
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimState(TelephonyManager.SIM_STATE_READY)
        val activity = helpScreen()
        val card = activity.help().callSupportCardView
        val text = card.findViewById<TextView>(ViewIds.TEXT_SUPPORT_CARD).text.toString()
        // Passing the text as the failure message shows the whole card text if the number is
        // absent.
        assertTrue(text, text.contains("555-0100"))

        card.performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in, rather than
        // placing the call.
        assertEquals("tel:555-0100", dial.dataString)
    }

    @Test
    fun theFaqCardOpensThePayersPageOnlyBehindTheFlagAndForThatPayer() {
        val activity = helpScreen()
        activity.help().getHelpQuicklyCardView.performClick()
        // With the flag off, the card opens the general faq_url page.
        val general = WebViewArgs.fromBundle(shadowOf(activity).nextStartedActivity.extras!!)
        assertEquals(activity.getString(R.string.faq_url), general.url)

        // The flag on, but the member's plan is not the partner payer's: the general page still.
        RemoteConfig.getInstance().update(mapOf("Android_34" to true))
        // nextStartedActivity removes each intent it returns, so the next read sees only this
        // second click's intent.
        activity.help().getHelpQuicklyCardView.performClick()
        assertEquals(activity.getString(R.string.faq_url), WebViewArgs.fromBundle(shadowOf(activity).nextStartedActivity.extras!!).url)
    }

    @Test
    fun thePartnerPayersMembersGetTheirPayersFaqPage() {
        // The first PAYER entry's value is taken as the partner payer. The account stores it
        // upper-cased, so the expected match must not depend on case.
        val payer = VirtualPrimary.PAYER.values()[0].value()!!
        server.putAccount("""{"virtual_primary":{"name":"${payer.uppercase()}"}}""")
        RemoteConfig.getInstance().update(mapOf("Android_34" to true))
        val activity = helpScreen()
        activity.help().getHelpQuicklyCardView.performClick()

        val page = WebViewArgs.fromBundle(shadowOf(activity).nextStartedActivity.extras!!)
        assertEquals(activity.getString(R.string.payer_faq_url), page.url)
        // The page title is the account's virtual primary name exactly as stored, upper case
        // included.
        assertEquals(payer.uppercase(), page.title)
    }
}
