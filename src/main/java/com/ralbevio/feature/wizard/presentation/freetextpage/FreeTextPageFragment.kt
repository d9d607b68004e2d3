/*
 * Shows the free-text wizard page as a Compose view and passes its submitted answer to the hosting
 * WizardActivity. The view model is created lazily from an empty FreeTextPageState, and the screen
 * reads it during composition. Once the view exists, the fragment collects the view model's
 * effects, and each FreeTextPageSubmitEffect's form is turned to JSON and submitted under
 * PageType.FREE_TEXT_PAGE.
 */
package com.ralbevio.feature.wizard.presentation.freetextpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralbevio.feature.wizard.presentation.WizardActivity
import com.ralbevio.grandrounds.extensions.hiltViewModels
import composeview.ComposeViewFactory
import dagger.hilt.android.AndroidEntryPoint
import freetext.FreeTextPageState
import freetext.FreeTextPageSubmitEffect
import ic.PageType
import flows.collectWithLifecycle

@AndroidEntryPoint(Fragment::class)
class FreeTextPageFragment : Hilt_FreeTextPageFragment() {
  val viewModel: Lazy<FreeTextPageViewModel> = hiltViewModels(FreeTextPageState(null))

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return ComposeViewFactory.create(this) { FreeTextPageScreen(viewModel.value) }
  }

  /**
   * The cast below requires the host to be WizardActivity; any other activity throws
   * ClassCastException as soon as a submit effect arrives.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The answer goes to the wizard's host, which sends it
    viewLifecycleOwner.collectWithLifecycle(viewModel.value.effectsFlow) { effect ->
      if (effect is FreeTextPageSubmitEffect) {
        (requireActivity() as WizardActivity).submitPage(PageType.FREE_TEXT_PAGE, effect.form.toJson())
      }
    }
  }
}
