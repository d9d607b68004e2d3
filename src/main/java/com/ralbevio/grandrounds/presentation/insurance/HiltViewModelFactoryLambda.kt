/*
 * Acts as the Hilt creation callback: given the assisted view model factory, it builds the view
 * model from the stored initial state.
 */
package com.ralbevio.grandrounds.presentation.insurance

import androidx.lifecycle.ViewModel
import viewmodel.AssistedViewModelFactory

internal class HiltViewModelFactoryLambda(private val initialState: Any?) : (AssistedViewModelFactory<Any?, *>) -> ViewModel {
    override fun invoke(factory: AssistedViewModelFactory<Any?, *>): ViewModel {
        return factory.create(initialState)
    }
}
