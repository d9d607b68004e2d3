/*
 * Shows a web page in a WebView, with the URL taken from the view model's state, and hides a
 * loading view once a page has finished loading. The view model is created through its assisted
 * factory, with an initial state of `ScreenStatus.Default`. The binding is inflated in
 * `onCreateView` and configured in `onViewCreated`. Two collectors then start: one loads each
 * non-null URL from `stateFlow`, and the other pops this screen whenever `readOnlyFlow` emits.
 */
package com.ralbevio.feature.claimhistory.presentation.eob

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import bindings.BindingDelegate as ViewBindingHolderImpl
import bindings.BindingFragment as ViewBindingHolder
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import databinding.FragmentEobWebviewBinding
import eob.EobWebViewState
import flowext.collectLifecycle as collectWhileStarted
import mvi.ScreenStatus

@AndroidEntryPoint(Fragment::class)
class EOBWebViewFragment : Hilt_EOBWebViewFragment(),
    ViewBindingHolder<FragmentEobWebviewBinding> by ViewBindingHolderImpl() {

    /**
     * Hilt calls the assisted factory from the creation extras, so the initial state is supplied
     * here while the other constructor arguments are injected.
     */
    private val viewModel: EobWebViewViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<EobWebViewViewModel.Factory> { factory ->
                factory.create(EobWebViewState(ScreenStatus.Default))
            }
        },
        factoryProducer = { defaultViewModelProviderFactory },
    )

    /**
     * Because this is lazy, the nav controller is looked up only on first use, inside the
     * `readOnlyFlow` collector, after the view exists.
     */
    private val navController by lazy { findNavController() }

    /**
     * The binding is inflated without attaching it to the container, and `initBinding`'s result
     * becomes the fragment's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        initBinding(this, FragmentEobWebviewBinding.inflate(inflater, container, false), null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // The loading view is hidden when any page finishes, including later navigations
            // inside the WebView.
            urlWebView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.labResultUrlLoading.isVisible = false
                }
            }
            // JavaScript, a wide viewport with overview mode (so pages fit the screen width) and
            // zoom controls are enabled; content access is turned off and file access is turned
            // on.
            urlWebView.settings.run {
                allowContentAccess = false
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                allowFileAccess = true
                loadsImagesAutomatically = true
                builtInZoomControls = true
            }
        }

        // Each state emission with a non-null URL calls `loadUrl`, so emitting the same URL again
        // reloads the page.
        collectWhileStarted(viewModel.stateFlow) { state ->
            state.url?.let { binding.urlWebView.loadUrl(it) }
        }

        // Each emission pops this fragment off the back stack, whatever the emitted value is.
        collectWhileStarted(viewModel.readOnlyFlow) {
            navController.popBackStack()
        }
    }
}
