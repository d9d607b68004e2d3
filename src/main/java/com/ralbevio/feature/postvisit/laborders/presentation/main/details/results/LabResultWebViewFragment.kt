/*
 * Connects the report screen to LabResultWebViewViewModel, which starts downloading the report
 * when it is created. The fragment first sets up the WebView and then, once the state holds the
 * report as a loaded File, loads that file's URI. The loading view stays visible until the page
 * finishes or a download error message arrives on events, and that message is shown as a long
 * toast. Because events replays its last message, a view created again after a failure shows the
 * toast again.
 */
package com.ralbevio.feature.postvisit.laborders.presentation.main.details.results

import an.LabResultWebViewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import flows.collectWithLifecycle
import performance.PageAttributesProvider
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import dagger.hilt.android.AndroidEntryPoint
import gn.LabResultWebViewState
import gn.LabResultWebViewViewModelFactory
import hb.ClaimDetailsDefaults
import hb.PreferencesLoaded
import java.io.File
import bindings.BindingDelegate
import bindings.BindingFragment

/**
 * Shows a lab result's report in a WebView. The binding comes from BindingDelegate through initBinding in
 * onCreateView.
 */
@AndroidEntryPoint(Fragment::class)
class LabResultWebViewFragment :
    Hilt_LabResultWebViewFragment(),
    PageAttributesProvider, BindingFragment<LabResultWebViewBinding> by BindingDelegate() {

    /**
     * The initial state reaches the view model only through the assisted factory, when the view
     * model is first created.
     */
    private val viewModel: LabResultWebViewViewModel by run {
        val initialState = LabResultWebViewState(ClaimDetailsDefaults)
        viewModels<LabResultWebViewViewModel>(extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<LabResultWebViewViewModelFactory> { it.create(initialState) }
        })
    }

    /**
     * initBinding stores the inflated binding in the delegate, so binding can be read from
     * onViewCreated onward.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = initBinding(this, LabResultWebViewBinding.inflate(inflater, container), null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.webView) {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Hides the loading view for every page the WebView finishes, including the
                    // report file.
                    binding.loading.isVisible = false
                }
            }
            // File access is enabled because the report is loaded from a file URI, while content
            // URIs are blocked.
            settings.apply {
                allowContentAccess = false
                allowFileAccess = true
                javaScriptEnabled = true
            }
        }
        // The downloaded report is shown once it is on the device; a failed download is said in a toast.
        collectWithLifecycle(viewModel.stateFlow) { state ->
            ((state.report as? PreferencesLoaded<*>)?.value as? File)?.let { binding.webView.loadUrl(it.toURI().toString()) }
        }
        collectWithLifecycle(viewModel.events) { message ->
            binding.loading.isVisible = false
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Built anew on each read, naming this page, its journey and its team.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes("Lab Results WebView", EssentialJourney.MANAGE_CARE, IHTeam.POST_VISIT_EXPERIENCE)
}
