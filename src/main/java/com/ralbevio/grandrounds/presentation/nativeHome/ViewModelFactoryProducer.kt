package com.ralbevio.grandrounds.presentation.nativeHome

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import bb.f
import hb.c_2

/**
 * Class that is responsible for returning a [c_2] built for the given [activity]
 */
class ViewModelFactoryProducer(
    private val factoryProducer: (() -> ViewModelProvider.Factory)?,
    private val activity: AppCompatActivity
) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // A caller-supplied factory wins; otherwise the activity's default is used. A non-f
        // activity passes null.
        val defaultFactory = factoryProducer?.invoke() ?: activity.defaultViewModelProviderFactory
        return c_2(defaultFactory, activity as? f)
    }
}
