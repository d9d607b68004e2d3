/*
 * Hosts the Action Center screen. It builds a Compose view around ActionCenterScreen, gives page
 * attributes for performance tracking, and asks its view model to load each time the fragment
 * starts. Hilt creates that view model through an assisted factory and passes a LoadingState as
 * the starting state.
 */
package com.ralbevio.feature.actioncenter.ui

import actioncenterstate.LoadActionCenter
import actioncenterstate.LoadingState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import composeview.ComposeViewFactory
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import performance.PageAttributesProvider

@AndroidEntryPoint(Fragment::class)
class ActionCenter2Fragment : Hilt_ActionCenter2Fragment(), PageAttributesProvider {
    // The view model is created with a fresh loading state handed over through the creation extras.
    val viewModel: ActionCenterViewModel by run {
        // The extras lambda captures this instance, so the factory receives it whenever the view
        // model store first creates the view model.
        val initialState = LoadingState()
        viewModels<ActionCenterViewModel>(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<ActionCenterViewModelFactory> { factory ->
                    factory.create(initialState)
                }
            },
            factoryProducer = { defaultViewModelProviderFactory },
        )
    }

    override val pageAttributes: PageAttributes
        get() = PageAttributes("Action Center Home", EssentialJourney.RECEIVE_VIRTUAL_CARE, IHTeam.OUTREACH_PLATFORM)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeViewFactory.create(this) {
            ActionCenterScreen(viewModel)
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including returns from other screens. The view model's started
        // flag keeps it from fetching a second time.
        viewModel.process(LoadActionCenter)
    }
}
