/*
 * Runs DownloadUtilImpl against the DownloadManager that Robolectric provides, with nothing in the
 * test marking the download complete, so only the timeout can end the call.
 */
package com.ralbevio.core.feature.utils

import android.app.DownloadManager
import android.content.Context
import download.DownloadConfig
import download.DownloadFailed
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A download that never completes is given up after the configured wait and taken off the queue. */
@RunWith(RobolectricTestRunner::class)
class DownloadUtilImplTest {
    @Test
    fun aDownloadThatNeverCompletesFailsAfterTheTimeoutAndIsRemoved() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val manager = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // A 50 ms timeout keeps the test short. The wait always runs out, because the download is
        // never completed.
        val result = DownloadUtilImpl(app).download(
            "https://files.example/statement.pdf",
            "statement.pdf",
            DownloadConfig(DownloadConfig.DirectoryType.Documents, timeoutMillis = 50),
        )
        assertTrue(result is DownloadFailed)
        // The failed result still carries the id the request was enqueued under.
        assertNotNull(result.downloadId)
        // No requests remain in the manager, so the timed-out download was removed rather than
        // left queued.
        assertEquals(0, manager.requestCount)
    }
}
