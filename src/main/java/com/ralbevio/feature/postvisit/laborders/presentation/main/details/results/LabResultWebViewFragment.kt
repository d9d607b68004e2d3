package com.ralbevio.feature.postvisit.laborders.presentation.main.details.results

import am.FragmentDependencyFactory
import an.LabResultWebViewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import aq.StateObserver
import performance.PageAttributesProvider
import cn.BindingFactory
import cn.WebViewClientFactory
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import dagger.hilt.android.AndroidEntryPoint
import lazyinit.LazyInitializer
import fl.SponsorSelectionStateObserver
import fq.ViewModelStoreProducer
import fr.ViewModelFactory2
import gn.LabResultWebViewState
import gn.WebViewBindingInitializer
import gn.WebViewOwnerProvider
import gn.WebViewViewModelFactory
import hb.ClaimDetailsDefaults
import rp.collectWhileViewLifecycleCreated
import bindings.BindingDelegate
import bindings.BindingFragment

/**
 * Shows a lab result in a WebView. The binding comes from BindingDelegate through initialize in
 * onCreateView.
 */
@AndroidEntryPoint
class LabResultWebViewFragment :
    Hilt_LabResultWebViewFragment(),
    PageAttributesProvider, BindingFragment<LabResultWebViewBinding> by BindingDelegate() {

    private val viewModel: LabResultWebViewViewModel by run {
        val initialState = LabResultWebViewState(ClaimDetailsDefaults)
        val ownerProducer = FragmentDependencyFactory(this, 27)
        val creationCallback = ViewModelFactory2(4, this, initialState)
        val factoryProducer = WebViewViewModelFactory(this)
        val owner = lazy(LazyThreadSafetyMode.NONE, LazyInitializer(ownerProducer, 8))
        createViewModelLazy(
            LabResultWebViewViewModel::class,
            ViewModelStoreProducer(owner, 4),
            WebViewOwnerProvider(creationCallback, owner),
            factoryProducer
        )
    }

    val lazyHolder = lazy(WebViewBindingInitializer(this, 0))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = initialize(this, BindingFactory(container, inflater, 20))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The client and settings are applied before the collectors start, so anything loaded from
        // state uses them.
        with(binding.webView) {
            webViewClient = WebViewClientFactory(this@LabResultWebViewFragment, 3)
            settings.apply {
                allowContentAccess = false
                javaScriptEnabled = true
            }
        }
        // Both flows are collected only while the view lifecycle is at least created. Events sent
        // outside that window are not delivered here.
        collectWhileViewLifecycleCreated(
            viewModel.stateFlow,
            SponsorSelectionStateObserver(1, this, binding)
        )
        collectWhileViewLifecycleCreated(viewModel.events, StateObserver(this, 13))
    }

    override fun getPageAttributes(): PageAttributes {
        return PageAttributes(
            screenName = "Lab Results WebView",
            journeyName = EssentialJourney.MANAGE_CARE,
            nameSpace = IHTeam.POST_VISIT_EXPERIENCE
        )
    }
}
