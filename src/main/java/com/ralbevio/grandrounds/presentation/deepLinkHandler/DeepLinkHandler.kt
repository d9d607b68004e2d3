/*
 * Routes an incoming VIEW intent to one of the host activity's navigation callbacks, saving or
 * clearing the pending app link in AppLevelData along the way. handleIntent checks the URI and
 * sends it down one of three paths. Links on the selected domain, or recognised as app or deep
 * links, are routed by stored credentials, session timeout and sign-in/sign-up patterns. Outbound
 * click-through URLs are loaded in a hidden WebView, and its client hands the redirect target to
 * processRedirectionURL. Anything else is logged and opened in the external browser.
 */
package com.ralbevio.grandrounds.presentation.deepLinkHandler

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.annotation.VisibleForTesting

import com.auth0.android.authentication.storage.SecureCredentialsManager

import com.ralbevio.grandrounds.authentication.BiometricUtils
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.helpers.Do
import com.ralbevio.grandrounds.helpers.SessionManager
import com.ralbevio.grandrounds.helpers.Utils
import com.ralbevio.grandrounds.presentation.splash.SplashActivity

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject


import links.DeepLinkParser

import logging.LogAttributes
import logging.LogEvent
import logging.LoggerFactory

class DeepLinkHandler @AssistedInject constructor(
    @Assisted private val activity: Activity,
    @Assisted private val rootView: ViewGroup,
    private val scm: SecureCredentialsManager,
    private val spHelper: SPHelper,
    private val sessionManager: SessionManager,
    val appLevelData: AppLevelData,
) {
    /**
     * Read once, on first use, so this instance keeps the URL stored at that moment even if the
     * preference changes later.
     */
    val baseURL: String by lazy {
        spHelper.getSelectedGRUrl()
    }

    var accessToken: String = ""
    var outboundURL = ""
    var listener: CallBack? = null

    /**
     * Construction fails unless the activity implements CallBack, so listener is non-null once
     * init finishes.
     */
    init {
        if (activity is CallBack) {
            this.listener = activity
        } else {
            throw IllegalStateException("The initiating activity must implement DeepLinkHandler.CallBack")
        }
    }

    /**
     * Both must hold: for example, biometrics available but the fingerprint preference off gives
     * false.
     */
    @VisibleForTesting
    fun checkIfBiometricIsEnabled(canBiometricBeEnabled: Boolean): Boolean {
        return canBiometricBeEnabled && spHelper.getFPAuth()
    }

    fun handleIntent(intent: Intent) {
        fetchAndProcessLink(intent)
    }

    private fun fetchAndProcessLink(intent: Intent) {
        val action = intent.action
        val data = intent.data
        // Only VIEW intents carrying a URI are routed; anything else clears the saved link and
        // reports failure.
        if (Intent.ACTION_VIEW == action && data != null) {

            // A URI missing its path, scheme or host is rejected before any routing.
            if (!isValid(data)) {
                appLevelData.saveAppLinks("")
                listener?.onFailure()
                return
            }

            if (isAppUrlLink(data)) {
                // Case 1: download link ie Apps Link
                val deepLink = DeepLinkParser.toDeepLinkString(data)
                // These patterns match anywhere in the link string, so any link containing
                // "signup" as a substring counts as a sign-up link.
                val signInNonLocalizedUrlRegEx = Regex("sign_in")
                val signUpNonLocalizedUrlRegEx = Regex("signup")
                val loginNonLocalizedRegEx = Regex("/login")
                val auth0LoginNonLocalizedRegEx = Regex("/users/auth/auth0")

                // A zero minimum TTL only asks whether usable credentials exist. The link is saved
                // before routing so it survives the blocker or home screen. Login and sign-up
                // links are then cleared because the user is already signed in.
                if (scm.hasValidCredentials(0L)) {
                    appLevelData.saveAppLinks(deepLink)
                    val isRegisteredRedUrl = listOf(
                        signInNonLocalizedUrlRegEx,
                        signUpNonLocalizedUrlRegEx,
                        loginNonLocalizedRegEx,
                        auth0LoginNonLocalizedRegEx
                    ).any { it.containsMatchIn(deepLink) }
                    if (sessionManager.isSessionTimedOut) { // Session is timed out, Go to biometric screens
                        goToBlocker()
                    } else if (isRegisteredRedUrl) {
                        appLevelData.saveAppLinks("")
                        listener?.gotoHome()
                    }
                    else {
                        listener?.gotoHome()
                    }
                } else if (signUpNonLocalizedUrlRegEx.containsMatchIn(deepLink)) {
                    listener?.gotoSignup()

                } else if (signInNonLocalizedUrlRegEx.containsMatchIn(deepLink)) {
                    listener?.gotoLogin()

                } else {
                    appLevelData.saveAppLinks(deepLink)
                    listener?.gotoLogin()
                }
                return

            } else {
                val url = data.toString()
                // Resolution is asynchronous: this method returns at once, and the outcome reaches
                // processRedirectionURL only when the WebView client invokes the callback.
                if (Utils.isOutboundUrl(url)) {
                    // Case 2: outBoundClickThroughUrl
                    outboundURL = data.toString()
                    getOutboundRedUrl(outboundURL) {
                        processRedirectionURL(it)
                    }
                    return

                } else {
                    appLevelData.saveAppLinks("")
                    // Links that are neither app links nor outbound URLs clear any saved link, are
                    // logged with their parts, and go to the browser.
                    val logger = LoggerFactory.legacyDeepLink
                    logger.log(LogEvent(
                        "LegacyDeeplinkFlow: Failed to resolve deep link value, defaulting to web browser intent",
                        null,
                        logger.config.level,
                        LogAttributes().apply {
                            put("url", data.toString())
                            put("scheme", data.scheme)
                            put("host", data.host)
                            put("path", data.path)
                        },
                        )
                    )
                    listener?.gotoExternalBrowser(data.toString())
                    return
                }
            }
        } else {
            appLevelData.saveAppLinks("")
            listener?.onFailure()
            return
        }
    }

    /**
     * Any one of the three checks marks the URI as an app link.
     */
    private fun isAppUrlLink(uri: Uri): Boolean {
        return Utils.isSelectedDomainUrl(uri.toString(), baseURL) ||
            Utils.isAppLink(uri.toString()) ||
            Utils.isDeepLink(uri)
    }

    /**
     * Plain substring test, narrower than the pattern list in fetchAndProcessLink: sign-up and
     * auth0 links are not treated as login links here.
     */
    private fun isLoginLink(link: String): Boolean {
        return link.contains("sign_in") || link.contains("/login")
    }

    /**
     * Picks the blocker screen from device biometric availability combined with the user's
     * fingerprint preference.
     */
    private fun goToBlocker() {
        listener?.apply {
            val isBiometricEnabled = checkIfBiometricIsEnabled(BiometricUtils.checkIfBiometricsAvailable(activity.applicationContext))
            if (isBiometricEnabled) {
                gotoBlockerWithBiometric()
            } else {
                gotoBlockerWOBiometric()
            }
        }
    }

    private fun isValid(uri: Uri): Boolean = uri.path != null && uri.scheme != null && uri.host != null

    // For outbound URLs
    @SuppressLint("SetJavaScriptEnabled")
    private fun getOutboundRedUrl(outBoundUrl: String, onReceiveRedUrl: (redUrl: String) -> Unit) {
        // The WebView is never shown, but it is attached to rootView before loading. Cookies are
        // cleared first. The load starts LOAD_URL_DELAY after the removal callback fires, so it
        // never runs before the clear completes.
        val webView = WebView(activity)
        webView.visibility = View.GONE
        webView.settings.javaScriptEnabled = true
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView.settings.setSupportMultipleWindows(true)
        rootView.addView(webView)
        webView.webViewClient = OutboundUrlWebViewClient(webView, this, outBoundUrl, onReceiveRedUrl)
        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.removeAllCookies {
            Do.after(LOAD_URL_DELAY) {
                webView.loadUrl(outBoundUrl)
            }
        }
    }

    /**
     * Login redirects route as the app-link path does. The difference is that launching from
     * SplashActivity forces the blocker even when the session is live. Any other redirect clears
     * the saved link and opens in the browser.
     */
    private fun processRedirectionURL(redUrl: String) {
        if (isLoginLink(redUrl)) {
            if (scm.hasValidCredentials(0L)) {
                if (sessionManager.isSessionTimedOut ||
                    listener is SplashActivity
                ) {
                    goToBlocker()
                } else {
                    listener?.gotoHome()
                }
            } else {
                listener?.gotoLogin()
            }
        } else {
            appLevelData.saveAppLinks("")
            listener?.gotoExternalBrowser(redUrl)
        }
    }

    /**
     * The host activity implements this interface and receives every routing outcome.
     */
    interface CallBack {
        fun onFailure()
        fun gotoExternalBrowser(redURL: String)
        fun gotoBlockerWithBiometric()
        fun gotoBlockerWOBiometric()
        fun gotoHome()

        fun gotoLogin()

        fun gotoSignup()
    }

    /**
     * The activity and root view are supplied at call time, and the remaining constructor
     * arguments come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(activity: Activity, rootViewGroup: ViewGroup): DeepLinkHandler
    }

    companion object {

        /**
         * Milliseconds to wait after cookies are cleared before the outbound URL is loaded.
         */
        private const val LOAD_URL_DELAY = 1000L
    }
}
