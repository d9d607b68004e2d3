/*
 * Shows a downloaded post-visit document in a WebView and lets the user share its address. The
 * fragment reads the file type, URL and title from its arguments and passes them as the initial
 * state to its view model through the Hilt assisted factory. The view model downloads the file,
 * and when the state holds a loaded File the WebView opens it by its file URI. A spinner stays
 * visible until a page finishes loading or an error event arrives, and an error also shows a
 * toast. The title goes onto the host activity's toolbar, and a share menu is registered for the
 * view's lifetime.
 */
package com.ralbevio.feature.postvisit.documents.presentation.details

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import hb.ClaimDetailsDefaults
import hb.PreferencesLoaded
import java.io.File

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

import documentdetails.DocumentDetailsWebViewState

import flows.collectWithLifecycle

import performance.PageAttributesProvider

import strings.hasText

@AndroidEntryPoint(Fragment::class)
@StabilityInferred(parameters = 0)
class DocumentDetailsWebViewFragment :
        Hilt_DocumentDetailsWebViewFragment(),
        BindingFragment<DocumentDetailsWebViewBinding>,
        PageAttributesProvider {

    private val bindingDelegate =
        BindingDelegate<DocumentDetailsWebViewBinding>()
    override val binding: DocumentDetailsWebViewBinding get() = bindingDelegate.binding

    /**
     * A missing file_type falls back to UNKNOWN, and a missing URL or title becomes an empty
     * string; valueOf throws IllegalArgumentException if file_type holds a name that is not in the
     * enum.
     */
    private val viewModel: DocumentDetailsWebViewViewModel by viewModels(
        extrasProducer = {
            // The document's address, kind and name come with the fragment's arguments
            val initialState = DocumentDetailsWebViewState(
                ClaimDetailsDefaults,
                requireArguments().getString("file_type")?.let { DownloadManagerImpl.DownloadFileType.valueOf(it) }
                    ?: DownloadManagerImpl.DownloadFileType.UNKNOWN,
                requireArguments().getString("document_url").orEmpty(),
                requireArguments().getString("document_title").orEmpty(),
            )
            defaultViewModelCreationExtras.withCreationCallback<DocumentDetailsWebViewViewModel.Factory> { factory ->
                factory.create(initialState)
            }
        },
    )

    /**
     * Names the page for performance tracking and ties it to the messaging and manage-care
     * journeys and their two teams.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            "Document Details WebView",
            listOf(EssentialJourney.MESSAGING, EssentialJourney.MANAGE_CARE),
            listOf(IHTeam.MESSAGING_EXPERIENCE, IHTeam.POST_VISIT_EXPERIENCE),
        )

    override fun initBinding(
        lifecycleOwner: Fragment,
        binding: DocumentDetailsWebViewBinding,
        onDestroy: (() -> Unit)?,
    ): View = bindingDelegate.initBinding(lifecycleOwner, binding, null)

    /**
     * The delegate inflates the layout without attaching it to the container, because the fragment
     * manager attaches the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = bindingDelegate.createView(
        this,
    ) { DocumentDetailsWebViewBinding.inflate(inflater, container, false) }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val binding =
            bindingDelegate.binding

        with(binding.webView) {
            // Hiding the spinner in onPageFinished keeps it visible from view creation until the
            // downloaded file has rendered.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    bindingDelegate.binding.loading.isVisible = false
                }
            }

            // File access is on because the document is opened through a file URI on the device,
            // while content-provider access stays off. Wide viewport with overview mode fits the
            // page to the screen width, and built-in zoom allows pinch zooming.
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

        // The toolbar title changes only when hasText accepts the title and the host activity has
        // a toolbar with that id. Otherwise nothing happens.
        requireArguments().getString("document_title")
            .orEmpty()
            .let { title ->
                if (hasText(title)) {
                    activity
                        ?.findViewById<Toolbar?>(R.id.activityDocumentsToolbar)
                        ?.let { toolbar ->
                            toolbar.title = title
                        }
                }
            }

        // Registering with viewLifecycleOwner removes the menu when the view is destroyed, so a
        // recreated view does not add a second share item.
        requireActivity().addMenuProvider(
            // Shares the document's address
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = menuInflater.inflate(R.menu.menu_share, menu)
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // Returning false for other items leaves them to the activity or other menu
                    // providers.
                    if (menuItem.itemId != R.id.share) return false
                    // The URL is read from the view model's state at tap time, and the chooser is
                    // shown with no title.
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, viewModel.stateValue.url)
                    startActivity(Intent.createChooser(send, null))
                    return true
                }
            },
            viewLifecycleOwner,
        )

        // The downloaded document is shown once it is on the device
        collectWithLifecycle(viewModel.stateFlow) { state ->
            ((state.preferences as? PreferencesLoaded<*>)?.value as? File)?.let { binding.webView.loadUrl(it.toURI().toString()) }
        }

        // No page load follows a failed download, so the spinner is hidden here, and the message
        // appears as a long toast.
        collectWithLifecycle(viewModel.errorFlow) { event ->
            binding.loading.isVisible = false
            Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
        }
    }

}
