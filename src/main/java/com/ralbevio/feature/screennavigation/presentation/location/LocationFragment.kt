package com.ralbevio.feature.screennavigation.presentation.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import composeview.composeView
import dagger.hilt.android.AndroidEntryPoint
import h70.i
import locationui.LocationState
import performance.PageAttributesProvider
import viewmodel.withInitialState

@AndroidEntryPoint
class LocationFragment : Hilt_LocationFragment(), PageAttributesProvider {
  override val pageAttributes: PageAttributes
    get() = PageAttributes(
      pageName = "Location",
      associatedJourneys = listOf(
        EssentialJourney.RECEIVE_VIRTUAL_CARE,
        EssentialJourney.SCHEDULE_VIRTUAL_CARE,
      ),
      owningTeam = IHTeam.IN_VISIT_EXPERIENCE,
    )

  /**
   * The initial state is read only when the view model is first created; after a configuration
   * change the existing instance keeps its own state. The default Hilt factory takes it from the
   * creation extras.
   */
  private val viewModel: LocationViewModel
    by LocationState(null, "", i.e, null, true).let { initialState ->
      viewModels<LocationViewModel>(
        extrasProducer = { defaultViewModelCreationExtras.withInitialState(initialState) },
        factoryProducer = { defaultViewModelProviderFactory },
      )
    }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = composeView {
    LocationScreen(viewModel = viewModel)
  }
}
