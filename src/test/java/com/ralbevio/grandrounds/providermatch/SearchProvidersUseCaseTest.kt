/*
 * Runs SearchProvidersUseCaseImpl and FetchMatchedPcpUseCaseImpl over ProviderMatchRepoImpl, whose
 * Apollo client is aimed at the GraphqlServer stub. Each test seeds the stub's medicalTerms,
 * careProviders and providerSearch.details, then casts the use case's Either to Right. A Left
 * result therefore fails the test with a ClassCastException instead of an assertion message. The
 * stub also records the variables of each search in providerSearch.searches, and the name-search
 * test reads them back.
 */
package com.ralbevio.grandrounds.providermatch

import arrow.core.Either
import com.apollographql.apollo3.ApolloClient
import com.ralbevio.core.network.type.ProviderTypeEnum
import com.ralbevio.grandrounds.data.model.providerSearch.ClientFeaturesInputModel
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchInput
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchResults
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderWithTerm
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderWithTermAlt
import com.ralbevio.grandrounds.data.model.providerSearch.SearchPlanFilter
import com.ralbevio.grandrounds.data.model.providerSearch.SearchSortOption
import com.ralbevio.grandrounds.data.model.providerSearch.TierLevel
import com.ralbevio.grandrounds.providermatch.data.repository.ProviderMatchRepoImpl
import com.ralbevio.grandrounds.providermatch.domain.usecase.FetchMatchedPcpUseCaseImpl
import com.ralbevio.grandrounds.providermatch.domain.usecase.SearchProvidersUseCaseImpl
import com.ralbevio.stub.GraphqlServer
import com.ralbevio.stub.GraphqlServer.CareProvider
import com.ralbevio.stub.GraphqlServer.MedicalTerm
import com.ralbevio.stub.ProviderSearchBackend.Details
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Find care's provider search through the app's use cases, answered by the GraphQL stand-in from the providers it keeps. */
class SearchProvidersUseCaseTest {
    private val server = GraphqlServer()
    private val repo = ProviderMatchRepoImpl(ApolloClient.Builder().serverUrl(server.url()).build())
    /**
     * The same client features go with every search made through search().
     */
    private val features = ClientFeaturesInputModel("94107", 2026, "member-1")

    @After fun stop() = server.close()

    /**
     * Fixes the member, a point at 37.77, -122.42 and the term text, so only the filter and the
     * search type change between calls. runBlocking is needed because execute suspends.
     */
    private fun search(filter: SearchPlanFilter, type: String): Either<*, ProviderSearchResults> = runBlocking {
        SearchProvidersUseCaseImpl(repo).execute("member-1",
            ProviderSearchInput(37.77, -122.42, null, SearchSortOption("member-1", 40, "CA"), filter, type, "Cardiology"), features)
    }

    @Test
    fun aTermSearchListsTheBestMatchesFirstThenTheNearest() {
        server.medicalTerms += MedicalTerm("t1", "Cardiology", "physician", "specialty")
        server.careProviders += CareProvider("far", "Dr. Far", "physician", 38.5, -122.4, "1 Far St", "Cardiology", "female")
        server.careProviders += CareProvider("near", "Dr. Near", "physician", 37.78, -122.42, "2 Near St", "Cardiology", "male")
        // A dermatologist, yet still a match: its details tie it to term t1 and give it a tier and
        // a language.
        server.careProviders += CareProvider("kept", "Dr. Kept", "physician", 38.0, -122.4, "3 Kept St", "Dermatology", "female")
        // A non-physician, left out below by the physician-only type filter.
        server.careProviders += CareProvider("pt", "Pat Therapist", "nonPhysician", 37.77, -122.42, null, "Cardiology")
        server.providerSearch.details["kept"] = Details(termUids = listOf("t1"), networkStatus = "tier_1", languages = listOf("es"))

        val found = (search(SearchPlanFilter(uids = listOf("t1"), types = listOf(ProviderTypeEnum.physician)), "doctor_match")
            as Either.Right).value

        // The tiered match ranks first; the other two share rank 2 and are ordered by distance.
        // Near, at 37.78, is 0.01 degrees from the search point, while far, at 38.5, is 0.73
        // degrees away.
        assertEquals(listOf("kept", "near", "far"), found.results.map { it.provider.id })
        assertEquals(listOf(1, 2, 2), found.results.map { it.rank })
        val best = found.results.first().provider as ProviderWithTerm
        // The stub's tier_1 network status maps to TIER_ONE.
        assertEquals(TierLevel.TIER_ONE, best.tierLevel)
        assertEquals(listOf("es"), best.locations.single().languages)
        // Comparing with true also fails the test when metadata is null.
        assertTrue(found.providerSearch.metadata?.isTiered == true)
        assertTrue(found.results[1].distance!! < found.results[2].distance!!)
    }

    @Test
    fun aNameSearchFindsPeopleByNameAndNoneGivesAnEmptyList() {
        server.careProviders += CareProvider("pt", "Pat Therapist", "nonPhysician", 37.77, -122.42, null, "Physical therapy")
        server.careProviders += CareProvider("doc", "Dr. Pat", "physician", 37.77, -122.42, null, "Cardiology")

        // The query matches the therapist's name, and the type filter keeps out Dr. Pat; a name
        // search returns the ProviderWithTermAlt variant.
        val byName = (search(SearchPlanFilter(query = "therapist", types = listOf(ProviderTypeEnum.nonPhysician)),
            "provider_name_search") as Either.Right).value
        assertTrue(byName.results.single().provider is ProviderWithTermAlt)
        // The last recorded search shows the type list was sent as the enum's name.
        assertEquals("nonPhysician", server.providerSearch.searches.last().getAsJsonArray("types").single().asString)

        // A name search with no match still comes back as Right, with an empty list rather than an
        // error.
        val none = (search(SearchPlanFilter(query = "nobody", types = listOf(ProviderTypeEnum.physician)),
            "provider_name_search") as Either.Right).value
        assertTrue(none.results.isEmpty())
    }

    @Test
    fun theMatchedPcpIsLookedUpByNpiAndAnUnreachableBackEndIsAnError() {
        server.careProviders += CareProvider("pcp", "Dr. Primary", "physician", 37.77, -122.42, "4 Main St", "Family medicine")
        server.providerSearch.details["pcp"] = Details(npi = "1234567890")

        // The NPI seeded in the details finds the PCP, flags isPCP and carries the provider's id.
        val pcp = (runBlocking { FetchMatchedPcpUseCaseImpl(repo).execute("1234567890") } as Either.Right).value
        assertTrue(pcp.isPCP)
        assertEquals("pcp", pcp.provider?.provider?.id)
        // An NPI that nobody has is still Right, with isPCP false.
        assertFalse((runBlocking { FetchMatchedPcpUseCaseImpl(repo).execute("0000000000") } as Either.Right).value.isPCP)

        // Closing the stub mid-test makes the next request fail, and the use case turns that
        // failure into Left.
        server.close()
        assertTrue(search(SearchPlanFilter(query = "pat"), "provider_name_search") is Either.Left)
    }
}
