/*
 * Shows an info page of the wizard through a view binding. The fragment draws the title, body and
 * button from the view model's state and sends Continue to the model on a tap. When the model
 * emits on its action flow, the fragment asks the WizardActivity host to submit the page as
 * INFO_PAGE with an empty JSON object.
 */
package com.ralbevio.feature.wizard.presentation.infopage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralbevio.feature.wizard.presentation.WizardActivity
import ic.PageType
import info.InfoPageAction
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import flows.collectFlow
import info.InfoPageState
import infopagebinding.FragmentInfoPageBinding

@AndroidEntryPoint(Fragment::class)
class InfoPageFragment : Hilt_InfoPageFragment() {

  /**
   * Non-null only from onCreateView until onDestroyView clears it.
   */
  private var binding: FragmentInfoPageBinding? = null

  private val initialState =
    InfoPageState(
      pageData = null
    )

  private val viewModel by viewModels<InfoPageViewModel>(
    extrasProducer = {
      defaultViewModelCreationExtras.withCreationCallback<InfoPageViewModel.Factory> { factory ->
        factory.create(initialState)
      }
    },
    factoryProducer = { defaultViewModelProviderFactory },
  )

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // The binding lives from here until onDestroyView, so the collectors below reach it through a
    // null check and skip their work once the view is gone.
    binding = FragmentInfoPageBinding.inflate(inflater, container, false)

    return binding?.root
  }

  override fun onDestroyView() {
    super.onDestroyView()

    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.run {
      collectFlow(
        this@InfoPageFragment,
        stateFlow,
      ) { state ->
        val context = state.pageData?.infoPageContext ?: return@collectFlow
        // Reached only when the state has page data with a context; other emissions leave the
        // views as they were.
        binding?.run {
          infoTitle.text = context.title
          infoBody.text = context.body
          // A null button text keeps whatever text the layout gives the button.
          context.buttonText?.let(infoButton::setText)
          // The listener is set again on each emission, replacing the previous one, so taps always
          // send Continue to the current model.
          infoButton.setOnClickListener { process(InfoPageAction.Continue) }
        }
      }

      // The page has no answer of its own: moving on sends an empty one
      collectFlow(
        this@InfoPageFragment,
        actionFlow,
      ) { (requireActivity() as WizardActivity).submitPage(PageType.INFO_PAGE, "{}") }
    }
  }
}
