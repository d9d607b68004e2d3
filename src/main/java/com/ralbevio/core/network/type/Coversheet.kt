package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * All six contact fields are required; only notes defaults to Optional.Absent.
 */
@StabilityInferred(parameters = 0)
data class Coversheet(
    val recipientName: String,
    val recipientFax: String,
    val recipientPhone: String,
    val senderName: String,
    val senderFax: String,
    val senderPhone: String,
    val notes: Optional<String?> = Optional.Absent,
)
