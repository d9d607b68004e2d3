package com.ralbevio.feature.wizard.presentation.infopage

import actioncallbacks.InfoPageActionCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import flows.collectFlow
import info.InfoPageState
import info.InfoPageStateCallback
import infopagebinding.FragmentInfoPageBinding

@AndroidEntryPoint
class InfoPageFragment : Hilt_InfoPageFragment() {

  /**
   * Non-null only from onCreateView until onDestroy clears it.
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
    // attachToParent is false because the fragment manager attaches the returned root itself.
    binding = FragmentInfoPageBinding.inflate(inflater, container, false)

    return binding?.root
  }

  override fun onDestroy() {
    super.onDestroy()

    // Dropping the reference lets the inflated views be released.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.run {
      // Both collections are tied to this fragment: state goes to InfoPageStateCallback, one-off
      // events to InfoPageActionCallback.
      collectFlow(
        this@InfoPageFragment,
        stateFlow,
        InfoPageStateCallback(this@InfoPageFragment),
      )

      collectFlow(
        this@InfoPageFragment,
        actionFlow,
        InfoPageActionCallback(this@InfoPageFragment),
      )
    }
  }
}
