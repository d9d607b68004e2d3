/*
 * Builds the view-model factory for the profile screen by taking the given factory, or the
 * activity's default one, and wrapping it in DelegatingViewModelFactory.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.profile

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import viewmodels.DelegatingViewModelFactory
import performance.PageAttributesProvider

class ProfileActivityFactoryProducer(private  val factoryProducer: (() -> ViewModelProvider.Factory)?,
                                     private val activity: AppCompatActivity
) :
        () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val factoryPromise = factoryProducer?.invoke() ?: activity.defaultViewModelProviderFactory

        return DelegatingViewModelFactory(
            factoryPromise,
            activity as? PageAttributesProvider
        )
    }
}
