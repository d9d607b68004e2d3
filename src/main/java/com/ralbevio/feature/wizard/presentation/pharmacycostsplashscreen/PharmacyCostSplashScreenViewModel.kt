/*
 * Copies the optional splash page data from the saved state handle into state at construction and
 * answers every action with a Unit emitted on send. No navigation title is derived for this
 * screen.
 */
package com.ralbevio.feature.wizard.presentation.pharmacycostsplashscreen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import vr.SplashScreenAction
import vr.SplashScreenState

@HiltViewModel(assistedFactory = PharmacyCostSplashScreenViewModel.Factory::class)
class PharmacyCostSplashScreenViewModel @AssistedInject constructor(
    @param:Assisted initialState: SplashScreenState,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<SplashScreenState, SplashScreenAction>(initialState) {
    @AssistedFactory
    interface Factory {
        fun create(initialState: SplashScreenState): PharmacyCostSplashScreenViewModel
    }

    private val _send = MutableSharedFlow<Unit>()
    val send = _send.asSharedFlow()

    init {
        // A missing "page" entry yields null, which is stored as-is rather than rejected.
        val pageData = savedStateHandle.get<PageData.PharmacyCostSplashScreenData>("page")
        setState { copy(pageData = pageData) }
    }

    override fun processImpl(action: SplashScreenAction) {
        viewModelScope.launch {
            // Emitted in viewModelScope; with no active subscriber the shared flow drops the
            // signal instead of holding it.
            _send.emit(Unit)
        }
    }
}
