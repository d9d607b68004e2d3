/*
 * Asks the server, through GsonQuery, whether a price counts as fair. The variables map is built
 * by hand from FairPriceInput. The file-level getOrNull unwraps each Apollo Optional so that the
 * map holds plain values or null.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.ralbevio.core.network.type.FairPriceInput
import com.ralbevio.grandrounds.data.remote.util.GsonQuery

/** Whether a provider's price for a procedure is fair for the member's plan (written from FairPriceQuerySelections). */
class FairPriceQuery(val input: FairPriceInput) :
    GsonQuery<FairPriceQuery.Data>("FairPrice", DOCUMENT, Data::class.java) {
    /**
     * Each optional field becomes null when Absent, and location, if Present, becomes a nested
     * map. For example, a location with only city Present yields city set and region and
     * postalCode null.
     */
    override val variables: Map<String, Any?>
        get() = mapOf("input" to mapOf(
            "alphaPrefix" to input.alphaPrefix.getOrNull(), "customerId" to input.customerId, "memberId" to input.memberId,
            "npis" to input.npis, "payerId" to input.payerId, "planId" to input.planId,
            "procedureUid" to input.procedureUid.getOrNull(),
            "location" to input.location.getOrNull()?.let {
                mapOf("city" to it.city.getOrNull(), "region" to it.region.getOrNull(), "postalCode" to it.postalCode.getOrNull())
            },
        ))

    data class Data(val fairPrice: FairPrice) : Query.Data
    data class FairPrice(val isFairPrice: Boolean?, val priceRating: Int?, val serviceId: String?, val source: String?)

    private companion object {
        const val DOCUMENT = "query FairPrice(\$input: FairPriceInput!) { fairPrice(input: \$input) { isFairPrice priceRating serviceId source } }"
    }
}

/**
 * A Present Optional yields its value, and any other Optional yields null.
 */
private fun <V> Optional<V>.getOrNull(): V? = (this as? Optional.Present<V>)?.value
