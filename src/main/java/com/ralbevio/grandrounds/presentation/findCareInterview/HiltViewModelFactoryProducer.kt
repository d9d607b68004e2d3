/*
 * Builds a view model factory that wraps the activity's default factory in a
 * DelegatingViewModelFactory.
 */
package com.ralbevio.grandrounds.presentation.findCareInterview

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import performance.PageAttributesProvider
import viewmodels.DelegatingViewModelFactory

class HiltViewModelFactoryProducer(
    private val activity: AppCompatActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val factory = activity.defaultViewModelProviderFactory
        // Null when the activity does not implement PageAttributesProvider; the delegating factory
        // then gets no parent.
        val parent = activity as? PageAttributesProvider
        return DelegatingViewModelFactory(factory, parent)
    }
}
