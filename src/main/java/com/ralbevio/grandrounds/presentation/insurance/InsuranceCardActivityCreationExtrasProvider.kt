/*
 * Supplies ViewModel creation extras, using the optional producer's result when a producer is
 * given and otherwise the activity's default extras.
 */
package com.ralbevio.grandrounds.presentation.insurance

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class InsuranceCardActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke() =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
