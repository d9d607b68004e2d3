package com.ralbevio.feature.wizard.presentation.phoneverificationpage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.ralbevio.data.wizard.domain.model.PageData
import kotlinx.coroutines.channels.Channel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import o70.s_2
import phoneverification.FragmentContentLambda
import phoneverification.PhoneVerificationPageState
import shared.MapViewAction

@HiltViewModel
class PhoneVerificationPageViewModel @Inject constructor(
    initialState: PhoneVerificationPageState,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<PhoneVerificationPageState, Nothing>(initialState) {
    val eventChannel = Channel()
    val events = s_2.y(eventChannel)

    init {
        // Without a "page" entry, the state stays the initial one and no job is launched.
        val page = savedStateHandle.get<PageData.PhoneVerificationPageData>("page")
        page?.let {
            // The state is set from the page before the job is launched, so both start from the
            // same page data.
            setState(MapViewAction(it, 28))
            viewModelScope.launch(block = FragmentContentLambda(it, this, null))
        }
    }

    override fun processImpl(action: Nothing) {
        // This page has no actions to handle.
    }
}
