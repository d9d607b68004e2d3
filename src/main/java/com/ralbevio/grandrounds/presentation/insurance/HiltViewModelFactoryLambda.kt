package com.ralbevio.grandrounds.presentation.insurance

import androidx.lifecycle.ViewModel
import viewmodel.AssistedViewModelFactory

/**
 * Hilt calls this to build the ViewModel from initialState.
 */
internal class HiltViewModelFactoryLambda(private val initialState: Any?) : (AssistedViewModelFactory) -> ViewModel {
    override fun invoke(factory: AssistedViewModelFactory): ViewModel {
        return factory.create(initialState)
    }
}
