/*
 * Checks FindCareSearchAdapter inside a real RecyclerView hosted by a Robolectric activity. The
 * test fills the adapter with one row of each kind, lays out the list, and reads each row's title
 * and subtext views. It then clicks two rows and records what the listener receives. The reported
 * rank counts only non-header rows, starting at 1: the term at adapter position 3 comes after one
 * header-free row before it, so it is reported as 2, and the continue row at position 5 as 4.
 */
package com.ralbevio.grandrounds.presentation.findcare.adapters

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.presentation.findcare.SearchItemSelected
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search list: each kind of row shows its text, and a chosen row is reported with its rank among the non-header rows. */
@RunWith(RobolectricTestRunner::class)
class FindCareSearchAdapterTest {
    @Test
    fun rowsShowTheirTextAndAChoiceIsReportedWithItsRank() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, so the rows inflate under the app's theme.
        controller.get().setTheme(com.solrador.android.patient.R.style.AppTheme)
        val activity = controller.setup().get()
        val chosen = mutableListOf<Pair<SearchItem, Int>>()
        // The adapter starts empty; addItems below fills it after the list is attached to the
        // activity.
        val adapter = FindCareSearchAdapter(mutableListOf(), object : SearchItemSelected {
            override fun onSearchItemSelected(searchItem: SearchItem, searchRank: Int) { chosen += searchItem to searchRank }
        })
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        val doctor = SearchItemResult("Dr Lee", "p1", SearchItemResultType.PERSON, "physician", "Person", "1 Main St", "Cardiology")
        val term = SearchItemResult("Cardiology", "t1", SearchItemResultType.MEDICAL_TERM, "physician", "specialty", "ignored", "ignored")
        adapter.addItems(listOf(SearchItemSection("People"), doctor, SearchItemSection("Specialties"), term,
            SearchItemSeeAllMatching(SearchItemResultType.PERSON, "cardio", listOf("physician"), "All People"),
            SearchItemContinueWith("cardio")))
        // A manual layout with a tall size binds all six rows, so findViewHolderForAdapterPosition
        // finds each one; idling the main looper then runs any pending work.
        list.layout(0, 0, 1080, 4000)
        shadowOf(Looper.getMainLooper()).idle()

        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        // Returns null for a hidden view, so asserting null checks that a row hides its subtext
        // rather than showing empty text.
        fun text(i: Int, id: Int) = row(i).findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else null }
        assertEquals("People", text(0, R.id.title))
        assertEquals("Dr Lee", text(1, R.id.title))
        // A person row's subtext joins the specialty and the address with a vertical bar.
        assertEquals("Cardiology | 1 Main St", text(1, R.id.subtext))
        // The medical term's row hides its subtext even though the item carries address and
        // specialty values.
        assertEquals(null, text(3, R.id.subtext))
        // The see-all and continue rows build their titles around the quoted query.
        assertEquals("See all people matching \"cardio\"", text(4, R.id.title))
        assertEquals("Choose from above or continue with \"cardio\"", text(5, R.id.title))

        row(3).performClick()
        row(5).performClick()
        assertEquals(listOf<Pair<SearchItem, Int>>(term to 2, SearchItemContinueWith("cardio") to 4), chosen)
    }
}
