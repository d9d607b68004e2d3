package com.ralbevio.core.network.type

import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Only participant is required; omitted options stay AbsentOptional, distinct from explicit null.
 */
data class PanelForCareTeamPractitionerInput(
    val participant: ParticipantInput,
    val first: OptionalInput<Int?> = AbsentOptional,
    val after: OptionalInput<String?> = AbsentOptional,
    val includeProfile: OptionalInput<Boolean?> = AbsentOptional,
)
