/*
 * Declares the ClaimsAdvocacyDeliveries query for the GsonQuery base, passing its name, its
 * document and the Data class the response is read into. It takes no variables.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Query
import com.ralbevio.grandrounds.data.remote.util.GsonQuery

/** The account's claims advocacy deliveries (fields of `selections/ClaimsAdvocacyDeliveriesQuerySelections`). */
class ClaimsAdvocacyDeliveriesQuery :
    GsonQuery<ClaimsAdvocacyDeliveriesQuery.Data>("ClaimsAdvocacyDeliveries", DOCUMENT, Data::class.java) {
    override val variables get() = emptyMap<String, Any?>()

    data class Data(val account: Account?) : Query.Data
    data class Account(val id: String?, val claimsAdvocacyDeliveries: Connection)
    /**
     * Each delivery is reached through the account's connection, then an edge, then its node.
     */
    data class Connection(val edges: List<Edge>)
    data class Edge(val node: Node)
    /** [status] is a `ClaimsAdvocacyDeliveryStatus` name, [lastUpdatedAt] an ISO time. */
    data class Node(val id: String, val lastUpdatedAt: String, val status: String, val serviceDeliveryId: String?)

    private companion object {
        /**
         * The selected field names match the property names of the nested data classes.
         */
        const val DOCUMENT = "query ClaimsAdvocacyDeliveries { account { id claimsAdvocacyDeliveries { edges { node { " +
            "id lastUpdatedAt status serviceDeliveryId } } } } }"
    }
}
