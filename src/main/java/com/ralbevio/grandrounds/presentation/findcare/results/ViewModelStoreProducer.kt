/*
 * Returns the activity's view model store whenever it is invoked, wherever a store-producing
 * function is expected.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
