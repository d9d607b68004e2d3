/*
 * Opens ClaimsActivity against the post-visit back end of PostVisitTestApp. Its claims and claim
 * accounts are filled before launch and cleared after each test. The test waits until the
 * RecyclerView holds the back-end claims and reads each row's title. It then opens the filter
 * sheet from the toolbar menu, unticks one category, applies the filter and waits for the list to
 * shrink.
 */
package com.ralbevio.feature.claimhistory

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.feature.claimhistory.presentation.ClaimsActivity
import com.ralbevio.feature.claimhistory.presentation.history.FilterBottomSheet
import com.ralbevio.feature.postvisit.PostVisitTestApp
import com.ralbevio.feature.postvisit.PostVisitTestApp.Companion.idleUntil
import com.ralbevio.stub.PostVisitBackend.Claim
import com.solrador.android.patient.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The claims screen (the Activity tab's "Claims"): the history from the back end, narrowed by its filter sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PostVisitTestApp::class)
class ClaimsActivityTest {
    private val backend = PostVisitTestApp.server.postVisit

    @After
    fun clear() {
        backend.claims.clear()
        backend.claimAccounts.clear()
    }

    /**
     * Reads each row's title by adapter position. Every row must already have a bound view holder,
     * otherwise the !! fails, so this holds only once all rows are laid out.
     */
    private fun RecyclerView.titles() = (0 until adapter!!.itemCount).map {
        findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.claimTitle).text.toString()
    }

    @Test
    fun historyListsTheClaimsAndTheFilterKeepsThePickedCategories() {
        // The account maps member id m1 to a name, and both claims belong to m1.
        backend.claimAccounts["m1"] = "Alex"
        backend.claims += Claim("c1", "m1", "Medical", "Office visit", "Alex", "Kim", "2026-03-01", "$20.00")
        // The second claim gives no amount, so that argument takes its default.
        backend.claims += Claim("c2", "m1", "Pharmacy", "Amoxicillin", "Alex", "Kim", "2026-02-01")
        val activity = Robolectric.buildActivity(ClaimsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvClaims)
        idleUntil { list.adapter?.itemCount == 2 }
        // Rows keep the back-end order.
        assertEquals(listOf("Office visit", "Amoxicillin"), list.titles())
        // The subtitle joins the two name arguments with a space, then a middle dot and the date.
        assertEquals("Alex Kim · 2026-03-01",
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.claimSubtitle).text.toString())

        // The filter sheet: the care categories, each picked; leaving out Pharmacy keeps the medical claim
        shadowOf(activity).clickMenuItem(R.id.filter)
        // The filter sheet is shown by the history fragment, the nav host's current destination,
        // so it is looked up in that fragment's child manager.
        val history = (activity.supportFragmentManager.findFragmentById(R.id.claims_nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        // The sheet's view appears only after the fragment transaction runs.
        idleUntil { history.childFragmentManager.findFragmentByTag(FilterBottomSheet.TAG)?.view != null }
        val sheet = history.childFragmentManager.findFragmentByTag(FilterBottomSheet.TAG)!!.requireView()
        val rows = sheet.findViewById<RecyclerView>(R.id.rvItems).apply {
            // The rows list is measured and laid out at a fixed size by hand, so that
            // findViewHolderForAdapterPosition has a bound holder for every row.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, measuredHeight)
        }
        // Each row is a CheckBox, and exactly one must be labelled Pharmacy. All categories start
        // ticked, so the click unticks it.
        val pharmacy = (0 until rows.adapter!!.itemCount).map { rows.findViewHolderForAdapterPosition(it)!!.itemView }
            .filterIsInstance<CheckBox>().single { it.text == "Pharmacy" }
        pharmacy.performClick()
        // The choice takes effect only on Apply.
        sheet.findViewById<View>(R.id.btnApply).performClick()

        // Only the claim outside Pharmacy remains.
        idleUntil { list.adapter?.itemCount == 1 }
        assertEquals(listOf("Office visit"), list.titles())
    }
}
