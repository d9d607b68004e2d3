/*
 * Runs the FAQ screen against a local help-desk search stub. Three articles are stored, two in the
 * "patient-faq" section and one in another section. The stub's search URL is written into the
 * app's manifest metadata under cysato_search_url. The test types a query, waits for results,
 * opens the single match as a back-stacked fragment, and then presses back twice to leave.
 */
package com.solrador.android.patient.flow.help

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import com.cysato.android.CysatoHelpDeskSearchView
import com.cysato.stub.HelpDeskSearchServer
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.StandInRule
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class FAQActivityTest {
    @get:Rule
    val rule = StandInRule()
    /**
     * This property initializer runs when the test instance is built, so the stub is started and
     * the metadata set before the test opens FAQActivity. stop() shuts the stub down after the
     * test.
     */
    private val helpDesk = HelpDeskSearchServer().apply {
        addArticle("patient-faq", "f1", "How do refills work?", "<p>Ask your doctor in a visit.</p>")
        addArticle("patient-faq", "f2", "What does a visit cost?", "<p>It depends on your plan.</p>")
        // "Refills elsewhere" also matches "refills", so the expected count of one requires the
        // search to leave out articles from other sections.
        addArticle("other-app", "o1", "Refills elsewhere", "<p>Not ours.</p>")
        start()
        val app = RuntimeEnvironment.getApplication()
        // getInternalMutablePackageInfo changes the application info that Robolectric serves, so
        // code that reads the metadata sees this URL.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo.metaData.putString("cysato_search_url", searchUrl())
    }

    @After
    fun stop() = helpDesk.stop()

    @Test
    fun anArticleFoundOpensOverTheSearchAndBackReturnsToIt() {
        val faq = Robolectric.buildActivity(FAQActivity::class.java).setup().get()
        assertEquals("FAQ", faq.title)
        faq.findViewById<EditText>(CysatoHelpDeskSearchView.INPUT_ID).setText("refills")
        val list = faq.findViewById<ListView>(android.R.id.list)
        // Results arrive from another thread, so the loop polls up to 500 times while the adapter
        // is empty. Each turn sleeps 10 ms and advances the main looper 10 ms, for about five
        // seconds at most. Once rows arrive, the remaining turns do nothing.
        repeat(500) { if (list.adapter.isEmpty) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) } }
        assertEquals(1, list.adapter.count)

        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // Opening an article sets the title to the article's question and pushes one back-stack
        // entry.
        assertEquals("How do refills work?", faq.title)
        assertEquals(1, faq.supportFragmentManager.backStackEntryCount)
        val article = faq.supportFragmentManager.fragments.last().requireView() as WebView
        // The article fragment's root view is a WebView loaded with the article's HTML body.
        assertEquals("<p>Ask your doctor in a visit.</p>", shadowOf(article).lastLoadDataWithBaseURL.data)

        // The first back press pops the article: the title returns to "FAQ", the back stack
        // empties, and the result list is shown again.
        faq.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("FAQ", faq.title)
        assertEquals(0, faq.supportFragmentManager.backStackEntryCount)
        assertEquals(View.VISIBLE, list.visibility)
        assertTrue(list.isShown)
        // With the back stack empty, the second back press finishes the activity.
        faq.onBackPressed()
        assertTrue(faq.isFinishing)
    }
}
