/*
 * Drives the video-call waiting room. On creation it loads the visit detail and the call in
 * parallel, and ends the initial-load trace once both are done. The screen then runs
 * pollVisitStatus, which asks for the member to be marked ready and re-reads the call until the
 * provider is ready. One-shot results leave through two buffered channels exposed as flows:
 * navigation actions go out as state and failures as errorEvents. The visit id is read from saved
 * state on every access.
 */
package com.ralbevio.feature.videocall.presentation.waitingroom

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import android.os.Bundle
import com.ralbevio.core.feature.bottomsheet.CancelVisitBottomSheetModal
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import nl.NoButtonClickListener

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

import waiting.WaitingRoomAction
import waiting.WaitingRoomState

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

    /**
     * Set to true only after updateMemberReadyUseCase has returned, so a poll started before then
     * asks for readiness again.
     */
    internal var isReady = false
    internal var pendingCall: NoButtonClickListener? = null

    /**
     * Buffered, so send suspends only when the buffer is full; receiveAsFlow hands each action to
     * a single collector.
     */
    private val mutableState = Channel<WaitingRoomAction>(Channel.BUFFERED)
    internal val state = mutableState.receiveAsFlow()
    internal var tempText: String = ""

    /** The visit whose call this is: the call flow's navigation argument. */
    private val serviceDeliveryId: String?
        get() = savedStateHandle.get<String>("service_delivery_id")

    private val errorChannel = Channel<Throwable>(Channel.BUFFERED)

    /** Failures the member is shown (each once). */
    val errorEvents: Flow<Throwable> = errorChannel.receiveAsFlow()

    /**
     * While the screen shows: tells the back end the member is ready, then reads the call every
     * [POLL_INTERVAL_MS] until the provider joined, which it hands on ([WaitingRoomAction.ProviderReady]).
     */
    suspend fun pollVisitStatus() {
        if (!isReady) process(WaitingRoomAction.MemberReady)
        // The loop ends only by returning when the provider is ready; otherwise it runs until the
        // calling coroutine is cancelled, which delay observes.
        while (true) {
            val videoCall = getVideoCallUseCase(serviceDeliveryId)
            // A null call leaves state unchanged and is read again after the next delay.
            if (videoCall != null) {
                setState {
                    // waitTime is built from whole minutes, e.g. 3 becomes "3 min"; a null wait
                    // time stays null.
                    copy(
                        videoCall = videoCall,
                        providerName = videoCall.providerName,
                        waitTime = videoCall.waitTimeMinutes?.let { "$it min" },
                        isProviderReady = videoCall.isProviderReady,
                    )
                }
                if (videoCall.isProviderReady) {
                    // The state already shows isProviderReady as true before ProviderReady is
                    // sent.
                    mutableState.send(WaitingRoomAction.ProviderReady)
                    return
                }
            }
            // There is one read every POLL_INTERVAL_MS (5 s), plus the time the read itself takes.
            delay(POLL_INTERVAL_MS)
        }
    }

    /** The cancel sheet's answer: a confirmed cancellation cancels the call, and the member leaves the waiting room. */
    fun onCancelVisitResult(result: Bundle) {
        // getBoolean yields false for a missing key, so anything but an explicit true under this
        // key leaves the call running.
        if (!result.getBoolean(CancelVisitBottomSheetModal.CANCEL_VISIT_DENY_CANCEL_VISIT_CLICKED_FILTER_VALUE)) return
        // Without a visit id nothing is cancelled and isCancelling is not touched.
        val visitId = serviceDeliveryId ?: return
        // This is set before the launch so the screen shows the cancelling state at once. It is
        // cleared only on failure, because success leaves the room.
        setState { copy(isCancelling = true) }
        viewModelScope.launch {
            if (cancelCallUseCase(visitId)) {
                mutableState.send(WaitingRoomAction.CallCancelled)
            } else {
                setState { copy(isCancelling = false) }
                errorChannel.send(IllegalStateException("The call could not be cancelled"))
            }
        }
    }

    init {
        // Both loads start at once on the main dispatcher and run side by side.
        val visitDetailJob = viewModelScope.launch(Dispatchers.Main) {
            val visitDetail = getVisitDetailUseCase(serviceDeliveryId)
            setState { copy(visitDetailLoadState = PreferencesLoaded(visitDetail)) }
        }
        val videoCallJob = viewModelScope.launch(Dispatchers.Main) {
            val videoCall = getVideoCallUseCase(serviceDeliveryId)
            setState { copy(videoCall = videoCall) }
        }
        // This runs once both loads have finished.
        viewModelScope.launch(Dispatchers.Main) {
            // Joining both jobs waits for the later of the two, so the trace covers the slower
            // load.
            visitDetailJob.join()
            videoCallJob.join()
            endInitialLoadTrace()
        }
    }

    /**
     * Returns an empty string until the visit detail is loaded, or when the loaded visit has no
     * type.
     */
    fun getVisitType() =
        (stateValue.visitDetailLoadState as? PreferencesLoaded<VisitDetail>)?.data?.visitType ?: ""

    /**
     * Every action, whatever its kind, is handled the same way: the member is marked ready on the
     * IO dispatcher, and isReady is set only afterwards.
     */
    override fun processImpl(action: WaitingRoomAction) {
        viewModelScope.launch(Dispatchers.IO) {
            updateMemberReadyUseCase(serviceDeliveryId)
            isReady = true
        }
    }

    private companion object {
        const val POLL_INTERVAL_MS = 5_000L
    }
}
