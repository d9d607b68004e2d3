/*
 * Drives a video visit screen. processImpl maps each VideoAction onto Zoom SDK camera, audio and
 * session calls, then mirrors the result into VideoState through setState. Joining starts here but
 * continues in a JoinCallCoroutine launched in viewModelScope, which is handed this view model.
 * The on* callbacks set the video canvases and provider name. Session end and join failure are
 * each sent once through a channel exposed as sideEffects. checkPastVisits loads visit details,
 * reads or fetches and caches a past-visit count in SpStorage, and tracks analytics events chosen
 * by visit type and that count.
 */
package com.ralbevio.feature.videocall.presentation.video

import analytics.AnalyticsEvent
import analytics.Ampli
import androidx.lifecycle.viewModelScope
import com.ralbevio.core.foundation.logging.Logger
import com.apollographql.apollo3.cache.normalized.FetchPolicy as h
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import hb.ClaimDetailsDefaults
import hb.PreferencesLoaded
import logging.LogAttributes
import logging.LoggerFactory
import com.ralbevio.core.network.graphql.extensions.executeSafely
import com.ralbevio.core.network.type.VirtualVisitDetailsInput
import graphql.VirtualVisitDetailsQuery
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import storage.SpStorage
import dj.GetVideoCallUseCase
import videocall.JoinCall
import videocall.JoinCallCoroutine
import videocall.LeaveCall
import videocall.SwitchCamera
import videocall.ToggleFlash
import videocall.ToggleMute
import videocall.ToggleVideo
import videocall.VideoAction
import videocall.VideoState
import base.BaseViewModel
import visitsservice.VisitsService
import zoom.CameraFacing
import zoom.ZoomCameraHelper
import zoom.ZoomRoomHelper
import us.zoom.sdk.ZoomVideoSDKUser

@HiltViewModel(assistedFactory = VideoViewModel.Factory::class)
internal class VideoViewModel @AssistedInject constructor(
    @Assisted initialState: VideoState,
    val getVideoCallUseCase: GetVideoCallUseCase,
    val zoomCameraHelper: ZoomCameraHelper,
    val zoomRoomHelper: ZoomRoomHelper,
    val visitsService: VisitsService,
    private val ampli: Ampli,
    private val spStorage: SpStorage,
) : BaseViewModel<VideoState, VideoAction>(initialState) {


    /**
     * Channel() has rendezvous capacity, so each send suspends until a collector takes the effect;
     * that is why senders launch in viewModelScope. receiveAsFlow hands each effect to a single
     * collector only.
     */
    private val mutableSideEffects = Channel<VideoSideEffect>()
    val sideEffects = mutableSideEffects.receiveAsFlow()


    override fun processImpl(action: VideoAction) {
        when (action) {

            is JoinCall -> {
                // Capture starts before the join. isLoading stays true until onJoined or
                // onJoinFailed clears it.
                zoomCameraHelper.startCapture()
                setState { copy(isLoading = true) }
                // The join work runs as a coroutine block that holds this view model, so it
                // continues after processImpl returns and is cancelled with viewModelScope.
                viewModelScope.launch(
                    block = JoinCallCoroutine(vm = this@VideoViewModel, action = action)
                )
            }

            is LeaveCall -> {
                zoomRoomHelper.sdk.leaveSession(false)
            }

            is ToggleMute -> {
                val isMuted = stateValue.isMuted.not()

                // With no active session there is no own user, so the action is dropped and
                // isMuted keeps its old value.
                val userHelper: ZoomVideoSDKUser = zoomRoomHelper.sdk.session?.mySelf ?: return
                if (isMuted) {
                    zoomRoomHelper.sdk.audioHelper.muteAudio(userHelper)
                } else {
                    zoomRoomHelper.sdk.audioHelper.unMuteAudio(userHelper)
                }
                // The new mute flag is stored whatever muteAudio or unMuteAudio returns.
                setState { copy(isMuted = isMuted) }
            }

            is ToggleFlash -> {
                // For example, with flash off and the back camera active, the torch turns on and
                // isFlashOn becomes true; with the front camera the action changes nothing.
                val isFlashOn = stateValue.isFlashOn.not()
                // The torch can only be toggled while the back camera is active.
                if (stateValue.cameraFacing == CameraFacing.BACK) {
                    zoomCameraHelper.setTorch(isFlashOn)
                    setState { copy(isFlashOn = isFlashOn) }
                }
            }

            is ToggleVideo -> {
                val isVideoOn = stateValue.isVideoOn.not()

                // Turning video on restarts camera capture. Turning it off stops video through the
                // SDK and logs any non-zero return code.
                if (stateValue.isVideoOn.not()) zoomCameraHelper.startCapture()
                else {
                    val errorStopVideo = zoomCameraHelper.sdk.videoHelper.stopVideo()
                    if (errorStopVideo != 0) {
                        LoggerFactory.logger.e(
                            "stopVideoCapture",
                            Logger.ErrorException("stopVideoCapture"),
                            LogAttributes().apply { put("error", errorStopVideo.toString()) },
                        )
                    }
                }

                // isVideoOn flips even when stopVideo reported an error.
                setState { copy(isVideoOn = isVideoOn) }
            }

            is SwitchCamera -> {
                zoomCameraHelper.sdk.videoHelper.switchCamera();
                // The torch is forced off on every switch. cameraFacing is then read back from the
                // helper rather than flipped locally.
                zoomCameraHelper.setTorch(false)
                setState { copy(cameraFacing = zoomCameraHelper.cameraFacing, isFlashOn = false) }
            }
        }

    }

    /** The member is in the session: their video shows, the provider's name is known. */
    fun onJoined(mySelf: ZoomVideoSDKUser, providerName: String?) {
        setState { copy(isLoading = false, patientVideo = PreferencesLoaded(mySelf.videoCanvas), providerName = providerName) }
    }

    fun onProviderJoined(provider: ZoomVideoSDKUser) {
        // A name already set by onJoined wins; the provider's SDK user name is used only when none
        // is known.
        setState { copy(providerVideo = PreferencesLoaded(provider.videoCanvas), providerName = stateValue.providerName ?: provider.userName) }
    }

    fun onProviderLeft() {
        setState { copy(providerVideo = ClaimDetailsDefaults) }
    }

    fun onSessionLeft() {
        setState { copy(providerVideo = ClaimDetailsDefaults, patientVideo = ClaimDetailsDefaults) }
        // Both canvases are reset before CallEnded is sent. The send runs in its own coroutine
        // because it suspends until collected.
        viewModelScope.launch { mutableSideEffects.send(VideoSideEffect.CallEnded) }
    }

    fun onJoinFailed() {
        setState { copy(isLoading = false) }
        viewModelScope.launch { mutableSideEffects.send(VideoSideEffect.JoinFailed) }
    }

    /**
     * When the query fails or no patient id comes back, the method returns without storing
     * anything or tracking events.
     */
    suspend fun checkPastVisits(visitId: String) {
        val response =
            visitsService.apolloClient.query(VirtualVisitDetailsQuery(VirtualVisitDetailsInput(visitId)))
                .executeSafely(h.NetworkOnly)

        val visitDetails = response.getOrNull() ?: return
        val patient = visitDetails.patient
        val patientId = patient?.id ?: return
        // A missing visit type becomes "", which matches none of the type lists below. A value of
        // " Urgent Care " becomes "urgent care" and matches the first list.
        val visitType = visitDetails.visit?.visitType?.trim()?.lowercase() ?: ""

        // -1 marks a count that has not been stored yet, so it is fetched from the backend.
        val pastVisitsCount = if (spStorage.getInt(-1, "PAST_VISITS_COUNT") != -1) {
            spStorage.getInt(0, "PAST_VISITS_COUNT")
        } else {
            // Counts only the items on the returned page; a failed lookup gives no count.
            visitsService.getPastVisits(patientId, patientId, emptyList()).getOrNull()?.data?.visits?.page?.items?.count()
        }

        // Storing the count, even 0, means later calls read it locally instead of querying again.
        // Without a count nothing is stored, so a later call queries again.
        pastVisitsCount?.let { spStorage.setInt(it, "PAST_VISITS_COUNT") }

        if (visitType in listOf("urgent care", "virtual primary care")) {
            ampli.track(AnalyticsEvent().apply { eventType = "Event 4" })
        }
        if (visitType.lowercase() in listOf("therapy", "psychiatry")) {
            ampli.track(AnalyticsEvent().apply { eventType = "Event 5" })
        }
        // A missing count counts as 0, so a failed lookup tracks "Event 6".
        if ((pastVisitsCount ?: 0) <= 0) {
            ampli.track(AnalyticsEvent().apply { eventType = "Event 6" })
        } else {
            ampli.track(AnalyticsEvent().apply { eventType = "Event 7" })
        }
    }


    @AssistedFactory
    interface Factory {
        /**
         * Supplies the assisted initial state; the other constructor parameters come from
         * injection.
         */
        fun create(initialState: VideoState): VideoViewModel
    }
}
