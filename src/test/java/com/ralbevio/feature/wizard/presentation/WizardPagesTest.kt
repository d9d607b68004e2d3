package com.ralbevio.feature.wizard.presentation

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import java.time.Duration
import org.robolectric.Shadows.shadowOf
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
    fun intakeConcernIsSearchedPickedAndConfirmedThenTheWarningAndTheFeelingAreSent() {
        val wizard = run("triage",
            """{"supportedPage":"CHIEF_CONCERN_PAGE","chiefConcernPageContext":{"title":"What brings you in?","chiefConcerns":[
                {"id":"c1","displayName":"Headache"},{"id":"c2","displayName":"Back pain"},{"id":"c3","displayName":"Sore throat"}]}}""",
            """{"supportedPage":"CHIEF_CONCERN_CONFIRMATION_PAGE","confirmationModel":{"prompt":"Is back pain the main reason?"}}""",
            """{"supportedPage":"EMERGENCY","emergencyContext":{"title":"Chest pain? Call now","emergencyPhoneNumber":"911"}}""",
            """{"supportedPage":"HOW_ARE_YOU_FEELING","howAreYouFeelingContext":{"title":"How are you feeling?","maxLength":6}}""")
        waitFor(wizard, "Sore throat")
        // The search matches any part of a name, in any case
        type(wizard, "PAIN")
        assertEquals(listOf("Back pain"), WizardScreens.texts(wizard).filter { it in setOf("Headache", "Back pain", "Sore throat") })
        click(wizard, "Back pain")
        waitUntil { wizard.findViewById<TextView>(R.id.txtTitle)?.text == "Is back pain the main reason?" }
        wizard.findViewById<View>(R.id.btnYes).performClick()
        waitFor(wizard, "Chest pain? Call now")
        assertTrue("Call 911" in WizardScreens.texts(wizard))
        click(wizard, "Continue")
        waitFor(wizard, "How are you feeling?")
        assertFalse(WizardScreens.enabled(wizard, "Continue"))
        type(wizard, " Dizzy and tired")
        click(wizard, "Continue")
        waitFor(wizard, "Done")
        assertEquals(mapOf(1 to "CHIEF_CONCERN_PAGE {\"chiefConcernId\":\"c2\"}",
            2 to "CHIEF_CONCERN_CONFIRMATION_PAGE {\"confirmed\":true}", 3 to "EMERGENCY {\"acknowledged\":true}",
            4 to "HOW_ARE_YOU_FEELING {\"message\":\"Dizzy\"}"), server.wizard.lastRun("triage")!!.answers.toMap())
    }

    @Test
    fun genericChoicesAreSentAsPicked() {
        val wizard = run("choices",
            """{"supportedPage":"MULTI_CHOICE_PAGE","multiChoicePageContext":{"title":"Who is the visit for?",
                "choices":[{"name":"Me","choiceValue":"self"},{"name":"My child","choiceValue":"child"}]}}""",
            """{"supportedPage":"PROMPT_PAGE","promptPageContext":{"header":"Preferred language",
                "options":[{"label":"English","value":"en"},{"label":"Spanish","value":"es"}]}}""",
            """{"supportedPage":"TASK_PROMPT_PAGE","taskPromptPageContext":{"title":"Upload your ID",
                "options":[{"label":"Now","value":"now"},{"label":"Later","value":"later"}]}}""",
            """{"supportedPage":"CHECK_BOX_PAGE","checkBoxPageContext":{"title":"Any of these?",
                "checkListItems":[{"id":1,"displayName":"Fever"},{"id":2,"displayName":"Cough"},{"id":3,"displayName":"Chills"}]}}""")
        viewWithText(wizard, "My child").performClick()

        waitUntil { wizard.findViewById<TextView>(R.id.screenHeader)?.text == "Preferred language" }
        // Continue waits for an option
        val next = wizard.findViewById<View>(R.id.continueButton)
        assertFalse(next.isEnabled)
        val menu = descendants(wizard.findViewById(R.id.promptOptionsDropdown)).filterIsInstance<AutoCompleteTextView>().first()
        menu.onItemClickListener.onItemClick(ListView(wizard).apply { adapter = menu.adapter }, null, 1, 1L)
        waitUntil { next.isEnabled }
        next.performClick()

        waitFor(wizard, "Upload your ID")
        click(wizard, "Later")

        // Ticks hidden by the search stay ticked
        val fever = viewWithText(wizard, "Fever") as CompoundButton
        fever.performClick()
        wizard.findViewById<SearchView>(R.id.searchView).setQuery("co", false)
        viewWithText(wizard, "Cough").performClick()
        wizard.findViewById<SearchView>(R.id.searchView).setQuery("", false)
        assertTrue((viewWithText(wizard, "Fever") as CompoundButton).isChecked)
        wizard.findViewById<View>(R.id.btnNext).performClick()
        waitFor(wizard, "Done")
        assertEquals(mapOf(1 to "MULTI_CHOICE_PAGE {\"choiceValue\":\"child\"}", 2 to "PROMPT_PAGE {\"value\":\"es\"}",
            3 to "TASK_PROMPT_PAGE {\"selection\":\"later\"}", 4 to "CHECK_BOX_PAGE {\"checkedItemIDS\":[\"1\",\"2\"]}"),
            server.wizard.lastRun("choices")!!.answers.toMap())
    }

    @Test
    fun genericInformationPagesMoveOnTheRedirectByItselfAndTheCardsGoBack() {
        val wizard = run("info",
            """{"supportedPage":"INFO_PAGE","infoPageContext":{"title":"Before we start","body":"It takes five minutes"}}""",
            """{"supportedPage":"DISCLAIMER_PAGE","disclaimerPageContext":{"title":"Disclaimer","body":"Not for emergencies"}}""",
            """{"supportedPage":"REDIRECT_PAGE","redirectPageContext":{"title":"Taking you to your visit"}}""",
            """{"supportedPage":"COMPLETE","completeContext":{"title":"All set","buttonText":"Finish"}}""")
        waitUntil { wizard.findViewById<TextView>(R.id.infoTitle)?.text == "Before we start" }
        wizard.findViewById<View>(R.id.infoButton).performClick()
        waitUntil { wizard.findViewById<TextView>(R.id.txtDisclaimerBody)?.text == "Not for emergencies" }
        wizard.findViewById<View>(R.id.btnAccept).performClick()
        // The redirect moves on by itself after a moment
        waitUntil { wizard.findViewById<TextView>(R.id.titleText)?.text == "Taking you to your visit" }
        waitFor(wizard, "All set")
        click(wizard, "Finish")
        waitFor(wizard, "Done")
        assertEquals(mapOf(1 to "INFO_PAGE {}", 2 to "DISCLAIMER_PAGE {\"accepted\":true}", 3 to "REDIRECT_PAGE {}", 4 to "COMPLETE {}"),
            server.wizard.lastRun("info")!!.answers.toMap())

        // The record's cards answer nothing: their button goes back (from a first page, out of the wizard)
        val cards = run("cards", """{"supportedPage":"KEY_VALUE_CARD_PAGE","title":"Your record","buttonText":"Back",
            "fhirBundleKeysConfig":{"keys":[{"key":"Allergies","value":"None"}]}}""")
        viewWithText(cards, "Allergies\nNone")
        cards.findViewById<View>(R.id.keyValueCardPageButton).performClick()
        waitUntil { cards.isFinishing }
        assertTrue(server.wizard.lastRun("cards")!!.answers.isEmpty())
    }

    /** The view showing [text] (a row of a list, a check box), once the screen shows it. */
    private fun viewWithText(wizard: WizardActivity, text: String): TextView {
        var view: TextView? = null
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            view = descendants(wizard.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text && it.isShown }
            view != null
        }
        return view!!
    }

    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { descendants(group.getChildAt(it)) } } ?: emptyList())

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
