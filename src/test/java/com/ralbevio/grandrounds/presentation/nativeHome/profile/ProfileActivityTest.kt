/*
 * Exercises ProfileActivity against the account and member records in
 * WizardScreens.server.profile. open() writes both records, starts the screen through its intent
 * and waits until the chosen name shows, so every test begins from a loaded profile. Tests then
 * edit fields and click a card's Save. They wait on the server records rather than on the UI, then
 * open fresh instances to confirm the values are read back. One test also checks layout: the cards
 * expand, their labels appear, and each Save button and Logout can be scrolled fully into the
 * window. One test turns the address-edit flag on, and it is reset after every test.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.profile

import android.graphics.Rect
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import com.ralbevio.core.designsystem.legacy.component.Accordion
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.grandrounds.presentation.MemberScreens.texts
import com.ralbevio.grandrounds.presentation.MemberScreens.waitUntil
import com.ralbevio.grandrounds.MemberInfoQuery
import com.ralbevio.grandrounds.R
import com.launchdarkly.sdk.android.LDClient
import com.ralbevio.grandrounds.di.AppEarlyEntryPoint
import com.ralbevio.grandrounds.initializers.OpenFeatureInitializer
import com.ralbevio.grandrounds.views.ProfileCustomFieldView
import dagger.hilt.android.EarlyEntryPoints
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import views.wholeOnScreen

/** The member's profile as the home opens it (`ProfileActivity.getIntent`), on the stand-in back end's account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class ProfileActivityTest {
    /**
     * The server's copy of the profile. Writes here seed the screen, and the screen's saves change
     * it, which is what the tests wait on.
     */
    private val profile = WizardScreens.server.profile

    /**
     * phone and address default to null, so tests that don't need them store an account without
     * either.
     */
    private fun open(phone: String? = null, address: Map<String, String?>? = null): ProfileActivity {
        profile.account = mutableMapOf(
            "id" to "acc-1", "firstName" to "Ana", "lastName" to "Ruiz", "email" to "ana@example.test",
            "dateOfBirth" to "1990-04-02", "phone" to phone, "ss4" to "1234", "address" to address,
        )
        // Cleared first because this object lives across tests and would otherwise keep keys an
        // earlier test set.
        profile.member.clear()
        profile.member["chosenName"] = "Annie"
        profile.member["gender"] = "F"
        profile.member["marketingEmailAllowed"] = false
        profile.member["notificationPhoneType"] = "mobile"
        val intent = ProfileActivity.getIntent(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        // The chosen name is seeded as Annie, so seeing it in the input marks the profile as
        // loaded.
        waitUntil(screen.window.decorView) { screen.text(R.id.chosenNameInput) == "Annie" }
        return screen
    }

    /**
     * Gives null when the view is missing, so a comparison against it fails rather than throwing.
     */
    private fun ProfileActivity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()
    /**
     * Throws if the id is not found, since binding is read without a null check.
     */
    private fun ProfileActivity.field(id: Int) = findViewById<ProfileCustomFieldView>(id).binding

    /**
     * Runs after every test, including the ones that never set the flag.
     */
    @After
    fun addressEditsOff() = LDClient.setFlag("change-address-from-profile", false)

    /**
     * Runs on a 360 by 720 dp screen, so the scroll checks below are measured against that window.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun theProfileShowsTheAccountAndAnEditedChosenNameIsSaved() {
        val screen = open(phone = "+16085550163")
        assertEquals(screen.getString(R.string.save_txt), screen.text(R.id.saveButtonBasicInfo))
        val firstName = screen.findViewById<android.view.View>(R.id.legalFirstNameFV)
        assertEquals("Ana", firstName.findViewById<TextView>(R.id.nonEditableFieldName).text.toString())

        // Opened, the basic and contact cards show their labels and the phone number on one line; under the toolbar
        // (back and title) the cards scroll, so both Saves and Logout can be brought into the window
        for (card in listOf(R.id.basicInformationCard, R.id.contactInformationCard)) screen.findViewById<Accordion>(card).binding.title.performClick()
        // The field is expected to show the number without its country code, so +16085550163 reads
        // as 6085550163.
        val phone = screen.field(R.id.phoneNumberLabelInput).phoneEditText
        // lineCount stays 0 until the text is laid out. Waiting for a positive count keeps the
        // single-line check from running before layout.
        waitUntil(screen.window.decorView) { phone.phoneNumber == "6085550163" && phone.lineCount > 0 }
        assertEquals(1, phone.lineCount)
        val shown = texts(screen.window.decorView)
        for (label in listOf(R.string.member_profile_legal_first_name, R.string.member_profile_chosen_name, R.string.member_profile_sex_assigned_at_birth,
                R.string.profile_contact_info_phone_number, R.string.profile_contact_info_hint_phone_type, R.string.profile_contact_info_hint_city,
                R.string.member_profile_zip_or_postal_code, R.string.profile_contact_info_hint_county)) {
            assertTrue(screen.getString(label) in shown)
        }
        // The toolbar must be fully visible with the profile heading among the shown texts.
        assertTrue(screen.findViewById<View>(R.id.toolbar).wholeOnScreen() && screen.getString(R.string.profile_heading) in shown)
        for (id in listOf(R.id.saveButtonBasicInfo, R.id.saveButtonContactInfo, R.id.logoutBtn)) {
            val view = screen.findViewById<View>(id)
            // A zero width or a pending layout would give wrong bounds for the scroll arithmetic
            // below.
            waitUntil { view.width > 0 && !view.isLayoutRequested }
            // Walks up the parents to the nearest ScrollView ancestor. first() throws if there is
            // none.
            val cards = generateSequence(view.parent) { it.parent }.filterIsInstance<ScrollView>().first()
            // Converts the view's bounds into the scroll view's content coordinates. For example,
            // a button whose bottom is at 1500 in a 600-high scroll view leads to a scroll to 900,
            // which puts its bottom on the lower edge.
            val place = Rect(0, 0, view.width, view.height).also { cards.offsetDescendantRectToMyCoords(view, it) }
            cards.scrollTo(0, place.bottom - cards.height)
            waitUntil(screen.window.decorView) { view.wholeOnScreen() }
        }

        screen.findViewById<TextView>(R.id.chosenNameInput).text = "Ani"
        screen.findViewById<android.view.View>(R.id.saveButtonBasicInfo).performClick()
        // Waits on the server record, so this passes only once the save request has arrived.
        waitUntil { profile.member["chosenName"] == "Ani" }
        // The save is reported as a success; the saving overlay's text, where the overlay was shown, is the saving
        // message with no placeholder (an answer that comes at once replaces the posted saving state before it is drawn)
        waitUntil(screen.window.decorView) { screen.getString(R.string.success_state_message) in texts(screen.window.decorView) }
        val overlay = screen.findViewById<android.view.View>(R.id.progressBar).findViewById<TextView>(R.id.tv_message).text.toString()
        // If the answer came first, the overlay may never have shown text, so its text is compared
        // only when it is not empty.
        if (overlay.isNotEmpty()) assertEquals(screen.getString(R.string.loading_save_message), overlay)
        // A leftover format placeholder would show up as a percent sign.
        assertFalse("%" in overlay)
        // Opened again after the save, the profile reads the account anew (not the HTTP cache's earlier answer).
        val again = Robolectric.buildActivity(ProfileActivity::class.java, ProfileActivity.getIntent(screen)).setup().get()
        waitUntil(again.window.decorView) { again.text(R.id.chosenNameInput) == "Ani" }
    }

    @Test
    fun askingForAPasswordChangeSendsTheResetEmailForTheSignedInMember() {
        val screen = open()
        // The reset request is expected to carry the member id from this saved record, patient-7,
        // rather than the account id acc-1.
        screen.appLevelData.saveMember(MemberInfoQuery.Me("me-1", member = MemberInfoQuery.Member("patient-7")))
        screen.findViewById<android.view.View>(R.id.requestPasswordChangeBtn).performClick()
        waitUntil { profile.resetPasswordEmails.isNotEmpty() }
        // toList() copies the recorded list, so exactly one request, for patient-7, is required.
        assertEquals(listOf("patient-7"), profile.resetPasswordEmails.toList())
    }

    @Test
    fun theContactCardSavesAnEditedPhoneThenAnEditedAddressAndReadsThemBack() {
        val app = RuntimeEnvironment.getApplication()
        // Finds the feature flag client created by the app's initializers, so the test can wait
        // until it is ready.
        val flags = EarlyEntryPoints.get(app, AppEarlyEntryPoint::class.java).appInitializers.get()
            .filterIsInstance<OpenFeatureInitializer>().single().featureFlagClient.get()
        // The flag is set only after initialization finishes. withTimeout throws if that takes
        // longer than ten seconds.
        runBlocking { withTimeout(10_000) { flags.awaitInitialization() } }
        // Turns address editing on. The After method turns it off again.
        LDClient.setFlag("change-address-from-profile", true)
        val home = mapOf("addressLine1" to "1 Main St", "addressLine2" to null, "city" to "Springfield", "state" to "IL", "country" to "US", "zip" to "62701")

        // The stored US number shows as one; a new number is saved
        val screen = open(phone = "+12015550123", address = home)
        // The stored +12015550123 is expected to show as 2015550123 in the field.
        waitUntil(screen.window.decorView) { screen.field(R.id.phoneNumberLabelInput).phoneEditText.phoneNumber == "2015550123" }
        screen.field(R.id.phoneNumberLabelInput).phoneEditText.setText("2015550199")
        val save = screen.findViewById<android.view.View>(R.id.saveButtonContactInfo)
        assertTrue(save.isEnabled)
        save.performClick()
        // The server must receive the new number as 12015550199, that is the country code 1 before
        // the ten digits and no plus sign.
        waitUntil { profile.account!!["phone"] == "12015550199" }

        // Read back, then the address edited and saved
        val again = Robolectric.buildActivity(ProfileActivity::class.java, ProfileActivity.getIntent(app)).setup().get()
        waitUntil(again.window.decorView) { again.field(R.id.phoneNumberLabelInput).phoneEditText.phoneNumber == "2015550199" }
        waitUntil { again.field(R.id.addressInput).itemText.text.toString() == "1 Main St" }
        // With the flag on, the address line must be enabled for editing.
        assertTrue(again.field(R.id.addressInput).itemText.isEnabled)
        again.field(R.id.addressInput).itemText.setText("2 Oak Ave")
        val saveAgain = again.findViewById<android.view.View>(R.id.saveButtonContactInfo)
        assertTrue(saveAgain.isEnabled)
        saveAgain.performClick()
        // The address is stored as a nested map, and only its first line is checked.
        waitUntil { (profile.account!!["address"] as Map<*, *>)["addressLine1"] == "2 Oak Ave" }
        // A third instance confirms that the saved address is read back.
        val third = Robolectric.buildActivity(ProfileActivity::class.java, ProfileActivity.getIntent(app)).setup().get()
        waitUntil(third.window.decorView) { third.field(R.id.addressInput).itemText.text.toString() == "2 Oak Ave" }
    }
}
