/*
 * Builds the activity's default view model creation extras with a Hilt creation callback attached,
 * so the assisted factory receives the initial state.
 */
package com.ralbevio.grandrounds.presentation.insurance

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.lifecycle.withCreationCallback

internal class HiltCreationExtrasProvider(private val activity: AppCompatActivity, private val initialState: Any?) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A new callback is made on each call and wraps the same initial state.
        return activity.defaultViewModelCreationExtras.withCreationCallback(HiltViewModelFactoryLambda(initialState))
    }
}
