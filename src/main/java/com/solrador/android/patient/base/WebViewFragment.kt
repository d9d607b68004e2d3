/*
 * Shows a web page in a WebView and passes some links to other apps. The repository is injected in
 * onAttach, after which the lazily built view model can be created. onViewCreated sets the title
 * from the nav args, applies the WebView settings and then starts observing the view model,
 * loading each URL it delivers. Back presses walk the WebView history before finishing the
 * activity, and the inner client toggles a loading indicator around each page load.
 */
package com.solrador.android.patient.base

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.MailTo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.R
import com.solrador.android.patient.base.viewmodel.WebViewModel
import com.solrador.android.patient.ViewIds
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.common.util.ServiceStatusDialogs
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import javax.inject.Inject

/**
 * Fragment for viewing html files via an embedded webview.
 *
 */
class WebViewFragment: BaseFragment2() {

  @Inject
  lateinit var accountRepository: AccountRepository

  private val navArgs: WebViewArgs by navArgs()

  private val url: String? by lazy {
    navArgs.url
  }

  private val title: String? by lazy {
    navArgs.title
  }

  private val zoomEnabled: Boolean by lazy {
    navArgs.zoom
  }

  /**
   * Built on first use through ViewModelProvider, so it must not be read before onAttach has
   * injected accountRepository, which the factory lambda captures.
   */
  private val viewModel: WebViewModel by lazy {
    ViewModelProvider(this,
      ViewModelFactory { WebViewModel(dependencies, accountRepository) }
    ).get(WebViewModel::class.java)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    (context.applicationContext as DoDApplication).appComponent.inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_html_webview, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requireView().findViewById<TextView>(ViewIds.webViewTitleTextView).text = title
    // The client and settings are applied before observing, so the first URL already loads with
    // link interception and the chosen zoom settings.
    setupWebView()
    observeUrl()
  }

  override fun handlesBackPress() = true

  override fun handleBack() {
    val webView = requireView().findViewById<BaseWebView>(ViewIds.webView)
    // Steps back while the page history allows it; on the first page the whole activity finishes
    // instead of just this fragment.
    if (webView.canGoBack()) {
      webView.goBack()
    } else {
      requireActivity().finish()
    }
  }

  override fun isToolbarVisible(): Boolean {
    return true
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun observeUrl() {
    viewModel.observe(url) { urlToLoad ->
      requireView().findViewById<BaseWebView>(ViewIds.webView).loadUrl(urlToLoad)
    }
  }

  private fun setupWebView() {
    val webView = requireView().findViewById<BaseWebView>(ViewIds.webView)
    webView.webViewClient = LinkInterceptingClient()
    webView.settings.javaScriptEnabled = true
    webView.settings.domStorageEnabled = true
    // One flag drives all four zoom settings, including the wide viewport, so they always turn on
    // or off together.
    webView.settings.builtInZoomControls = zoomEnabled
    webView.settings.displayZoomControls = zoomEnabled
    webView.settings.useWideViewPort = zoomEnabled
    webView.settings.setSupportZoom(zoomEnabled)
  }

  /**
   * Hands mail and app links to other activities and shows loading while a page loads.
   */
  inner class LinkInterceptingClient: WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
      val link = request?.url?.toString()
      return when {
        link?.startsWith("mailto:") == true -> {
          // Verify that the device can receive mail
          val mt = MailTo.parse(link)
          // A bare mailto: data URI with ACTION_SENDTO limits the matching apps to mail handlers;
          // the recipient and subject come from the parsed link as extras.
          val emailIntent = Intent(Intent.ACTION_SENDTO)
          emailIntent.data = Uri.parse("mailto:")
          emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mt.to))
          emailIntent.putExtra(Intent.EXTRA_SUBJECT, mt.subject)
          // With no mail app available, the link falls back to default handling instead of
          // starting an activity that would throw ActivityNotFoundException.
          if (emailIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(emailIntent)
            true
          } else {
            super.shouldOverrideUrlLoading(view, request)
          }
        }
        // contains matches this scheme text anywhere in the link, not only at its start; such
        // links go to whatever app handles the view intent, and the WebView does not load them.
        link?.contains("exampleapp://") == true -> {
          val intent = Intent(Intent.ACTION_VIEW)
          intent.data = Uri.parse(link)
          startActivity(intent)
          true
        }
        else -> super.shouldOverrideUrlLoading(view, request)
      }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
      super.onPageFinished(view, url)
      // Clears the loading indicator that onPageStarted turns on for the same load.
      ServiceStatusDialogs.setLoading(hostContext(), false)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
      super.onPageStarted(view, url, favicon)
      ServiceStatusDialogs.setLoading(hostContext(), true)
    }
  }
}
