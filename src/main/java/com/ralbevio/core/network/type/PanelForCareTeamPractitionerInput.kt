package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Only participant is required; omitted options stay Optional.Absent, distinct from explicit null.
 */
data class PanelForCareTeamPractitionerInput(
    val participant: ParticipantInput,
    val first: Optional<Int?> = Optional.Absent,
    val after: Optional<String?> = Optional.Absent,
    val includeProfile: Optional<Boolean?> = Optional.Absent,
)
