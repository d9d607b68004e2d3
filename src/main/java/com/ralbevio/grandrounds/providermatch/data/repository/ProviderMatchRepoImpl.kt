/*
 * Runs provider searches and NPI lookups through one GraphQL query and maps its loosely typed
 * response into the app's provider search models. Both public methods build an input map and pass
 * it to run. run executes the query, turns a missing payload, GraphQL errors or a thrown exception
 * into an AccountError on the left, and otherwise converts the payload through toResults,
 * toProvider and toLocation. Coroutine cancellation is rethrown.
 */
package com.ralbevio.grandrounds.providermatch.data.repository

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import badge.ProviderBadge
import com.apollographql.apollo3.ApolloClient
import com.ralbevio.grandrounds.data.model.providerSearch.AdLink
import com.ralbevio.grandrounds.data.model.providerSearch.ClientFeaturesInputModel
import com.ralbevio.grandrounds.data.model.providerSearch.Communities
import com.ralbevio.grandrounds.data.model.providerSearch.Distance
import com.ralbevio.grandrounds.data.model.providerSearch.Facility
import com.ralbevio.grandrounds.data.model.providerSearch.Location
import com.ralbevio.grandrounds.data.model.providerSearch.LocationInsurancePlan
import com.ralbevio.grandrounds.data.model.providerSearch.PremiumDesignation
import com.ralbevio.grandrounds.data.model.providerSearch.Provider
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderMatchAd
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearch
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchInput
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchMetadata
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchResult
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchResults
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderWithTerm
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderWithTermAlt
import com.ralbevio.grandrounds.data.model.providerSearch.Specialty
import com.ralbevio.grandrounds.data.model.providerSearch.UnitedPremium
import com.ralbevio.grandrounds.presentation.findcare.InsurancePlan
import com.ralbevio.grandrounds.providermatch.data.search.SearchProvidersQuery
import com.ralbevio.grandrounds.providermatch.domain.repository.ProviderMatchRepository
import errors.AccountError
import errors.ExceptionAccountError
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/** Provider searches over the GraphQL back end ([SearchProvidersQuery]). */
class ProviderMatchRepoImpl @Inject constructor(private val client: ApolloClient) : ProviderMatchRepository {

    override suspend fun searchProviders(
        patientId: String,
        input: ProviderSearchInput,
        clientFeatures: ClientFeaturesInputModel,
    ): Either<AccountError, ProviderSearchResults> {
        // planFilter is read without a null check, while sortOption may be null, which leaves
        // patientAttributes null.
        val sort = input.sortOption
        val filter = input.planFilter
        // The keys must match the server's ProviderSearchesInput fields. patientId goes in as
        // jarvisUserId, and coordinates are sent only when both latitude and longitude are set. An
        // empty location string becomes null.
        return run(mapOf(
            "searchType" to input.searchType,
            "coordinates" to if (input.latitude != null && input.longitude != null)
                mapOf("latitude" to input.latitude, "longitude" to input.longitude) else null,
            "location" to clientFeatures.location.ifEmpty { null },
            "insurancePlanId" to input.insurancePlanId,
            "planYearId" to clientFeatures.planYearId,
            "jarvisUserId" to patientId,
            "patientAttributes" to sort?.let { mapOf("pid" to it.patientId, "age" to it.age, "region" to it.region) },
            "query" to filter.query,
            "types" to filter.types?.map { it.rawValue },
            "uid" to filter.uid,
            "uids" to filter.uids,
        ))
    }

    /**
     * A lookup sends only the search type and the NPI, with no coordinates, plan or patient.
     */
    override suspend fun lookUpProvider(npi: String): Either<AccountError, ProviderSearchResults> =
        run(mapOf("searchType" to "provider_lookup", "npi" to npi))

    private suspend fun run(input: Map<String, Any?>): Either<AccountError, ProviderSearchResults> = try {
        // The whole map is nested under "input", matching the $input variable of the query
        // document.
        val response = client.query(SearchProvidersQuery(mapOf("input" to input))).execute()
        val searches = response.data?.providerSearches
        // Any GraphQL error fails the call even when data came back. The message is the first
        // error's, or "No provider search" when data is missing and no errors are given.
        if (searches == null || response.hasErrors()) {
            ExceptionAccountError(IllegalStateException(response.errors?.firstOrNull()?.message ?: "No provider search")).left()
        } else {
            searches.toResults().right()
        }
    } catch (e: CancellationException) {
        // CancellationException is an Exception, so without this rethrow the catch below would
        // report a cancelled search as a failure.
        throw e
    } catch (e: Exception) {
        ExceptionAccountError(e).left()
    }

    private fun SearchProvidersQuery.ProviderSearches.toResults(): ProviderSearchResults {
        // Nullable server flags, and each ad's matchedPcp, become false when absent through ==
        // true.
        val search = ProviderSearch(
            requestUid,
            readyToBook == true,
            displayUnitedPremium == true,
            displayBlueDistinction == true,
            selectedInsurancePlan?.let { InsurancePlan(it.name.orEmpty(), it.carrier.orEmpty(), it.id, it.slug, it.payerId) },
            ads?.map { ad ->
                ProviderMatchAd(ad.uid, ad.title, ad.body, ad.additionalBenefits, ad.contentText, ad.imageUrl, ad.instructions,
                    ad.links?.map { AdLink(it.type, it.label, it.address) }, ad.matchedPcp == true)
            },
            ProviderSearchMetadata(isTiered, customerId, userId),
        )
        // Keeps each result's position in the server's list as its index, alongside the server's
        // rank, and narrows score to Float.
        val found = results.orEmpty().mapIndexed { index, result ->
            ProviderSearchResult(result.provider.toProvider(), index, result.rank, result.score?.toFloat(), result.distance)
        }
        // Matches slugs to ProviderBadge names, ignoring case; a slug with no badge of that name
        // is dropped.
        val communities = communitySlugs.orEmpty().mapNotNull { slug -> ProviderBadge.entries.firstOrNull { it.name.equals(slug, true) } }
        // requestUid is passed both inside the search and at the top level of the results.
        return ProviderSearchResults(found, search, communities, openEnrollmentActive == true, requestUid)
    }

    private fun SearchProvidersQuery.Provider.toProvider(): Provider {
        val specialties = specialties.orEmpty().map { Specialty(it.displayName, it.isPrimary == true) }
        val locations = locations.orEmpty().map { it.toLocation() }
        val communities = Communities(lgbtqAffirming)
        val certifications = certifications.orEmpty()
        // __typename picks the model. "Physician" gets term and the premium designation, with its
        // level matched by exact enum name (an unknown level gives null). "NonPhysician" gets
        // term. Any other typename becomes a Facility without gender or term. Every kind gets the
        // NPI after it is built.
        return when (__typename) {
            "Physician" -> ProviderWithTerm(uid, displayName, type, subtype, specialties, locations, imageUrl, averageRating,
                averageScore, certifications, communities, networkStatus, gender, term,
                unitedPremium?.let { premium ->
                    UnitedPremium(premium.designationText, PremiumDesignation.entries.firstOrNull { it.name == premium.designationLevel })
                })
            "NonPhysician" -> ProviderWithTermAlt(uid, displayName, type, subtype, specialties, locations, imageUrl, averageRating,
                averageScore, certifications, communities, networkStatus, gender, term)
            else -> Facility(uid, displayName, type, subtype, specialties, locations, imageUrl, averageRating, averageScore,
                certifications, communities, networkStatus)
        }.also { it.npi = npi }
    }

    /**
     * Missing address parts become empty strings, the distance is tagged "mi", absent booleans
     * become false, and the last argument is always null.
     */
    private fun SearchProvidersQuery.Location.toLocation() = Location(
        uid, streetAddressLine1.orEmpty(), streetAddressLine2, city.orEmpty(), region.orEmpty(), postalCode.orEmpty(),
        latitude, longitude, distance?.let { Distance(it, "mi") }, phone, languages, telehealthOffered == true,
        virtualCareOffered == true, isPrimary == true, isPreferred == true, networkStatus,
        insurancePlans?.map { LocationInsurancePlan(it.planId, it.networkStatus) }, null,
    )
}
