package com.ralbevio.feature.wizard.presentation.alreadyseenaspecialist2

import dagger.assisted.AssistedFactory
import specialist.AlreadySeenASpecialist2State

/** Builds the specialist page's view model from its starting state. */
@AssistedFactory
interface AlreadySeenASpecialist2Factory {
    fun create(initialState: AlreadySeenASpecialist2State): AlreadySeenASpecialist2ViewModel
}
