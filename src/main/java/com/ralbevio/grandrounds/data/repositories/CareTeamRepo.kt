/*
 * Keeps one in-memory copy of the member's care team, fetched through RemoteRepo and handed back
 * on later calls until a refresh is asked for. Because the class is a singleton, every caller
 * shares that copy. Featured service tiles and virtual urgent care checks are passed straight
 * through to RemoteRepo and FindCareHelper.
 */
package com.ralbevio.grandrounds.data.repositories

import com.ralbevio.data.careteam.domain.model.CareTeamParticipant
import com.ralbevio.grandrounds.FeaturedServiceTilesQuery
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.helpers.FindCareHelper
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CareTeamRepo @Inject constructor(
    private val remoteRepo: RemoteRepo,
) {
    /**
     * Holds null until the first successful fetch; a failed fetch never writes here, so an earlier
     * good list survives a later network error.
     */
    private var careTeam = AtomicReference<List<CareTeamParticipant>?>()

    @Deprecated("Do not use this to check if Vizic is enabled")
    suspend fun fetchCareTeam(fetchAgain: Boolean = false): List<CareTeamParticipant>? {
        val cachedTeam = careTeam.get()

        // Reuse the cached team unless a refresh is requested or nothing is cached yet
        if (fetchAgain || cachedTeam == null) {
            val result = remoteRepo.getCareTeamMembers()
            return when (result) {
                is Success -> {
                    careTeam.set(result.data)
                    result.data
                }

                is Failure -> {
                    // The empty list is returned but not stored, so with nothing cached the next
                    // plain call goes back to the network.
                    emptyList()
                }
            }
        } else {
            return cachedTeam
        }
    }

    /**
     * Reads the cache only and never starts a fetch, so it returns null until fetchCareTeam has
     * succeeded once.
     */
    fun getCareTeam(): List<CareTeamParticipant>? {
        return careTeam.get()
    }

    suspend fun retrieveFeaturedServiceTiles(): Result<FeaturedServiceTilesQuery.Data> {
        return remoteRepo.retrieveFeaturedServiceTiles()
    }

    fun validateVirtualUrgentCare(
        onUrgentCareIntake: () -> Unit,
        logVirtualCareEvent: () -> Unit,
    ) {
        FindCareHelper.validateVirtualUrgentCare(
            onUrgentCareIntake = onUrgentCareIntake,
            logVirtualCareEvent = logVirtualCareEvent
        )
    }
}
