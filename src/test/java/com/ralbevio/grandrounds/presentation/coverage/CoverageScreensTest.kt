package com.ralbevio.grandrounds.presentation.coverage

import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.feature.wizard.presentation.WizardScreens.server
import com.ralbevio.grandrounds.presentation.nativeHome.HomeScreens
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The coverage summary (as the cost estimate opens it) and a service's details page, from the plan on the back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class CoverageScreensTest {
    @Test
    fun theSummaryListsThePlansServicesByCategoryAndAServiceOpensItsDetails() {
        HomeScreens.signIn()
        server.insurance.accountId = "acc-1"
        // The bold tags must not reach the screen: the summary is expected to show the same
        // sentence as plain text.
        server.insurance.accumulatorSummaries["inNetwork"] = mapOf("responsibility" to "You pay <b>20%</b> after your deductible",
            "responsibilityDetail" to "Your share of covered care")
        // The long patientResponsibility and limitations are the texts the details page must show
        // after the click.
        server.insurance.inNetworkServices += mapOf("code" to "office_visit", "description" to "Office visit",
            "coverageCategory" to "primary_care", "patientResponsibilityShort" to "$20", "patientResponsibility" to "You pay <b>$20</b> a visit",
            "limitations" to "Up to 12 visits a year")
        // Same service out of network, carrying only a short share.
        server.insurance.outOfNetworkServices += mapOf("code" to "office_visit", "description" to "Office visit",
            "coverageCategory" to "primary_care", "patientResponsibilityShort" to "40%")
        // A service outside the plan's categories is not listed
        server.insurance.inNetworkServices += mapOf("code" to "spa", "description" to "Spa day", "coverageCategory" to "wellness")
        // Only categories listed here are shown, and the category's responsibilityLabel goes
        // before the short share, giving the Copay $20 checked below.
        server.insurance.planDetails["coverageCategories"] = listOf(mapOf("key" to "primary_care", "responsibilityLabel" to "Copay"))

        val summary = Robolectric.buildActivity(CoverageActivity::class.java,
            CoverageActivity.getIntent(RuntimeEnvironment.getApplication(), "Cost Estimate Details")).setup().get()
        // The label Copay is joined to the in-network short share $20.
        HomeScreens.waitForText(summary, "Copay $20")
        HomeScreens.waitForText(summary, "You pay 20% after your deductible")
        // The key primary_care is expected to show as Primary care; wellness is not among the
        // plan's categories, so Spa day must be absent.
        check("Primary care" in HomeScreens.texts(summary) && "Spa day" !in HomeScreens.texts(summary))

        // A service's row opens its details
        fun rows(view: View): List<View> = when {
            // Only a visible label counts, and its parent is taken as the clickable row.
            view is TextView && view.text.toString() == "Office visit" && view.isShown -> listOf(view.parent as View)
            view is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
            else -> emptyList()
        }
        // first() fails the test if no visible Office visit row was found.
        rows(summary.window.decorView).first().performClick()
        // Robolectric does not launch started activities, so the details screen is built from the
        // intent that the click started.
        val details = Robolectric.buildActivity(CoverageDetailActivity::class.java,
            HomeScreens.nextStarted(CoverageDetailActivity::class.java)).setup().get()
        // The full in-network responsibility, with its bold tags removed.
        HomeScreens.waitForText(details, "You pay $20 a visit")
        HomeScreens.waitForText(details, "Up to 12 visits a year")
    }
}
