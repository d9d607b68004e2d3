/*
 * Exposes provider search as a use case. Its implementation forwards each call unchanged to the
 * ProviderMatchRepository, so results and errors are exactly the repository's.
 */
package com.ralbevio.grandrounds.providermatch.domain.usecase

import arrow.core.Either
import com.ralbevio.grandrounds.data.model.providerSearch.ClientFeaturesInputModel
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchInput
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchResults
import com.ralbevio.grandrounds.providermatch.domain.repository.ProviderMatchRepository
import errors.AccountError
import javax.inject.Inject

/** Searches providers for a patient (find care's results). */
interface SearchProvidersUseCase {
    suspend fun execute(
        patientId: String,
        input: ProviderSearchInput,
        clientFeatures: ClientFeaturesInputModel,
    ): Either<AccountError, ProviderSearchResults>
}

class SearchProvidersUseCaseImpl @Inject constructor(
    private val repository: ProviderMatchRepository,
) : SearchProvidersUseCase {
    /**
     * No checks or mapping are added; a failed search comes back as the repository's left value.
     */
    override suspend fun execute(
        patientId: String,
        input: ProviderSearchInput,
        clientFeatures: ClientFeaturesInputModel,
    ): Either<AccountError, ProviderSearchResults> = repository.searchProviders(patientId, input, clientFeatures)
}
