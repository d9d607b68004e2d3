/*
 * Places a document's bytes in the post-visit back end's file map, then opens DocumentsActivity
 * with that file's address, title and id as extras. The test checks that the WebView loads a local
 * file holding the same bytes.
 */
package com.ralbevio.feature.postvisit.documents

import android.content.Intent
import android.webkit.WebView
import com.ralbevio.feature.postvisit.PostVisitTestApp
import com.ralbevio.feature.postvisit.PostVisitTestApp.Companion.idleUntil
import com.ralbevio.feature.postvisit.documents.presentation.main.DocumentsActivity
import com.solrador.android.patient.R
import java.io.File
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A visit document opened in the documents host: downloaded from the back end's address and shown from the device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PostVisitTestApp::class)
class DocumentDetailsTest {
    @Test
    fun theDocumentIsDownloadedAndShown() {
        val backend = PostVisitTestApp.server.postVisit
        // The key is the path under filesBase, and the two together make up the document_url
        // below.
        backend.files["documents/d1.pdf"] = "%PDF-1.4 visit summary".toByteArray()
        val intent = Intent(RuntimeEnvironment.getApplication(), DocumentsActivity::class.java)
            .putExtra("document_url", backend.filesBase + "documents/d1.pdf")
            .putExtra("document_title", "Visit summary")
            .putExtra("document_id", "d1")
        val activity = Robolectric.buildActivity(DocumentsActivity::class.java, intent).setup().get()

        // The value stays null until the WebView exists and has loaded a url, and idleUntil runs
        // the main looper between checks.
        val web = { activity.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } }
        idleUntil { web() != null }
        // File(URI(...)) accepts only a file URI, so reading it back shows that the content was
        // written to the device and not loaded from the server address.
        assertEquals("%PDF-1.4 visit summary", File(URI(web())).readText())
        // The file map belongs to the shared server in the companion, so it is cleared for later
        // tests.
        backend.files.clear()
    }
}
