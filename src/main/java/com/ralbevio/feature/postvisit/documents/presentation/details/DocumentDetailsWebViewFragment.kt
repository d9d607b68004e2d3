package com.ralbevio.feature.postvisit.documents.presentation.details

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import hb.ClaimDetailsDefaults

import bindings.BindingDelegate
import bindings.BindingFragment

import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.core.network.utils.DownloadManagerImpl

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

import databinding.DocumentDetailsWebViewBinding

import documentdetails.BindingFactory
import documentdetails.BindingStateObserver
import documentdetails.DocumentDetailsWebViewState
import documentdetails.MenuProviderFactory
import documentdetails.WebViewClientFactory

import flows.collectWithLifecycle

import observers.StateObserver

import performance.PageAttributesProvider

import strings.hasText

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class DocumentDetailsWebViewFragment :
        Fragment(),
        BindingFragment<DocumentDetailsWebViewBinding>,
        PageAttributesProvider {

    private val bindingDelegate =
        BindingDelegate<DocumentDetailsWebViewBinding>()

    /**
     * The ViewModel's init reads url, name and file type from this state to start the download.
     * The factory runs only when the ViewModel is first created; later lookups reuse the existing
     * instance.
     */
    private val viewModel: DocumentDetailsWebViewViewModel by viewModels(
        extrasProducer = {
            val initialState = DocumentDetailsWebViewState(
                ClaimDetailsDefaults,
                DownloadManagerImpl.DownloadFileType.UNKNOWN,
                "",
                "",
            )
            defaultViewModelCreationExtras.withCreationCallback<DocumentDetailsWebViewViewModel.Factory> { factory ->
                factory.create(initialState)
            }
        },
    )

    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            "Document Details WebView",
            listOf(EssentialJourney.MESSAGING, EssentialJourney.MANAGE_CARE),
            listOf(IHTeam.MESSAGING_EXPERIENCE, IHTeam.POST_VISIT_EXPERIENCE),
        )

    /**
     * The onDestroy callback is ignored; null is always passed to the delegate.
     */
    override fun initBinding(
        lifecycleOwner: Fragment,
        binding: DocumentDetailsWebViewBinding,
        onDestroy: (() -> Unit)?,
    ): View = bindingDelegate.initBinding(lifecycleOwner, binding, null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = bindingDelegate.createView(
        this,
        BindingFactory(container, inflater, 0),
    )

    /**
     * The suppression covers the javaScriptEnabled setting below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val binding =
            bindingDelegate.binding

        with(binding.webView) {
            webViewClient = WebViewClientFactory(this@DocumentDetailsWebViewFragment, 0)

            // Wide viewport with overview mode opens the page zoomed out to the screen width;
            // built-in zoom lets the user pinch back in.
            with(settings) {
                allowContentAccess = false
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                allowFileAccess = true
                @Suppress("SpellCheckingInspection")
                loadsImagesAutomatically = true

                builtInZoomControls = true
            }
        }

        // requireArguments throws if the fragment has no arguments. A missing or blank title
        // leaves the toolbar unchanged.
        requireArguments().getString("document_title")
            .orEmpty()
            .let { title ->
                if (hasText(title)) {
                    // The toolbar belongs to the host activity; if that view is absent, nothing is
                    // set.
                    activity
                        ?.findViewById<Toolbar?>(R.id.activityDocumentsToolbar)
                        ?.let { toolbar ->
                            toolbar.title = title
                        }
                }
            }

        // Bound to viewLifecycleOwner, so the menu is removed when the view is destroyed and not
        // added twice when it is recreated.
        requireActivity().addMenuProvider(
            MenuProviderFactory(this, 0),
            viewLifecycleOwner,
        )

        collectWithLifecycle(this, viewModel.stateFlow, BindingStateObserver(this, bindingDelegate.binding))

        // Errors come from a separate one-shot flow, not from the state.
        collectWithLifecycle(this, viewModel.errorFlow, StateObserver(this, 5))
    }

}
