/*
 * Fetches the home page's care service tiles through GsonQuery, which receives the name, the
 * document and the Data class. The variables getter turns the feature flag list into key/value
 * maps. The Data classes follow the document's nesting from account down to each drawer's service
 * tiles.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Query
import com.ralbevio.core.network.type.FeatureFlag
import com.ralbevio.grandrounds.data.remote.util.GsonQuery

/**
 * The home page's care service tiles (fields of `selections/GetCareServiceTilesQuerySelections`); the app's
 * feature flag values go to the server as `clientFeatureFlags`.
 */
class GetCareServiceTilesQuery(val clientFeatureFlags: List<FeatureFlag>) :
    GsonQuery<GetCareServiceTilesQuery.Data>("GetCareServiceTiles", DOCUMENT, Data::class.java) {
    /**
     * Each flag becomes a map of key and value, with its Optional fields read through getOrNull.
     * An empty list sends an empty array.
     */
    override val variables
        get() = mapOf("clientFeatureFlags" to clientFeatureFlags.map {
            mapOf("key" to it.key.getOrNull(), "value" to it.value.getOrNull())
        })

    data class Data(val account: Account?) : Query.Data
    data class Account(val productFeature: ProductFeature)
    data class ProductFeature(val id: String, val homepage: Homepage)
    data class Homepage(
        val viewAllServicesEnabled: Boolean,
        val isYourCareTeamEnabled: Boolean,
        val careServices: List<CareService>,
    )
    /**
     * costSummary is selected inside an inline fragment on CareService, so it can be absent for
     * other types named by __typename. showCostSummary itself is non-null.
     */
    data class CareService(
        val __typename: String,
        val id: String,
        val image: String,
        val rank: Int,
        val title: String,
        val url: String?,
        val drawer: Drawer?,
        val isPromoted: Boolean?,
        val benefitContractID: String?,
        val healthcareServiceID: String?,
        val showCostSummary: Boolean,
        val costSummary: String?,
    )
    data class Drawer(val serviceTiles: List<ServiceTile>, val tagline: String, val title: String)
    data class ServiceTile(val id: String, val image: String, val title: String, val description: String, val rank: Int, val url: String)

    private companion object {
        /**
         * Field list of one drawer service tile, inlined into DOCUMENT. It must keep the same
         * fields as ServiceTile.
         */
        const val TILE = "id image title description rank url"
        const val DOCUMENT = "query GetCareServiceTiles(\$clientFeatureFlags: [FeatureFlag!]) { account { productFeature { id " +
            "homepage(clientFeatureFlags: \$clientFeatureFlags) { viewAllServicesEnabled isYourCareTeamEnabled careServices { " +
            "__typename id image rank title url drawer { serviceTiles { $TILE } tagline title } isPromoted benefitContractID " +
            "healthcareServiceID showCostSummary ... on CareService { costSummary } } } } } }"
    }
}
