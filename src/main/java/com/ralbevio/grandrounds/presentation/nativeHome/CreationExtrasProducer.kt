package com.ralbevio.grandrounds.presentation.nativeHome

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Class that is responsible for returning the [CreationExtras] from [extrasProducer], or the
 * default ones of the given [activity]
 */
class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) :
    () -> CreationExtras by { extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras }
