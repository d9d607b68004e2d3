package com.ralbevio.grandrounds.providermatch.domain.usecase

import arrow.core.Either
import com.ralbevio.grandrounds.data.model.providerSearch.CareProviderDetails
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchInput
import com.ralbevio.grandrounds.data.model.providerSearch.SearchPlanFilter
import com.ralbevio.grandrounds.providermatch.domain.repository.ProviderMatchRepository
import errors.AccountError
import javax.inject.Inject

/** The member's matched primary care provider (by the plan's NPI), for its details screen. */
interface FetchMatchedPcpUseCase {
    suspend fun execute(npi: String): Either<AccountError, CareProviderDetails>
}

class FetchMatchedPcpUseCaseImpl @Inject constructor(
    private val repository: ProviderMatchRepository,
) : FetchMatchedPcpUseCase {
    /** A provider found by the NPI is the PCP; none found gives details without a provider. */
    override suspend fun execute(npi: String): Either<AccountError, CareProviderDetails> =
        repository.lookUpProvider(npi).map { found ->
            val result = found.results.firstOrNull()
            val location = result?.provider?.locations?.firstOrNull()
            val input = result?.let {
                ProviderSearchInput(location?.latitude, location?.longitude, found.providerSearch.selectedInsurancePlan?.id?.toIntOrNull(),
                    null, SearchPlanFilter(uid = it.provider.id), "provider_lookup", it.provider.name)
            }
            CareProviderDetails(found.providerSearch, result, input, npi, found.openEnrollmentActive, found.communities, result != null)
        }
}
