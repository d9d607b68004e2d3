package com.ralbevio.grandrounds.providermatch.domain.repository

import arrow.core.Either
import com.ralbevio.grandrounds.data.model.providerSearch.ClientFeaturesInputModel
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchInput
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchResults
import errors.AccountError

/** Provider searches of find care. */
interface ProviderMatchRepository {
    /** Runs [input] for the patient [patientId] with the member's search context [clientFeatures]. */
    suspend fun searchProviders(
        patientId: String,
        input: ProviderSearchInput,
        clientFeatures: ClientFeaturesInputModel,
    ): Either<AccountError, ProviderSearchResults>

    /** Looks up the provider whose NPI is [npi]; an empty result when none has it. */
    suspend fun lookUpProvider(npi: String): Either<AccountError, ProviderSearchResults>
}
