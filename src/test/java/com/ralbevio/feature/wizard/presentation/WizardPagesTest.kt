package com.ralbevio.feature.wizard.presentation

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ralbevio.feature.wizard.presentation.WizardScreens.click
import com.ralbevio.feature.wizard.presentation.WizardScreens.server
import com.ralbevio.feature.wizard.presentation.WizardScreens.type
import com.ralbevio.feature.wizard.presentation.WizardScreens.waitFor
import com.ralbevio.feature.wizard.presentation.WizardScreens.waitUntil
import com.solrador.android.patient.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Each family of the wizard's pages, answered through the host as a member would, against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WizardPagesTest {
    private val done = """{"supportedPage":"FREE_TEXT_PAGE","freeTextPageContext":{"title":"Done"}}"""

    private fun run(wizardId: String, vararg pages: String): WizardActivity {
        server.wizard.put(wizardId, *pages, done)
        return WizardScreens.start(Intent(RuntimeEnvironment.getApplication(), WizardActivity::class.java)
            .putExtra(WizardActivity.WIZARD_ID, wizardId))
    }

    private fun answer(wizardId: String, page: Int): String? = server.wizard.lastRun(wizardId)?.answers?.get(page)

    @Test
    fun intakeFreeTextIsCutAtItsLimitAndSent() {
        val wizard = run("intake", """{"supportedPage":"FREE_TEXT_PAGE","freeTextPageContext":{"title":"Describe it","maxLength":5}}""")
        waitFor(wizard, "Describe it")
        type(wizard, "Headache")
        click(wizard, "Continue")
        waitFor(wizard, "Done")
        assertEquals("FREE_TEXT_PAGE {\"text\":\"Heada\"}", answer("intake", 1))
    }

    @Test
    fun theServersErrorPageSendsItsButtonsAction() {
        val wizard = run("errors", """{"supportedPage":"GENERIC_ERROR_PAGE","genericErrorPageContext":{"title":"Not covered",
            "messages":["Your plan does not cover this visit"],"buttonText":"Pick another","buttonAction":"retry"}}""")
        waitFor(wizard, "Your plan does not cover this visit")
        click(wizard, "Pick another")
        waitFor(wizard, "Done")
        assertEquals("GENERIC_ERROR_PAGE {\"clickedButton\":\"retry\"}", answer("errors", 1))
    }

    @Test
    fun theReleaseFormSendsTheDrawnSignatureAsBase64OrTheTypedName() {
        val release = """{"supportedPage":"MEDICAL_RELEASE_FORM_PAGE"}"""
        val wizard = run("release", release, release)
        waitUntil { wizard.findViewById<View>(R.id.signature_view) != null }
        val pad = wizard.findViewById<View>(R.id.signature_view)
        val sign = wizard.findViewById<View>(R.id.btn_sign)
        // Signing needs the agreement and a signature
        wizard.findViewById<View>(R.id.cb_agree).performClick()
        assertFalse(sign.isEnabled)
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 120f).forEach { (action, x) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, x / 2, 0))
        }
        wizard.findViewById<View>(R.id.cb_agree).performClick()
        wizard.findViewById<View>(R.id.cb_agree).performClick()
        assertTrue(sign.isEnabled)
        sign.performClick()
        waitUntil { answer("release", 1) != null }
        val form = Gson().fromJson(answer("release", 1)!!.substringAfter(' '), JsonObject::class.java)
        val png = Base64.decode(form.get("signature").asString, Base64.NO_WRAP)
        assertEquals(pad.width, BitmapFactory.decodeByteArray(png, 0, png.size).width)

        // The second form is signed by typing the name
        waitUntil { wizard.findViewById<View>(R.id.signature_view) !== pad }
        val tabs = wizard.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tl_signature_chooser_content)
        tabs.getTabAt(1)!!.select()
        wizard.findViewById<com.ralbevio.core.designsystem.component.TextField>(R.id.tf_type_signature).setText("Ada Lovelace")
        wizard.findViewById<View>(R.id.cb_agree).performClick()
        wizard.findViewById<View>(R.id.btn_sign).performClick()
        waitUntil { answer("release", 2) != null }
        assertEquals("MEDICAL_RELEASE_FORM_PAGE {\"isSigned\":true,\"signature\":\"Ada Lovelace\"}", answer("release", 2))
    }

    @Test
    fun thePhoneNumberTakesTenDigitsAndIsSentWithItsCountryCode() {
        val wizard = run("phone", """{"supportedPage":"PHONE_NUMBER_PAGE","phoneNumberPageContext":{"navTitle":"Phone",
            "screenHeader":{"label":"Your phone number"},"enterManuallyButtonText":"Skip"}}""")
        waitFor(wizard, "Your phone number")
        type(wizard, "(555) 123-456")
        assertFalse(WizardScreens.enabled(wizard, "Continue"))
        type(wizard, "(555) 123-4567")
        assertTrue(WizardScreens.enabled(wizard, "Continue"))
        click(wizard, "Continue")
        waitFor(wizard, "Done")
        assertEquals("PHONE_NUMBER_PAGE {\"phoneNumber\":\"+15551234567\",\"submission\":\"phone-number\"}", answer("phone", 1))
    }
}
