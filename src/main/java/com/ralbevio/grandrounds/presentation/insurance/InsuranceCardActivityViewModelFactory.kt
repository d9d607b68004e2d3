/*
 * Each call builds a new ViewModelProvider.Factory by wrapping the activity's default factory in
 * PageViewModelFactory.
 */
package com.ralbevio.grandrounds.presentation.insurance

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import performance.PageAttributesProvider
import viewmodel.PageViewModelFactory

class InsuranceCardActivityViewModelFactory(private val activity: AppCompatActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() =
        PageViewModelFactory(
            activity.defaultViewModelProviderFactory,
            activity as? PageAttributesProvider,
        )
}
