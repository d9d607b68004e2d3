/*
 * Publishes the care coordinator card state through a LiveData. When offline, fetchCareCoordinator
 * posts the unassigned no-chat state at once. Otherwise it loads the care team from the repository
 * and picks the first participant in the coordinator role. When no coordinator is found, a feature
 * flag chooses between the with-chat and no-chat unassigned states. The help number and support
 * hours are read from app-level data through helper calls.
 */
package com.ralbevio.grandrounds.views.contactCareTeamCard

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.ralbevio.data.careteam.domain.model.CareTeamParticipant
import com.ralbevio.data.shared.ParticipantRole
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.repositories.CareTeamRepo
import com.ralbevio.grandrounds.helpers.Utils

import featureflags.FeatureFlagClient
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject


class ContactCareTeamVM @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val careTeamRepo: CareTeamRepo,
    private val appLevelData: AppLevelData,
    private val ffClient: FeatureFlagClient,
) {
    val viewState = MutableLiveData<CareCoordinatorViewState>()

    /**
     * Sets the unassigned, no-chat state in the Contact Care Team Card UI
     * while the user is treated as logged out.
     */
    private fun fetchLoggedOutState() {
        viewState.postValue(CareCoordinatorViewState.CareCoordinatorUnassignedNoChat)
    }

    /**
     * Asks the Care Team service to check for a Care Coordinator in the care team.
     */
    suspend fun fetchCareCoordinator(offline: Boolean = false) {
        if (offline) {
            fetchLoggedOutState()
            return
        }

        // Only the first coordinator is kept if the team lists several. A null team and an empty
        // team both end as no coordinator.
        val coordinator: CareTeamParticipant? = careTeamRepo.fetchCareTeam()?.firstOrNull {
            it.role == ParticipantRole.CARE_COORDINATOR
        }

        viewState.postValue(
            when {
                coordinator != null -> CareCoordinatorViewState.CareCoordinatorAssigned(coordinator)
                isChatEnabled -> CareCoordinatorViewState.CareCoordinatorUnassignedWithChat
                else -> CareCoordinatorViewState.CareCoordinatorUnassignedNoChat
            },
        )
    }

    /**
     * The flag client is asked on first access only, so later flag changes are not seen by this
     * instance.
     */
    val isChatEnabled: Boolean by lazy { ffClient.isFeatureEnabled("member-chat-android") }

    fun helpNumber(): String {
        return Utils.getHelpNumber(appLevelData)
    }

    fun supportHoursAndDaysDisplayString(): String? {
        return Utils.getSupportHoursAndDaysDisplayString(appLevelData, appContext)
    }

}
