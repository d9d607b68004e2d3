/*
 * Robolectric tests of the documents list screen, run under a VisitFlowRule whose fake server is
 * seeded with custodial members and documents before the screen opens. The first test reads the
 * rendered headers, titles and dates through shown. It then walks the upload path: the toolbar's
 * next action starts a file chooser, and the picked file's result starts the upload form. The
 * form's result is fed back to the list, which shows the new row as uploading until the background
 * upload finishes. The second test checks that the empty state, not the toolbar, offers the
 * upload.
 */
package com.solrador.android.patient.flow.myhealth.documents

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.myhealth.documents.view.DocumentUploadActivity
import com.solrador.android.patient.flow.myhealth.documents.view.DocumentsListActivity
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.model.MemberDocument
import com.solrador.android.patient.widget.view.DoDInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import java.io.File
import se.emilsjolander.stickylistheaders.StickyListHeadersListView

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class DocumentsListActivityTest {
    /**
     * JUnit builds a fresh test instance for every test, so each test gets its own rule with its
     * own server, app, open and idle.
     */
    @get:Rule
    val rule = VisitFlowRule()

    /** FileProvider keeps each authority's roots for the process; each Robolectric test has its own data folder. */
    @Before
    fun forgetFileProviderRoots() {
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** The headers and titles the list shows (or with [dates], the rows' dates), top to bottom. */
    private fun DocumentsListActivity.shown(dates: Boolean = false): List<String> {
        // The sticky-header view wraps a plain ListView as its first child, and rows are read from
        // that inner list.
        val list = findViewById<ViewGroup>(R.id.documents_list).getChildAt(0) as ListView
        // Measuring and laying out by hand makes the ListView create its row views; the 4000-pixel
        // AT_MOST height leaves room for the few rows these tests make.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        // With dates, only the row date views are read, so headers drop out and each entry lines
        // up with a document row.
        val ids = if (dates) setOf(R.id.document_date) else setOf(R.id.document_header, R.id.document_title)
        fun texts(v: View): List<String> = when {
            v is TextView && v.id in ids -> listOf(v.text.toString())
            // Children are sorted by their laid-out top before recursing, so text inside a row
            // comes out in on-screen order rather than in view-tree order.
            v is ViewGroup -> (0 until v.childCount).map { v.getChildAt(it) }.sortedBy { it.top }.flatMap { texts(it) }
            else -> emptyList()
        }
        // Only rows the ListView has attached are visited; a row laid out past the 4000-pixel
        // height would not appear.
        return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
    }

    /**
     * The first header is the signed-in member's name, which is not seeded here. Documents without
     * a custodial member sit under that header, and the child's documents sit under the child's
     * name.
     */
    @Test
    fun documentsStandUnderWhoseTheyAreAndAPickedFileIsUploadedForAChild() {
        // The custodial member's id, 30, is reused as the radio button id on the upload form.
        rule.server.putCustodial("""{"member_id":30,"member_user_uuid":"u-30","member_name":"Kid Lee","member_age":6}""")
        rule.server.putDocument("""{"document_id":1,"title":"Old scan","upload_datetime":1600000000}""")
        // custodial_member_id 30 is what places this document under the child's header instead of
        // the member's own.
        rule.server.putDocument("""{"document_id":2,"title":"Kid note","custodial_member_id":30,"custodial_member_name":"Kid Lee","upload_datetime":1600000000}""")
        val screen = rule.open(DocumentsListActivity::class.java, Intent())
        assertEquals(listOf("Ada King", "Old scan", "Kid Lee", "Kid note"), screen.shown())
        // Listed, each document counts as read
        val documents = screen.findViewById<StickyListHeadersListView>(R.id.documents_list).adapter
        // Both seeded documents report isIs_read true once the list has shown them.
        assertEquals(listOf(true, true), (0 until documents.count).map { (documents.getItem(it) as MemberDocument).isIs_read })

        shadowOf(rule.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // A fake activity answering GET_CONTENT for any openable type gives the chooser a target
        // to resolve.
        val picker = ComponentName("com.example.files", "com.example.files.Pick")
        shadowOf(rule.app.packageManager).addActivityIfNotPresent(picker)
        shadowOf(rule.app.packageManager).addIntentFilterForActivity(picker, IntentFilter(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_OPENABLE); addDataType("*/*")
        })
        screen.onOptionsItemSelected(RoboMenuItem(R.id.action_next))
        // The chooser intent is answered below through receiveResult with the same intent, which
        // is how Robolectric delivers onActivityResult.
        val chooser = shadowOf(screen).nextStartedActivityForResult
        // A real three-byte file in the cache folder stands behind the file Uri returned as the
        // pick.
        val photo = File(rule.app.cacheDir, "knee.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        // Handling the pick makes the list start the upload form for a result.
        val form = shadowOf(screen).nextStartedActivityForResult
        // Robolectric records the form's intent but does not start it, so the form is built from
        // that intent as its own activity.
        val upload = Robolectric.buildActivity(DocumentUploadActivity::class.java, form.intent).setup().get()
        // Pending work is run before the form is touched, so its title field and the child's radio
        // button are in place.
        rule.idle()
        upload.findViewById<DoDInputLayout>(R.id.document_title).setText("Knee photo")
        // Checking the button with id 30 assigns the upload to the custodial member seeded above.
        upload.findViewById<RadioButton>(30).isChecked = true
        // The next action is a custom action view, so the view itself is clicked rather than the
        // menu item.
        shadowOf(upload).optionsMenu.findItem(R.id.action_next).actionView!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(upload).resultCode)
        // The upload activity's own result intent is handed back to the list, as the system would
        // do when the form finishes.
        shadowOf(screen).receiveResult(form.intent, Activity.RESULT_OK, shadowOf(upload).resultIntent)
        // The new title appears first under the child's header, above the child's existing
        // document.
        assertEquals(listOf("Ada King", "Old scan", "Kid Lee", "Knee photo", "Kid note"), screen.shown())
        val uploading = screen.getString(R.string.document_uploading)
        // Index 1 of the date list is the new row: one date per document row, in the order old
        // scan, new upload, child note.
        assertEquals(uploading, screen.shown(dates = true)[1])

        // The upload runs off the main thread. The loop sleeps and drains the main looper for up
        // to 10 seconds, until no row still shows the uploading text.
        val deadline = System.currentTimeMillis() + 10_000
        while (uploading in screen.shown(dates = true) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The finished upload keeps its place, and no row is left showing the uploading text.
        assertEquals(listOf("Ada King", "Old scan", "Kid Lee", "Knee photo", "Kid note"), screen.shown())
        assertEquals(emptyList<String>(), screen.shown(dates = true).filter { it == uploading })
    }

    @Test
    fun withoutDocumentsTheEmptyStateOffersTheUploadAndTheToolbarDoesNot() {
        val screen = rule.open(DocumentsListActivity::class.java, Intent())

        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.empty_state).visibility)
        // A missing options menu counts as having no next action, through the safe call.
        assertNull(shadowOf(screen).optionsMenu?.findItem(R.id.action_next))
    }
}
