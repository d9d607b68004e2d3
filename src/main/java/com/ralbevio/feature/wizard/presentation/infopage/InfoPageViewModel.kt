/*
 * Gives the info page its data and tells the fragment when to leave it. At creation, the page data
 * read under the "page" key goes into the state. Any action then sends one proceed event down a
 * channel, which the fragment collects to submit the page.
 */
package com.ralbevio.feature.wizard.presentation.infopage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.getPageData
import com.ralbevio.data.wizard.domain.model.PageData
import kotlinx.coroutines.channels.Channel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import info.InfoPageAction
import info.InfoPageProceed
import info.InfoPageState
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = InfoPageViewModel.Factory::class)
class InfoPageViewModel
@AssistedInject
constructor(
    @Assisted initialState: InfoPageState,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<InfoPageState, InfoPageAction>(initialState) {

  init {
    val pageData = savedStateHandle.getPageData<PageData.InfoPageData>("page")
    setState(reducer = { copy(pageData = pageData) })
  }

  // Channel of one-off events collected by the fragment
  private val actionChannel = Channel<InfoPageProceed>()

  val actionFlow = actionChannel.receiveAsFlow()

  override fun processImpl(action: InfoPageAction) {
    // InfoPageAction covers every action, so each one, Continue included, leads to the proceed
    // event.
    when (action) {
      is InfoPageAction -> viewModelScope.launch { proceedToNextPage() }
    }
  }

  /** Hands the page's end to the fragment, which moves the wizard on. */
  private suspend fun proceedToNextPage() {
    // The channel has no buffer, so this waits until the fragment's collector takes the event.
    actionChannel.send(InfoPageProceed)
  }

  @AssistedFactory
  interface Factory {
    fun create(initialState: InfoPageState): InfoPageViewModel
  }
}
