package com.ralbevio.feature.wizard.presentation.migrationstatuspage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import kotlinx.coroutines.channels.Channel
import base.BaseViewModel
import l70.CoroutineLauncher
import lq.LoadPreferencesBlock
import m8.StateUpdate
import n70.CoroutineChannel
import nr.MigrationStatusBlock
import nr.MigrationStatusPageState
import flows.EventFlowFactory
import o70.Flow2
import preferences.CoreSPHelper
import preferences.CoreSPHelperImpl
import storage.SharedPreferencesWrapper

/**
 * The action type is Nothing, so no action can ever reach processImpl and the page is driven only
 * by init.
 */
class MigrationStatusPageViewModel(
    initialState: MigrationStatusPageState,
    savedStateHandle: SavedStateHandle,
    coreSPHelper: CoreSPHelper
) : BaseViewModel<MigrationStatusPageState, Nothing>(initialState, false, 30) {

    override fun processImpl(action: Nothing) {
        // Do nothing
    }

    val _events: CoroutineChannel = Channel()
    val events: Flow2 = EventFlowFactory.asFlow(_events)

    init {
        // When no page data is present, no status is stored and no migration block starts, but
        // preferences still load below.
        val data = savedStateHandle.get<PageData.MigrationStatusPageData>("page")
        setState(StateUpdate(24))
        if (data != null) {
            // The status enum name is written synchronously, before any coroutine, so it is stored
            // even if the block later fails or is cancelled.
            val status = data.migrationStatusPageContext.status.name
            ((coreSPHelper as CoreSPHelperImpl).preferences as SharedPreferencesWrapper)
                .putString("lasso_migration_status", status)
            CoroutineLauncher.launch(viewModelScope, null, null, MigrationStatusBlock(data, this, null), 3)
        }
        CoroutineLauncher.launch(viewModelScope, null, null, LoadPreferencesBlock(2, this, null), 3)
    }
}
