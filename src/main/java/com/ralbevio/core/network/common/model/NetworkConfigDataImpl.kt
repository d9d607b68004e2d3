/*
 * Chooses the REST and GraphQL base URLs from stored preferences. A non-empty stored GraphQL
 * endpoint wins, and otherwise the UAT-mode flag picks UAT or production addresses.
 */
package com.ralbevio.core.network.common.model

import preferences.CoreSPHelper
import javax.inject.Inject

/**
 * Network configuration data implementation
 */
class NetworkConfigDataImpl @Inject constructor(
    private val coreSPHelper: CoreSPHelper
) : NetworkConfigData {

    companion object {
        /** A stored GraphQL endpoint replaces the UAT/production one (a local server in runs and tests). */
        const val KEY_GRAPHQL_ENDPOINT = "key_graphql_endpoint"
        private const val REST_UAT_URL = "https://unified.uat.memberservices.example"
        private const val REST_PROD_URL = "https://unified.memberservices.example"
        private const val GRAPHQL_UAT_URL = "https://api.uat.memberportal.example/graphql"
        private const val GRAPHQL_PROD_URL = "https://api.memberportal.example/graphql"
    }

    /**
     * Both endpoints are computed once, at construction, so later changes to UAT mode or the
     * stored endpoint don't affect this instance.
     */
    override val restJsonRPCEndpoint: String = createRESTEndpoint()

    override val graphQlEndpoint: String = createGraphQlEndpoint()

    private fun createGraphQlEndpoint(): String {
        // ifEmpty turns an empty stored string into null so the elvis falls through to the
        // UAT/prod choice; e.g. an empty value with UAT off yields the production URL.
        return coreSPHelper.getString(KEY_GRAPHQL_ENDPOINT).ifEmpty { null } ?: if (coreSPHelper.isUATModeEnabled()) {
            GRAPHQL_UAT_URL
        } else {
            GRAPHQL_PROD_URL
        }
    }

    private fun createRESTEndpoint(): String {
        return if (coreSPHelper.isUATModeEnabled()) {
            REST_UAT_URL
        } else {
            REST_PROD_URL
        }
    }
}
