package com.ralbevio.grandrounds.data.model.providerSearch

import com.ralbevio.core.network.type.ProviderTypeEnum
import java.io.Serializable

/** The patient a provider search ranks for: id, age and region (each may be unknown). */
data class SearchSortOption(val patientId: String?, val age: Int?, val region: String?) : Serializable

/** What a provider search looks for: a name [query] among [types], one provider ([uid]) or medical terms ([uids]). */
data class SearchPlanFilter(
    val query: String? = null,
    val types: List<ProviderTypeEnum>? = null,
    val uid: String? = null,
    val uids: List<String>? = null,
) : Serializable

/** A provider search as the care interview concludes it: where, with which plan, for whom, and what. */
data class ProviderSearchInput(
    val latitude: Double?,
    val longitude: Double?,
    val insurancePlanId: Int?,
    val sortOption: SearchSortOption?,
    val planFilter: SearchPlanFilter,
    val searchType: String,
    val searchQuery: String,
) : Serializable

/** The member's search context for the client's find care features. */
data class ClientFeaturesInputModel(
    val location: String,
    val planYearId: Int?,
    val memberId: String?,
    val planSlug: String? = null,
    val zip: String? = null,
) : Serializable
