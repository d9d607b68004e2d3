/*
 * Holds input values where coordinates, reviewOfSystems and preCallQuestionnaire have no defaults
 * and every other field defaults to Optional.Absent.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent differs from Optional.Present(null), so the Int? fields can carry an explicit
 * null but custodialMemberUuid cannot.
 */
data class CreateVirtualVideoVisitInput(
    val coordinates: Coordinates,
    val segmentId: Optional<Int?> = Optional.Absent,
    val reviewOfSystems: Any,
    val preCallQuestionnaire: Any,
    val connectionType: Optional<Int?> = Optional.Absent,
    val custodialMember: Optional<Int?> = Optional.Absent,
    val selectedPharmacy: Optional<Int?> = Optional.Absent,
    val photoDocumentIds: Optional<List<Int?>?> = Optional.Absent,
    val appClientType: Optional<Int?> = Optional.Absent,
    val custodialMemberUuid: Optional<String> = Optional.Absent
)
