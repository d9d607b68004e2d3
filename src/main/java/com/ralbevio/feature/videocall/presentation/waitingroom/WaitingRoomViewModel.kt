package com.ralbevio.feature.videocall.presentation.waitingroom

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import bj.NoButtonClickListener

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import dj.CancelCallUseCase
import dj.GetVideoCallUseCase
import dj.StartCallUseCase
import dj.UpdateMemberReadyUseCase

import base.BaseViewModel
import hb.PreferencesLoaded

import analytics.Ampli

import kj.VisitDetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import mj.GetVisitDetailUseCase

import dispatchers.DispatcherProvider

import wo.WaitingRoomAction
import wo.WaitingRoomState

/**
 * The view model is built through its assisted factory, so every instance starts from the state
 * the caller passes in.
 */
@HiltViewModel(assistedFactory = WaitingRoomViewModel.Factory::class)
class WaitingRoomViewModel @AssistedInject constructor(
    @Assisted initialState: WaitingRoomState,
    private val dispatcherProvider: DispatcherProvider,
    private val getVideoCallUseCase: GetVideoCallUseCase,
    private val updateMemberReadyUseCase: UpdateMemberReadyUseCase,
    private val cancelCallUseCase: CancelCallUseCase,
    private val startCallUseCase: StartCallUseCase,
    private val getVisitDetailUseCase: GetVisitDetailUseCase,
    private val ampli: Ampli,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<WaitingRoomState, WaitingRoomAction>(initialState) {
    @AssistedFactory
    interface Factory {
        fun create(state: WaitingRoomState): WaitingRoomViewModel
    }

    internal var isReady = false
    internal var pendingCall: NoButtonClickListener? = null

    private val mutableState = Channel<WaitingRoomAction>(Channel.BUFFERED)
    internal val state = mutableState.receiveAsFlow()
    internal var tempText: String = ""

    init {
        viewModelScope.launch(Dispatchers.Main) {
            val visitDetail = getVisitDetailUseCase()
            setState { copy(visitDetailLoadState = PreferencesLoaded(visitDetail)) }
        }
        viewModelScope.launch(Dispatchers.Main) {
            val videoCall = getVideoCallUseCase()
            setState { copy(videoCall = videoCall) }
        }
        // This runs as soon as both loads are launched, not after either has finished.
        endInitialLoadTrace()
    }

    /**
     * Returns an empty string until the visit detail has loaded. Only the PreferencesLoaded type
     * is checked at runtime; its type argument is erased.
     */
    fun getVisitType() =
        (stateValue.visitDetailLoadState as? PreferencesLoaded<VisitDetail>)?.data?.visitType ?: ""

    /**
     * Every action, whatever its type, marks the member as ready.
     */
    override fun processImpl(action: WaitingRoomAction) {
        viewModelScope.launch(Dispatchers.IO) {
            updateMemberReadyUseCase()
            // This stays false if the use case throws. It is written from an IO thread.
            isReady = true
        }
    }
}
