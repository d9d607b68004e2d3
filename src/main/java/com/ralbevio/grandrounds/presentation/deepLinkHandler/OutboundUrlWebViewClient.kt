package com.ralbevio.grandrounds.presentation.deepLinkHandler

import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralbevio.grandrounds.helpers.Utils

/**
 * Follows an outbound click-through link ([outboundUrl]) in a hidden web view until it lands on an address
 * that is not itself an outbound link; that address goes to [onReceiveRedUrl] once, and the web view is
 * removed from the handler's root view.
 */
class OutboundUrlWebViewClient(
    private val webView: WebView,
    private val handler: DeepLinkHandler,
    private val outboundUrl: String,
    private val onReceiveRedUrl: (String) -> Unit,
) : WebViewClient() {
    private var delivered = false

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        deliverIfResolved(request.url.toString())

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        deliverIfResolved(url)
    }

    private fun deliverIfResolved(url: String): Boolean {
        if (delivered || url == outboundUrl || Utils.isOutboundUrl(url)) return false
        delivered = true
        handler.outboundURL = url
        webView.stopLoading()
        (webView.parent as? ViewGroup)?.removeView(webView)
        onReceiveRedUrl(url)
        return true
    }
}
