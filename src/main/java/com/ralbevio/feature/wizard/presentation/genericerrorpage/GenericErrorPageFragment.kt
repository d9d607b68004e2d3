/*
 * Shows the generic error page and returns the user's button choice to the wizard. The view model
 * is seeded with an empty state: no page, a button with no action and blank text, no messages, a
 * blank title and both flags false. While the view is alive, the fragment collects effectsFlow and
 * submits each GenericErrorPageAction to WizardActivity as the GENERIC_ERROR_PAGE answer.
 */
package com.ralbevio.feature.wizard.presentation.genericerrorpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.ralbevio.feature.wizard.presentation.WizardActivity
import com.ralbevio.grandrounds.extensions.hiltViewModels
import composeview.ComposeViewFactory
import dagger.hilt.android.AndroidEntryPoint
import flows.collectWithLifecycle
import genericerror.GenericErrorPageAction
import genericerror.GenericErrorPageButton
import genericerror.GenericErrorPageFlags
import genericerror.GenericErrorPageState
import ic.PageType

@AndroidEntryPoint(Fragment::class)
class GenericErrorPageFragment : Hilt_GenericErrorPageFragment() {
  val viewModel: Lazy<GenericErrorPageViewModel> = hiltViewModels(
    GenericErrorPageState(null, GenericErrorPageButton(null, ""), emptyList(), "", GenericErrorPageFlags(false, false)),
  )

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return ComposeViewFactory.create(this) { GenericErrorPageScreen(viewModel.value) }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The button's action goes to the wizard's host as the page's answer
    viewLifecycleOwner.collectWithLifecycle(viewModel.value.effectsFlow) { effect ->
      if (effect is GenericErrorPageAction) {
        // The form is a one-key JSON object, and clickedButton holds the value carried by the
        // action.
        val form = Gson().toJson(mapOf("clickedButton" to effect.value))
        (requireActivity() as WizardActivity).submitPage(PageType.GENERIC_ERROR_PAGE, form)
      }
    }
  }
}
