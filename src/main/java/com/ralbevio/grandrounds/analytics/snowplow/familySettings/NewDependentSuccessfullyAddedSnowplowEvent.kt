package com.ralbevio.grandrounds.analytics.snowplow.familySettings

import snowplow.SnowplowEventData

/** A family member was added (their member id and relationship to the account). */
data class NewDependentSuccessfullyAddedSnowplowEvent(
    val memberId: String,
    val relationship: String,
) : SnowplowEventData {
    override val schema: String get() = "iglu:example.medportal/new_dependent_successfully_added/jsonschema/1-0-0"
    override fun toProperties(): Map<String, Any?> = mapOf("member_id" to memberId, "relationship" to relationship)
}
