package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

data class SequenceAttributes(
    val questionsAttributes: s0<List<Question?>?> = q0_2.a
)
