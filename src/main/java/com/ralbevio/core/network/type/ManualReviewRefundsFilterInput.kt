/*
 * Filter input for manual review refunds. Both fields default to Absent, but a present
 * practitionerFilter cannot hold null, while statusFilter can.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class ManualReviewRefundsFilterInput (
    val practitionerFilter: Optional<String> = Optional.Absent,
    val statusFilter: Optional<String?> = Optional.Absent
)
