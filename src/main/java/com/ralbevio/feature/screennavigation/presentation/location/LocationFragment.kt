/*
 * Shows the location screen of the call flow and builds its LocationViewModel with an initial
 * LocationState made from the fragment arguments.
 */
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
import androidx.fragment.app.Fragment
import dagger.hilt.android.lifecycle.withCreationCallback
import locationui.LocationState
import performance.PageAttributesProvider

@AndroidEntryPoint(Fragment::class)
class LocationFragment : Hilt_LocationFragment(), PageAttributesProvider {
  override val pageAttributes: PageAttributes
    get() = PageAttributes(
      pageName = "Location",
      journey = EssentialJourney.RECEIVE_VIRTUAL_CARE,
      team = IHTeam.IN_VISIT_EXPERIENCE,
    )

  /**
   * The extras producer attaches a creation callback so Hilt calls the assisted Factory with the
   * built state, and the default factory is kept so Hilt reads that callback. requireArguments
   * throws if the fragment has no arguments, while a missing flow_id becomes an empty string.
   */
  private val viewModel: LocationViewModel
    by viewModels<LocationViewModel>(
      extrasProducer = {
        // The call flow's location step names its flow in the arguments
        val initialState = LocationState(null, requireArguments().getString("flow_id").orEmpty(), null, null, true)
        defaultViewModelCreationExtras.withCreationCallback<LocationViewModel.Factory> { it.create(initialState) }
      },
      factoryProducer = { defaultViewModelProviderFactory },
    )

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = composeView {
    LocationScreen(viewModel = viewModel)
  }
}
