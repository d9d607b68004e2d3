/*
 * Each call returns the activity's default view model creation extras with a Hilt creation
 * callback added, which hands initialState to the assisted view model factory's create when Hilt
 * builds the view model.
 */
package com.ralbevio.grandrounds.presentation.findCareInterview

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.lifecycle.withCreationCallback
import viewmodel.AssistedViewModelFactory

class HiltCreationExtrasProducer(
    private val activity: AppCompatActivity,
    private val initialState: Any?
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return activity
            .defaultViewModelCreationExtras
            .withCreationCallback<AssistedViewModelFactory<Any?, *>> { factory ->
                factory.create(initialState)
            }
    }
}
