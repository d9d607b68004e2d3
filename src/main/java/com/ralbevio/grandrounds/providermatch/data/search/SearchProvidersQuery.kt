/*
 * Declares the SearchProviders GraphQL query by hand. The query text and the Data class are handed
 * to GsonQuery as the response type, and the caller's variables map is passed through unchanged.
 * The property names of the nested data classes mirror the fields selected in DOCUMENT. Each
 * property's nullability marks which fields the repository's mapping must default.
 */
package com.ralbevio.grandrounds.providermatch.data.search

import com.apollographql.apollo3.api.Query
import com.ralbevio.grandrounds.data.remote.util.GsonQuery

/**
 * A provider search (a match for medical terms, a name search or a lookup of one provider) near a point, for a
 * patient and plan: the results best first, with the search's plan, designations, ads and communities.
 */
class SearchProvidersQuery(override val variables: Map<String, Any?>) :
    GsonQuery<SearchProvidersQuery.Data>("SearchProviders", DOCUMENT, Data::class.java) {

    /**
     * Null when the server sends no providerSearches, which the repository reports as a failure.
     */
    data class Data(val providerSearches: ProviderSearches?) : Query.Data

    /**
     * Every flag is nullable here, and the repository reads an absent flag as false.
     */
    data class ProviderSearches(
        val requestUid: String?,
        val readyToBook: Boolean?,
        val displayUnitedPremium: Boolean?,
        val displayBlueDistinction: Boolean?,
        val isTiered: Boolean?,
        val openEnrollmentActive: Boolean?,
        val communitySlugs: List<String>?,
        val customerId: String?,
        val userId: String?,
        val selectedInsurancePlan: Plan?,
        val ads: List<Ad>?,
        val results: List<Result>?,
    )

    /**
     * id is the only required plan field; the matched-PCP lookup parses it to an Int, and a
     * non-numeric id gives null.
     */
    data class Plan(val id: String, val name: String?, val carrier: String?, val slug: String?, val payerId: String?)

    data class Ad(
        val uid: String, val title: String?, val body: String?, val additionalBenefits: String?, val contentText: String?,
        val imageUrl: String?, val instructions: String?, val matchedPcp: Boolean?, val links: List<Link>?,
    )

    data class Link(val type: String, val label: String, val address: String?)

    /**
     * Results keep the server's order, and the repository records that position as each result's
     * index.
     */
    data class Result(val rank: Int?, val score: Double?, val distance: Double?, val provider: Provider)

    /**
     * __typename is the GraphQL type name that decides whether a physician, non-physician or
     * facility model is built.
     */
    data class Provider(
        val __typename: String, val uid: String, val npi: String?, val displayName: String, val type: String, val subtype: String?,
        val gender: String?, val term: String?, val imageUrl: String?, val averageRating: Double?, val averageScore: Double?,
        val certifications: List<String>?, val lgbtqAffirming: Boolean?, val networkStatus: String?,
        val unitedPremium: UnitedPremium?, val specialties: List<Specialty>?, val locations: List<Location>?,
    )

    data class UnitedPremium(val designationText: String?, val designationLevel: String?)

    data class Specialty(val displayName: String, val isPrimary: Boolean?)

    /**
     * Unlike the other location fields, latitude and longitude are non-null, so they are required
     * in every location.
     */
    data class Location(
        val uid: String, val streetAddressLine1: String?, val streetAddressLine2: String?, val city: String?,
        val region: String?, val postalCode: String?, val latitude: Double, val longitude: Double, val distance: Double?,
        val phone: String?, val languages: List<String>?, val telehealthOffered: Boolean?, val virtualCareOffered: Boolean?,
        val isPrimary: Boolean?, val isPreferred: Boolean?, val networkStatus: String?, val insurancePlans: List<LocationPlan>?,
    )

    data class LocationPlan(val planId: String, val networkStatus: String?)

    companion object {
        // The $ is escaped so Kotlin does not read $input as a string template. The selection set
        // mirrors the data classes above, field for field.
        const val DOCUMENT = "query SearchProviders(\$input: ProviderSearchesInput!) { providerSearches(input: \$input) { " +
            "requestUid readyToBook displayUnitedPremium displayBlueDistinction isTiered openEnrollmentActive communitySlugs " +
            "customerId userId selectedInsurancePlan { id name carrier slug payerId } " +
            "ads { uid title body additionalBenefits contentText imageUrl instructions matchedPcp links { type label address } } " +
            "results { rank score distance provider { __typename uid npi displayName type subtype gender term imageUrl " +
            "averageRating averageScore certifications lgbtqAffirming networkStatus " +
            "unitedPremium { designationText designationLevel } specialties { displayName isPrimary } " +
            "locations { uid streetAddressLine1 streetAddressLine2 city region postalCode latitude longitude distance phone " +
            "languages telehealthOffered virtualCareOffered isPrimary isPreferred networkStatus insurancePlans { planId networkStatus } } } } } }"
    }
}
