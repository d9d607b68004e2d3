/*
 * Keeps the working data of the medical records location page beside its form state. That data is
 * lookup maps from keys to doctor-type and state values, the current selection, and an
 * insertion-ordered providers map that the fragment reads directly when submitting. LoadPage runs
 * loadPage on the IO dispatcher. SelectKey and SelectState translate a chosen key through the
 * lookup maps. AddProvider and RemoveProvider change both the providers map and the state's
 * provider list, so the two stay in step.
 */
package com.ralbevio.feature.wizard.presentation.medicalrecordslocation

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import recordslocation.AddProvider
import recordslocation.ClearSelection
import recordslocation.LoadPage
import recordslocation.MedicalRecordsLocationAction
import recordslocation.MedicalRecordsLocationFormState
import recordslocation.RemoveProvider
import recordslocation.SelectKey
import recordslocation.SelectState
import usecase.MedicalRecordsLocationUseCase

@HiltViewModel(assistedFactory = MedicalRecordsLocationViewModel.Factory::class)
class MedicalRecordsLocationViewModel @AssistedInject constructor(
    @Assisted initialState: MedicalRecordsLocationFormState,
    private val useCase: MedicalRecordsLocationUseCase,
    private val dispatcherProvider: DispatcherProvider,
) : BaseViewModel<MedicalRecordsLocationFormState, MedicalRecordsLocationAction>(initialState) {
    /**
     * Lookup from a doctor-type key to its value. SelectKey throws IllegalArgumentException for
     * any key not in it, which means every key while it is empty.
     */
    private var fieldValuesByKey: Map<String, String> = emptyMap()
    /**
     * Lookup from a state key to the stored state value used by SelectState.
     */
    private var stateValuesByKey: Map<String, String> = emptyMap()
    /**
     * A LinkedHashMap keeps insertion order, which sets the order of providers in the submitted
     * form. It is public and mutable because the fragment reads it directly.
     */
    val providers: MutableMap<String, String> = LinkedHashMap()
    private var selectedState: String = ""
    private var selectedValue: String = ""
    private var selectedKey: String = ""
    /**
     * A rendezvous channel: a send suspends until the fragment's collector receives the event.
     */
    private val eventChannel = Channel<Any>()
    val events: Flow<Any> = eventChannel.receiveAsFlow()

    override fun processImpl(action: MedicalRecordsLocationAction) {
        when (action) {
            is LoadPage -> viewModelScope.launch(dispatcherProvider.io()) {
                loadPage(action.page)
            }
            is SelectKey -> {
                // The lookup runs before selectedKey is assigned, so an unknown key throws and
                // leaves both the old key and the old value in place.
                selectedValue = requireNotNull(fieldValuesByKey[action.key])
                selectedKey = action.key
            }
            is ClearSelection -> {
                selectedKey = ""
                selectedValue = ""
            }
            is SelectState -> {
                // Stores the looked-up value, not the key the dropdown sent.
                selectedState = requireNotNull(stateValuesByKey[action.state])
            }
            is AddProvider -> {
                // A repeated key replaces its value but keeps its original position. The whole
                // selection is reset after each add.
                providers[action.key] = action.value
                selectedKey = ""
                selectedValue = ""
                selectedState = ""
                setState {
                    it.addProvider(action)
                }
            }
            is RemoveProvider -> {
                providers.remove(action.key)
                // Finds the first list item with the removed key. If none matches, the state is
                // left unchanged, though the entry has already been removed from providers.
                val provider = stateValue.providerList.find { provider ->
                    provider.key == action.key
                }
                provider?.let { item ->
                    setState {
                        it.remove(item)
                    }
                }
            }
        }
    }

    private suspend fun loadPage(page: PageData.MedicalRecordsLocationData) {
    }

    /**
     * Hilt supplies the use case and the dispatcher provider; callers give only the initial form
     * state.
     */
    @AssistedFactory
    interface Factory {
        fun create(initialState: MedicalRecordsLocationFormState): MedicalRecordsLocationViewModel
    }
}
