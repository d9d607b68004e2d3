/*
 * Shows the medication search page as a Compose view. The fragment builds the view model from a
 * starting state with status INITIAL, an empty search form and an empty query state. It then
 * composes the effect subscriber and the search page content against that view model.
 */
package com.ralbevio.feature.wizard.presentation.medicationssearchpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralbevio.grandrounds.extensions.hiltViewModels
import composeview.composeView
import dagger.hilt.android.AndroidEntryPoint
import medicationsearch.MedicationsSearchPageState
import medicationsearch.QueryState
import medicationsearch.SearchFormState
import medicationsearch.SearchPageStatus

@AndroidEntryPoint(Fragment::class)
class MedicationsSearchPageFragment : Hilt_MedicationsSearchPageFragment() {

  /**
   * The run block only builds and returns the starting state, and the view model's init replaces
   * it through load when saved page data exists.
   */
  private val viewModel: MedicationsSearchPageViewModel by hiltViewModels(run {
    val initialState = MedicationsSearchPageState(
      true,
      "",
      SearchFormState("", "", "", ""),
      QueryState("", false),
      SearchPageStatus.INITIAL
    )
    initialState
  })

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = composeView {
    SubscribeEvents(viewModel)
    MedicationsSearchPage(viewModel)
  }

}
