/*
 * Defines the analytics events sent from the provider search results screens, each a data class
 * implementing SnowplowEventData. Every event reports its Iglu schema URI through resultsSchema
 * and turns its fields into a flat map through toProperties, renaming camelCase properties to
 * snake_case keys where they differ. Nullable fields stay in the map as keys with null values
 * rather than being dropped. Every event here carries a search_id entry, so any event can be
 * matched to the search it came from.
 */
package com.ralbevio.grandrounds.analytics.snowplow.findcare

import snowplow.SnowplowEventData

/**
 * Builds a self-describing Iglu URI from the event name, with a fixed vendor, format and version;
 * for example, resultsSchema("user_redid_search") gives
 * "iglu:example.medportal/user_redid_search/jsonschema/1-0-0". Every event in this file uses
 * version 1-0-0, so changing the version here changes it for all of them.
 */
private fun resultsSchema(name: String) = "iglu:example.medportal/$name/jsonschema/1-0-0"

/** A provider search was run. */
data class ProviderMatchSearchSnowplowEvent(
    val search_id: String, val request_uid: String?, val patient_age: Int?, val patient_gender: String?,
    val patient_state: String?, val user_age: Int?, val user_gender: String?, val user_state: String?,
    val customer_id: Int?, val hashed_patient_id: String?, val search_state: String?, val search_type: String,
    val source: String, val wizard_product_selection_id: String?, val term_uids: String?, val provider_type: String?,
    val provider_id: String?, val search_radius: Any?, val provider_name: String?,
) : SnowplowEventData {
    /**
     * A getter, so the URI is rebuilt on each read; the name must match the event's schema as
     * registered.
     */
    override val schema: String get() = resultsSchema("provider_match_search")
    /**
     * Each property is sent under a key spelled the same as the property. search_radius is typed
     * Any?, so whatever runtime type the caller passes is handed on unchanged.
     */
    override fun toProperties(): Map<String, Any?> = mapOf(
        "search_id" to search_id, "request_uid" to request_uid, "patient_age" to patient_age, "patient_gender" to patient_gender,
        "patient_state" to patient_state, "user_age" to user_age, "user_gender" to user_gender, "user_state" to user_state,
        "customer_id" to customer_id, "hashed_patient_id" to hashed_patient_id, "search_state" to search_state,
        "search_type" to search_type, "source" to source, "wizard_product_selection_id" to wizard_product_selection_id,
        "term_uids" to term_uids, "provider_type" to provider_type, "provider_id" to provider_id,
        "search_radius" to search_radius, "provider_name" to provider_name,
    )
}

/** A result row was shown. */
data class ProviderMatchResultSnowplowEvent(
    val provider_uid: String, val score: Float?, val distance: Float?, val event_type: String, val page: Int,
    val has_image: Boolean, val has_primary_location: Boolean, val has_preferred_location: Boolean, val provider_type: String,
    val provider_subtype: String?, val term: String?, val average_rating: Float?, val average_score: Float?,
    val wizard_product_selection_id: String?, val filter_count: Int, val request_uid: String?, val search_id: String,
    val designation_rating: String?, val designation_vendor: String?, val specialty: String?, val location_distance: Float?,
    val applied_filters: String?,
) : SnowplowEventData {
    /**
     * Each field sent must appear both as a constructor property and as a map entry; a property
     * without an entry below is never sent.
     */
    override val schema: String get() = resultsSchema("provider_match_result")
    /**
     * The map's order is independent of the constructor's order. The location fields go out as
     * has_primary_location and has_preferred_location Booleans, unlike the detail event's location
     * strings.
     */
    override fun toProperties(): Map<String, Any?> = mapOf(
        "provider_uid" to provider_uid, "score" to score, "distance" to distance, "event_type" to event_type, "page" to page,
        "has_image" to has_image, "has_primary_location" to has_primary_location, "has_preferred_location" to has_preferred_location,
        "provider_type" to provider_type, "provider_subtype" to provider_subtype, "term" to term, "average_rating" to average_rating,
        "average_score" to average_score, "wizard_product_selection_id" to wizard_product_selection_id,
        "filter_count" to filter_count, "request_uid" to request_uid, "search_id" to search_id,
        "designation_rating" to designation_rating, "designation_vendor" to designation_vendor, "specialty" to specialty,
        "location_distance" to location_distance, "applied_filters" to applied_filters,
    )
}

/** A provider's details were opened from a result row. */
data class ProviderDetailDisplayedSnowplowEvent(
    val customer_id: Int?, val designation_rating: String?, val designation_vendor: String?, val list_position: Int,
    val has_image: Boolean, val has_certifications: Boolean, val primary_locations: String, val preferred_locations: String,
    val provider_type: String, val page: Int, val average_score: Float?, val provider_subtype: String?, val term: String?,
    val score: Float?, val request_uid: String?, val search_id: String, val source_id: String?, val result_type: String,
    val provider_uid: String, val wizard_product_selection_id: String?, val specialty: String?, val distance: Float?,
) : SnowplowEventData {
    /**
     * Shares most keys with the result event, but adds list_position, has_certifications and
     * result_type.
     */
    override val schema: String get() = resultsSchema("provider_detail_displayed")
    /**
     * primary_locations and preferred_locations are non-null Strings here, while the result event
     * sends only Booleans for them.
     */
    override fun toProperties(): Map<String, Any?> = mapOf(
        "customer_id" to customer_id, "designation_rating" to designation_rating, "designation_vendor" to designation_vendor,
        "list_position" to list_position, "has_image" to has_image, "has_certifications" to has_certifications,
        "primary_locations" to primary_locations, "preferred_locations" to preferred_locations, "provider_type" to provider_type,
        "page" to page, "average_score" to average_score, "provider_subtype" to provider_subtype, "term" to term, "score" to score,
        "request_uid" to request_uid, "search_id" to search_id, "source_id" to source_id, "result_type" to result_type,
        "provider_uid" to provider_uid, "wizard_product_selection_id" to wizard_product_selection_id, "specialty" to specialty,
        "distance" to distance,
    )
}

/** An ad among the results was shown. */
data class ViewProviderMatchAdSnowplowEvent(
    val wizard_product_selection_id: String?, val search_id: String, val slug: String, val customer_id: Int?,
) : SnowplowEventData {
    /**
     * The same four fields as the engagement event below, so the two can be told apart only by
     * this schema name.
     */
    override val schema: String get() = resultsSchema("view_provider_match_ad")
    /**
     * Sends search_id from a required String, while wizard_product_selection_id and customer_id
     * may be null.
     */
    override fun toProperties(): Map<String, Any?> = mapOf("wizard_product_selection_id" to wizard_product_selection_id,
        "search_id" to search_id, "slug" to slug, "customer_id" to customer_id)
}

/** An ad among the results was tapped. */
data class ViewProviderMatchAdEngagementSnowplowEvent(
    val wizard_product_selection_id: String?, val search_id: String, val slug: String, val customer_id: Int?,
) : SnowplowEventData {
    /**
     * The only difference from the view event is this schema name.
     */
    override val schema: String get() = resultsSchema("view_provider_match_ad_engagement")
    override fun toProperties(): Map<String, Any?> = mapOf("wizard_product_selection_id" to wizard_product_selection_id,
        "search_id" to search_id, "slug" to slug, "customer_id" to customer_id)
}

/** A results filter was applied (one of the three per event). */
data class ApplyProviderSearchFilterSnowplowEvent(
    val searchId: String, val genderFilter: String? = null, val languagesFilter: String? = null, val distanceFilter: String? = null,
) : SnowplowEventData {
    /**
     * Filters left at their default stay null.
     */
    override val schema: String get() = resultsSchema("apply_provider_search_filter")
    /**
     * Each filter key is always present, with null for the filters not set; for example,
     * ApplyProviderSearchFilterSnowplowEvent("s1", genderFilter = "female") gives search_id "s1",
     * gender_filter "female", and null for languages_filter and distance_filter.
     */
    override fun toProperties(): Map<String, Any?> = mapOf("search_id" to searchId, "gender_filter" to genderFilter,
        "languages_filter" to languagesFilter, "distance_filter" to distanceFilter)
}

/** The member searched again in the map's visible area. */
data class UserRedidSearchEvent(val zoom: Int, val distanceMiles: String, val requestId: String?, val searchId: String) : SnowplowEventData {
    /**
     * distanceMiles is a String while zoom is an Int, and both are sent as typed.
     */
    override val schema: String get() = resultsSchema("user_redid_search")
    /**
     * The request id goes out under "request_id", whereas the search and result events use
     * "request_uid".
     */
    override fun toProperties(): Map<String, Any?> = mapOf("zoom" to zoom, "distance_miles" to distanceMiles,
        "request_id" to requestId, "search_id" to searchId)
}

/** The explanation of how doctors are ranked was shown. */
data class ViewHowWeRankModalEvent(val searchId: String) : SnowplowEventData {
    override val schema: String get() = resultsSchema("view_how_we_rank_modal")
    override fun toProperties(): Map<String, Any?> = mapOf("search_id" to searchId)
}

/** No provider of [tier] matched a tiered search. */
data class ViewTieredNetworkEmptyStateEvent(val searchId: String, val tier: String, val termUids: String) : SnowplowEventData {
    override val schema: String get() = resultsSchema("view_tiered_network_empty_state")
    /**
     * term_uids is required here, unlike the nullable term_uids of the search event.
     */
    override fun toProperties(): Map<String, Any?> = mapOf("search_id" to searchId, "tier" to tier, "term_uids" to termUids)
}

/** The tiered networks' explanation was shown (from [tier]'s place). */
data class ViewTieredNetworkInfoModalEvent(val searchId: String, val tier: String) : SnowplowEventData {
    override val schema: String get() = resultsSchema("view_tiered_network_info_modal")
    override fun toProperties(): Map<String, Any?> = mapOf("search_id" to searchId, "tier" to tier)
}
