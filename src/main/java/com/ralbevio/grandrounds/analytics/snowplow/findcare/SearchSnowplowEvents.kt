package com.ralbevio.grandrounds.analytics.snowplow.findcare

import snowplow.SnowplowEventData

private fun findCareSchema(name: String) = "iglu:example.medportal/$name/jsonschema/1-0-0"

/** The suggestions offered for a search term (ids comma-separated). */
data class OmniboxSuggestionSnowplowEvent(
    val uuid: String,
    val search_term: String,
    val selected_medical_terms: String,
    val selected_providers: String,
    val experiments_for_customer: String?,
    val custom_id: String,
    val patient_id: String?,
) : SnowplowEventData {
    override val schema: String get() = findCareSchema("omnibox_suggestion")
    override fun toProperties(): Map<String, Any?> = mapOf(
        "uuid" to uuid, "search_term" to search_term, "selected_medical_terms" to selected_medical_terms,
        "selected_providers" to selected_providers, "experiments_for_customer" to experiments_for_customer,
        "custom_id" to custom_id, "patient_id" to patient_id,
    )
}

/** A suggestion the member chose, tied to the suggestion event it came from. */
data class SelectTermSnowplowEvent(
    val uuid: String,
    val omnibox_suggestion_uuid: String,
    val custom_id: String,
    val patient_id: String?,
    val selected_medical_term_id: String?,
    val selected_provider_id: String?,
) : SnowplowEventData {
    override val schema: String get() = findCareSchema("select_term")
    override fun toProperties(): Map<String, Any?> = mapOf(
        "uuid" to uuid, "omnibox_suggestion_uuid" to omnibox_suggestion_uuid, "custom_id" to custom_id,
        "patient_id" to patient_id, "selected_medical_term_id" to selected_medical_term_id,
        "selected_provider_id" to selected_provider_id,
    )
}
