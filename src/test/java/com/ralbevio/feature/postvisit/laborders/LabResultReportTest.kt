/*
 * Tests that a lab result's "View report" link downloads the stored report file and loads it into
 * the web view, and that a missing file shows the 404 status in a toast and loads nothing. Each
 * test seeds a result and its file in the shared back end, then calls openReport, which drives the
 * UI from the orders screen to the link tap. Results and files are matched by id: result "r5" is
 * served from "lab-results/r5.pdf". The @After hook empties both collections so one test's seeds
 * never reach the next.
 */
package com.ralbevio.feature.postvisit.laborders

import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ralbevio.feature.postvisit.PostVisitTestApp
import com.ralbevio.feature.postvisit.PostVisitTestApp.Companion.idleUntil
import com.ralbevio.feature.postvisit.laborders.presentation.main.LabOrdersActivity
import com.ralbevio.stub.PostVisitBackend.LabResult
import com.solrador.android.patient.R
import java.io.File
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A lab result's report: "View report" downloads it from the back end's address and shows the file; a failed download says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PostVisitTestApp::class)
class LabResultReportTest {
    /**
     * The back end lives on the test application's server, shared by every test in the process, so
     * anything seeded here must be cleared afterwards.
     */
    private val backend = PostVisitTestApp.server.postVisit

    @After
    fun clear() {
        backend.labResults.clear()
        backend.files.clear()
    }

    /**
     * Precondition: exactly one lab result is seeded, because the waits below expect one list row
     * and one link.
     */
    private fun openReport(): LabOrdersActivity {
        val activity = Robolectric.buildActivity(LabOrdersActivity::class.java).setup().get()
        activity.findViewById<TabLayout>(R.id.lab_orders_tabs).getTabAt(1)!!.select()
        // A lambda rather than a value, so each poll looks the view up again while it may still be
        // missing or replaced during loading.
        val list = { activity.findViewById<RecyclerView>(R.id.recycler_view) }
        idleUntil { list()?.adapter?.itemCount == 1 }
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val links = { activity.findViewById<android.view.ViewGroup>(R.id.labResultLinksLL) }
        idleUntil { links()?.childCount == 1 }
        assertEquals("View report", (links().getChildAt(0) as TextView).text.toString())
        // Returns right after the tap without waiting for the download, so a caller can still
        // change the back end before the request is answered.
        links().getChildAt(0).performClick()
        return activity
    }

    @Test
    fun theReportIsDownloadedAndShown() {
        backend.labResults += LabResult("r5", "CBC", "2026-04-02", "Final")
        backend.files["lab-results/r5.pdf"] = "%PDF-1.4 report".toByteArray()
        val activity = openReport()

        // The shadow records the URL the web view was asked to load; it stays null until the
        // download has finished.
        val web = { activity.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } }
        idleUntil { web() != null }
        // The URL is a file URI to the downloaded copy; reading it back shows the bytes arrived
        // unchanged from backend.files.
        val file = File(URI(web()))
        assertEquals("%PDF-1.4 report", file.readText())
    }

    @Test
    fun aReportThatCannotBeDownloadedShowsTheError() {
        backend.labResults += LabResult("r6", "CBC", "2026-04-02", "Final")
        backend.files["lab-results/r6.pdf"] = "%PDF".toByteArray()
        val activity = openReport()
        // Removed only after the link was tapped, so the download that follows finds no file and
        // the back end answers 404, as the toast text shows.
        backend.files.clear()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Received download status code 404", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
