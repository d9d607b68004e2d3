package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Each field defaults to AbsentOptional; only healthcareServiceIds forbids null elements inside
 * its list.
 */
data class PxTaskDisplayFilterInput(
    val healthcareServiceIds: OptionalInput<List<String>?> = AbsentOptional,
    val statuses: OptionalInput<List<PxTaskDisplayStatusInput>?> = AbsentOptional,
    val priorities: OptionalInput<List<PxServiceDeliveryPriority>?> = AbsentOptional,
    val selectedTaskIds: OptionalInput<List<String?>?> = AbsentOptional,
    val selectedAssigneeIds: OptionalInput<List<String?>?> = AbsentOptional
)
