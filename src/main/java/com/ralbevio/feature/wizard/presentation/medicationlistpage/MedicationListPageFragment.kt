package com.ralbevio.feature.wizard.presentation.medicationlistpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import composeview.composeView
import dagger.hilt.android.AndroidEntryPoint
import medicationlist.MedicationListPageState

@AndroidEntryPoint
class MedicationListPageFragment : Hilt_MedicationListPageFragment() {

  /**
   * The view model is built lazily, and every new instance starts from these same fixed values
   * rather than anything read from the fragment's arguments.
   */
  private val viewModel: MedicationListPageViewModel by run {
    val initialState = MedicationListPageState(null, "", null, false)
    viewModels<MedicationListPageViewModel>(
      // The initial state reaches the view model through its creation extras.
      extrasProducer = {
        MutableCreationExtras(defaultViewModelCreationExtras).apply {
          set(DEFAULT_ARGS_KEY, bundleOf("initialState" to initialState))
        }
      },
      factoryProducer = { defaultViewModelProviderFactory },
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = composeView {
    // The effect subscription and the page take the same view model instance, so effects sent from
    // it reach this composition.
    SubscribeEvents(viewModel)
    MedicationListPage(viewModel)
  }
}
