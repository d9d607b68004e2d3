/*
 * Supplies view-model creation extras, using the given producer when there is one and otherwise
 * the activity's default extras.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
