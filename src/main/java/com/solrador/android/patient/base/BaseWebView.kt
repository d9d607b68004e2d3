/*
 * A focusable WebView that accepts cookies and clears session cookies when created; before each
 * page load it reads the stored session id and CSRF token off the UI thread, then sets them as one
 * cookie on the base URL, flushes, and loads on the UI thread.
 */
package com.solrador.android.patient.base

import android.content.Context
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebView
import com.solrador.android.patient.BuildConfig
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.config.UrlConfig
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class BaseWebView @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0,
                                            defStyleRes: Int = 0) :
        WebView(WebViewContext.wrap(context), attrs, defStyleAttr, defStyleRes) {

    private val cookieManager = CookieManager.getInstance()
    private val sessionManager = SessionManager.getInstance(context)

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        cookieManager.setAcceptCookie(true)
        cookieManager.removeSessionCookie()
        // Remote WebView debugging is only enabled for the QA build
        if (BuildConfig.APPLICATION_ID == "com.solrador.android.patient.qa") {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    override fun loadUrl(url: String?) {
        // Session cookies are read in the background, then set and loaded on the UI thread
        doAsync {
            val csrfToken = sessionManager.getCsrfToken()
            val session = sessionManager.getSessionId()
            // For session abc and token xyz this builds "sessionid=abc; csrftoken=xyz"; a null
            // from either getter would appear as the text null.
            val cookie = "sessionid=" + session + "; csrftoken=" +
                    csrfToken
            uiThread {
                cookieManager.setCookie(
                        UrlConfig.getBaseUrl(), cookie)
                cookieManager.flush()
                // Calling super avoids re-entering this override, which would otherwise schedule
                // the cookie work again without end.
                super.loadUrl(url)
            }
        }
    }

}
