/*
 * Snowplow events for the coverage screens. Each one gives its self-describing schema URI and a
 * property map holding the target id and the optional session id.
 */
package com.ralbevio.grandrounds.analytics.snowplow.coverage

import snowplow.SnowplowEventData

/**
 * Gives, for "view_coverage_details",
 * iglu:example.medportal/view_coverage_details/jsonschema/1-0-0, so every event here is fixed at
 * version 1-0-0.
 */
private fun coverageSchema(name: String) = "iglu:example.medportal/$name/jsonschema/1-0-0"

/** A tab of a service's coverage details was shown. */
data class ViewCoverageDetailsSnowplowEvent(
    val target_id: String,
    val session_id: String?,
) : SnowplowEventData {
    override val schema: String get() = coverageSchema("view_coverage_details")
    /**
     * A null session_id stays in the map as a null value rather than being left out.
     */
    override fun toProperties(): Map<String, Any?> = mapOf("target_id" to target_id, "session_id" to session_id)
}

/** The preventive care details were shown. */
data class ViewPreventiveCareEvent(
    val target_id: String,
    val session_id: String?,
) : SnowplowEventData {
    override val schema: String get() = coverageSchema("view_preventive_care")
    override fun toProperties(): Map<String, Any?> = mapOf("target_id" to target_id, "session_id" to session_id)
}
