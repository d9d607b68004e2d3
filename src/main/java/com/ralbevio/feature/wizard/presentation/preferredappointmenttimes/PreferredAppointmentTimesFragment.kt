/*
 * Hosts the preferred appointment times screen as a Compose view backed by a fragment-scoped
 * PreferredAppointmentTimesViewModel.
 */
package com.ralbevio.feature.wizard.presentation.preferredappointmenttimes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import appointmenttimes.PreferredAppointmentTimesState
import composeview.createComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class PreferredAppointmentTimesFragment : Hilt_PreferredAppointmentTimesFragment() {
  /**
   * Built lazily on first access, which happens when onCreateView composes the screen.
   * ownerProducer ties the view model's lifetime to this fragment rather than the activity.
   */
  private val viewModel: PreferredAppointmentTimesViewModel by run {
    // Empty state the view model starts from
    val initialState = PreferredAppointmentTimesState("", "", "", emptyList(), "", "", false, emptyMap())
    viewModels<PreferredAppointmentTimesViewModel>(
      ownerProducer = { this },
      extrasProducer = { defaultViewModelCreationExtras },
      factoryProducer = {
        viewModelFactory {
          initializer {
            // The default creation extras carry the fragment arguments. So the SavedStateHandle
            // built here exposes them, including the page entry that the view model reads in its
            // init.
            PreferredAppointmentTimesViewModel(initialState, createSavedStateHandle())
          }
        }
      },
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = createComposeView(this) {
    PreferredAppointmentTimesScreen(viewModel = viewModel)
  }
}
