/*
 * Factory that returns the creator lambda's result for any requested class, ignoring modelClass
 * and casting unchecked.
 */
package com.ralbevio.grandrounds.presentation.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory<T>(val creator: () -> T) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return creator() as T
    }
}
