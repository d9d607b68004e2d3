/*
 * Hands back the activity's view model store, so view models are scoped to that activity.
 */
package com.ralbevio.grandrounds.presentation.findCareInterview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
