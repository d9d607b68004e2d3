/*
 * Drives the family settings screen end to end under Robolectric. Each test fills the members list
 * of the shared family held by WizardScreens.server, then opens FamilySettingsActivity through the
 * intent from getIntent. It then polls the view tree with waitUntil until the expected text or
 * page shows. Because open replaces the members before the activity is built, a test's data must
 * be set before that call. The page helper reports which page is in front, and openMia walks from
 * the overview list into the edit page. Assertions read what is shown, the activity started next,
 * or values the UI wrote back into the family's member maps.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralbevio.core.designsystem.component.TextField
import com.ralbevio.core.designsystem.views.DateInput
import com.ralbevio.core.feature.navigation.destination.MxUiWorkflowNavDestination.WorkflowInputParams
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.presentation.MemberScreens.texts
import com.ralbevio.grandrounds.presentation.MemberScreens.waitUntil
import com.ralbevio.grandrounds.presentation.nativeHome.family.addmember.AddFamilyMemberFragment
import com.ralbevio.grandrounds.presentation.nativeHome.family.addmember.MemberExistsBottomSheetFragment
import com.ralbevio.grandrounds.presentation.nativeHome.family.caregiver.SelfAttestCaregiverBottomSheetFragment
import com.ralbevio.grandrounds.presentation.nativeHome.family.editmember.EditFamilyMemberFragment
import com.ralbevio.grandrounds.presentation.workflow.WorkflowActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The family settings host as the app opens it (`FamilySettingsActivity.getIntent`), on the stand-in's family. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class FamilySettingsActivityTest {
    /**
     * The server reads members from this object, and the app writes changes back into it. Tests
     * both seed it and read it afterwards, as with primaryCaregiver below.
     */
    private val family = WizardScreens.server.family

    /**
     * Mia is ACTIVE and Leo is INACTIVE. openMia clicks the first row of minorMembersList and
     * expects Mia's page to open.
     */
    private val mia = mapOf("memberId" to "m1", "firstName" to "Mia", "lastName" to "Lee", "dob" to "2016-05-04",
        "careStatus" to "ACTIVE", "accountId" to "acc-m1", "primaryAccountHolder" to true)
    private val leo = mapOf("memberId" to "m2", "firstName" to "Leo", "lastName" to "Lee", "dob" to "1980-01-02",
        "careStatus" to "INACTIVE", "memberRelationCode" to "SPOUSE_OF")

    /**
     * The list is cleared before adding, so members from an earlier test never carry over. setup()
     * brings the activity to resumed, so the data must be in place before buildActivity.
     */
    private fun open(members: List<Map<String, Any?>> = listOf(mia, leo)): FamilySettingsActivity {
        family.members.clear()
        family.members += members
        val intent = FamilySettingsActivity.getIntent(RuntimeEnvironment.getApplication())
        return Robolectric.buildActivity(FamilySettingsActivity::class.java, intent).setup().get()
    }

    /**
     * This is null until the nav host and its primary child exist. Callers therefore poll it
     * inside waitUntil rather than reading it once.
     */
    private fun FamilySettingsActivity.page(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    /**
     * This is a substring check: it is true when any text on screen contains the given text, not
     * only when the two are equal.
     */
    private fun FamilySettingsActivity.showsText(text: String) = texts(window.decorView).any { text in it }
    /**
     * The name is built from the same format resource the overview uses, so the checks follow that
     * format rather than a fixed "Mia Lee".
     */
    private fun name(first: String, last: String) =
        RuntimeEnvironment.getApplication().getString(R.string.family_settings_overview_member_name, first, last)

    /** Opens the first member under care (Mia) from the overview. */
    private fun FamilySettingsActivity.openMia(): View {
        // The test waits for both rows so the list is fully bound before its first child is
        // clicked.
        waitUntil(window.decorView) { showsText(name("Mia", "Lee")) && showsText(name("Leo", "Lee")) }
        findViewById<ViewGroup>(R.id.minorMembersList).getChildAt(0).performClick()
        waitUntil { page() is EditFamilyMemberFragment }
        // requireView would throw without a view. The wait above ensures the edit page is the
        // primary page first.
        return page()!!.requireView()
    }

    @Test
    fun twoChildrenShowWithoutTheRetryOrTheEmptyStatesAddAChild() {
        // Two ACTIVE members and no error: neither the retry text nor any empty-state text may
        // appear.
        val ben = mapOf("memberId" to "m3", "firstName" to "Ben", "lastName" to "Lee", "dob" to "2019-02-03", "careStatus" to "ACTIVE")
        val screen = open(listOf(mia, ben))
        waitUntil(screen.window.decorView) { screen.showsText(name("Mia", "Lee")) && screen.showsText(name("Ben", "Lee")) }
        val shown = texts(screen.window.decorView)
        assertFalse(screen.getString(R.string.try_again) in shown)
        assertFalse(screen.getString(R.string.visitflow_add_child) in shown)
        // The empty-state button exists in the layout but must not be visible while members are
        // listed.
        assertFalse(screen.findViewById<View>(R.id.empty_family_settings_add_child_button).isShown)
    }

    @Test
    fun withNoFamilyOnlyTheEmptyStateShows() {
        val screen = open(emptyList())
        val empty = screen.findViewById<View>(R.id.family_settings_empty_view)
        // The test waits for loading to end as well as for the empty view, so later checks see the
        // settled screen.
        waitUntil(screen.window.decorView) { empty.isShown && !screen.findViewById<View>(R.id.loadingLayout).isShown }
        assertTrue(screen.findViewById<View>(R.id.empty_family_settings_add_child_button).isShown)
        val shown = texts(screen.window.decorView)
        assertTrue(screen.getString(R.string.visitflow_add_child) in shown)
        assertTrue(screen.getString(R.string.family_settings_empty_title) in shown && screen.getString(R.string.family_settings_empty_description) in shown)
        // With no members, every other state container and the add-member button stay hidden.
        for (id in listOf(R.id.family_settings_list_view, R.id.family_settings_error_view, R.id.loadingLayout, R.id.btnAddFamilyMember)) {
            assertFalse(screen.findViewById<View>(id).isShown)
        }
    }

    @Test
    fun theOverviewListsTheFamilyAndAMemberOpensWithTheirDetails() {
        val page = open().openMia()
        val firstName = page.findViewById<View>(R.id.legalFirstNameFV).findViewById<TextView>(R.id.nonEditableFieldName)
        // Waiting on the field text covers the details loading after navigation.
        waitUntil(page) { firstName.text.toString() == "Mia" }
    }

    @Test
    fun aMemberWithoutABirthDateOpensTheCoverageUpdateWithNoBirthDate() {
        // `mia - "dob"` drops the dob key, so this member reaches the app with no birth date at
        // all.
        val screen = open(listOf(mia - "dob", leo))
        val page = screen.openMia()
        val firstName = page.findViewById<View>(R.id.legalFirstNameFV).findViewById<TextView>(R.id.nonEditableFieldName)
        waitUntil(page) { firstName.text.toString() == "Mia" }
        page.findViewById<View>(R.id.updateCoverageCard).performClick()
        // This reads the intent that the card click started; Robolectric records it but does not
        // launch WorkflowActivity.
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(WorkflowActivity::class.java.name, started.component!!.className)
        // The "workflow_input_params" extra must carry a null dobYear when the member has no birth
        // date.
        assertNull(started.getParcelableExtra<WorkflowInputParams>("workflow_input_params")!!.dobYear)
    }

    @Test
    fun theAccountAttestsItIsTheMembersCaregiver() {
        val screen = open()
        screen.openMia().findViewById<View>(R.id.btnBecomeCaregiver).performClick()
        // The sheet is added to the activity's fragment manager, not to the page's child manager.
        waitUntil { screen.supportFragmentManager.fragments.any { it is SelfAttestCaregiverBottomSheetFragment } }
        val sheet = screen.supportFragmentManager.fragments.first { it is SelfAttestCaregiverBottomSheetFragment }
        sheet.requireView().findViewById<View>(R.id.btnPositive).performClick()
        // Confirming in the sheet must lead the server's first member map, which is Mia's, to gain
        // primaryCaregiver = true.
        waitUntil { family.members.first()["primaryCaregiver"] == true }
    }

    @Test
    fun addingAChildAlreadyInTheFamilyShowsTheMemberExistsSheet() {
        val screen = open()
        waitUntil(screen.window.decorView) { screen.showsText(name("Mia", "Lee")) }
        screen.findViewById<View>(R.id.btnAddFamilyMember).performClick()
        waitUntil { screen.page() is AddFamilyMemberFragment }
        val page = screen.page()!!
        with(page.requireView()) {
            // The first name differs from the stored Mia only by letter case; the last name is the
            // same.
            findViewById<TextField>(R.id.firstName).setText("mia")
            findViewById<TextField>(R.id.lastName).setText("Lee")
            findViewById<DateInput>(R.id.dateOfBirth).setDateText("05042016")
            findViewById<View>(R.id.nextButton).performClick()
        }
        // The member-exists sheet is looked up in the add page's own child fragment manager.
        waitUntil { page.childFragmentManager.fragments.any { it is MemberExistsBottomSheetFragment } }
        // The family still holds exactly Mia and Leo, so no member was created.
        assertEquals(2, family.members.size)
    }
}
