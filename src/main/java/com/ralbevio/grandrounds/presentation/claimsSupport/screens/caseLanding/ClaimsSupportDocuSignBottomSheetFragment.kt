/*
 * Shows a bottom sheet that cannot be dragged and holds a WebView, which loads a URL handed over
 * through the fragment arguments. Callers use show(), which stores the URL under URL_KEY.
 * onViewCreated reads it back, then either sets up the WebView or logs an error and closes the
 * sheet. The WebView's client closes the sheet when it is asked about a navigation whose URL
 * contains "claims-support", and that page is never loaded inside the sheet.
 */
package com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import bindings.BindingDelegate
import bindings.BindingFragment
import com.ralbevio.core.foundation.bottomsheet.BaseNonDraggableBottomSheetDialogFragment
import com.ralbevio.core.foundation.logging.Logger
import com.ralbevio.grandrounds.databinding.FragmentClaimsSupportDocuSignBinding
import logging.LogAttributes
import logging.LogEvent
import logging.LoggerFactory

class ClaimsSupportDocuSignBottomSheetFragment : BaseNonDraggableBottomSheetDialogFragment(),
    BindingFragment<FragmentClaimsSupportDocuSignBinding> by BindingDelegate() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            FragmentClaimsSupportDocuSignBinding.inflate(inflater, container, false)

        return initBinding(this, binding, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null arguments and a missing URL_KEY entry both give null here, and both fall through to
        // the run branch below.
        arguments?.getString(URL_KEY)?.let { url ->
            initViews(url)
        } ?: run {
            val errorMessage = "Failed to retrieve URL from arguments. Dismissing fragment."
            val logger = LoggerFactory.defaultLogger
            val attributes = LogAttributes()
            val tag = logger.config.tag
            logger.log(LogEvent(errorMessage, Logger.ErrorException(errorMessage), tag, attributes))
            // With no URL there is nothing to load, so the sheet closes right after its view is
            // created rather than showing an empty WebView.
            dismiss()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initViews(url: String) {
        binding.apply {
            // The client is set before loadUrl so that navigations started from the loaded page
            // are checked by it.
            webView.webViewClient =
                MedicalReleaseWebViewClient(requireActivity()) {
                    dismiss()
                }
            // JavaScript is switched on before loadUrl, so the first page already runs with it.
            webView.settings.javaScriptEnabled = true
            webView.loadUrl(url)
        }
    }

    class MedicalReleaseWebViewClient(
        private val context: Context,
        private val onUrlOverride: () -> Unit
    ) : WebViewClient() {

        /**
         * Returning true tells the WebView that the host handled the URL, and the WebView does not
         * load it. Returning false lets the WebView load it as usual. For example,
         * ".../claims-support/done" calls onUrlOverride, which closes the sheet, and returns true.
         * ".../sign" and a null URL both return false.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            url?.let {
                return if (url.contains(CLAIMS_SUPPORT_URL_ID)) {
                    onUrlOverride()
                    true
                } else {
                    false
                }
            }
            return false
        }

        companion object {
            private const val CLAIMS_SUPPORT_URL_ID = "claims-support"
        }
    }

    companion object {
        private const val URL_KEY = "URL_KEY"

        /**
         * The sheet is added with the class's simple name as its fragment tag.
         */
        fun show(url: String, fragmentManager: FragmentManager) {
            val fragment = ClaimsSupportDocuSignBottomSheetFragment().apply {
                arguments = bundleOf(URL_KEY to url)
            }
            fragment.show(fragmentManager, ClaimsSupportDocuSignBottomSheetFragment::class.simpleName)
        }
    }
}
