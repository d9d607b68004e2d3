package com.ralbevio.grandrounds.presentation.nativeHome

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Class that is responsible for providing a [ViewModelStore] which is tied to the lifecycle of the
 * given [activity]
 */
class ViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            // The activity's own store, so ViewModels obtained through it last as long as the
            // activity.
            return activity.viewModelStore
        }
}
