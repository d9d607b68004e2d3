/*
 * Holds the device kit offer page state and forwards each user choice to the screen. On creation
 * it reads the page data stored under the "page" key and copies it into the state. Each processed
 * action is then reduced to its selection and sent through a channel, which the screen reads as
 * actionFlow.
 */
package com.ralbevio.feature.wizard.presentation.devicekitofferpage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.getRequired
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.devicekitofferpage.DeviceKitOfferActionSelection
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import devicekitoffer.DeviceKitOfferPageAction
import devicekitoffer.DeviceKitOfferPageStateHolder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = DeviceKitOfferPageViewModel.Factory::class)
class DeviceKitOfferPageViewModel @AssistedInject constructor(
    @Assisted initialState: DeviceKitOfferPageStateHolder,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<DeviceKitOfferPageStateHolder, DeviceKitOfferPageAction>(initialState = initialState) {

    /**
     * With the default rendezvous capacity, each send waits in its own launched coroutine until a
     * collector takes the value, and receiveAsFlow hands each selection to only one collector.
     */
    private val actionEventChannel = Channel<DeviceKitOfferActionSelection>()
    val actionFlow = actionEventChannel.receiveAsFlow()

    init {
        val pageData = savedStateHandle.getRequired<PageData.DeviceKitOfferPageData>("page")
        setState { copy(pageData = pageData) }
    }

    override fun processImpl(action: DeviceKitOfferPageAction) {
        viewModelScope.launch {
            actionEventChannel.send(action.actionSelection)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: DeviceKitOfferPageStateHolder): DeviceKitOfferPageViewModel
    }
}
