/*
 * Snowplow events for the find care cost screens. Each data class maps its Kotlin fields onto the
 * snake-case keys of a version 1-0-0 schema under one vendor. The properties mirror the amplitude
 * cost events and add customer_id. The message event folds pairs of alternative fields into single
 * keys, so that the cost estimate and cost questions screens both fill one schema.
 */
package com.ralbevio.grandrounds.analytics.snowplow.findcare

import snowplow.SnowplowEventData

/**
 * Returns iglu:example.medportal/<name>/jsonschema/1-0-0; an event whose schema moves to another
 * version needs its own string.
 */
private fun costSchema(name: String) = "iglu:example.medportal/$name/jsonschema/1-0-0"

/** The reasons for a visit were shown for a provider. */
data class ViewFollowUpQuestionPageSnowplowEvent(
    val customerId: Int?, val percentRank: Float, val rank: Int, val providerType: String, val medicalTermUid: String,
    val providerUid: String, val npi: String, val searchId: String, val source: String,
) : SnowplowEventData {
    override val schema: String get() = costSchema("view_follow_up_question_page")
    /**
     * Keys use the schema's snake-case names rather than the field names, and a null customerId is
     * sent as a null value.
     */
    override fun toProperties(): Map<String, Any?> = mapOf(
        "customer_id" to customerId, "percent_rank" to percentRank, "rank" to rank, "provider_type" to providerType,
        "medical_term_uid" to medicalTermUid, "provider_uid" to providerUid, "npi" to npi, "search_id" to searchId, "source" to source,
    )
}

/** A cost estimate was shown. */
data class ViewCostEstimateDetailsSnowplowEvent(
    val customerId: Int?, val percentRank: Float, val rank: Int, val providerType: String, val medicalTermUid: String,
    val providerUid: String, val npi: String, val searchId: String, val snowplowSource: String, val dataSource: String,
    val cchServiceId: String, val costMin: Float, val costMax: Float, val yourCostMin: Float, val yourCostMax: Float,
    val mrfCost: Boolean, val networkTier: String, val oonCostMin: Float, val oonCostMax: Float,
    val negotiationArrangement: String?, val errorReason: String,
) : SnowplowEventData {
    /**
     * schema is a getter, not a constructor property, so equals, hashCode and copy ignore it.
     */
    override val schema: String get() = costSchema("view_cost_estimate_details")
    /**
     * snowplowSource is sent under "source"; the other 20 fields go to their snake-case keys in
     * declaration order.
     */
    override fun toProperties(): Map<String, Any?> = mapOf(
        "customer_id" to customerId, "percent_rank" to percentRank, "rank" to rank, "provider_type" to providerType,
        "medical_term_uid" to medicalTermUid, "provider_uid" to providerUid, "npi" to npi, "search_id" to searchId,
        "source" to snowplowSource, "data_source" to dataSource, "cch_service_id" to cchServiceId, "cost_min" to costMin,
        "cost_max" to costMax, "your_cost_min" to yourCostMin, "your_cost_max" to yourCostMax, "mrf_cost" to mrfCost,
        "network_tier" to networkTier, "oon_cost_min" to oonCostMin, "oon_cost_max" to oonCostMax,
        "negotiation_arrangement" to negotiationArrangement, "error_reason" to errorReason,
    )
}

/** "Message the care team" from a cost estimate or the cost questions (each screen names its own fields). */
data class ClickMessageCareTeamSnowplowEvent(
    val customerId: Int?, val percentRank: Float, val rank: Int, val providerType: String, val medicalTermUid: String,
    val providerUid: String? = null, val uid: String? = null, val npi: String, val searchId: String,
    val snowplowSource: String? = null, val sourceScreen: String? = null, val dataSource: String, val cchServiceId: String,
    val costMin: Float, val costMax: Float, val yourCostMin: Float, val yourCostMax: Float,
    val errorReason: String? = null, val errorSource: String? = null,
) : SnowplowEventData {
    override val schema: String get() = costSchema("click_message_care_team")
    /**
     * Three keys each take the first non-null of two fields: provider_uid from providerUid then
     * uid, source from snowplowSource then sourceScreen, and error_reason from errorReason then
     * errorSource. Suppose a cost questions caller sets only uid "u1", sourceScreen "faq" and
     * errorSource "e". It then sends provider_uid "u1", source "faq" and error_reason "e". If both
     * fields of a pair are set, the first one wins; if neither is, the key is sent with null.
     */
    override fun toProperties(): Map<String, Any?> = mapOf(
        "customer_id" to customerId, "percent_rank" to percentRank, "rank" to rank, "provider_type" to providerType,
        "medical_term_uid" to medicalTermUid, "provider_uid" to (providerUid ?: uid), "npi" to npi, "search_id" to searchId,
        "source" to (snowplowSource ?: sourceScreen), "data_source" to dataSource, "cch_service_id" to cchServiceId,
        "cost_min" to costMin, "cost_max" to costMax, "your_cost_min" to yourCostMin, "your_cost_max" to yourCostMax,
        "error_reason" to (errorReason ?: errorSource),
    )
}
