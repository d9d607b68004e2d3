package com.ralbevio.grandrounds.care.domain.useCase

import com.ralbevio.grandrounds.care.domain.model.Interaction
import com.ralbevio.grandrounds.care.domain.repository.CareRepository
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.extensions.getInteractionsList
import com.ralbevio.grandrounds.extensions.getProfile
import com.ralbevio.grandrounds.extensions.serializeAndSetInteractionList
import javax.inject.Inject

class GetActiveCasesUseCaseImpl @Inject constructor(
    private val repo: CareRepository,
    private val appLevelData: AppLevelData,
) :
    GetActiveCasesUseCase {
        override suspend fun invoke(): List<Interaction> {
            val memberProfileData = appLevelData.loggedInUser.getProfile()
            // Without a profile, the repository is queried with an empty member id.
            val loggedInMemberID = memberProfileData?.member?.memberId ?: ""
            val interactionList = appLevelData.loggedInUser.getInteractionsList()
            var fetchFailed = false

            val activeClaims = when (val result = repo.getMemberInteractions(loggedInMemberID)) {
                is Success -> result.data
                is Failure -> {
                    fetchFailed = true
                    emptyList<Interaction>()
                }
            }
            
            val advocacyDeliveries = when (val result = repo.getClaimsAdvocacyDeliveries()) {
                is Success -> result.data
                is Failure -> {
                    fetchFailed = true
                    emptyList<Interaction>()
                }
            }

            // Fresh interactions come first; cached ones are only merged in when a fetch failed
            val finalActiveCasesList = interactionList?.takeIf { fetchFailed }?.run {
                // distinctBy keeps the first item per id, so a fresh entry wins over a cached one:
                // cached [a], fresh [a2, b] gives [a2, b]. Without a cached list, duplicates are
                // kept.
                advocacyDeliveries.plus(activeClaims).plus(this).distinctBy { it.id }
            } ?: advocacyDeliveries.plus(activeClaims)

            // Saving the merged list makes it the cached list that the next call starts from.
            appLevelData.loggedInUser.apply {
                serializeAndSetInteractionList(finalActiveCasesList)
                appLevelData.saveLoggedInUser(this)
            }

            return finalActiveCasesList
        }
    }
