package com.ralbevio.feature.providerchoice.openenrollment.landing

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
import viewmodelfactory.ViewModelAssistedFactory

@AndroidEntryPoint
internal class OpenEnrollmentLandingFragment : Hilt_OpenEnrollmentLandingFragment(), PageAttributesProvider {
  @Inject lateinit var viewModelFactory: ViewModelAssistedFactory<OpenEnrollmentLandingViewmodel>

  /**
   * Created on first access and kept across configuration changes; the default extras pass the
   * fragment arguments and saved state to the assisted factory.
   */
  private val viewModel: OpenEnrollmentLandingViewmodel by viewModels(
    extrasProducer = { defaultViewModelCreationExtras },
    factoryProducer = { viewModelFactory.toViewModelFactory() },
  )
  /**
   * Empty handler: while registered and enabled, it consumes the back press, so system back does
   * nothing on this screen.
   */
  private val backCallback: OnBackPressedCallback by lazy {
    object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() = Unit
    }
  }

  override val pageAttributes: PageAttributes
    get() = PageAttributes(
      pageName = "Open Enrollment Landing",
      associatedJourneys = listOf(EssentialJourney.INSURANCE_UNDERSTANDING),
      owningTeam = IHTeam.PROVIDER_CHOICE_AND_ROUTING,
    )

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = composeView {
    OpenEnrollmentLandingScreen(viewModel = viewModel)
  }
}
