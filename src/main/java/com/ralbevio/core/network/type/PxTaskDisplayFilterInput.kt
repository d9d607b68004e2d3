package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Each field defaults to Optional.Absent; only healthcareServiceIds forbids null elements inside
 * its list.
 */
data class PxTaskDisplayFilterInput(
    val healthcareServiceIds: Optional<List<String>?> = Optional.Absent,
    val statuses: Optional<List<PxTaskDisplayStatusInput>?> = Optional.Absent,
    val priorities: Optional<List<PxServiceDeliveryPriority>?> = Optional.Absent,
    val selectedTaskIds: Optional<List<String?>?> = Optional.Absent,
    val selectedAssigneeIds: Optional<List<String?>?> = Optional.Absent
)
