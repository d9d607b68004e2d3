package com.ralbevio.grandrounds.presentation.nativeHome.profile

import android.widget.TextView
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.grandrounds.presentation.MemberScreens.waitUntil
import com.ralbevio.grandrounds.MemberInfoQuery
import com.ralbevio.grandrounds.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The member's profile as the home opens it (`ProfileActivity.getIntent`), on the stand-in back end's account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class ProfileActivityTest {
    private val profile = WizardScreens.server.profile

    private fun open(): ProfileActivity {
        profile.account = mutableMapOf(
            "id" to "acc-1", "firstName" to "Ana", "lastName" to "Ruiz", "email" to "ana@example.test",
            "dateOfBirth" to "1990-04-02", "phone" to null, "ss4" to "1234", "address" to null,
        )
        profile.member.clear()
        profile.member["chosenName"] = "Annie"
        profile.member["gender"] = "F"
        profile.member["marketingEmailAllowed"] = false
        profile.member["notificationPhoneType"] = "mobile"
        val intent = ProfileActivity.getIntent(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        waitUntil(screen.window.decorView) { screen.text(R.id.chosenNameInput) == "Annie" }
        return screen
    }

    private fun ProfileActivity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    @Test
    fun theProfileShowsTheAccountAndAnEditedChosenNameIsSaved() {
        val screen = open()
        val firstName = screen.findViewById<android.view.View>(R.id.legalFirstNameFV)
        assertEquals("Ana", firstName.findViewById<TextView>(R.id.nonEditableFieldName).text.toString())

        screen.findViewById<TextView>(R.id.chosenNameInput).text = "Ani"
        screen.findViewById<android.view.View>(R.id.saveButtonBasicInfo).performClick()
        waitUntil { profile.member["chosenName"] == "Ani" }
        // Opened again after the save, the profile reads the account anew (not the HTTP cache's earlier answer).
        val again = Robolectric.buildActivity(ProfileActivity::class.java, ProfileActivity.getIntent(screen)).setup().get()
        waitUntil(again.window.decorView) { again.text(R.id.chosenNameInput) == "Ani" }
    }

    @Test
    fun askingForAPasswordChangeSendsTheResetEmailForTheSignedInMember() {
        val screen = open()
        screen.appLevelData.saveMember(MemberInfoQuery.Me("me-1", member = MemberInfoQuery.Member("patient-7")))
        screen.findViewById<android.view.View>(R.id.requestPasswordChangeBtn).performClick()
        waitUntil { profile.resetPasswordEmails.isNotEmpty() }
        assertEquals(listOf("patient-7"), profile.resetPasswordEmails.toList())
    }
}
