/*
 * Supplies view-model creation extras, preferring the given producer and otherwise falling back to
 * the activity's defaults.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ProfileActivityExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,
                                    private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer means the defaults are used.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
