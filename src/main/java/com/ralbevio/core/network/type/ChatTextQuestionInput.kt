package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Callers may omit maxLength, which then defaults to q0_2.
 */
data class ChatTextQuestionInput(
    val maxLength: s0<Int?> = q0_2
)
