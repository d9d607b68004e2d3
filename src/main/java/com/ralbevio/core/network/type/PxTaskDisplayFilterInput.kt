package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Each field defaults to AbsentOptional; only healthcareServiceIds forbids null elements inside
 * its list.
 */
data class PxTaskDisplayFilterInput(
    val healthcareServiceIds: OptionalInput<List<Uuid>?> = AbsentOptional,
    val statuses: OptionalInput<List<PxTaskDisplayStatusInput?>?> = AbsentOptional,
    val priorities: OptionalInput<List<PxTaskPriorityInput?>?> = AbsentOptional,
    val selectedTaskIds: OptionalInput<List<Uuid?>?> = AbsentOptional,
    val selectedAssigneeIds: OptionalInput<List<Uuid?>?> = AbsentOptional
)
