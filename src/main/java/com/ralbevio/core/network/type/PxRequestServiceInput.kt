package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Only parentTaskId and formJSON may be omitted; both default to Optional.Absent.
 */
@StabilityInferred(parameters = 0)
data class PxRequestServiceInput(
    val accountId: String,
    val healthcareServiceId: String,
    val benefitContractId: String,
    val parentTaskId: Optional<String?> = Optional.Absent,
    val formJSON: Optional<String?> = Optional.Absent,
)
