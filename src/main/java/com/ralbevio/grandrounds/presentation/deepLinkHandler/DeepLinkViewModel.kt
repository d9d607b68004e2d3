/*
 * Unwraps tracking click links into their target URIs and records analytics when an app shortcut
 * launches a link. resolveClickUrl runs on the IO dispatcher. For a URL containing "click." it
 * makes up to two GET requests without following redirects, reading each Location header. Any
 * failure is logged and falls back to the input, so the caller always gets a URI.
 */
package com.ralbevio.grandrounds.presentation.deepLinkHandler

import android.net.Uri

import androidx.core.net.toUri

import analytics.AnalyticsTracker

import com.ralbevio.core.feature.viewmodel.DefaultGRViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import dispatchers.DispatcherProvider


import java.net.HttpURLConnection
import java.net.URL

import javax.inject.Inject

import kotlinx.coroutines.withContext

import logging.LogAttributes
import logging.LogEvent
import logging.LoggerFactory

import org.json.JSONObject

@HiltViewModel
class DeepLinkViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider
) : DefaultGRViewModel(true) {

    /**
     * The initial load trace ends as soon as the view model is created.
     */
    init {
        endInitialLoadTrace()
    }

    companion object {
        const val SHORTCUT_ID_PARAM = "shortcut_id"
        /**
         * Each hop is bounded by a 5-second connect timeout and a 5-second read timeout.
         */
        private const val CONNECT_TIMEOUT_MS = 5000
        private const val READ_TIMEOUT_MS = 5000
    }

    /*
     *  We only attempt to resolve click.link and sfmc-einstein no further redirects are made
     */
    suspend fun resolveClickUrl(deepLink: Uri): Uri = withContext(dispatcherProvider.io) {
        val originalUrlString = deepLink.toString()
        try {
            // Matching on the lowercased string makes the "click." and "sfmc-einstein" checks
            // case-insensitive.
            val lowercaseOriginalUrlString = originalUrlString.lowercase()
            // if there is a sfmc click deep link, we exchange it back to the original one
            if (lowercaseOriginalUrlString.contains("click.")) {
                // Resolve the first redirect; an sfmc-einstein result is resolved once more
                val firstPassBackOriginalURLString = getURLFromHeaderResponse(lowercaseOriginalUrlString)
                val secondPassBackOriginalURLString =
                    if (firstPassBackOriginalURLString.contains("sfmc-einstein")) {
                        getURLFromHeaderResponse(firstPassBackOriginalURLString)
                    } else {
                        firstPassBackOriginalURLString
                    }
                // Example: a click link redirects to an sfmc-einstein URL, which redirects to the
                // target, so the target is returned. A first hop to any other URL is returned
                // directly.
                return@withContext secondPassBackOriginalURLString.toUri()
            } else {
                return@withContext deepLink
            }
        } catch (e: Exception) {
            val logger = LoggerFactory.deepLink
            logger.log(LogEvent(
                "Error unwrap original deeplink URL",
                e,
                logger.config.level,
                LogAttributes().apply { put("url", originalUrlString) },
                )
            )
            return@withContext deepLink
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun getURLFromHeaderResponse(url: String): String = withContext(dispatcherProvider.io) {
        // The connection stays null when the URL does not open as HTTP. In that case no header is
        // read and the input URL is returned.
        var connection: HttpURLConnection? = null
        try {
            val myUrl = URL(url)
            connection = myUrl.openConnection() as? HttpURLConnection
            connection?.apply {
                requestMethod = "GET"
                // Redirects are disabled so that the first response's Location header is read
                // instead of being followed.
                instanceFollowRedirects = false
                connectTimeout = CONNECT_TIMEOUT_MS
                readTimeout = READ_TIMEOUT_MS
                connect()
            }
            val redirectedUrl = connection?.getHeaderField("Location")
            // A response without a Location header returns the input unchanged, so
            // resolveClickUrl's second pass becomes a no-op.
            return@withContext if (redirectedUrl.isNullOrEmpty()) {
                url
            } else {
                redirectedUrl
            }
        } catch (e: Exception) {
            val logger = LoggerFactory.deepLink
            logger.log(LogEvent(
                "Error unwrap remote deeplink URL",
                e,
                logger.config.level,
                LogAttributes().apply { put("url", url) },
                )
            )
            return@withContext url
        } finally {
            // Runs on the success and failure paths alike, releasing the connection whichever way
            // the method exits.
            connection?.disconnect()
        }
    }

    fun checkForShortcutDeepLink(uri: Uri) {
        // Tracks an event only when the shortcut parameter is present in the query.
        if (uri.queryParameterNames.contains(SHORTCUT_ID_PARAM)) {
            val shortcutId = uri.getQueryParameter(SHORTCUT_ID_PARAM)
            val eventPropertiesJson = JSONObject().apply {
                put("Shortcut ID", shortcutId)
            }
            AnalyticsTracker.track("Shortcut Clicked", eventPropertiesJson)
        }
    }
}
