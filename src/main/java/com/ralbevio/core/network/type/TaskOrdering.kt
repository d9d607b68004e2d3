package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Calling TaskOrdering() with no arguments leaves lastUpdatedAt at q0_2.a.
 */
data class TaskOrdering(
    val lastUpdatedAt: s0<List<ConnectionOrdering>?> = q0_2.a,
)
