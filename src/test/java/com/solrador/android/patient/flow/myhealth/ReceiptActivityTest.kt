/*
 * Opens the receipt screen for visit 9 against a JSON-RPC stub that holds that past visit. It
 * ticks the detailed receipt and presses generate. It then checks that a PDF view intent starts
 * for a file under the app's files/shared directory, and that the file's text names the detailed
 * receipt of visit 9. Setup points UrlConfig at the stub and runs RxJava io work inline. Teardown
 * closes the stub and resets the URL config and app state.
 */
package com.solrador.android.patient.flow.myhealth

import android.content.Intent
import android.widget.CheckBox
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.OldAppState
import com.solrador.android.patient.config.UrlConfig
import com.solrador.android.patient.model.call.CallV2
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class ReceiptActivityTest {
    private val server = JsonRpcServer()

    @Before
    fun pointAtStandIn() {
        UrlConfig.configure("custom", server.url())
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // putPastVisit stores call 9, the id the intent below asks for.
        server.putPastVisit()
    }

    @After
    fun stop() {
        server.close()
        UrlConfig.configure(null, null)
        OldAppState.clear()
    }

    @Test
    fun theChosenReceiptIsMadeDownloadedAndOpened() {
        val app = RuntimeEnvironment.getApplication()
        // Only callId is set on the CallV2 passed to createIntent.
        val activity = Robolectric.buildActivity(ReceiptActivity::class.java, ReceiptActivity.createIntent(app, CallV2(callId = 9))).setup().get()
        val simple = activity.findViewById<CheckBox>(R.id.generate_receipt_simple_checkbox)
        val detailed = activity.findViewById<CheckBox>(R.id.generate_receipt_detailed_checkbox)
        detailed.isChecked = true
        // The simple box is expected to be unticked once the detailed one is ticked.
        assertEquals(false, simple.isChecked)

        activity.findViewById<android.view.View>(R.id.generate_receipt_button).performClick()
        // settle() lets the receipt request and the download finish before the started activity is
        // read.
        settle()

        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        // The file is found from the last segment of the view URI under filesDir/shared, so the
        // check reads the file that the view intent points at.
        val file = File(File(activity.filesDir, "shared"), view.data!!.lastPathSegment!!)
        // The file's text is also the failure message, so a mismatch shows what was downloaded.
        assertTrue(file.readText(), file.readText().contains("detailed receipt of visit 9"))
    }
}
