package com.ralbevio.feature.actioncenter.ui

import actioncenterstate.ActionCenterState
import dagger.assisted.AssistedFactory

/** Builds the action center's view model from its initial state. */
@AssistedFactory
interface ActionCenterViewModelFactory {
    fun create(initialState: ActionCenterState): ActionCenterViewModel
}
