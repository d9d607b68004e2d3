/*
 * Routes an incoming deep link to the first injected processor whose key has a regex matching the
 * full Uri path, after turning an Intent or raw string into a Uri. A string that is not a valid
 * URL is retried once with the base URL prefixed. When the matched processor needs a session and
 * none exists, the link is parked in a companion-object field and the splash screen is started in
 * a fresh task; launchDeferredDeepLinks later replays it through the same path. A link whose amv
 * query parameter is above the app version is rejected.
 */
package com.ralbevio.grandrounds.deeplink

import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import config.AppConfig
import core.CoreFoundationSessionManager
import com.ralbevio.core.feature.deeplink.DeepLinkProcessor.DeepLinkData
import com.ralbevio.core.foundation.logging.Logger
import com.ralbevio.grandrounds.presentation.splash.SplashActivity
import deeplink.DeepLinkFailureReason
import deeplink.DeepLinkKey
import deeplink.DeepLinkManager
import com.ralbevio.core.feature.deeplink.DeepLinkProcessor
import deeplink.LaunchResult
import logging.LoggerFactory
import logging.logAttributes
import javax.inject.Inject
import preferences.CoreSPHelper
import session.SessionManagerImpl
import urls.BaseUrls

@StabilityInferred(parameters = 0)
class DeepLinkManagerImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val deepLinkProcessorsMap: Map<DeepLinkKey, @JvmSuppressWildcards DeepLinkProcessor>,
    private val sessionManager: CoreFoundationSessionManager,
    private val appConfig: AppConfig,
    private val coreSPHelper: CoreSPHelper,
) : DeepLinkManager {

    /**
     * Every log line from this class carries an implementation attribute, so these entries can be
     * filtered together.
     */
    private val deepLinkLogger = LoggerFactory.withAttributes { "implementation" put "DeepLinkManager" }

    /**
     * Takes the Uri from the Intent's data; an Intent with no data is logged as an error and
     * reported as MISSING_DEEP_LINK_URI without reaching a processor.
     */
    fun launchDeepLink(deepLinkIntent: Intent): LaunchResult {
        deepLinkIntent.data?.let { deepLink ->
            deepLinkLogger.d("Deep linking to $deepLink")
            return launchDeepLink(deepLink)
        } ?: run {
            deepLinkLogger.e(
                message = "Unexpected null deeplink Uri",
                exception = Logger.ErrorException("Unexpected null deeplink Uri")
            )
            return LaunchResult.Failure(DeepLinkFailureReason.MISSING_DEEP_LINK_URI)
        }
    }

    /**
     * Blank input fails as MALFORMED_PATH before any parsing; a non-blank value always has a first
     * character, which the slash check below relies on.
     */
    override fun launchDeepLink(rawValue: String): LaunchResult {
        if (rawValue.isBlank()) {
            deepLinkLogger.e(
                message = "Unexpected blank deeplink Uri",
                exception = Logger.ErrorException("Unexpected blank deeplink Uri")
            )
            return LaunchResult.Failure(DeepLinkFailureReason.MALFORMED_PATH)
        }
        // URLUtil.isValidUrl accepts only values that start with a recognised URL scheme, so a
        // bare path such as care/visit falls through to the base-URL retry.
        return if (URLUtil.isValidUrl(rawValue))
            launchDeepLink(rawValue.toUri())
        else
            deepLinkLogger.w(
                message = "Invalid deep link Uri provided",
                attributes = logAttributes { "rawValue" put rawValue }
            ).run {
                // If the raw value is not a valid Uri, try prepending the base url
                val potentialDeepLink = buildString {
                    append(BaseUrls.getBaseUrl(appConfig, coreSPHelper))
                    // Adds a slash only when the value lacks one, so care/visit and /care/visit
                    // both become the base URL followed by /care/visit; the whole string is
                    // trimmed afterwards.
                    if (rawValue[0] != '/') {
                        append("/")
                    }
                    append(rawValue)
                }.trim()
                // If even the prefixed string is not a valid URL, the error is logged and
                // MALFORMED_PATH is returned; otherwise it goes through the Uri overload.
                potentialDeepLink.takeIf { URLUtil.isValidUrl(it) }?.let {
                    launchDeepLink(potentialDeepLink.toUri())
                } ?: deepLinkLogger.e(
                    message = "Unable to parse valid Uri for deep link",
                    exception = Logger.ErrorException("Unable to parse valid Uri for deep link"),
                    attributes = logAttributes { "rawValue" put rawValue }
                ).let { LaunchResult.Failure(DeepLinkFailureReason.MALFORMED_PATH) }
            }
    }

    /**
     * Clearing before matching means a replayed deferred link is consumed on every attempt,
     * whether it is then handled, rejected or deferred again below.
     */
    override fun launchDeepLink(deepLink: Uri): LaunchResult {
        // Always clear the in memory deferred deep link
        inMemoryDeferredDeepLink = null

        // Entries are tried in the map's iteration order and the first whose patterns fully match
        // the path wins; a Uri with no path matches nothing. Each pattern string is compiled anew
        // on every call.
        deepLinkProcessorsMap.entries.firstOrNull { (deepLinkKey, _) ->
            deepLink.path?.let { path ->
                deepLinkKey.regexPatterns
                    .any { regex -> Regex(regex).matches(path) }
            } == true
        }?.let { (_, value) ->
            val requiresSession = value.requiresValidSession()
            // The session check comes before the version check, so a deferred link is only
            // version-checked when it is replayed. The result here is Success even though no
            // processor has run yet.
            if (requiresSession && (sessionManager as SessionManagerImpl).currentSession() == null) {
                // We can only handle deep link with an active session
                deepLinkLogger.i(
                    message = "Deferring link since we are logged out",
                    attributes = logAttributes { "uri" put deepLink }
                )
                deferDeepLink(deepLink)
                val intent = Intent(activity, SplashActivity::class.java)
                // NEW_TASK together with CLEAR_TASK drops the current task stack so the splash
                // screen starts on its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(intent)
                return LaunchResult.Success
            }

            if (!isMinimumAppVersionRequirementMet(deepLink)) {
                deepLinkLogger.d(
                    message = "Deep link min version requirement has not been met",
                    attributes = logAttributes { "uri" put deepLink }
                )
                return LaunchResult.Failure(DeepLinkFailureReason.MIN_APP_VERSION_REQUIREMENT_NOT_MET)
            }
            deepLinkLogger.i(
                message = "Handling DeepLink",
                attributes = logAttributes {
                    "uri" put deepLink
                    "handler" put value::class.java.canonicalName
                }
            )
            value.handle(activity, DeepLinkData(deepLink))
            return LaunchResult.Success
        } ?: run {
            deepLinkLogger.w(
                message = "Failed to handle DeepLink, no deeplink processor found",
                attributes = logAttributes { "uri" put deepLink }
            )
            return LaunchResult.Failure(DeepLinkFailureReason.MISSING_DEEP_LINK_PROCESSOR)
        }
    }

    /**
     * Validates a deeplink uri that contains amv parameter against minimum app version requirement.
     *
     * @param deepLinkUri the Uri to be validated.
     *
     * @return **true** if Uri does not contain amv param or app version meets the defined requirement,
     *         otherwise **false**
     */
    private fun isMinimumAppVersionRequirementMet(deepLinkUri: Uri): Boolean {
        // A missing amv parameter means no requirement, so such links always pass.
        val minVersion = deepLinkUri.getQueryParameter("amv") ?: return true

        val currentAppVersion = appConfig.appVersion
        // Versions compare dot-separated segment by segment, numerically where possible. For
        // example, amv "2.3.0" with app version "2.4.1" passes.
        return compareVersions(minVersion, currentAppVersion) <= 0
    }

    /**
     * Returns negative, zero or positive like compareTo. Missing segments count as "0", so "2"
     * equals "2.0.0", and integer segments compare as numbers, so "1.10" is above "1.9"; if either
     * segment is not an integer, the two are compared as strings.
     */
    private fun compareVersions(a: String, b: String): Int {
        val left = a.split('.')
        val right = b.split('.')
        for (i in 0 until maxOf(left.size, right.size)) {
            val l = left.getOrElse(i) { "0" }
            val r = right.getOrElse(i) { "0" }
            val ln = l.toIntOrNull()
            val rn = r.toIntOrNull()
            val c = if (ln != null && rn != null) ln.compareTo(rn) else l.compareTo(r)
            if (c != 0) return c
        }
        return 0
    }

    /**
     * Keeps only one link; deferring again replaces the earlier one.
     */
    fun deferDeepLink(deepLink: Uri) {
        inMemoryDeferredDeepLink = deepLink
    }

    /**
     * Does nothing when no link is parked; the replay's LaunchResult is discarded, and the call
     * clears the field before routing.
     */
    override fun launchDeferredDeepLinks() {
        inMemoryDeferredDeepLink?.let { deepLink ->
            deepLinkLogger.i(
                message = "Launching in memory deferred deep link",
                attributes = logAttributes { "uri" put deepLink }
            )
            launchDeepLink(deepLink)
        }
    }

    companion object {
        /**
         * Held in the companion object, so the parked link is shared by every instance in the
         * process, survives activity recreation, and is lost when the process ends.
         */
        @VisibleForTesting
        var inMemoryDeferredDeepLink: Uri? = null
    }
}
