/*
 * Returns the activity's own ViewModelStore, so ViewModels stored through it share that activity's
 * scope.
 */
package com.ralbevio.grandrounds.presentation.insurance

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class InsuranceCardActivityViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
