package com.ralbevio.grandrounds.extensions

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.lifecycle.withCreationCallback
import viewmodel.AssistedViewModelFactory

/**
 * The screen's view model [VM], built by Hilt. With an [initialState], Hilt builds it through its
 * [AssistedViewModelFactory], which is handed that state.
 */
inline fun <reified VM : ViewModel> ComponentActivity.hiltViewModels(initialState: Any? = null): Lazy<VM> =
    viewModels(extrasProducer = initialState?.let { { defaultViewModelCreationExtras.withInitialState(it) } })

inline fun <reified VM : ViewModel> Fragment.hiltViewModels(initialState: Any? = null): Lazy<VM> =
    viewModels(extrasProducer = initialState?.let { { defaultViewModelCreationExtras.withInitialState(it) } })

/** These extras, with a creation callback that hands [initialState] to the view model's assisted factory. */
fun CreationExtras.withInitialState(initialState: Any): CreationExtras =
    withCreationCallback<AssistedViewModelFactory<Any, *>> { it.create(initialState) }
