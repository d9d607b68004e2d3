/*
 * Hosts the returning-patient wizard page. It is a Hilt fragment whose view model comes from an
 * assisted factory seeded with a state built from two nulls. Its view is a Compose host that draws
 * ReturningPatientScreen.
 */
package com.ralbevio.feature.wizard.presentation.returningpatient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import returningpatient.ReturningPatientState
import composeview.createComposeView

@AndroidEntryPoint(Fragment::class)
public class ReturningPatientFragment : Hilt_ReturningPatientFragment() {
  // The initial state is handed to the assisted view model factory
  private val viewModel: ReturningPatientViewModel by run {
    val initialState = ReturningPatientState(null, null)
    // The extras producer is consulted only when no view model exists in the fragment's store. A
    // recreated fragment gets the existing instance, and this initialState is discarded.
    viewModels<ReturningPatientViewModel>(
      extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<ReturningPatientViewModel.Factory> { factory ->
          factory.create(initialState)
        }
      }
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = createComposeView {
    ReturningPatientScreen(
      viewModel = viewModel,
    )
  }
}
