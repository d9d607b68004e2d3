package com.ralbevio.grandrounds.presentation.activecare

import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.feature.wizard.presentation.WizardScreens.server
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.presentation.nativeHome.HomeScreens
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The member's active care as the home's cases row opens it: the account's open claims case and the member's visit cases from the back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class ActiveCareActivityTest {
    @Test
    fun theAccountsOpenClaimsCaseIsListed() {
        HomeScreens.signIn()
        server.home.claimsAdvocacyDeliveries = listOf(
            mapOf("id" to "d1", "lastUpdatedAt" to "2026-01-02T10:00:00Z", "status" to "DIAGNOSE", "serviceDeliveryId" to "sd1"))
        val cases = Robolectric.buildActivity(ActiveCareActivity::class.java, ActiveCareActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get()
        // The expected title comes from the app's resources, not from a string the server sends.
        HomeScreens.waitForText(cases, cases.getString(R.string.case_msg_title_claims_support))
    }

    @After
    fun noCases() {
        server.home.interactions = null
        server.home.claimsAdvocacyDeliveries = null
    }

    @Test
    fun aDependentsVisitCaseIsListedWithTheirName() {
        HomeScreens.signIn()
        // One open, active, incomplete case with no appointments, a patient with a first name, and
        // a Visit as its service.
        server.home.interactions = listOf(mapOf("__typename" to "CaseType", "id" to "c1", "complete" to false, "active" to true,
            "headerString" to "Ear infection visit", "updatedAt" to "2026-01-02T10:00:00Z", "appointments" to emptyList<Any>(),
            "patient" to mapOf("memberId" to "M-2", "id" to "p2", "firstName" to "Leo"), "memberService" to mapOf("__typename" to "Visit", "uri" to "visit:42")))
        val cases = Robolectric.buildActivity(ActiveCareActivity::class.java, ActiveCareActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get()
        // The shown title is the header with the patient's first name in parentheses after it.
        HomeScreens.waitForText(cases, "Ear infection visit (Leo)")
    }

    @Test
    fun aCaseTheBackEndClosedIsGoneWhenTheCasesAreOpenedAgain() {
        HomeScreens.signIn()
        // With no claims deliveries, only the visit cases are listed.
        server.home.claimsAdvocacyDeliveries = emptyList()
        // Four open cases: an answer this long is not kept by the HTTP cache, so opening the cases again asks the back end
        server.home.interactions = listOf("Sore throat visit", "Knee pain follow-up", "Allergy review", "Annual physical").mapIndexed { i, header ->
            mapOf("__typename" to "CaseType", "id" to "c$i", "complete" to false, "active" to true, "headerString" to header,
                "updatedAt" to "2026-01-02T10:00:00Z", "appointments" to emptyList<Any>(),
                "patient" to mapOf("memberId" to "M-2", "id" to "p2", "firstName" to "Leo"), "memberService" to mapOf("__typename" to "Visit", "uri" to "visit:c$i"))
        }
        // The first screen has loaded the full list once this header shows.
        val first = Robolectric.buildActivity(ActiveCareActivity::class.java, ActiveCareActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get()
        HomeScreens.waitForText(first, "Sore throat visit (Leo)")

        // The back end has closed the first case
        server.home.interactions = server.home.interactions!!.drop(1)
        val again = Robolectric.buildActivity(ActiveCareActivity::class.java, ActiveCareActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get()
        // Waiting on a case that remains shows the second screen has loaded before the removed
        // case is checked for.
        HomeScreens.waitForText(again, "Knee pain follow-up (Leo)")
        // Matching is by substring, since each shown title has the patient's name after the
        // header.
        assertFalse(HomeScreens.texts(again).toString(), HomeScreens.texts(again).any { "Sore throat visit" in it })
    }
}
