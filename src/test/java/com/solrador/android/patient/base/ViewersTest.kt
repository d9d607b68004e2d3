/*
 * Robolectric tests of two viewer screens, each built from its own intent factory and checked by
 * title and by the address its web view loads. A relative path must load from the host that
 * UrlConfig holds. A video id must load as an embed address with autoplay. loaded waits for the
 * web view's first load, since it can come after setup returns, and gives up after five seconds.
 */
package com.solrador.android.patient.base

import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.config.UrlConfig
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The older app's viewers: a web page (an address, or a path of the member's web host) and a video. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class ViewersTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        // The custom host set by the first test is cleared, so it does not carry over to later
        // tests.
        UrlConfig.configure(null, null)
        OldAppState.clear()
    }

    /** The page the web view was last told to load (the load waits for the session cookie, read in the background). */
    private fun loaded(webView: WebView): String? {
        // Gives up after five seconds and returns null, which then fails the address assertion.
        val deadline = System.currentTimeMillis() + 5_000
        while (shadowOf(webView).lastLoadedUrl == null && System.currentTimeMillis() < deadline) {
            // idleFor moves the main looper's clock on 50 ms and runs what falls due. The short
            // sleep gives other threads time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        return shadowOf(webView).lastLoadedUrl
    }

    @Test
    fun aWebPageShowsItsTitleAndAPathLoadsFromTheMembersHost() {
        // The host is only configured, never contacted. The test reads the address the web view
        // was told to load.
        UrlConfig.configure("custom", "http://127.0.0.1:8123")
        val activity = Robolectric.buildActivity(WebViewActivityV2::class.java,
            WebViewActivityV2.makeIntent(app, "/marketing/pricing/", "Pricing")).setup().get()

        assertEquals("Pricing", activity.findViewById<TextView>(R.id.webViewTitleTextView).text)
        // The path is appended to the configured host as it stands, with its leading and trailing
        // slashes.
        assertEquals("http://127.0.0.1:8123/marketing/pricing/", loaded(activity.findViewById(R.id.webView)))
    }

    @Test
    fun aVideoPlaysTheChannelsPlayerUnderItsTitle() {
        val activity = Robolectric.buildActivity(DoDYoutubeActivity::class.java,
            DoDYoutubeActivity.createIntent(app, "abc123", "How a visit works")).setup().get()

        assertEquals("How a visit works", activity.findViewById<TextView>(R.id.youtube_video_title).text)
        // The id goes into the embed path, followed by autoplay=1.
        assertEquals("https://www.youtube.com/embed/abc123?autoplay=1", loaded(activity.findViewById(R.id.youtube_player)))
    }
}
