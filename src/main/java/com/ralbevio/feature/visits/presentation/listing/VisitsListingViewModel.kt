/*
 * Loads the visits listing for the current user and the members related to them, and publishes
 * results as screen state and analytics events. Construction, Load and Retry each fetch related
 * members for the current user id. On success that fills the participant list and selection, then
 * fetches visits for that user as Self. Refresh fetches visits for a chosen participant. Refresh
 * and SelectParticipant push the participant's account id through a channel exposed as a flow.
 * Each Left result or thrown exception in either fetch emits an error event and sets an Error
 * status.
 */
package com.ralbevio.feature.visits.presentation.listing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.ralbevio.core.designsystem.compose.molecule.moleculesheets.Participant
import com.ralbevio.feature.visits.presentation.events.ViewVisitsErrorEvent
import com.ralbevio.feature.visits.presentation.events.ViewVisitsEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import membersdomain.RelatedMembersUseCase
import base.BaseViewModel
import mvi.ScreenStatus
import visitsdomain.GetVisitsListingUseCase
import visitslisting.VisitsListingAction
import visitslisting.VisitsListingState

@HiltViewModel(assistedFactory = VisitsListingViewModel.Factory::class)
class VisitsListingViewModel @AssistedInject constructor(
    @Assisted initialState: VisitsListingState,
    private val getVisitsListingUseCase: GetVisitsListingUseCase,
    private val relatedMembersUseCase: RelatedMembersUseCase,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<VisitsListingState, VisitsListingAction>(initialState) {

    /**
     * Default capacity is rendezvous: each send suspends until a collector takes the value, so a
     * selection with no collector waits in its own coroutine.
     */
    private val memberSelections = Channel<String>()
    /**
     * receiveAsFlow hands each id to only one collector, even if several collect.
     */
    val selectedMemberIds = memberSelections.receiveAsFlow()

    init {
        // Runs once per view model instance; Load and Retry repeat the same call later.
        viewModelScope.launch { fetchRelatedMembers(relatedMembersUseCase.currentUserId()) }
    }

    override fun processImpl(action: VisitsListingAction) {
        when (action) {
            is VisitsListingAction.SelectParticipant -> {
                val participant = action.participant
                // Only forwards the account id; nothing is fetched and state is not changed here.
                viewModelScope.launch { memberSelections.send(participant.accountId) }
            }

            is VisitsListingAction.Refresh -> {
                val participant = action.participant
                val user = action.user
                val memberId = participant.accountId
                // Separate coroutines, so a send waiting for a collector doesn't hold back the
                // visits fetch.
                viewModelScope.launch { fetchVisits(memberId, user) }
                viewModelScope.launch { memberSelections.send(participant.accountId) }
            }

            is VisitsListingAction.Load -> viewModelScope.launch {
                fetchRelatedMembers(relatedMembersUseCase.currentUserId())
            }

            is VisitsListingAction.Retry -> viewModelScope.launch {
                fetchRelatedMembers(relatedMembersUseCase.currentUserId())
            }
        }
    }

    /**
     * memberId is the current user's id, used to fetch related members, to pick the selection and
     * as the stored user.
     */
    private suspend fun fetchRelatedMembers(memberId: String) {
        runCatching {
            relatedMembersUseCase.getRelatedMembers(memberId)
        }.onSuccess { result ->
            when (result) {
                is Either.Right -> {
                    // orEmpty turns a null list into no participants.
                    val participants =
                        result.getOrNull().orEmpty().map { Participant(it.name, it.accountId, null) }
                    // Null when the user's own id is not among the related members, leaving
                    // nothing selected.
                    val selectedParticipant = participants.find { it.accountId == memberId }
                    setState {
                        copy(
                            relatedMembers = participants,
                            selectedParticipant = selectedParticipant,
                            user = memberId,
                        )
                    }
                    // State is set first, so participants stay visible even if the visits fetch
                    // fails; passing the same id twice makes the patient label Self.
                    fetchVisits(memberId, memberId)
                }

                is Either.Left -> {
                    // Related-member errors are always reported as Self.
                    ViewVisitsErrorEvent(
                        SELF,
                        ERROR_TYPE_RELATED_MEMBERS,
                        result.value.errorMessage.orEmpty()
                    ).emitEvent()
                    val exception = result.value.toException()
                    setState { copy(status = ScreenStatus.Error(exception)) }
                }
            }
        }.onFailure { e ->
            ViewVisitsErrorEvent(
                SELF,
                ERROR_TYPE_RELATED_MEMBERS,
                e.message.orEmpty()
            ).emitEvent()
            setState { copy(status = ScreenStatus.Error(e)) }
        }
    }

    /**
     * memberId is whose visits are fetched and userId the viewing user; memberId "a" with userId
     * "b" gives Child.
     */
    private suspend fun fetchVisits(memberId: String, userId: String) {
        val patient = if (memberId == userId) SELF else CHILD

        runCatching {
            // Narrows the listing to the service delivery passed in the navigation arguments, if any
            val serviceDeliveryId: String? = savedStateHandle.get<String>(KEY_SERVICE_DELIVERY_ID)
            // A stored id becomes a one-item list, and an absent one an empty list.
            val serviceDeliveryIds = serviceDeliveryId?.let { listOf(it) } ?: emptyList()
            // The saved-state lookup is inside runCatching as well, so a throw there also emits
            // the error event and sets Error.
            getVisitsListingUseCase.repository.getVisitsListing(memberId, userId, serviceDeliveryIds)
        }.onSuccess { result ->
            when (result) {
                is Either.Right -> {
                    val listing = result.value
                    // Counts only: 2 next steps, 1 upcoming and 0 past give ViewVisitsEvent(2, 1,
                    // 0, patient).
                    ViewVisitsEvent(
                        listing.nextSteps.size,
                        listing.upcomingVisits.size,
                        listing.pastVisits.size,
                        patient
                    ).emitEvent()
                    // The three visit lists change here and the status leaves Initial or Error.
                    // The selection and user set earlier are kept.
                    setState {
                        copy(
                            status = ScreenStatus.Default,
                            upcomingVisits = listing.upcomingVisits,
                            pastVisits = listing.pastVisits,
                            nextSteps = listing.nextSteps,
                        )
                    }
                }

                is Either.Left -> {
                    // Listing errors carry the computed Self or Child label, unlike related-member
                    // errors.
                    ViewVisitsErrorEvent(
                        patient, ERROR_TYPE_VISITS_LISTING, result.value.errorMessage.orEmpty()
                    ).emitEvent()
                    val exception = result.value.toException()
                    setState { copy(status = ScreenStatus.Error(exception)) }
                }
            }
        }.onFailure { e ->
            ViewVisitsErrorEvent(
                patient, ERROR_TYPE_VISITS_LISTING, e.message.orEmpty()
            ).emitEvent()
            // The thrown exception is stored as is; a null message is sent as an empty string
            // through orEmpty.
            setState { copy(status = ScreenStatus.Error(e)) }
        }
    }

    /**
     * Lets the fragment supply the initial state at creation while Hilt injects the remaining
     * constructor parameters.
     */
    @AssistedFactory
    interface Factory {
        fun create(initialState: VisitsListingState): VisitsListingViewModel
    }

    /**
     * SELF and CHILD are the patient labels sent with analytics; KEY_SERVICE_DELIVERY_ID is the
     * saved-state key read for the optional service delivery filter.
     */
    companion object {
        private const val SELF = "Self"
        private const val CHILD = "Child"
        private const val KEY_SERVICE_DELIVERY_ID = "service_delivery_id"
        private const val ERROR_TYPE_RELATED_MEMBERS = "Visits Fetch Related Members"
        private const val ERROR_TYPE_VISITS_LISTING = "Visits Fetch Visits Listing"
    }
}
