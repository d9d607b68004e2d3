package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * All six contact fields are required; only notes defaults to q0_2.a.
 */
@StabilityInferred(parameters = 0)
data class Coversheet(
    val recipientName: String,
    val recipientFax: String,
    val recipientPhone: String,
    val senderName: String,
    val senderFax: String,
    val senderPhone: String,
    val notes: s0<String?> = q0_2.a,
)
