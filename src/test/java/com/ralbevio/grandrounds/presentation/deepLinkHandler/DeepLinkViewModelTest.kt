/*
 * Runs DeepLinkViewModel.resolveClickUrl against a local HTTP server with two contexts that each
 * answer with a 302 redirect, chaining a click link to a final app link. A click link is expected
 * to be followed hop by hop to the last Location. A link not in click form must come back as the
 * same Uri instance.
 */
package com.ralbevio.grandrounds.presentation.deepLinkHandler

import android.net.Uri
import com.sun.net.httpserver.HttpServer
import dispatchers.DispatcherProviderImpl
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A push or mail click-tracking link is traded back for the app link it redirects to. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkViewModelTest {
    @Test
    fun clickLinksAreResolvedThroughTheirRedirectsAndOtherLinksKept() {
        // Port 0 lets the system choose a free port, which is read back to build the base URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${server.address.port}"
        // the click link redirects to an sfmc-einstein link, which redirects to the app link
        server.createContext("/click.link/") { exchange ->
            exchange.responseHeaders.add("Location", "$base/sfmc-einstein/r")
            // A length of -1 sends no body; the Location header alone carries the redirect.
            exchange.sendResponseHeaders(302, -1)
            exchange.close()
        }
        server.createContext("/sfmc-einstein/") { exchange ->
            exchange.responseHeaders.add("Location", "https://app.example/health/labs")
            exchange.sendResponseHeaders(302, -1)
            exchange.close()
        }
        server.start()
        try {
            val viewModel = DeepLinkViewModel(DispatcherProviderImpl())
            // The path uses upper-case CLICK and is still expected to resolve all the way to the
            // app link.
            val resolved = runBlocking { viewModel.resolveClickUrl(Uri.parse("$base/CLICK.link/abc")) }
            assertEquals("https://app.example/health/labs", resolved.toString())

            val appLink = Uri.parse("https://app.example/home")
            // assertSame requires the very Uri passed in, not an equal copy.
            assertSame(appLink, runBlocking { viewModel.resolveClickUrl(appLink) })
        } finally {
            // Stopping the server in finally frees the port even when an assertion fails.
            server.stop(0)
        }
    }
}
