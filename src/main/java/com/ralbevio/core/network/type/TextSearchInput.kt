package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * text has no default and must be given. minimumTextScore may be left out, since it defaults to
 * q0_2.a.
 */
data class TextSearchInput(
    val minimumTextScore: s0<Any?> = q0_2.a,
    val text: String
)
