/*
 * Hosts the visits listing as a Compose screen inside a Hilt entry-point fragment. The view model
 * is built through its assisted factory with an Initial status and empty lists. The fragment also
 * reports fixed page attributes for performance tracking. The screen gets the view model from the
 * lazy delegate, and the first read creates it.
 */
package com.ralbevio.feature.visits.presentation.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import composeview.composeView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import mvi.ScreenStatus
import performance.PageAttributesProvider
import visitslisting.VisitsListingState

@AndroidEntryPoint(Fragment::class)
class VisitsListingFragment : Hilt_VisitsListingFragment(), PageAttributesProvider {

    /**
     * viewModels keeps the instance in the fragment's ViewModelStore, so this producer and factory
     * only matter when no instance exists yet. A fragment recreated after rotation gets the
     * existing view model and its current state, not this initial one.
     */
    private val viewModel: VisitsListingViewModel by viewModels(
        extrasProducer = {
            // The view model is created with its initial state through the assisted factory
            defaultViewModelCreationExtras.withCreationCallback<VisitsListingViewModel.Factory> { factory ->
                factory.create(
                    VisitsListingState(
                        ScreenStatus.Initial,
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        null,
                        false,
                        "",
                        false,
                    )
                )
            }
        },
    )

    /**
     * A getter, so a new PageAttributes is built on each read, though its values never change.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            "Visits Listing",
            EssentialJourney.RECEIVE_VIRTUAL_CARE,
            IHTeam.PRE_VISIT_EXPERIENCE,
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeView {
            VisitsListingScreen(viewModel)
        }
    }

}
