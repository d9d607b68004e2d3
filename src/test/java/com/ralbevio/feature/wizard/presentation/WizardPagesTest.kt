/*
 * Starts one wizard per test from page JSON and answers each page through its real views, or
 * through Compose semantics for sliders. It then compares what the server recorded under each page
 * number with the expected page type and form JSON. run appends a Done page, so waiting for Done
 * shows the last real page was sent. answer reads one recorded entry and returns null when the run
 * or the page is missing. Many tests check a button's enabled state before and after the input
 * that unlocks it, to pin down each page's rules.
 */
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
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ralbevio.feature.wizard.presentation.WizardScreens.click
import com.ralbevio.feature.wizard.presentation.WizardScreens.server
import com.ralbevio.feature.wizard.presentation.WizardScreens.type
import com.ralbevio.feature.wizard.presentation.WizardScreens.waitFor
import com.ralbevio.feature.wizard.presentation.WizardScreens.waitUntil
import com.ralbevio.core.designsystem.component.TextField
import com.ralbevio.core.designsystem.legacy.component.TokenAutoCompleteTextField
import com.solrador.android.patient.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
    /**
     * The last page of every run. Waiting for its title is the cue that the page before it has
     * been recorded.
     */
    private val done = """{"supportedPage":"FREE_TEXT_PAGE","freeTextPageContext":{"title":"Done"}}"""

    /**
     * The pages are served in the order given with done last, and the wizard starts from an intent
     * that carries wizardId as its WIZARD_ID extra.
     */
    private fun run(wizardId: String, vararg pages: String): WizardActivity {
        server.wizard.put(wizardId, *pages, done)
        return WizardScreens.start(Intent(RuntimeEnvironment.getApplication(), WizardActivity::class.java)
            .putExtra(WizardActivity.WIZARD_ID, wizardId))
    }

    /**
     * The ?. chain yields null, rather than throwing, when no run exists yet or the page has no
     * answer. That lets waitUntil poll until a page's answer arrives.
     */
    private fun answer(wizardId: String, page: Int): String? = server.wizard.lastRun(wizardId)?.answers?.get(page)

    @Test
    fun intakeFreeTextIsCutAtItsLimitAndSent() {
        val wizard = run("intake", """{"supportedPage":"FREE_TEXT_PAGE","freeTextPageContext":{"title":"Describe it","maxLength":5}}""")
        waitFor(wizard, "Describe it")
        // With maxLength 5, the typed "Headache" is cut to its first five letters, "Heada", and
        // that is what gets sent.
        type(wizard, "Headache")
        click(wizard, "Continue")
        waitFor(wizard, "Done")
        assertEquals("FREE_TEXT_PAGE {\"text\":\"Heada\"}", answer("intake", 1))
    }

    @Test
    fun accountRecoveryOpensWithItsSuccessCardAndSendsTheEmail() {
        // Holds any exception that reaches the default handler, so that a crash on another thread
        // fails the final assertNull instead of going unseen.
        var crash: Throwable? = null
        // The handler is installed before the wizard starts, so it also covers the moment the page
        // opens with its success card.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        val wizard = run("recovery", """{"supportedPage":"ACCOUNT_RECOVERY_PAGE","accountRecoveryPageContext":{"title":"Recover your account",
            "resetPasswordModal":{"successModal":{"title":"Check your email"}}}}""")
        // The success modal's title is expected on screen as soon as the page opens, before any
        // email is typed.
        waitFor(wizard, "Check your email")
        type(wizard, "ann@example.com")
        click(wizard, "Continue")
        waitFor(wizard, "Done")
        // The typed address is sent under the key email.
        assertEquals("ACCOUNT_RECOVERY_PAGE {\"email\":\"ann@example.com\"}", answer("recovery", 1))
        assertNull(crash)
    }

    @Test
    fun theServersErrorPageSendsItsButtonsAction() {
        // This error page is served as an ordinary page, not as a failed start. Its button sends
        // the page's buttonAction back as clickedButton.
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
        // Waiting for the last of the three concerns ensures the whole list is drawn before the
        // filter is applied.
        waitFor(wizard, "Sore throat")
        // The search matches any part of a name, in any case
        type(wizard, "PAIN")
        // Other labels on screen are filtered out, so only the visible concern names are compared.
        assertEquals(listOf("Back pain"), WizardScreens.texts(wizard).filter { it in setOf("Headache", "Back pain", "Sore throat") })
        click(wizard, "Back pain")
        // The confirmation page shows its context's prompt in txtTitle, so the wait checks that
        // view by id.
        waitUntil { wizard.findViewById<TextView>(R.id.txtTitle)?.text == "Is back pain the main reason?" }
        // Yes is sent as confirmed true.
        wizard.findViewById<View>(R.id.btnYes).performClick()
        waitFor(wizard, "Chest pain? Call now")
        // The emergency page is expected to show Call followed by the context's phone number. Its
        // Continue is sent as acknowledged true.
        assertTrue("Call 911" in WizardScreens.texts(wizard))
        click(wizard, "Continue")
        waitFor(wizard, "How are you feeling?")
        // Continue stays disabled while the feeling field is empty.
        assertFalse(WizardScreens.enabled(wizard, "Continue"))
        // The input starts with a space and runs past maxLength 6. It is expected to be sent as
        // "Dizzy", so both the leading space and the text past the limit are dropped.
        type(wizard, " Dizzy and tired")
        click(wizard, "Continue")
        waitFor(wizard, "Done")
        assertEquals(mapOf(1 to "CHIEF_CONCERN_PAGE {\"chiefConcernId\":\"c2\"}",
            2 to "CHIEF_CONCERN_CONFIRMATION_PAGE {\"confirmed\":true}", 3 to "EMERGENCY {\"acknowledged\":true}",
            4 to "HOW_ARE_YOU_FEELING {\"message\":\"Dizzy\"}"), server.wizard.lastRun("triage")!!.answers.toMap())
    }

    @Test
    fun intakeSymptomsAreListedByCategoryAndEachOnePickedNeedsItsSeverityAndDuration() {
        val wizard = run("symptoms",
            """{"supportedPage":"SYMPTOMS_LIST_PAGE","symptomsListPageContext":{"symptoms":[
                {"symptomID":"s1","displayName":"Headache","category":"Head"},
                {"symptomID":"s2","displayName":"Dizziness","category":"Head","selected":true},
                {"symptomID":"s3","displayName":"Cough","category":"Chest"}]}}""",
            """{"supportedPage":"SYMPTOMS","symptomsContext":{"title":"Tell us about them","symptoms":["Fever","Cough"],
                "severityInput":{"label":"How bad is it?","options":["Mild","Severe"]},
                "durationInput":{"label":"For how long?","options":["Days","Weeks"]},"symptomDetails":{"acceptText":"Save"}}}""")
        // Waiting for the Chest category header shows the list is grouped and drawn. Dizziness
        // starts checked because of its selected flag.
        viewWithText(wizard, "Chest")
        assertTrue((viewWithText(wizard, "Dizziness") as CompoundButton).isChecked)
        // Unticking the pre-selected Dizziness and ticking Cough leaves only s3 to send.
        viewWithText(wizard, "Dizziness").performClick()
        viewWithText(wizard, "Cough").performClick()
        wizard.findViewById<View>(R.id.btnNext).performClick()

        waitFor(wizard, "Tell us about them")
        // Fever opens its details, whose Save stays disabled until both a severity and a duration
        // are picked.
        click(wizard, "Fever")
        assertFalse(WizardScreens.enabled(wizard, "Save"))
        click(wizard, "Mild")
        click(wizard, "Days")
        // Saving records Fever with Mild and Days, the values that appear in the sent answer.
        click(wizard, "Save")
        // A symptom picked without its details holds the page back until it is removed
        click(wizard, "Cough")
        click(wizard, "Continue")
        waitFor(wizard, "Pick at least one symptom, and tell us how bad each is and how long it has lasted")
        // Remove drops Cough, which has no details, so Continue can submit with Fever alone.
        click(wizard, "Remove")
        click(wizard, "Continue")
        waitFor(wizard, "Done")
        assertEquals(mapOf(1 to "SYMPTOMS_LIST_PAGE {\"selectedSymptomIds\":[\"s3\"]}",
            2 to "SYMPTOMS {\"symptoms\":[{\"name\":\"Fever\",\"severity\":\"Mild\",\"duration\":\"Days\"}]}"),
            server.wizard.lastRun("symptoms")!!.answers.toMap())
    }

    @Test
    fun intakeSlidersStepThroughTheirRangeAndTheColourScaleDescribesTheValue() {
        val wizard = run("sliders",
            """{"supportedPage":"SLIDER_PAGE","sliderPageContext":{"title":"Rate your pain","minValue":0,"maxValue":10,"defaultValue":3}}""",
            """{"supportedPage":"COLOR_SCALE_SLIDER_PAGE","colorScaleSliderPageContext":{"title":"How anxious are you?","minValue":0,
                "maxValue":20,"defaultValue":5,"hashMarkValue":5,"hashMarkLabelFrequency":2,
                "formattedSliderDescription":"{selectedToMaxDifference} below the top","colorScaleSections":[
                {"minValue":0,"maxValue":9,"semanticDisplayColor":"positive"},{"minValue":10,"maxValue":20,"semanticDisplayColor":"negative"}],
                "colorScaleConfirmationButton":{"style":"primary","text":"Submit"}}}""")
        // The slider opens at its defaultValue, 3.
        waitFor(wizard, "Rate your pain")
        assertTrue("3" in WizardScreens.texts(wizard))
        // The value 7.4 is not whole; the page shows 7 and sends 7.
        slide(wizard, 7.4f)
        waitFor(wizard, "7")
        click(wizard, "Continue")

        // The description fills {selectedToMaxDifference} with the max minus the selected value:
        // 20 - 5 = 15 at the default.
        waitFor(wizard, "15 below the top")
        // The labels 0, 10 and 20 fit marks every 5 (hashMarkValue), with every second mark
        // labelled (hashMarkLabelFrequency 2).
        assertTrue(WizardScreens.texts(wizard).containsAll(listOf("0", "10", "20")))
        // The colour scale moves in steps of its hash marks
        slide(wizard, 12f)
        // A slide to 12 lands on the mark 10, and the description becomes 20 - 10 = 10.
        waitFor(wizard, "10 below the top")
        // The button from colorScaleConfirmationButton submits this page in place of Continue.
        click(wizard, "Submit")
        waitFor(wizard, "Done")
        assertEquals(mapOf(1 to "SLIDER_PAGE {\"selectedValue\":7}", 2 to "COLOR_SCALE_SLIDER_PAGE {\"selectedValue\":10}"),
            server.wizard.lastRun("sliders")!!.answers.toMap())
    }

    @Test
    fun intakeDoctorQuestionWaitsForItsRequiredAnswersAndIntentsAreSentAsSkippedWhereThePageSaysSo() {
        val wizard = run("intents",
            """{"supportedPage":"HAS_CONSULTED_PCP_2","hasConsultedPcp2Context":{"pageHeader":"Have you seen your doctor about this?",
                "submitButtonTitle":"Send","consultedPCPInput":{"options":[{"id":"yes","label":"Yes, I have"},{"id":"no","label":"Not yet"}],
                "isRequired":true},"pcpNameInput":{"label":"Doctor's name","isRequired":true}}}""",
            """{"supportedPage":"INTENT_GATHERING_PAGE","isFormSubmittable":false,"intentGatheringPageContext":{"navTitle":"Help",
                "screenHeader":"What can we help with?","screenSubheader":"Pick any","intentOptions":[{"id":"rx","label":"Refill"},
                {"id":"lab","label":"Lab results"}],"customIntentEntry":{"label":"Anything else","fieldPlaceholder":"Tell us"},
                "nextButton":{"buttonText":"Next"}},"intentGatheringPageForm":{}}""")
        waitFor(wizard, "Have you seen your doctor about this?")
        // Send starts disabled because both inputs are required.
        assertFalse(WizardScreens.enabled(wizard, "Send"))
        click(wizard, "Yes, I have")
        // An option alone is not enough; the required doctor's name is still missing.
        assertFalse(WizardScreens.enabled(wizard, "Send"))
        // The name is typed with spaces around it and sent trimmed.
        type(wizard, " Dr Who ")
        click(wizard, "Send")

        waitFor(wizard, "What can we help with?")
        // Refill, then Lab results, then Refill again: the second tap unticks Refill, so only lab
        // is sent.
        click(wizard, "Refill")
        click(wizard, "Lab results")
        click(wizard, "Refill")
        // The typed text goes into the custom intent entry and is sent under customIntentEntry.
        type(wizard, "Billing")
        click(wizard, "Next")
        waitFor(wizard, "Done")
        // The page JSON sets isFormSubmittable to false, which is why formStatus is sent as
        // skipped even though the form carries selections.
        assertEquals(mapOf(1 to "HAS_CONSULTED_PCP_2 {\"consultedPCP\":\"yes\",\"pcpName\":\"Dr Who\"}",
            2 to "INTENT_GATHERING_PAGE {\"formStatus\":\"skipped\",\"selectedIntents\":[\"lab\"],\"customIntentEntry\":\"Billing\"}"),
            server.wizard.lastRun("intents")!!.answers.toMap())
    }

    @Test
    fun intakeSpecialistNeedsItsKindAndIsSentWithTheKindsValue() {
        val wizard = run("specialist", """{"supportedPage":"ALREADY_SEEN_A_SPECIALIST_2","previousProvider":"Dr. Lee","options":{
            "pageHeader":"Seen a specialist?","specialistTypes":[{"label":"Cardiology","value":"CARDIO"}]}}""")
        // This page is matched by its header view's id, because its title is not waited for as
        // text.
        waitUntil { wizard.findViewById<TextView>(R.id.page_header)?.text == "Seen a specialist?" }
        val next = wizard.findViewById<View>(R.id.btnNext)
        next.performClick()
        // Next with no specialist type shows the token field's error instead of sending the page.
        assertTrue(wizard.findViewById<View>(R.id.token_field_error_text).isShown)
        // Setting the label and completing it picks the Cardiology token, whose value, CARDIO, is
        // what is sent.
        wizard.findViewById<TokenAutoCompleteTextField>(R.id.specialist_type_token_field).apply { setText("Cardiology"); performCompletion() }
        // This name is sent as specialistName, while why is sent as an empty string.
        wizard.findViewById<TextField>(R.id.specialist_name_text_field).setText("Dr. Lee")
        next.performClick()
        waitFor(wizard, "Done")
        assertEquals("ALREADY_SEEN_A_SPECIALIST_2 {\"specialistType\":\"CARDIO\",\"specialistName\":\"Dr. Lee\",\"why\":\"\"}",
            answer("specialist", 1))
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
        // Tapping a choice submits the multi-choice page at once; no Continue is pressed before
        // the next page shows.
        viewWithText(wizard, "My child").performClick()

        waitUntil { wizard.findViewById<TextView>(R.id.screenHeader)?.text == "Preferred language" }
        // Continue waits for an option
        val next = wizard.findViewById<View>(R.id.continueButton)
        // Continue stays disabled until an option is chosen.
        assertFalse(next.isEnabled)
        // The dropdown's AutoCompleteTextView is found inside the dropdown view.
        val menu = descendants(wizard.findViewById(R.id.promptOptionsDropdown)).filterIsInstance<AutoCompleteTextView>().first()
        // No popup is opened, so the item listener is called directly with a ListView that holds
        // the menu's adapter. Position 1 picks Spanish, which is sent as es.
        menu.onItemClickListener.onItemClick(ListView(wizard).apply { adapter = menu.adapter }, null, 1, 1L)
        waitUntil { next.isEnabled }
        next.performClick()

        waitFor(wizard, "Upload your ID")
        // Tapping an option submits the task prompt, with its value later sent as selection.
        click(wizard, "Later")

        // Ticks hidden by the search stay ticked
        val fever = viewWithText(wizard, "Fever") as CompoundButton
        fever.performClick()
        wizard.findViewById<SearchView>(R.id.searchView).setQuery("co", false)
        // Cough is ticked while the co filter hides Fever.
        viewWithText(wizard, "Cough").performClick()
        wizard.findViewById<SearchView>(R.id.searchView).setQuery("", false)
        // Clearing the query shows Fever again, still checked.
        assertTrue((viewWithText(wizard, "Fever") as CompoundButton).isChecked)
        wizard.findViewById<View>(R.id.btnNext).performClick()
        waitFor(wizard, "Done")
        // The item ids are numbers in the page JSON but are sent as strings.
        assertEquals(mapOf(1 to "MULTI_CHOICE_PAGE {\"choiceValue\":\"child\"}", 2 to "PROMPT_PAGE {\"value\":\"es\"}",
            3 to "TASK_PROMPT_PAGE {\"selection\":\"later\"}", 4 to "CHECK_BOX_PAGE {\"checkedItemIDS\":[\"1\",\"2\"]}"),
            server.wizard.lastRun("choices")!!.answers.toMap())
    }

    @Test
    fun aChecklistSearchMatchesNamesWhateverTheCaseOfTheQuery() {
        val wizard = run("search", """{"supportedPage":"CHECK_BOX_PAGE","checkBoxPageContext":{"title":"Any of these?",
            "checkListItems":[{"id":1,"displayName":"Fever"},{"id":2,"displayName":"Cough"},{"id":3,"displayName":"Chills"}]}}""")
        // Waits until Fever is drawn before the filter is set.
        viewWithText(wizard, "Fever")
        // The query Co with a capital C matches only Cough; neither Fever nor Chills contains co.
        wizard.findViewById<SearchView>(R.id.searchView).setQuery("Co", false)
        // Hiding may lag behind the query, so the test polls until no shown view reads Fever.
        waitUntil { descendants(wizard.window.decorView).none { it is TextView && it.text.toString() == "Fever" && it.isShown } }
        viewWithText(wizard, "Cough").performClick()
        wizard.findViewById<View>(R.id.btnNext).performClick()
        waitFor(wizard, "Done")
        assertEquals("CHECK_BOX_PAGE {\"checkedItemIDS\":[\"2\"]}", answer("search", 1))
    }

    @Test
    fun genericFieldsAreCheckedBeforeTheButtonThatNeedsThemTakesTaps() {
        val wizard = run("fields", """{"supportedPage":"GENERIC_FIELDS_PAGE","genericFieldsPageForm":{"fieldValues":[]},
            "genericFieldsPageContext":{"navTitle":"Details","screenHeader":{"label":"About you"},"fields":[
            {"ID":"zip","fieldType":"text","isRequired":true,"label":"ZIP code","placeholder":"12345","validation":{"regex":"\\d{5}","message":"Five digits"}},
            {"ID":"dob","fieldType":"dob","isRequired":true,"label":"Birth date","placeholder":"MM/DD/YYYY"},
            {"ID":"phone","fieldType":"phoneNumber","isRequired":true,"label":"Phone","placeholder":"Phone"},
            {"ID":"time","fieldType":"radio","isRequired":false,"label":"Best time","placeholder":"","options":[
                {"label":"Morning","value":"am"},{"label":"Evening","value":"pm"}]}],
            "buttons":[{"ID":"save","label":"Save","requiresValidation":true},{"ID":"later","label":"Later","requiresValidation":false,"style":"secondary"}]}}""")
        waitFor(wizard, "About you")
        // Save needs validation and starts disabled, while Later, which does not, is enabled from
        // the start.
        assertFalse(WizardScreens.enabled(wizard, "Save"))
        assertTrue(WizardScreens.enabled(wizard, "Later"))
        // The index picks a field in page order: 0 is the ZIP code, 1 the birth date, 2 the phone.
        // Four digits fail the \d{5} regex and bring up its message.
        type(wizard, "1234", 0)
        waitFor(wizard, "Five digits")
        type(wizard, "12345", 0)
        // This date has the right format, but February has no 30th, so the date error appears.
        type(wizard, "02/30/1990", 1)
        waitFor(wizard, "Enter a date as MM/DD/YYYY")
        // A well-formed date in the future gets its own message.
        type(wizard, "01/31/2990", 1)
        waitFor(wizard, "A birth date cannot be in the future")
        type(wizard, "01/31/1990", 1)
        // With nine phone digits, Save stays disabled.
        type(wizard, "(555) 123-456", 2)
        assertFalse(WizardScreens.enabled(wizard, "Save"))
        // The tenth digit makes every required field valid, and Save becomes enabled.
        type(wizard, "(555) 123-4567", 2)
        assertTrue(WizardScreens.enabled(wizard, "Save"))
        // The optional radio field is sent with the picked option's value, pm.
        click(wizard, "Evening")
        click(wizard, "Save")
        waitFor(wizard, "Done")
        // The phone is sent as digits only, without the brackets, space and dash that were typed.
        assertEquals("GENERIC_FIELDS_PAGE {\"clickedButton\":\"save\",\"fieldValues\":[{\"id\":\"zip\",\"value\":\"12345\"}," +
            "{\"id\":\"dob\",\"value\":\"01/31/1990\"},{\"id\":\"phone\",\"value\":\"5551234567\"},{\"id\":\"time\",\"value\":\"pm\"}]}",
            answer("fields", 1))
    }

    @Test
    fun genericChecklistNeedsItsLeastTicksOpensItsOtherBoxPicksOneWhereSingleAndSkips() {
        // All three pages share the same items and other box and differ only in title and
        // selectionType. minimumSelectedItemsNumber 1 keeps Next disabled until at least one item
        // is ticked.
        fun page(title: String, type: String) = """{"supportedPage":"CHECK_BOX_PAGE_2","checkBoxPage2Form":{},"checkBoxPage2Context":{
            "title":"$title","minimumSelectedItemsNumber":1,"selectionType":"$type","checkListItems":[{"id":1,"displayName":"Diabetes"},
            {"id":2,"displayName":"Asthma"},{"id":3,"displayName":"Other"}],"otherInput":{"label":"Tell us more","enabledForItemIDs":["3"]},
            "skipButton":{"text":"None of these"}}}"""
        val wizard = run("conditions", page("Which apply?", "multiple"), page("Which one most?", "single"), page("Any other?", "multiple"))
        waitUntil { wizard.findViewById<TextView>(R.id.txtTitle)?.text == "Which apply?" }
        val next = wizard.findViewById<View>(R.id.btnNext)
        val other = wizard.findViewById<com.ralbevio.core.designsystem.component.TextField>(R.id.textField)
        // Next starts disabled because no item is ticked yet.
        assertFalse(next.isEnabled)
        viewWithText(wizard, "Diabetes").performClick()
        waitUntil { next.isEnabled }
        // The other box stays disabled until item 3, the only one listed in enabledForItemIDs, is
        // ticked.
        assertFalse(other.isEnabled)
        // Ticking Other enables the box, and its text is sent as other next to ids 1 and 3.
        viewWithText(wizard, "Other").performClick()
        waitUntil { other.isEnabled }
        other.setText("Gout")
        next.performClick()

        waitUntil { wizard.findViewById<TextView>(R.id.txtTitle)?.text == "Which one most?" }
        viewWithText(wizard, "Diabetes").performClick()
        viewWithText(wizard, "Asthma").performClick()
        // On the single-choice page, ticking Asthma unticks Diabetes, so only id 2 is sent.
        waitUntil { !(viewWithText(wizard, "Diabetes") as CompoundButton).isChecked }
        wizard.findViewById<View>(R.id.btnNext).performClick()

        waitUntil { wizard.findViewById<TextView>(R.id.txtTitle)?.text == "Any other?" }
        // The skip button sends skipped true with no ids.
        wizard.findViewById<View>(R.id.btnSkip).performClick()
        waitFor(wizard, "Done")
        assertEquals(mapOf(1 to "CHECK_BOX_PAGE_2 {\"checkedItemIDS\":[\"1\",\"3\"],\"other\":\"Gout\"}",
            2 to "CHECK_BOX_PAGE_2 {\"checkedItemIDS\":[\"2\"]}", 3 to "CHECK_BOX_PAGE_2 {\"skipped\":true}"),
            server.wizard.lastRun("conditions")!!.answers.toMap())
    }

    @Test
    fun genericInformationPagesMoveOnTheRedirectByItselfAndTheCardsGoBack() {
        val wizard = run("info",
            """{"supportedPage":"INFO_PAGE","infoPageContext":{"title":"Before we start","body":"It takes five minutes"}}""",
            """{"supportedPage":"DISCLAIMER_PAGE","disclaimerPageContext":{"title":"Disclaimer","body":"Not for emergencies"}}""",
            """{"supportedPage":"PRESENTATIONAL_LAYOUT","presentationalLayoutContext":{"components":[
                {"type":"typography","typographyProps":{"size":"title1","text":"Your plan covers this visit"}},
                {"type":"numberedList","numberedListProps":{"listItems":[{"title":"Pick a time"}]}},{"type":"divider"},
                {"type":"button","buttonProps":{"id":"go","label":"Let's go","variant":"primary","mobileWebVisible":"true","desktopWebVisible":"true"}}]}}""",
            """{"supportedPage":"REDIRECT_PAGE","redirectPageContext":{"title":"Taking you to your visit"}}""",
            """{"supportedPage":"COMPLETE","completeContext":{"title":"All set","buttonText":"Finish"}}""")
        waitUntil { wizard.findViewById<TextView>(R.id.infoTitle)?.text == "Before we start" }
        // The info page's button sends an empty form.
        wizard.findViewById<View>(R.id.infoButton).performClick()
        waitUntil { wizard.findViewById<TextView>(R.id.txtDisclaimerBody)?.text == "Not for emergencies" }
        wizard.findViewById<View>(R.id.btnAccept).performClick()
        // The numbered list shows its item with a "1. " prefix.
        waitFor(wizard, "1. Pick a time")
        // The primary button's tap is sent as primaryButtonClicked true.
        click(wizard, "Let's go")
        // The redirect moves on by itself after a moment
        waitUntil { wizard.findViewById<TextView>(R.id.titleText)?.text == "Taking you to your visit" }
        // The complete page's buttonText labels the button that sends its empty form.
        waitFor(wizard, "All set")
        click(wizard, "Finish")
        waitFor(wizard, "Done")
        assertEquals(mapOf(1 to "INFO_PAGE {}", 2 to "DISCLAIMER_PAGE {\"accepted\":true}", 3 to "PRESENTATIONAL_LAYOUT {\"primaryButtonClicked\":true}",
            4 to "REDIRECT_PAGE {}", 5 to "COMPLETE {}"),
            server.wizard.lastRun("info")!!.answers.toMap())

        // The record's cards answer nothing: their button goes back (from a first page, out of the wizard)
        val cards = run("cards", """{"supportedPage":"KEY_VALUE_CARD_PAGE","title":"Your record","buttonText":"Back",
            "fhirBundleKeysConfig":{"keys":[{"key":"Allergies","value":"None"}]}}""")
        // A card row shows the key, then the value on the next line.
        viewWithText(cards, "Allergies\nNone")
        // This is the first page, so the button leaves the wizard.
        cards.findViewById<View>(R.id.keyValueCardPageButton).performClick()
        waitUntil { cards.isFinishing }
        // Leaving through the card button records no answer for the run.
        assertTrue(server.wizard.lastRun("cards")!!.answers.isEmpty())
    }

    /** Moves the slider on screen to [value], as a drag does. */
    private fun slide(wizard: WizardActivity, value: Float) {
        // Idling first lets the Compose content finish composing before its semantics are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The Compose host is found among the views as a ViewRootForTest.
        val root = descendants(wizard.window.decorView).filterIsInstance<ViewRootForTest>().first()
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        // The unmerged semantics tree is walked depth first, and the first node that offers
        // SetProgress is taken as the slider.
        nodes(root.semanticsOwner.unmergedRootSemanticsNode).first { it.config.getOrNull(SemanticsActions.SetProgress) != null }
            .config[SemanticsActions.SetProgress].action!!.invoke(value)
        // Idling again lets the new value reach the screen before the caller waits on text.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The view showing [text] (a row of a list, a check box), once the screen shows it. */
    private fun viewWithText(wizard: WizardActivity, text: String): TextView {
        // Set by the last poll, which is the one that found the view.
        var view: TextView? = null
        waitUntil {
            // Each poll advances the main looper by 20 ms, so delayed work, such as a list's first
            // layout, runs between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            view = descendants(wizard.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text && it.isShown }
            view != null
        }
        return view!!
    }

    /**
     * Returns the view and every descendant, depth first with parents before children.
     */
    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { descendants(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theReleaseFormSendsTheDrawnSignatureAsBase64OrTheTypedName() {
        // A bare page with no context; both pages of the run use it.
        val release = """{"supportedPage":"MEDICAL_RELEASE_FORM_PAGE"}"""
        // The two pages are identical, so the second one is recognised by a new signature_view
        // instance.
        val wizard = run("release", release, release)
        waitUntil { wizard.findViewById<View>(R.id.signature_view) != null }
        val pad = wizard.findViewById<View>(R.id.signature_view)
        val sign = wizard.findViewById<View>(R.id.btn_sign)
        // Signing needs the agreement and a signature
        wizard.findViewById<View>(R.id.cb_agree).performClick()
        // The agreement is ticked, yet Sign stays disabled while the pad is empty.
        assertFalse(sign.isEnabled)
        // All three events carry this one timestamp as both down time and event time.
        val now = SystemClock.uptimeMillis()
        // A down, a move and an up along a diagonal, with y at half of x, draw one stroke.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 120f).forEach { (action, x) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, x / 2, 0))
        }
        // Ticked before drawing, Sign takes taps once the signature is drawn
        assertTrue(sign.isEnabled)
        // Unticking and then ticking again returns to the agreed state.
        wizard.findViewById<View>(R.id.cb_agree).performClick()
        wizard.findViewById<View>(R.id.cb_agree).performClick()
        // The drawn signature survives the toggle, so Sign stays enabled.
        assertTrue(sign.isEnabled)
        sign.performClick()
        waitUntil { answer("release", 1) != null }
        // The form JSON is the part of the answer after the first space. The signature is a Base64
        // string with no line wraps.
        val form = Gson().fromJson(answer("release", 1)!!.substringAfter(' '), JsonObject::class.java)
        val png = Base64.decode(form.get("signature").asString, Base64.NO_WRAP)
        // The decoded PNG is expected to be as wide as the pad.
        assertEquals(pad.width, BitmapFactory.decodeByteArray(png, 0, png.size).width)

        // The second form is signed by typing the name
        waitUntil { wizard.findViewById<View>(R.id.signature_view) !== pad }
        // The tabs switch between drawing and typing the signature.
        val tabs = wizard.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tl_signature_chooser_content)
        // Tab 1 is the typed signature. The typed name is sent as signature, with isSigned true.
        tabs.getTabAt(1)!!.select()
        wizard.findViewById<com.ralbevio.core.designsystem.component.TextField>(R.id.tf_type_signature).setText("Ada Lovelace")
        wizard.findViewById<View>(R.id.cb_agree).performClick()
        wizard.findViewById<View>(R.id.btn_sign).performClick()
        // Polls until the second page's answer is recorded.
        waitUntil { answer("release", 2) != null }
        assertEquals("MEDICAL_RELEASE_FORM_PAGE {\"isSigned\":true,\"signature\":\"Ada Lovelace\"}", answer("release", 2))
    }

    @Test
    fun thePhoneNumberTakesTenDigitsAndIsSentWithItsCountryCode() {
        val wizard = run("phone", """{"supportedPage":"PHONE_NUMBER_PAGE","phoneNumberPageContext":{"navTitle":"Phone",
            "screenHeader":{"label":"Your phone number"},"enterManuallyButtonText":"Skip"}}""")
        waitFor(wizard, "Your phone number")
        // With nine digits, Continue stays disabled.
        type(wizard, "(555) 123-456")
        assertFalse(WizardScreens.enabled(wizard, "Continue"))
        // Ten digits enable Continue.
        type(wizard, "(555) 123-4567")
        assertTrue(WizardScreens.enabled(wizard, "Continue"))
        click(wizard, "Continue")
        waitFor(wizard, "Done")
        // The ten digits are sent with a +1 prefix, together with the submission value
        // phone-number.
        assertEquals("PHONE_NUMBER_PAGE {\"phoneNumber\":\"+15551234567\",\"submission\":\"phone-number\"}", answer("phone", 1))
    }
}
