package findcare

import badge.ProviderBadge
import com.ralbevio.core.network.type.ProviderTypeEnum
import java.io.Serializable

// the find care results' older input, in the form the developer menu's "PM search"
// row builds it (the results screen now reads providerSearch.ProviderSearchInput and its ClientFeaturesInputModel).

/** A provider search around a point for a member of an insurance plan. */
data class FindCareResultsInput(
    val latitude: Double,
    val longitude: Double,
    val insurancePlanId: Int,
    val memberDemographics: MemberDemographics,
    val filters: ProviderSearchFilters,
    val searchType: String,
    val searchQuery: String,
    val sortOption: String,
    val planFilter: String,
) : Serializable

/** The searching member: their hashed id, age and state. */
data class MemberDemographics(val hashedMemberId: String, val age: Int, val state: String) : Serializable

/** The search's term ids, provider types and languages. */
data class ProviderSearchFilters(
    val termUids: List<String>,
    val providerTypes: List<ProviderTypeEnum>,
    val languages: List<String>?,
) : Serializable

/** The member's location and plan for the client's find care features. */
data class ClientFeaturesInputModel(val location: String, val planSlug: String?, val memberId: String?, val planYearId: Int?) : Serializable

/** The communities a provider can be badged for. */
typealias CommunityType = ProviderBadge
