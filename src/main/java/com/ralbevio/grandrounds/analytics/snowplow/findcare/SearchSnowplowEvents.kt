/*
 * Defines the analytics events of the find care search box and the care recommendation flow, each
 * reporting an Iglu schema and a flat property map. The events are chained by ids: a term
 * selection carries the uuid of the suggestion event it came from, and a chosen recommendation
 * carries the uuid of the term selection. The factory at the end creates the recommendation event
 * with a fresh uuid and flattens the interview's JSON selection into the event's properties.
 */
package com.ralbevio.grandrounds.analytics.snowplow.findcare

import snowplow.SnowplowEventData

/**
 * Builds the same URI shape as resultsSchema in the results events; each file keeps its own copy
 * because a private top-level function is visible only inside its file.
 */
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
    /**
     * The uuid sent with this event is the value that SelectTermSnowplowEvent later carries as
     * omnibox_suggestion_uuid.
     */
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
    /**
     * Usually one of selected_medical_term_id and selected_provider_id is set, but nothing here
     * requires exactly one.
     */
    override val schema: String get() = findCareSchema("select_term")
    override fun toProperties(): Map<String, Any?> = mapOf(
        "uuid" to uuid, "omnibox_suggestion_uuid" to omnibox_suggestion_uuid, "custom_id" to custom_id,
        "patient_id" to patient_id, "selected_medical_term_id" to selected_medical_term_id,
        "selected_provider_id" to selected_provider_id,
    )
}

/** Provider badges shown or tapped ([eventType]) on a result row or the provider's card ([source]). */
data class ProviderBadgeInteractionSnowplowEvent(
    val eventType: String,
    val badgeChanges: List<String>,
    val userId: String?,
    val searchId: String?,
    val providerUid: String,
    val providerNpi: String?,
    val source: String,
) : SnowplowEventData {
    override val schema: String get() = findCareSchema("provider_badge_interaction")
    /**
     * badge_changes is sent as a List, not joined into one string like the comma-separated ids of
     * the suggestion event.
     */
    override fun toProperties(): Map<String, Any?> = mapOf(
        "event_type" to eventType, "badge_changes" to badgeChanges, "user_id" to userId, "search_id" to searchId,
        "provider_uid" to providerUid, "provider_npi" to providerNpi, "source" to source,
    )
}

/** The recommendation the member chose at the end of the care interview, with the interview's selection. */
data class ChooseRecommendationSnowplowEvent(
    val uuid: String,
    val wizardProductSelectionId: String,
    val productEntryType: String,
    val wizardProductSelection: Map<String, Any?>,
    val selectTermUuid: String?,
) : SnowplowEventData {
    override val schema: String get() = findCareSchema("choose_recommendation")
    /**
     * Map plus lets the right-hand entries win on a duplicate key; for example, if the selection
     * holds "uuid" to "x" and "step" to 2, the result has the event's own uuid and keeps step 2.
     */
    override fun toProperties(): Map<String, Any?> = wizardProductSelection + mapOf(
        "uuid" to uuid, "wizard_product_selection_id" to wizardProductSelectionId,
        "product_entry_type" to productEntryType, "select_term_uuid" to selectTermUuid,
    )
}

/**
 * Each call draws a new random UUID, so two calls never share an event id. Every top-level key of
 * the JSONObject becomes a property with opt's value: nested objects stay JSONObject or JSONArray,
 * and an explicit JSON null becomes JSONObject.NULL.
 */
fun generateChooseRecommendationSnowplowEvent(
    wizardProductSelectionId: String,
    productEntryType: String,
    wizardProductSelection: org.json.JSONObject,
    selectTermEventId: String? = null,
) = ChooseRecommendationSnowplowEvent(
    java.util.UUID.randomUUID().toString(), wizardProductSelectionId, productEntryType,
    wizardProductSelection.keys().asSequence().associateWith { wizardProductSelection.opt(it) }, selectTermEventId,
)
