/*
 * Returns the extras from the optional producer, falling back to the activity's default creation
 * extras when the producer is absent or yields null.
 */
package com.ralbevio.grandrounds.presentation.findCareInterview

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
