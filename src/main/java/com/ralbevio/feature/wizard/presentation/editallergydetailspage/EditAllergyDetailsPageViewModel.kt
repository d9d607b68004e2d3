/*
 * Keeps the edit allergy details state and tells the screen when to leave the page. At creation, a
 * coroutine copies the page data read from the saved state under "page" into the state. Edit
 * actions replace the allergy details text synchronously, and a close action sends NavigateToHome
 * through actionFlow.
 */
package com.ralbevio.feature.wizard.presentation.editallergydetailspage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.getRequired
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import editallergydetails.EditAllergyDetailsAction
import editallergydetails.EditAllergyDetailsCloseAction
import editallergydetails.EditAllergyDetailsEditAction
import editallergydetails.EditAllergyDetailsStateHolder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = EditAllergyDetailsPageViewModel.Factory::class)
class EditAllergyDetailsPageViewModel @AssistedInject constructor(
    @Assisted initialState: EditAllergyDetailsStateHolder,
    private val dispatcherProvider: DispatcherProvider,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<EditAllergyDetailsStateHolder, EditAllergyDetailsAction>(initialState = initialState) {

    /**
     * Because the channel is conflated, send never suspends and only the newest unread event is
     * kept until a collector takes it; each event goes to one collector.
     */
    private val actionEventChannel = Channel<EditAllergyDetailsEvent>(Channel.CONFLATED)
    val actionFlow = actionEventChannel.receiveAsFlow()


    init {
        // The copy runs in a coroutine on the main dispatcher, so the screen can see the initial
        // state, with null page data, before the page data is set.
        viewModelScope.launch(dispatcherProvider.main()) {
            val pageData = savedStateHandle.getRequired<PageData.EditAllergyDetailsPageData>("page")
            setState { copy(pageData = pageData) }
        }
    }


    override fun processImpl(action: EditAllergyDetailsAction) {
        when (action) {
            EditAllergyDetailsCloseAction -> viewModelScope.launch(dispatcherProvider.main()) {
                // Emit event to navigate to home
                actionEventChannel.send(EditAllergyDetailsEvent.NavigateToHome)
            }

            is EditAllergyDetailsEditAction -> {
                setState { copy(allergyDetails = action.text) }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: EditAllergyDetailsStateHolder): EditAllergyDetailsPageViewModel
    }
}
