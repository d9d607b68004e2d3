package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Only accountId is required. Both focus-area fields default to q0_2.
 */
data class CoachingConversationInput(
    val accountId: String,
    val initialFocusAreas: s0<List<String?>?> = q0_2,
    val initialFocusAreaIds: s0<List<Any?>?> = q0_2,
)
