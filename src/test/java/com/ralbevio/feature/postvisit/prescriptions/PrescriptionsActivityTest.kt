/*
 * Tests that the prescriptions screen lists the back end's full history newest first and leaves
 * out entries without a name. Three prescriptions are seeded, one with a null name and dose. The
 * list must end with two rows, whose titles are then read in order.
 */
package com.ralbevio.feature.postvisit.prescriptions

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.feature.postvisit.PostVisitTestApp
import com.ralbevio.feature.postvisit.PostVisitTestApp.Companion.idleUntil
import com.ralbevio.feature.postvisit.prescriptions.presentation.main.PrescriptionsActivity
import com.ralbevio.stub.PostVisitBackend.Prescription
import com.solrador.android.patient.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The prescriptions screen (the Activity tab's "Prescriptions"): the full history from the back end, unnamed ones left out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PostVisitTestApp::class)
class PrescriptionsActivityTest {
    private val backend = PostVisitTestApp.server.postVisit

    /**
     * The seeded list is shared, so it is emptied after each test.
     */
    @After
    fun clear() = backend.prescriptions.clear()

    @Test
    fun fullHistoryListsNamedPrescriptionsNewestFirst() {
        backend.prescriptions += Prescription("p1", "Amoxicillin", "500 mg", "2026-01-10")
        // Has no name or dose, so it is expected to be dropped, which is why the list settles at 2
        // rows rather than 3.
        backend.prescriptions += Prescription("p2", null, null, "2026-02-10")
        backend.prescriptions += Prescription("p3", "Lisinopril", "10 mg", "2026-03-10")
        val activity = Robolectric.buildActivity(PrescriptionsActivity::class.java).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits on both conditions so the titles are read only after loading has ended and the
        // overlay is hidden.
        idleUntil { list.adapter?.itemCount == 2 && activity.findViewById<View>(R.id.loading_overlay).visibility == View.GONE }
        val titles = (0 until 2).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.lab_summary_title).text.toString()
        }
        // p3's date is later than p1's, so Lisinopril comes first.
        assertEquals(listOf("Lisinopril", "Amoxicillin"), titles)
    }
}
