/*
 * Shows the medication list page as a Compose view, creating its view model with a fixed starting
 * state and composing the effect subscriber and the page content against that one view model.
 */
package com.ralbevio.feature.wizard.presentation.medicationlistpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralbevio.grandrounds.extensions.hiltViewModels
import composeview.composeView
import dagger.hilt.android.AndroidEntryPoint
import medicationlist.MedicationListPageState

@AndroidEntryPoint(Fragment::class)
class MedicationListPageFragment : Hilt_MedicationListPageFragment() {

  /**
   * The state given here is the one the view model starts from until its init reads saved page
   * data.
   */
  private val viewModel: MedicationListPageViewModel by hiltViewModels(MedicationListPageState(null, "", null, false))

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = composeView {
    SubscribeEvents(viewModel)
    MedicationListPage(viewModel)
  }
}
