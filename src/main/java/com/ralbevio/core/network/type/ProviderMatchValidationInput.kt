package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * requestId is the only argument without a default, so every caller must supply it; the other
 * eleven fields default to Optional.Absent.
 */
data class ProviderMatchValidationInput(
    val alreadyLoaded: Optional<Boolean?> = Optional.Absent,
    val insurancePlanId: Optional<String?> = Optional.Absent,
    val location: Optional<String?> = Optional.Absent,
    val lookupSearch: Optional<Boolean?> =
        Optional.Absent,
    val matchSearch: Optional<Boolean?> = Optional.Absent,
    val nameSearch: Optional<Boolean?> = Optional.Absent,
    val patientId: Optional<Int?> = Optional.Absent,
    val planYearId: Optional<Int?> = Optional.Absent,
    val requestId: String,
    val termUids: Optional<List<Any>?> = Optional.Absent,
    val types: Optional<List<String>> = Optional.Absent,
    val wizardProductSelectionId: Optional<String?> = Optional.Absent
)
