/*
 * Holds the maintenance screen's state and is created through an assisted factory that supplies
 * the initial UiState. On creation it fetches the care team's phone number on the IO dispatcher
 * and copies it into the state. It handles no actions.
 */
package com.ralbevio.grandrounds.presentation.maintanance

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import careteam.CareTeamPhoneNumberResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import kotlinx.coroutines.launch
import viewmodel.AssistedViewModelFactory

/** The maintenance screen's state: the care team's number, once the use case has it. */
@HiltViewModel(assistedFactory = MaintenanceViewModel.Factory::class)
class MaintenanceViewModel @AssistedInject constructor(
    @Assisted uiState: UiState,
    private val getCareTeamPhoneNumberUseCase: CareTeamPhoneNumberResult,
    private val dispatcherProvider: DispatcherProvider,
) : BaseViewModel<MaintenanceViewModel.UiState, Unit>(uiState) {

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<UiState, MaintenanceViewModel>

    data class UiState(val phoneNumber: String? = null)

    init {
        viewModelScope.launch(dispatcherProvider.io) {
            // The result replaces phoneNumber even when it is null, so a missing number leaves the
            // screen without its call button.
            val number = getCareTeamPhoneNumberUseCase()
            setState { copy(phoneNumber = number) }
        }
    }

    /**
     * The action type is Unit and nothing is processed, so the screen sends no actions.
     */
    override fun processImpl(action: Unit) = Unit
}
