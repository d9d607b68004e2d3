/*
 * Hosts the current-providers Compose screen and turns one-shot effects from
 * CurrentProvidersViewModel into navigation. The view model starts from an empty ProvidersState.
 * The screen and the back callback feed actions into it. While the view exists, the fragment
 * collects the view model's events and acts on each one: it pops the back stack, re-sends Refresh,
 * finishes the activity, or starts the provider details activity.
 */
package com.ralbevio.feature.providerchoice.openenrollment.currentproviders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import base.initialStateExtras
import kotlinx.coroutines.launch
import providers.ProvidersEffect
import providers.ProvidersState
import providers.Refresh
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import composeview.composeView
import dagger.hilt.android.AndroidEntryPoint
import performance.PageAttributesProvider
import providers.Back

@AndroidEntryPoint(Fragment::class)
internal class CurrentProvidersFragment : Hilt_CurrentProvidersFragment(), PageAttributesProvider {
  private val viewModel: CurrentProvidersViewModel by viewModels(
    extrasProducer = { initialStateExtras(ProvidersState()) },
  )

  /**
   * Enabled from creation, so every system back press on this screen goes to the view model as
   * Back instead of the default handling. The view model answers with OverlayGoBack, which comes
   * back here as popBackStack.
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
      "Open Enrollment Current Providers",
      listOf(EssentialJourney.FIND_A_PROVIDER),
      IHTeam.PROVIDER_CHOICE_AND_ROUTING,
    )

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View =
    composeView {
      CurrentProvidersScreen(viewModel = viewModel)
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Tied to the view lifecycle, so the callback is removed when the view is destroyed and a
    // recreated view re-adds the same lazily built instance.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.events.collect { effect ->
        when (effect) {
          ProvidersEffect.OverlayGoBack -> parentFragmentManager.popBackStack()
          // Retry only reaches the fragment as this effect. Processing Refresh then sets loading
          // and reloads the provider list.
          ProvidersEffect.RetryPageLoad -> viewModel.process(Refresh)
          ProvidersEffect.Close -> requireActivity().finish()
          is ProvidersEffect.SelectProvider -> startActivity(effect.extras.intent(requireContext()))
        }
      }
    }
  }
}
