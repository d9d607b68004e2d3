package com.ralbevio.feature.providerchoice.openenrollment.currentproviders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import composeview.composeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import performance.PageAttributesProvider
import providers.Back
import viewmodelfactory.ViewModelAssistedFactory

@AndroidEntryPoint
internal class CurrentProvidersFragment : Hilt_CurrentProvidersFragment(), PageAttributesProvider {
  @Inject lateinit var viewModelFactory: ViewModelAssistedFactory<CurrentProvidersViewModel>
  /**
   * Created on first access and kept across configuration changes; the default extras carry the
   * fragment arguments and saved state into the assisted factory.
   */
  private val viewModel: CurrentProvidersViewModel by viewModels(
    extrasProducer = { defaultViewModelCreationExtras },
    factoryProducer = { viewModelFactory.toViewModelFactory() },
  )

  /**
   * Maps system back to the Back action, which the view model turns into an OverlayGoBack effect.
   * Lazy, so it is built on first access.
   */
  private val backCallback by lazy {
    object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        viewModel.process(Back)
      }
    }
  }

  override val pageAttributes: PageAttributes
    get() = PageAttributes(
      pageName = "Open Enrollment Current Providers",
      associatedJourneys = listOf(EssentialJourney.FIND_A_PROVIDER),
      owningTeam = IHTeam.PROVIDER_CHOICE_AND_ROUTING,
    )

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View =
    composeView {
      CurrentProvidersScreen(viewModel = viewModel)
    }
}
