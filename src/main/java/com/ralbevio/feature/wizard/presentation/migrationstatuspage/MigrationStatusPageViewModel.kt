/*
 * Reads the migration status page saved under "page", stores its status name in shared
 * preferences, and sends the page once on an event channel; it handles no actions. During init the
 * state gets the page and isLoading true, and a launched coroutine then sets isLoading back to
 * false.
 */
package com.ralbevio.feature.wizard.presentation.migrationstatuspage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import kotlinx.coroutines.channels.Channel
import base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import viewmodel.AssistedViewModelFactory
import nr.MigrationStatusPageState
import flows.EventFlowFactory
import preferences.CoreSPHelper
import preferences.CoreSPHelperImpl
import storage.SharedPreferencesWrapper

@HiltViewModel(assistedFactory = MigrationStatusPageViewModel.Factory::class)
class MigrationStatusPageViewModel @AssistedInject constructor(
    @Assisted initialState: MigrationStatusPageState,
    savedStateHandle: SavedStateHandle,
    coreSPHelper: CoreSPHelper
) : BaseViewModel<MigrationStatusPageState, Nothing>(initialState, false) {

    /**
     * The action type is Nothing, so no value can ever be passed here and this body never runs.
     */
    override fun processImpl(action: Nothing) {
        // Do nothing
    }

    /**
     * A rendezvous channel, so the send below suspends until the page is received from events.
     */
    val _events = Channel<PageData.MigrationStatusPageData>()
    val events: Flow<PageData.MigrationStatusPageData> = EventFlowFactory.asFlow(_events)

    init {
        val data = savedStateHandle.get<PageData.MigrationStatusPageData>("page")
        setState { copy(page = data, isLoading = true) }
        if (data != null) {
            // Only a present page writes lasso_migration_status; a null page leaves any value
            // stored under that key as it was.
            val status = data.migrationStatusPageContext.status.name
            ((coreSPHelper as CoreSPHelperImpl).preferences as SharedPreferencesWrapper)
                .putString("lasso_migration_status", status)
            viewModelScope.launch { _events.send(data) }
        }
        // Launched apart from the send, so the loading reset does not wait for the event to be
        // received.
        viewModelScope.launch { setState { copy(isLoading = false) } }
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<MigrationStatusPageState, MigrationStatusPageViewModel>
}
