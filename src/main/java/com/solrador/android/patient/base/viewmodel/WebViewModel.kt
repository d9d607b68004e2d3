package com.solrador.android.patient.base.viewmodel

import androidx.lifecycle.ViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.config.UrlConfig
import com.solrador.android.patient.misc.AnalyticsTracker

/**
 * The page a web page screen loads: an address as given, or a path of the member's web host
 * (the back end's address); the page's host is told to analytics.
 */
class WebViewModel(
    private val mixpanel: MixpanelAPI?,
    private val accountRepository: AccountRepository
) : ViewModel() {

    /** Hands [onUrl] the address to load for [url]; nothing for no url. */
    fun observe(url: String?, onUrl: (String) -> Unit) {
        if (url.isNullOrBlank()) return
        val address = if (url.contains("://") || url.startsWith("mailto:")) url else UrlConfig.getBaseUrl() + "/" + url.trimStart('/')
        AnalyticsTracker.track(mixpanel, "WEB PAGE", AnalyticsTracker.getProperty("HOST", android.net.Uri.parse(address).host ?: "local"))
        onUrl(address)
    }
}
