package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Calling TaskFilter() with no arguments leaves this one field at q0_2.a.
 */
data class TaskFilter(
    val doNotUseNotARealField: s0<Boolean?> = q0_2.a,
)
