package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * value defaults to q0_2.a, so it may be omitted when constructing.
 */
data class StringOption(
    val `value`: s0<String?> = q0_2.a
)
