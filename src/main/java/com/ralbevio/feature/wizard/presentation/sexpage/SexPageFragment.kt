/*
 * Hosts the sex-selection wizard page. It is a Hilt fragment that gets SexPageViewModel from an
 * assisted factory and returns a Compose host drawing SexPageScreen bound to it.
 */
package com.ralbevio.feature.wizard.presentation.sexpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import sexpage.SexPageInfo
import sexpage.SexPageState
import sexpage.SexPageStatus
import composeview.createComposeView

@AndroidEntryPoint(Fragment::class)
public class SexPageFragment : Hilt_SexPageFragment() {
  // The initial state is handed to the assisted view model factory
  private val viewModel: SexPageViewModel by run {
    // Status starts at SexPageStatus.IDLE. The view model's init later copies in the saved page
    // and keeps the other fields given here.
    val initialState = SexPageState(SexPageInfo(null, 3), "", null, null, null, SexPageStatus.IDLE)
    viewModels<SexPageViewModel>(
      extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<SexPageViewModel.Factory> { factory ->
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
    SexPageScreen(viewModel = viewModel)
  }
}
