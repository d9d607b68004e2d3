/*
 * Holds two use cases for open enrollment's current providers. The first reads the member's
 * providers for a population and maps them to OpenEnrollmentProvider. The second turns one of
 * those providers into the extras the find care details screen takes, shaped like a search result.
 * In that result, only the id, name, type, specialty and network status come from the provider;
 * the other fields are left empty or null.
 */
package findcare

import com.apollographql.apollo3.ApolloClient
import com.ralbevio.core.network.graphql.extensions.executeSafely
import com.ralbevio.data.providermatch.domain.usecase.FindCareProviderDetailsExtras
import com.ralbevio.grandrounds.data.model.providerSearch.ClientFeaturesInputModel
import com.ralbevio.grandrounds.data.model.providerSearch.Facility
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchResult
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderWithTermAlt
import com.ralbevio.grandrounds.data.model.providerSearch.Specialty
import com.ralbevio.grandrounds.presentation.findcare.results.ProviderNetworkStatus
import openenrollment.OpenEnrollmentCurrentProvidersQuery
import openenrollmentmodel.OpenEnrollmentProvider
import javax.inject.Inject

/** The member's current providers under the population's next plan; empty when they could not be read. */
class GetCurrentProvidersUseCase @Inject constructor(private val apolloClient: ApolloClient) {
    /**
     * A failed query or a null at any level of the response gives an empty list rather than an
     * error.
     */
    suspend operator fun invoke(populationId: String): List<OpenEnrollmentProvider> =
        apolloClient.query(OpenEnrollmentCurrentProvidersQuery(populationId)).executeSafely().getOrNull()
            ?.me?.member?.openEnrollmentUI?.currentProviders?.providers.orEmpty()
            .map { OpenEnrollmentProvider(it.uid, it.displayName, it.type, it.specialty, it.remainsInNetwork) }
}

/** A current provider as the details screen shows a search result: in or out of next year's network. */
class FindCareProviderDetailsExtrasUseCase @Inject constructor() {
    operator fun invoke(provider: OpenEnrollmentProvider, populationId: String): FindCareProviderDetailsExtras {
        // The status comes from remainsInNetwork: true gives IN_NETWORK's raw value, false gives
        // OUT_OF_NETWORK's.
        val status = (if (provider.remainsInNetwork) ProviderNetworkStatus.IN_NETWORK else ProviderNetworkStatus.OUT_OF_NETWORK).rawValue
        // With no specialty the list is empty; with one it holds a single Specialty built with
        // true.
        val specialties = listOfNotNull(provider.specialty?.let { Specialty(it, true) })
        // Only a type of exactly "facility" builds a Facility; every other type, including a
        // null-like empty one, builds a ProviderWithTermAlt.
        val details = if (provider.type == "facility") {
            Facility(provider.id, provider.name, provider.type, null, specialties, emptyList(), null, null, null, emptyList(), null, status)
        } else {
            ProviderWithTermAlt(provider.id, provider.name, provider.type, null, specialties, emptyList(), null, null, null, emptyList(), null,
                status, null, null)
        }
        // The result is built with 0 and nulls, and the client features model has an empty
        // location and no plan or member, so only populationId carries over from the caller.
        return FindCareProviderDetailsExtras(ProviderSearchResult(details, 0, null, null, null), ClientFeaturesInputModel("", null, null), populationId)
    }
}
