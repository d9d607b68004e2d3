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

            val activeClaims = when (val result = repo.getMemberInteractions(loggedInMemberID)) {
                is Success -> result.data
                is Failure -> emptyList<Interaction>()
            }
            
            val advocacyDeliveries = when (val result = repo.getClaimsAdvocacyDeliveries()) {
                is Success -> result.data
                is Failure -> emptyList<Interaction>()
            }

            // Cached interactions come first; duplicates by id are dropped
            val finalActiveCasesList = interactionList?.run {
                // distinctBy keeps the first item per id, so a cached entry wins over a fresh one:
                // cached [a], fresh [a2, b] gives [a, b]. Without a cached list, duplicates are
                // kept.
                this.plus(advocacyDeliveries.plus(activeClaims)).distinctBy { it.id }
            } ?: advocacyDeliveries.plus(activeClaims)

            // Saving the merged list makes it the cached list that the next call starts from.
            appLevelData.loggedInUser.apply {
                serializeAndSetInteractionList(finalActiveCasesList)
                appLevelData.saveLoggedInUser(this)
            }

            return finalActiveCasesList
        }
    }
