package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * startAt is required. endAt may be left out, since it defaults to q0_2.a. Both are typed Any.
 */
data class TimePeriodInput(
    val startAt: Any,
    val endAt: s0<Any?> = q0_2.a
)
