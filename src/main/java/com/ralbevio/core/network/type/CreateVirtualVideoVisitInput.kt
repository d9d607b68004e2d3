package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * reviewOfSystems follows a defaulted parameter, so positional calls must also pass segmentId. Use
 * named arguments to skip it. Both Any fields go unchecked at compile time.
 */
data class CreateVirtualVideoVisitInput(
    val coordinates: Coordinates,
    val segmentId: s0<Int?> = q0_2.a,
    val reviewOfSystems: Any,
    val preCallQuestionnaire: Any,
    val connectionType: s0<Int?> = q0_2.a,
    val custodialMember: s0<Int?> = q0_2.a,
    val selectedPharmacy: s0<Int?> = q0_2.a,
    val photoDocumentIds: s0<List<Int?>?> = q0_2.a,
    val appClientType: s0<Int?> = q0_2.a,
    val custodialMemberUuid: s0<String> = q0_2.a
)
