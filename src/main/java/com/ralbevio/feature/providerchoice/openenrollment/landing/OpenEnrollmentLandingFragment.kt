/*
 * Hosts the open enrollment landing Compose screen and acts on events from
 * OpenEnrollmentLandingViewmodel. The view model starts from an empty OpenEnrollmentState. While
 * the view exists, the fragment collects its events and does one of three things: asks the host
 * activity to show current providers, opens the dialer with the care team number held in state, or
 * finishes the activity.
 */
package com.ralbevio.feature.providerchoice.openenrollment.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import android.net.Uri
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import base.initialStateExtras
import com.ralbevio.feature.providerchoice.openenrollment.OpenEnrollmentActivity
import enrollmentlanding.LandingResult
import enrollmentlanding.OpenEnrollmentEvent
import enrollmentlanding.OpenEnrollmentState
import kotlinx.coroutines.launch
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import composeview.composeView
import dagger.hilt.android.AndroidEntryPoint
import performance.PageAttributesProvider

@AndroidEntryPoint(Fragment::class)
internal class OpenEnrollmentLandingFragment : Hilt_OpenEnrollmentLandingFragment(), PageAttributesProvider {
  private val viewModel: OpenEnrollmentLandingViewmodel by viewModels(
    extrasProducer = { initialStateExtras(OpenEnrollmentState()) },
  )
  /**
   * Its handler does nothing, so while the view exists a system back press is consumed with no
   * effect.
   */
  private val backCallback: OnBackPressedCallback by lazy {
    object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() = Unit
    }
  }

  override val pageAttributes: PageAttributes
    get() = PageAttributes(
      "Open Enrollment Landing",
      listOf(EssentialJourney.INSURANCE_UNDERSTANDING),
      IHTeam.PROVIDER_CHOICE_AND_ROUTING,
    )

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = composeView {
    OpenEnrollmentLandingScreen(viewModel = viewModel)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.events.collect { event ->
        when (event) {
          is OpenEnrollmentEvent.ResultSelected -> when (event.result) {
            // The host must be OpenEnrollmentActivity; any other host makes this cast throw.
            LandingResult.CURRENT_PROVIDERS -> (requireActivity() as OpenEnrollmentActivity).showCurrentProviders()
            // Reads the phone from the current state at the time of the event, and a null phone
            // gives the bare "tel:" URI. ACTION_DIAL only fills in the dialer and places no call.
            LandingResult.CALL_CARE_TEAM ->
              startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + viewModel.stateValue.careTeamPhone.orEmpty())))
          }
          OpenEnrollmentEvent.Close -> requireActivity().finish()
        }
      }
    }
  }
}
