/*
 * Hosts the wellness landing page's Compose screen in a fragment and hides the action bar while
 * the page is visible. The view model is created lazily with an initial state that has no page.
 * The Compose view renders the screen with that view model and zero padding. Every resume hides
 * the bar and posts an entry action that reloads the page, and onStop shows the bar again.
 */
package com.ralbevio.feature.wizard.presentation.walmartwellnesslanding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import base.initialStateExtras
import composehost.ComposeScreenHost
import composeview.ComposeViewFactory
import dagger.hilt.android.AndroidEntryPoint
import walmartwellness.WalmartEntryAction
import walmartwellness.WalmartWellnessLandingState

@AndroidEntryPoint(Fragment::class)
class WalmartWellnessLandingFragment : Hilt_WalmartWellnessLandingFragment(),
    ComposeScreenHost {

    val viewModelLazy: Lazy<WalmartWellnessLandingViewModel>

    init {
        val initialState = WalmartWellnessLandingState(null)
        viewModelLazy = viewModels(extrasProducer = { initialStateExtras(initialState) })
    }

    /**
     * A new empty PaddingValues is returned on each read, so the screen gets no extra insets.
     */
    override val contentPadding: PaddingValues
        get() = PaddingValues()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeViewFactory.create(this, this) {
            WalmartWellnessLandingScreen(viewModelLazy.value, contentPadding)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        // Posted to the view's message queue, so it runs after the work already queued there; if
        // there is no view, nothing is posted. It is sent on every resume, so returning to the
        // page reloads it.
        view?.post { viewModelLazy.value.process(WalmartEntryAction) }
    }
    override fun onStop() {
        (activity as? AppCompatActivity)?.supportActionBar?.show()
        super.onStop()
    }
}
