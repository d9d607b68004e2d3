package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so calling with no arguments is valid.
 */
@StabilityInferred(parameters = 0)
data class CptCodeConfigurationListPageInput(
    val athenaInsurancePackageId: Optional<String?> = Optional.Absent,
    val athenaFeeScheduleId: Optional<String?> = Optional.Absent,
    val cptCode: Optional<String?> = Optional.Absent,
)
