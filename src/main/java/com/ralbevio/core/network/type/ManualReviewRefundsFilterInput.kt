package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

@StabilityInferred(parameters = 0)
data class ManualReviewRefundsFilterInput (
    val practitionerFilter: s0<String> = q0_2,
    val statusFilter: s0<String?> = q0_2
)
