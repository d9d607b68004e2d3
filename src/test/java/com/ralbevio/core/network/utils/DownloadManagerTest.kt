/*
 * Runs DownloadManagerImpl against a JDK HttpServer bound to the loopback address, then checks
 * what downloadToFile returns: the written file on success and an error message on failure. JUnit
 * builds a new instance for each test method. Each test therefore starts its own server on a fresh
 * free port and stops it in stop().
 */
package com.ralbevio.core.network.utils

import com.sun.net.httpserver.HttpServer
import dispatchers.DispatcherProviderImpl
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class DownloadManagerTest {
  /** Serves /doc.pdf (a few bytes), /empty (no body) and 404 for anything else. */
  private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
    createContext("/") { exchange ->
      val body = when (exchange.requestURI.path) { "/doc.pdf" -> "%PDF-1.4".toByteArray(); "/empty" -> ByteArray(0); else -> null }
      // A length of -1 tells HttpServer that no body follows, while 0 would mean a chunked body of
      // any length. So both the 404 and the empty 200 send -1.
      exchange.sendResponseHeaders(if (body == null) 404 else 200, if (body == null || body.isEmpty()) -1 else body.size.toLong())
      // The stream is closed even when nothing is written, which completes the exchange.
      exchange.responseBody.use { out -> body?.let { out.write(it) } }
    }
    start()
  }
  /**
   * Port 0 at creation lets the system pick a free port, which is read back here to build the base
   * URL.
   */
  private val base = "http://127.0.0.1:${server.address.port}"
  private val manager = DownloadManagerImpl(RuntimeEnvironment.getApplication(), DispatcherProviderImpl(), OkHttpClient(), OkHttpClient())

  @After fun stop() = server.stop(0)

  @Test
  fun downloadWritesTheBodyIntoTheAppsFolder() = runBlocking {
    // getOrNull() gives the success value, and !! makes a failed download fail the test.
    val file = manager.downloadToFile("$base/doc.pdf", "doc.pdf").getOrNull()!!
    assertEquals("%PDF-1.4", file.readText())
    // The file is placed in DownloadManager.defaultDirectory for the application context.
    assertEquals(DownloadManager.defaultDirectory(RuntimeEnvironment.getApplication()), file.parentFile)
  }

  @Test
  fun failedOrEmptyDownloadsAreErrors() = runBlocking {
    // leftOrNull() gives the error side. A 404 becomes an error whose message contains the status
    // code.
    val missing = manager.downloadToFile("$base/nothing", "x.pdf").leftOrNull()!!
    assertEquals("Received download status code 404", missing.errorMessage)
    // A 200 with no body is still an error, because the manager rejects a body of size 0.
    val empty = manager.downloadToFile("$base/empty", "y.pdf").leftOrNull()!!
    assertEquals("Unexpected resultBody of size 0", empty.errorMessage)
  }
}
